/*
 * On click, reads the ValidCodeBean from the clicked view's tag into ReportActivity.validCode. It
 * then passes the bean's URL, state, code and event notification to requestReport.
 */
package com.teldanex.activity.school.report;

import android.view.View;

import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.RequestParams;

class ReportValidCodeRefreshListener implements View.OnClickListener {
        final ReportActivity activity;
        ReportValidCodeRefreshListener(ReportActivity activity){
            this.activity = activity;
        }

         @Override
        public void onClick(View v) {
            // The stored bean remains on the activity after the request is sent.
            activity.validCode = (ValidCodeBean) v.getTag();

            RequestParams params = new RequestParams();
            params.putString("validCodeAddress", activity.validCode.getUrl());
            params.putString("state", activity.validCode.getState());
            params.putString("validCode", activity.validCode.getCode());
            params.putString("eventNotification", activity.validCode.getEventNotification());

            activity.requestReport(params);
        }

    }
