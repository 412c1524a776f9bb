/*
 * Handles the server reply to sending one chat message, known by its local database id messageId
 * and its row index position in the activity's adapter. On success it stores the server's id and
 * create time as the message receipt and sets the row to state 1. On failure it shows the server's
 * text and stores and sets state 3. Either way the list is redrawn.
 */
package com.teldanex.activity.message;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ChatSendCallback extends DefaultResultListener {
    ChatSendCallback(MessageChatActivity messageChatActivity, int id, int pos) {
        this.activity = messageChatActivity;
        this.messageId = id;
        this.position = pos;
    }

    final MessageChatActivity activity;
    private final int messageId;
    private final int position;

    @Override
    public void onResult(Result result) {
        CommonBean commonBean = (CommonBean) result.getObj();
        activity.application.getDatabase().updateMessageReceipt(messageId, commonBean.getId(),
                commonBean.getCreateTime());
        ((MessageBean) activity.adapter.getItems().get(position)).setToState(1);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailureResult(Result result) {
        activity.showToast(result.getObj().toString());
        activity.application.getDatabase().updateMessageToState(messageId, 3);
        ((MessageBean) activity.adapter.getItems().get(position)).setToState(3);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Retries are reported as allowed only while checkNetwork(false) says a connection is
     * available.
     */
    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }
}
