/*
 * Scrolls the chat activity's list to the last row of its adapter when run.
 */
package com.teldanex.activity.message;

class ChatScrollRunnable implements Runnable {
    ChatScrollRunnable(MessageChatActivity messageChatActivity) {
        this.activity = messageChatActivity;
    }

    final MessageChatActivity activity;

    @Override
    public void run() {
        activity.listView.setSelection(activity.adapter.getCount() - 1);
    }
}
