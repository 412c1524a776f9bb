/*
 * Runs a button's per-second countdown: each message shows the seconds left, decrements them and
 * queues the next message one second later, e.g. countdown 3 shows 3s, 2s, 1s. At zero the handler
 * re-enables the button and restores its default text.
 */
package com.teldanex.view;

import android.os.Handler;
import android.os.Message;

class CountdownHandler extends Handler {

    final VerificationButton button;

    CountdownHandler(VerificationButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.button.countdown <= 0) {
            this.button.setEnabled(true);
            this.button.setText(this.button.defaultText);
            return;
        }
        this.button.setWidth(this.button.buttonWidth);
        this.button.setText(this.button.countdown + "s");
        this.button.countdown--;
        this.button.handler.sendMessageDelayed(this.button.handler.obtainMessage(), 1000);
    }
}
