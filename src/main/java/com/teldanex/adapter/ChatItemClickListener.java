/*
 * Passes a tap on an outgoing chat bubble back to the owning chat activity, which resends the
 * message at the captured position.
 */
package com.teldanex.adapter;

import android.view.View;

class ChatItemClickListener implements View.OnClickListener{
    private final int position;
    final MessageAdapter adapter;

    ChatItemClickListener(MessageAdapter messageAdapter, int i) {
        adapter = messageAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.activity.resendMessage(position);
    }
}
