/*
 * Opens a confirm dialog when a saved row's button is tapped. The dialog is stored on the fragment
 * so CancelConfirmCallback can dismiss it, and the row's JSON is handed to that callback.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.view.dialog.ConfirmDialog;

import org.json.JSONObject;

class CollectedClickListener implements View.OnClickListener {

	final CollectedAdapter adapter;

	private final JSONObject item;

	CollectedClickListener(CollectedAdapter adapter, JSONObject item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Every tap creates a new dialog and replaces the stored one.
		adapter.outer.confirmDialog = new ConfirmDialog(adapter.outer.getActivity());
		adapter.outer.confirmDialog.show();
		adapter.outer.confirmDialog.setMessage("是否取消收藏该活动?");
		adapter.outer.confirmDialog
				.setCallback(new CancelConfirmCallback(this, item));
	}
	
}
