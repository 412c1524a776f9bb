/*
 * Posted task that toggles the soft keyboard through the activity's input method manager.
 */
package com.teldanex.activity;

import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
    final BaseActivity activity;

    ShowKeyboardRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
