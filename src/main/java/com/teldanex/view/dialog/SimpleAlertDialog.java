package com.teldanex.view.dialog;

import android.content.Context;
import android.widget.Button;

import com.teldanex.AppResources;

/**
 * Alert dialog whose left and right buttons are exposed to the caller.
 */
public class SimpleAlertDialog extends BaseDialog {

	/**
	 * app stays null with this constructor.
	 */
	public SimpleAlertDialog(Context context) {
		super(context);
	}

	@Override
	protected void initLayout() {
		setContentView(AppResources.Layouts.view_dialog_alert);
	}

	@Override
	protected void initData() {
		
	}

	/**
	 * Both getters return null before show(), because the base looks the buttons up in onCreate.
	 */
	public Button getLeftButton() {
		return leftButton;
	}

	public Button getRightButton() {
		return rightButton;

	}
}
