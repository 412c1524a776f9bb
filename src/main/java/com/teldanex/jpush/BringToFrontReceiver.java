/*
 * Handles taps on the notifications built by MyReceiver. It first brings a running task of this
 * app forward, then opens the screen that matches the msgType extra, using the payload stored
 * beside it.
 */
package com.teldanex.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teldanex.MgApplication;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageTypeBean;

import java.util.List;

public class BringToFrontReceiver extends BroadcastReceiver {

    public static final String ACTION_BRING_TO_FRONT = "com.teldanex.action.BringToFront";
    private MgApplication app;

    @Override
    public void onReceive(Context context, Intent intent) {
		ActivityManager activityManager = (ActivityManager)context.getSystemService(context.ACTIVITY_SERVICE);
		// Checks at most 100 tasks and moves the first whose top activity is in this package; if
		// none matches, the screen below still starts.
		List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(100);
		for (ActivityManager.RunningTaskInfo task : taskList) {
			if (task.topActivity.getPackageName().equals(context.getPackageName())) {
				activityManager.moveTaskToFront(task.id, 0);
				break;
			}
		}
		
		Intent i = null;
		Bundle b = intent.getExtras();
		int msgType = b.getInt("msgType");
		switch (msgType) {
		case 1:
			MessageBean mb = (MessageBean) b.getSerializable("mb");
			MessageTypeBean bean = MyReceiver.MESSAGE_TYPES.get(msgType);
			
			i = new Intent();
			i.setClass(context, bean.getClass1());
			i.putExtra("userId", mb.getFromUserId());
			i.putExtra("userName", mb.getFromUserName());
			i.putExtra("userHead", mb.getFromUserHeadPic());
			i.putExtra("type", 1);
			break;
		case 2:
			bean = MyReceiver.MESSAGE_TYPES.get(msgType);
			
			i = new Intent();
			i.setClass(context, bean.getClass1());
			
			StringBuffer sb = new StringBuffer();
			// The id extra holds the notice id from MyReceiver.notifyNotice and goes into the page
			// query.
			sb.append("http://html.example/newHtml5/Notice/noticeDetail.html?")
			.append("noticeId=").append(b.getInt("id"))
			.append("&isSend=").append(false)
			.append("&isUpdateMessage=").append(2)
			.append("&goBack=").append(2)
			.append("&");
			i.putExtra("url", sb.toString());
			break;
		case 101:
			bean = MyReceiver.MESSAGE_TYPES.get(msgType);
			
			i = new Intent();
			i.setClass(context, bean.getClass1());
			break;
		case 4:
			MessageBean mb2 = (MessageBean)b.getSerializable("mb");
			// eventType is the server type MyReceiver kept before forcing msgType to 4. Type 4
			// opens a web page: a detail page when eventId is nonzero, the list otherwise. Types 5
			// to 8 open the second class of the type-8 entry with the event id. Any other event
			// type leaves i null, so nothing starts, yet the message is still marked read.
			if(mb2.getEventType() == 4) {
				StringBuffer url = new StringBuffer();
				if(mb2.getEventId() != 0) {
					url.append("http://yx.example:83/activity/gotoInfo.html?");
					url.append("activityId=");
					url.append(mb2.getEventId());
					url.append("&");
				} else {
					url.append("http://yx.example:83/activity/activity.html?");
				}
				i = new Intent(context, HtmlActivity.class).putExtra("url", url.toString());
				
			} else if(mb2.getEventType() >= 5 && mb2.getEventType() <= 8) {
				bean = MyReceiver.MESSAGE_TYPES.get(8);
				i = new Intent();
				i.setClass(context, bean.getClass2());
				i.putExtra("id", mb2.getEventId());
			}
			// getId() is the local row id MyReceiver set after saving.
			getApp(context).getDatabase().markMessageRead(mb2.getId());
			break;
		}
		
		if (i != null) {
			// NEW_TASK is required when starting from a receiver's context; SINGLE_TOP reuses the
			// screen if it is already on top.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// BaseActivity.onPause reads it: leaving a screen opened from a notification puts the
			// app back in the background, so later pushes notify again.
			i.putExtra(MyReceiver.NOTIFICATION_MSG_ID_KEY, true);
			context.startActivity(i);
		}
    }

	public MgApplication getApp(Context context) {
		if (app == null) {
			app = (MgApplication) context.getApplicationContext();
		}
		return app;
	}
}
