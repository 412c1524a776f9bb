/*
 * Receives the result of MyReceiver.uploadMsgState. Server success and failure results are only
 * logged; onFailure sends the same upload again at once, and msgContent holds the parameter key,
 * such as "noticeId", so the request is rebuilt unchanged.
 */
package com.teldanex.jpush;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;
import com.teldanex.utils.Logger;

class MsgUploadCallback extends ApiCallback {
    final MyReceiver receiver;
    private final int msgId;
    private final String msgContent;

    MsgUploadCallback(MyReceiver receiver, int msgId,String msgContent) {
        this.receiver = receiver;
        this.msgId = msgId;
        this.msgContent = msgContent;
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        Logger.verbose(receiver.tag, "uploadMsgState-success");
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        Logger.verbose(receiver.tag, "uploadMsgState-failed");
    }

    @Override
    public void onFailure() {
        receiver.uploadMsgState(msgId,msgContent);
    }
}
