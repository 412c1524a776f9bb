/*
 * Reloads the newest page of a CommentReplyActivity when a new-message broadcast carries a
 * MessageBean in extra "mb" whose sender is AppConstants.VALUE_101. Broadcasts from other senders
 * are ignored.
 */
package com.teldanex.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldanex.bean.MessageBean;
import com.teldanex.net.AppConstants;

class CommentReplyReceiver extends BroadcastReceiver {

	final CommentReplyActivity activity;
  
	CommentReplyReceiver(CommentReplyActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context paramContext, Intent paramIntent) {
		MessageBean msg = (MessageBean) paramIntent.getSerializableExtra("mb");
		if(msg.getFromUserId().equals(AppConstants.VALUE_101)){
			activity.loadComments(2);
		}
	}
}
