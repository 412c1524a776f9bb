/*
 * Confirm handler for the code dialog in CourseActivity. It takes the ValidCodeBean carried as the
 * clicked view's tag and stores it on the activity. It then copies the bean's URL, state, code and
 * event notification into request parameters and starts importFromServer.
 */
package com.teldanex.activity.school.course;

import android.view.View;

import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.RequestParams;

class ValidCodeClickListener implements View.OnClickListener {

    final CourseActivity activity;

    ValidCodeClickListener(CourseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.validCode = (ValidCodeBean) view.getTag();
        RequestParams params = new RequestParams();
        params.putString("validCodeAddress", activity.validCode.getUrl());
        params.putString("state", activity.validCode.getState());
        params.putString("validCode", activity.validCode.getCode());
        params.putObject("eventNotification",
                activity.validCode.getEventNotification());
        activity.importFromServer(params);
    }

}
