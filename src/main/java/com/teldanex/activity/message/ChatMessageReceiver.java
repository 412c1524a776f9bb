/*
 * Takes chat messages broadcast with a MessageBean under the "mb" extra and applies them to the
 * open MessageChatActivity, but only when the sender id equals that activity's userId. If the
 * sender's name or head picture differs from what the activity holds, the stored sender info is
 * updated and the whole conversation reloaded instead of appended; otherwise the message is added
 * to the adapter.
 */
package com.teldanex.activity.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldanex.bean.MessageBean;

class ChatMessageReceiver extends BroadcastReceiver {
    ChatMessageReceiver(MessageChatActivity messageChatActivity) {
        this.activity = messageChatActivity;
    }

    final MessageChatActivity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        MessageBean messageBean = (MessageBean) intent.getSerializableExtra("mb");
        // Messages from any other sender are ignored by this screen.
        if (messageBean.getFromUserId().equals(activity.userId)) {
            if (!messageBean.getFromUserName().equals(activity.userName)
                    || !messageBean.getFromUserHeadPic().equals(activity.userHead)) {
                activity.application.getDatabase().updateMessageSenderInfo(messageBean.getFromUserId(),
                        messageBean.getFromUserHeadPic(), messageBean.getFromUserName());
                activity.loadMessages();
                return;
            }
            activity.adapter.addItem(messageBean);
        }
    }
}
