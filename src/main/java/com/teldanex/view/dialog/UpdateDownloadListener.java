/*
 * Mirrors Umeng download events into an UpdateDialog's views.
 */
package com.teldanex.view.dialog;

import android.view.View;

import com.umeng.update.UmengDownloadListener;

class UpdateDownloadListener implements UmengDownloadListener {

	final UpdateDialog dialog;

	UpdateDownloadListener(UpdateDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void OnDownloadStart() {
		dialog.rightButton.setEnabled(false);
		dialog.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void OnDownloadUpdate(int progress) {
		// Shows progress plus one, so a report of 49 reads 50/100.
		dialog.messageView.setText(String.valueOf(progress + 1) + "/100");
		dialog.progressBar.setProgress(progress + 1);
		dialog.progressBar.invalidate();
	}

	@Override
	public void OnDownloadEnd(int result, String file) {
		// Only result 1 restores the button and reruns bindClickListeners, which now finds the
		// downloaded file and offers install; other results leave the button disabled.
		if (result == 1) {
			dialog.rightButton.setText("安装");
			dialog.rightButton.setEnabled(true);
			dialog.progressBar.setVisibility(View.GONE);
			dialog.bindClickListeners();
		}
	}

}
