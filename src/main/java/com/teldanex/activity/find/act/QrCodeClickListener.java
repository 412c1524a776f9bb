/*
 * Opens the QR-code dialog for one approved activity. The dialog is built from the fragment's app
 * object plus the activityId and name captured when the row was bound.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.QrCodeDialog;

class QrCodeClickListener implements View.OnClickListener {
	private final String activityName;
	final ActivityListAdapter adapter;
	private final int activityId;

	QrCodeClickListener(ActivityListAdapter activityListAdapter, int activityId, String str) {
		this.adapter = activityListAdapter;
		this.activityId = activityId;
		this.activityName = str;
	}

	@Override
	public void onClick(View view) {
		// The dialog is stored in the fragment's loadingView, which DialogDismissReceiver closes
		// before reloading the list.
		this.adapter.fragment.loadingView = new QrCodeDialog(this.adapter.fragment.getActivity(), this.adapter.fragment.app, this.activityId, this.activityName);
		this.adapter.fragment.loadingView.show();
	}
}
