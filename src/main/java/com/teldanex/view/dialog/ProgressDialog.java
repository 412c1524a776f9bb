/*
 * Progress dialog that inflates its own layout and shows a message. Text set before the view
 * exists is held and applied in onCreate. The back key cancels it; touching outside does not.
 */
package com.teldanex.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldanex.AppResources;

public class ProgressDialog extends Dialog {

	private Context context;
	private TextView messageView;

	/**
	 * Holds text passed to setMessage before onCreate has found messageView.
	 */
	private CharSequence pendingMessage;

	public ProgressDialog(Context context) {
		this(context, 0);
	}

	public ProgressDialog(Context context, int theme) {
		super(context, AppResources.StyleRes.DialogTheme);
		this.context = context;

		setCanceledOnTouchOutside(false);
		setCancelable(true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(AppResources.Layouts.view_dialog_progress, null);

		messageView = (TextView) view.findViewById(AppResources.Id.myprogressdialog_title);

		// Applies text set between construction and the first show.
		if (pendingMessage != null) {
			setMessage(pendingMessage);
		}

		setContentView(view);

		setCanceledOnTouchOutside(false);
	}

	public void setMessage(CharSequence message) {
		if (messageView != null)
			messageView.setText(message);
		else
			pendingMessage = message;
	}
}
