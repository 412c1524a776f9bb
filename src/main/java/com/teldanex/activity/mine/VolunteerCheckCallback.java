/*
 * Checks the server's volunteer flag for MyInfoActivity_1_3: a reply of 1 shows the volunteer row
 * and makes the activity its click listener, and any other value leaves the row as it is.
 */
package com.teldanex.activity.mine;

import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class VolunteerCheckCallback extends DefaultResultListener {

    final MyInfoActivity_1_3 activity;

    VolunteerCheckCallback(MyInfoActivity_1_3 myInfoActivity_1_3) {
        this.activity = myInfoActivity_1_3;
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        // The object's string is parsed as an integer, so a non-numeric reply throws
        // NumberFormatException.
        if (Integer.valueOf(resultNew.getObj().toString()).intValue() == 1) {
            View findViewById = this.activity.findViewById(AppResources.Id.myinfo_volunteer_layout);
            findViewById.setVisibility(View.VISIBLE);
            findViewById.setOnClickListener(this.activity);
        }
    }
}
