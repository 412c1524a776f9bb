package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.MessageDialog;

/**
 * Tells the user the activity has ended. The new dialog replaces fragment.messageDialog.
 */
class ActivityEndedClickListener implements View.OnClickListener {
	final ActivityAdapter adapter;
	ActivityEndedClickListener(ActivityAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.messageDialog = new MessageDialog(adapter.fragment.getActivity(), "对不起，活动已结束");
		adapter.fragment.messageDialog.show();
	}
}
