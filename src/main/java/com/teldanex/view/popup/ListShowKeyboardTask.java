/*
 * Delayed task posted by SearchListPopup.showAsDropDown that toggles the soft keyboard. The toggle
 * opens the keyboard when it is hidden and would close it if it were already showing.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ListShowKeyboardTask implements Runnable {
	final SearchListPopup owner;

	ListShowKeyboardTask(SearchListPopup owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		((InputMethodManager) owner.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
