/*
 * Opens OnlineActivity when an item of the online flow view is tapped. The tapped view's tag, as a
 * string, is passed as the "key" extra.
 */
package com.teldanex.activity.find;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.find.online.OnlineActivity;

class OnlineItemClickListener implements View.OnClickListener {
    final FindActivity_1_2 owner;

    OnlineItemClickListener(FindActivity_1_2 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.startActivity(new Intent(owner.context, OnlineActivity.class)
                                    .putExtra("key", v.getTag().toString()));
    }
}
