/*
 * Click handler for a row still awaiting audit: it shows a please-wait message dialog and keeps it
 * in the fragment's emptyLayout field.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.MessageDialog;

class ReviewPendingClickListener implements View.OnClickListener {
	final ActivityListAdapter adapter;

	ReviewPendingClickListener(ActivityListAdapter activityListAdapter) {
		this.adapter = activityListAdapter;
	}

	@Override
	public void onClick(View view) {
		this.adapter.fragment.emptyLayout = new MessageDialog(this.adapter.fragment.getActivity(), "请耐心等待，审核人员正在努力中");
		this.adapter.fragment.emptyLayout.show();
	}
}
