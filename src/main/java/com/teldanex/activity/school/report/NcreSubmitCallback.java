/*
 * Handles the answer to an NCRE query sent with a verification code. The loading indicator is
 * closed and validEdit cleared straight away. A non-empty "obj" string inside the JSON response is
 * cached under "ncre", and CetResultActivity opens in NCRE mode. An empty result or a failure
 * shows a message, clears the code field and loads a new code image.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONObject;

class NcreSubmitCallback extends DefaultResultListener {
        final NcreRequestActivity activity;
        NcreSubmitCallback(NcreRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            activity.dismissLoading();

            activity.validEdit.setText("");

            try{
                String data = new JSONObject(rest.getObj().toString()).optString("obj");
                if(!TextUtils.isEmpty(data))
                {
                    activity.application.getDatabase().saveDefaultContent("ncre", data);
                    CetResultActivity.start(activity.context, CetResultActivity.TYPE_NCRE);
                    activity.finish();
                }else{
                    activity.showToast("没有找到你需要的数据，请稍后重试!");

                    activity.validEdit.setText("");
                    // After an empty result, a new code image is requested, the same as on
                    // failure.
                    activity.loadValidCode();
                }

            }catch(Exception e){
                // A parse error is only printed; no new code image is loaded in that case.
                e.printStackTrace();
            }

        }

        @Override
        public void onFailureResult(Result rest) {
            activity.dismissLoading();
            activity.showToast(rest.getObj().toString());

            activity.validEdit.setText("");
            activity.loadValidCode();

        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
