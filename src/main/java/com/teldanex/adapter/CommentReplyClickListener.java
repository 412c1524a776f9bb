/*
 * Forwards a reply-button click with the bean bound to that row to the adapter's listener, reading
 * the listener at click time so one set after binding is still used and a null listener makes the
 * click do nothing.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.CommentReplyBean;

class CommentReplyClickListener implements View.OnClickListener {
    
    final CommentReplyAdapter adapter;
    private final CommentReplyBean bean;

    CommentReplyClickListener(CommentReplyAdapter adapter, CommentReplyBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onReply(bean);
        }
    }
}
