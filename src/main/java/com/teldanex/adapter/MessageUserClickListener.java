/*
 * Opens the sender's profile from a message row unless the sender id is "0" or msgType is 4. The
 * profile opens through AppNavigator with request code 3333 and an "update" extra set to true.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.mine.UserInfoActivity;
import com.teldanex.bean.MessageBean;
import com.teldanex.utils.AppNavigator;

class MessageUserClickListener implements View.OnClickListener {
    
    final MessageAdapter adapter;
    private final MessageBean bean;

    MessageUserClickListener(MessageAdapter adapter, MessageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (!bean.getFromUserId().equals("0") && bean.getMsgType() != 4) {
            Intent intent = new Intent(adapter.context, UserInfoActivity.class);
            // Integer.valueOf parses the sender id, so "42" becomes the int extra 42; an id that
            // is not a decimal integer throws NumberFormatException.
            intent.putExtra("id", Integer.valueOf(bean.getFromUserId()));
            intent.putExtra("update", true);
            AppNavigator.getInstance().launchIntent(adapter.app, adapter.context, 3333, intent);
        }
    }
}
