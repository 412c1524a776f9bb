package com.teldanex.activity;

import com.teldanex.net.AppConstants;

/**
 * Posted by MainActivity one second after start: push tags (and the offline messages behind
 * them), the QR code address, and the update check while none has run yet.
 */
class MainPeriodicTask implements Runnable {
	final MainActivity activity;

	MainPeriodicTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.registerJPushTags();
		activity.requestQrCode();

		// 检查更新
		if (AppConstants.UPDATE_STATE == 0)
			activity.checkUpdate();
	}
}
