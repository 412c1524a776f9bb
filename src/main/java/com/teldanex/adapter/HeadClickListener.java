/*
 * Opens the profile of the logged-in user, read at tap time, not of a message sender;
 * MessageAdapter attaches it to the avatars of outgoing messages.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.utils.ProfileNavigator;

class HeadClickListener implements View.OnClickListener{
    final MessageAdapter adapter;

    HeadClickListener(MessageAdapter messageAdapter) {
        adapter = messageAdapter;
    }

    @Override
    public void onClick(View view) {
        ProfileNavigator.openUserProfile(adapter.app, adapter.context, adapter.app.getUserInfo().getUserId());
    }
}
