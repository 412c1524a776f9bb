/*
 * Loads the message sessions from the database and moves the sessions whose sender id equals
 * AppConstants.VALUE_100 or VALUE_101 to the head of the list, VALUE_100 first. It then posts a
 * MessageListUpdater to the UI thread to show the result. A null or empty session list posts
 * nothing, so the adapter keeps its current items.
 */
package com.teldanex.activity.message;

import com.teldanex.bean.MessageBean;
import com.teldanex.net.AppConstants;

import java.util.Iterator;
import java.util.List;

class MessageSortTask implements Runnable {
    MessageSortTask(MessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    final MessageActivity activity;

    @Override
    public void run() {
        List<MessageBean> list = activity.application.getDatabase().getMessageSessions();
        if (list != null && list.size() > 0) {
            Iterator<MessageBean> iterator = list.iterator();
            MessageBean messagebean = null;

            MessageBean messagebean1 = null;
            // Removes through the iterator so the list can shrink during the walk. If a sender id
            // occurs more than once, only its last match is kept and put back.
            while (iterator.hasNext()) {
                MessageBean messageBean = (MessageBean) iterator.next();
                if (messageBean.getFromUserId().equals(AppConstants.VALUE_100)) {
                    iterator.remove();
                    messagebean = messageBean;
                }

                if (messageBean.getFromUserId().equals(AppConstants.VALUE_101)) {
                    iterator.remove();
                    messagebean1 = messageBean;
                }
            }

            // Pin the special senders' conversations to the top of the list
            if (messagebean != null) {
                list.add(0, messagebean);
                if (messagebean1 != null) {
                    list.add(1, messagebean1);
                }
            } else if (messagebean1 != null) {
                list.add(0, messagebean1);
            }
            activity.runOnUiThread(new MessageListUpdater(this, list));
            return;
        }
    }

}
