/*
 * Enables the owning ValidCodeDialog's right button only while the code field holds text.
 */
package com.teldanex.view.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class CodeTextWatcher implements TextWatcher {

	final ValidCodeDialog owner;

	CodeTextWatcher(ValidCodeDialog owner) {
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
		// This check runs after every edit, including the programmatic clear in submitCode, which
		// disables the button again.
		if (s.length() > 0)
			owner.rightButton.setEnabled(true);
		else
			owner.rightButton.setEnabled(false);
	}

}
