/*
 * Handles the reply to an image deletion for ImageBrowseActivity1, and acts only when success is
 * false. If the result is also 1, it removes the item with the activity's id, broadcasts
 * "action_del" and finishes; in either case it dismisses the delete dialog.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

class DeleteImageCallback extends Callback<Integer> {

	 ImageBrowseActivity1 activity;

	DeleteImageCallback( ImageBrowseActivity1  activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(boolean success, Integer result) {
		if (!success) {
			if (1 == result.intValue()) {
				this.activity.deleteItem(this.activity.id);
				this.activity.sendBroadcast(new Intent("action_del"));
				this.activity.finish();
			}
			this.activity.deleteDialog.dismiss();
		}
	}

}
