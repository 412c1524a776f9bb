/*
 * Watches the SearchListPopup edit field. It keeps the clear button visible only while there is
 * text and passes each finished text to the popup's listener.
 */
package com.teldanex.view.popup;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class ListSearchTextWatcher implements TextWatcher {
	final SearchListPopup owner;

	ListSearchTextWatcher(SearchListPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		owner.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
		// The empty label is shown for any non-empty keyword before results arrive, and setResults
		// hides it again when matches come back. Without a listener only the clear button changes.
		if(owner.listener!=null){
			if(TextUtils.isEmpty(s)){
				owner.emptyText.setVisibility(View.GONE);
			}else{
				owner.emptyText.setVisibility(View.VISIBLE);
			}
			owner.listener.onKeywordChanged(s.toString());
		}
	}
}
