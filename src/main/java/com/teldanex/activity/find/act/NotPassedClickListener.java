/*
 * Click handler for a row whose audit was not passed: it shows a message dialog and stores it in
 * the fragment's emptyLayout field, the same field the other status messages use.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.MessageDialog;

class NotPassedClickListener implements View.OnClickListener {
	final ActivityListAdapter adapter;

	NotPassedClickListener(ActivityListAdapter activityListAdapter) {
		this.adapter = activityListAdapter;
	}

	@Override
	public void onClick(View view) {
		this.adapter.fragment.emptyLayout = new MessageDialog(this.adapter.fragment.getActivity(), "对不起，你没有通过活动审核");
		this.adapter.fragment.emptyLayout.show();
	}
}
