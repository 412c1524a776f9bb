/*
 * Delayed task from SearchPopup.showKeyboard that toggles the soft keyboard. It opens the keyboard
 * when hidden, and if the keyboard is already open the toggle hides it.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardTask implements Runnable {

	final SearchPopup owner;

	ShowKeyboardTask(SearchPopup owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		((InputMethodManager) owner.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				0, InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
