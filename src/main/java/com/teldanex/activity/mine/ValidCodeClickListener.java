/*
 * On a click, takes the ValidCodeBean from the clicked view's tag, keeps it in the activity's
 * validCode, and sends its four fields as request parameters through callRequestEduInfo.
 */
package com.teldanex.activity.mine;

import android.view.View;

import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.RequestParams;

class ValidCodeClickListener implements View.OnClickListener {

    final MyInfoActivity_1_3 activity;

    ValidCodeClickListener(MyInfoActivity_1_3 myInfoActivity_1_3) {
        this.activity = myInfoActivity_1_3;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a ValidCodeBean or the cast throws ClassCastException, and the bean
        // stays on the activity after the request is sent.
        this.activity.validCode = (ValidCodeBean) view.getTag();
        RequestParams requestParams = new RequestParams();
        requestParams.putObject("validCodeAddress", this.activity.validCode.getUrl());
        requestParams.putObject("state", this.activity.validCode.getState());
        requestParams.putObject("validCode", this.activity.validCode.getCode());
        requestParams.putObject("eventNotification", this.activity.validCode.getEventNotification());
        MyInfoActivity_1_3.callRequestEduInfo(this.activity, requestParams);
    }
}
