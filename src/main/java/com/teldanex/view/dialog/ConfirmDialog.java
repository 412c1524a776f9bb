/*
 * Two-button dialog that reports the choice through a Callback<Integer>. initData replaces the
 * base listeners, so a click reports 0 or 1 and does not dismiss the dialog.
 */
package com.teldanex.view.dialog;

import android.content.Context;

import com.teldanex.AppResources;
import com.teldanex.net.Callback;

public class ConfirmDialog extends BaseDialog {

	public Callback<Integer> callback;

	public ConfirmDialog(Context context) {
		super(context);
	}

	@Override
	protected void initLayout() {
		setContentView(AppResources.Layouts.view_dialog_alert);
	}

	@Override
	protected void initData() {
		leftButton.setOnClickListener(new LeftClickListener(this));
		rightButton.setOnClickListener(new RightClickListener(this));
	}

	public void setCallback(Callback<Integer> callback) {
		this.callback = callback;
	}
}
