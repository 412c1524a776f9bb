package com.teldanex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * MainActivity_1_3's receiver for TIME_TICK and the new message / notice broadcasts.
 */
class TimeTickReceiver extends BroadcastReceiver {
	final MainActivity_1_3 activity;

	TimeTickReceiver(MainActivity_1_3 activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_TIME_TICK.equals(action)) {
			// 每分钟一次: 课程提醒只在设定的那一分钟发出, 推送断开时重新注册
			activity.initPush(context);
		} else {
			// 新消息或新通知: 刷新未读角标
			activity.loadMessages();
		}
	}
}
