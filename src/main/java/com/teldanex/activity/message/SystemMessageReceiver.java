/*
 * Takes messages broadcast with a MessageBean under "mb" and inserts those from sender
 * AppConstants.VALUE_100 at the top of SystemMessageActivity's list, so the newest shows first.
 * Messages from every other sender are ignored.
 */
package com.teldanex.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldanex.bean.MessageBean;
import com.teldanex.net.AppConstants;

class SystemMessageReceiver extends BroadcastReceiver {
    SystemMessageReceiver(SystemMessageActivity systemMessageActivity) {
        this.activity = systemMessageActivity;
    }

    final SystemMessageActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        MessageBean messageBean = (MessageBean) intent.getSerializableExtra("mb");
        if (messageBean.getFromUserId().equals(AppConstants.VALUE_100)) {
            activity.adapter.insertItem(0, messageBean);
        }
    }
}
