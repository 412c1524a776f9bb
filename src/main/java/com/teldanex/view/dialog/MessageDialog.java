/*
 * Single-button alert that shows a message. When the confirm button is tapped,
 * ConfirmButtonListener calls the callback and dismisses the dialog.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.net.Callback;

public class MessageDialog extends BaseDialog {

    private TextView messageText;
    private String message;
    private Button confirmButton;
    /**
     * Package-visible so that ConfirmButtonListener can read it; may stay null.
     */
    Callback<View> callback;

    /**
     * Stays false when the two-argument constructor is used.
     */
    private boolean cancelable;

    public MessageDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public MessageDialog(Context context, String message, boolean cancelable) {
    	super(context);
		this.message = message;
		this.cancelable = cancelable;
	}

	@Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_alert2);

        messageText = (TextView) findViewById(AppResources.Id.tv_message);
        confirmButton = (Button) findViewById(AppResources.Id.btn_confirm);
    }

    @Override
    protected void initData() {
		// Runs after BaseDialog.onCreate has made the dialog cancelable, so this value wins; false
		// blocks both the back key and outside touches.
		this.setCancelable(cancelable);
		this.setCanceledOnTouchOutside(cancelable);
        messageText.setText(message);
        confirmButton.setOnClickListener(new ConfirmButtonListener(this));
    }

    public void setCallback(Callback<View> callback) {
        this.callback = callback;
    }
}
