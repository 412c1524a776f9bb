/*
 * Handles the response to a CET query sent from CetRequestActivity. The response text is parsed as
 * JSON and its "obj" string is parsed again. A usable codeUrl opens the activity's confirm dialog;
 * otherwise the data is cached under "cet" and CetResultActivity replaces the request screen.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONObject;

class CetSubmitCallback extends DefaultResultListener {
        final CetRequestActivity activity;
        CetSubmitCallback( CetRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            // The loading indicator is closed first, so it goes away even when the parsing below
            // throws.
            activity.dismissLoading();

            try{
                String data = new JSONObject(rest.getObj().toString()).optString("obj");
                if(!TextUtils.isEmpty(data))
                {
                    String codeUrl = new JSONObject(data).optString("codeUrl");
                    // The text "null" counts as no codeUrl: for {"codeUrl":null}, org.json's
                    // optString returns "null", not "".
                    if(!TextUtils.isEmpty(codeUrl) && !codeUrl.equals("null")){
                        activity.showConfirmDialog(codeUrl);
                    }else{
                        // The data is stored before the result screen is started and this activity
                        // is finished.
                        activity.application.getDatabase().saveDefaultContent("cet", data);
                        CetResultActivity.start(activity.context, CetResultActivity.TYPE_ENGLISH);
                        activity.finish();
                    }

                }else{
                    activity.showToast("没有找到你需要的数据，请稍后重试!");
                }

            }catch(Exception e){
                // Any parse error is only printed, so the user sees no message for it.
                e.printStackTrace();
            }

        }

        @Override
        public void onFailureResult(Result rest) {
            activity.dismissLoading();
            activity.showToast(rest.getObj().toString());
        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
