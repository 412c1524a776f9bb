/*
 * Click listener bound to one EventBean. On click it passes the activity and that event to
 * AppNavigator.handleEvent, with an empty string as the third argument.
 */
package com.teldanex.activity.home;

import android.view.View;

import com.teldanex.bean.EventBean;
import com.teldanex.utils.AppNavigator;

class EventClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final EventBean event;

    EventClickListener(HomeActivity activity, EventBean event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        AppNavigator.getInstance().handleEvent(this.activity, event, "");
    }
}
