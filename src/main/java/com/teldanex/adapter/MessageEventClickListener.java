/*
 * Opens the screen for an event message when it is clicked. Only event types 4 through 7 react,
 * and the type is the key into MyReceiver.MESSAGE_TYPES that gives the target activities. A
 * nonzero event id opens getClass1() with the id as the "id" extra; an id of 0 opens getClass2()
 * with no extra. Both are started through AppNavigator with the adapter's app and context.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageTypeBean;
import com.teldanex.jpush.MyReceiver;
import com.teldanex.utils.AppNavigator;

class MessageEventClickListener implements View.OnClickListener {
    
    final MessageAdapter adapter;
    private final MessageBean bean;

    MessageEventClickListener(MessageAdapter adapter, MessageBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Any other event type makes the click do nothing; MESSAGE_TYPES must hold an entry for
        // each type from 4 to 7.
        if (bean.getEventType() >= 4 && bean.getEventType() <= 7) {
            MessageTypeBean messageType = MyReceiver.MESSAGE_TYPES.get(bean.getEventType());
            if (bean.getEventId()!= 0) {
                AppNavigator.getInstance().launchIntent(adapter.app, adapter.context, 
                        new Intent(adapter.context, messageType.getClass1()).putExtra("id", bean.getEventId()));
            } else {
                AppNavigator.getInstance().launchIntent(adapter.app, adapter.context,
                        new Intent(adapter.context, messageType.getClass2()));
            }
        }
    }
}
