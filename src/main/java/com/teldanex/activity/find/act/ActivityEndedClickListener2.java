package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.MessageDialog;

/**
 * Click handler for an ended activity's status cell: it shows a message dialog and keeps it in the
 * fragment's emptyLayout field, replacing whatever that field held.
 */
class ActivityEndedClickListener2 implements View.OnClickListener {
	final ActivityListAdapter adapter;

	ActivityEndedClickListener2(ActivityListAdapter activityListAdapter) {
		this.adapter = activityListAdapter;
	}

	@Override
	public void onClick(View view) {
		this.adapter.fragment.emptyLayout = new MessageDialog(this.adapter.fragment.getActivity(), "对不起，活动已结束");
		this.adapter.fragment.emptyLayout.show();
	}
}
