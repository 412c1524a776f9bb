/*
 * Keeps the SearchPopup clear button visible only while the edit field has text. The other two
 * callbacks are empty because only the finished text matters.
 */
package com.teldanex.view.popup;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
	final SearchPopup owner;

	SearchTextWatcher(SearchPopup owner) {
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
	}
}
