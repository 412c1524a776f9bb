/*
 * Handles the report response for ReportActivity. Non-empty text is cached under "report" and
 * passed to parseReport. A failure shows its message and, in one case, calls refreshReport.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class ReportCallback extends DefaultResultListener {
        final ReportActivity activity;
        ReportCallback(ReportActivity activity){
           this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            activity.dismissLoading();

            // An empty body only closes the loading indicator; nothing is cached or parsed.
            if(!TextUtils.isEmpty(rest.getObj().toString())) {

                activity.application.getDatabase().saveDefaultContent("report", rest.getObj().toString());
                activity.parseReport(rest.getObj().toString());
            }
        }

        @Override
        public void onFailureResult(Result rest) {
            activity.dismissLoading();
            activity.showToast(rest.getObj().toString());

            // refreshReport runs only when stepConfig exists, getHasCodede() is 1, and the message
            // contains 验证码; any other failure stops at the toast.
            if(activity.stepConfig != null && activity.stepConfig.getHasCodede() == 1 && rest.getObj().toString()
                    .indexOf("验证码") != -1){
                activity.refreshReport();
            }
        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
