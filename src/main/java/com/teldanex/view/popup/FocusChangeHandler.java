/*
 * Asks the owning SearchPopup to show the keyboard whenever its edit field gains focus; losing
 * focus does nothing.
 */
package com.teldanex.view.popup;

import android.view.View;

class FocusChangeHandler implements View.OnFocusChangeListener {

	final SearchPopup owner;

	FocusChangeHandler(SearchPopup owner) {
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			owner.showKeyboard(owner.editText);
		}
	}
}
