/*
 * Handles the report response for ReportImageActivity. The response text is parsed as JSON, and
 * only its "scoreImgs" string is cached under "report" and handed to parseReport. A failure shows
 * a toast and, when the step config has getHasCodede() equal to 1 and the message contains 验证码,
 * calls refreshReport.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONException;
import org.json.JSONObject;

class ReportImageCallback extends DefaultResultListener {
        final ReportImageActivity activity;
        ReportImageCallback(ReportImageActivity activity){
           this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            activity.dismissLoading();

            if(!TextUtils.isEmpty(rest.getObj().toString())) {
                try{
                    JSONObject feildJsonObj = new JSONObject(rest.getObj().toString());
                    // optString yields "" for a missing key, so a response without scoreImgs is
                    // dropped with no message.
                    String dataStr = feildJsonObj.optString("scoreImgs");
                    if(!TextUtils.isEmpty(dataStr)){
                        // This uses the same "report" key as ReportCallback.
                        activity.application.getDatabase().saveDefaultContent("report", dataStr);
                        activity.parseReport(dataStr);
                    }
                }catch(JSONException e){
                    // On malformed JSON the trace is printed and the screen stays as it was once
                    // the loading indicator closed.
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onFailureResult(Result rest) {
            activity.dismissLoading();
            activity.showToast(rest.getObj().toString());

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
