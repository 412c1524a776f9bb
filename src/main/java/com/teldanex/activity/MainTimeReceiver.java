package com.teldanex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 主程序广播接收器: registered by MainActivity while it is resumed, for TIME_TICK and the new
 * message / notice broadcasts.
 */
class MainTimeReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MainTimeReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (Intent.ACTION_TIME_TICK.equals(action)) {
			// 每分钟一次: 课程提醒只在设定的那一分钟发出, 推送断开时重新注册
			activity.startPush(context);
		} else {
			// 新消息或新通知: 刷新消息页签的未读角标
			activity.startSync();
		}
	}
}
