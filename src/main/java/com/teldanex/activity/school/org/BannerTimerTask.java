/*
 * Timer task that moves the host's banner index forward by one, wrapping to 0 after the last URL.
 */
package com.teldanex.activity.school.org;

import android.os.Message;

import java.util.TimerTask;

/**
 * 轮播图-定时器
 */
class BannerTimerTask extends TimerTask {
	BannerTimerTask(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

	@Override
	public void run() {
		host.selectedIndex += 1;
		if (host.selectedIndex == host.historyList.size()) {
			host.selectedIndex = 0;
		}
		// TimerTask runs on the Timer's own thread, so the index is handed to the host's handler
		// instead of being applied to views here.
		Message msg = new Message();
		msg.what = host.selectedIndex;
		host.bannerHandler.sendMessage(msg);
	}

}
