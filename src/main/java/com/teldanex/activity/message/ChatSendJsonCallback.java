/*
 * Does the same job as ChatSendCallback for a raw JSONObject reply, with the failed flag choosing
 * the branch. On failure the stored message and its adapter row at position get state 3. On
 * success the JSON is parsed with fastjson into a CommonBean, whose id and create time are saved
 * as the message receipt, and the row gets state 1. Both branches redraw the list.
 */
package com.teldanex.activity.message;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.MessageBean;
import com.teldanex.net.Callback;

import org.json.JSONObject;

class ChatSendJsonCallback extends Callback<JSONObject> {
    ChatSendJsonCallback(MessageChatActivity messageChatActivity, int id, int pos) {
        this.activity = messageChatActivity;
        this.messageId = id;
        this.position = pos;
    }

    final MessageChatActivity activity;
    private final int messageId;
    private final int position;

    @Override
    public void onResult(boolean failed, JSONObject jsonobject) {
        if (failed) {
            activity.application.getDatabase().updateMessageToState(messageId, 3);
            ((MessageBean) activity.adapter.getItems().get(position)).setToState(3);
            activity.adapter.notifyDataSetChanged();
        } else {
            // Goes through the JSON text so that fastjson binds the fields onto CommonBean.
            CommonBean commonBean = (CommonBean) JSON.parseObject(jsonobject.toString(), com.teldanex.bean.CommonBean.class);
            activity.application.getDatabase().updateMessageReceipt(messageId, commonBean.getId(),
                    commonBean.getCreateTime());
            ((MessageBean) activity.adapter.getItems().get(position)).setToState(1);
            activity.adapter.notifyDataSetChanged();
        }
    }
}
