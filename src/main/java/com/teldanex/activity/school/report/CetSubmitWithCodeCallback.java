/*
 * Handles the response to a CET query sent with a typed verification code. It unwraps "obj" in the
 * same way as CetSubmitCallback, either showing the confirm dialog for a codeUrl or caching the
 * data under "cet" and opening the result screen. In addition, validInput is cleared on every
 * outcome. When a codeUrl arrives, zkhCheck is ticked and accountInput is filled from the returned
 * examCardNum.
 */
package com.teldanex.activity.school.report;

import android.text.TextUtils;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import org.json.JSONObject;

class CetSubmitWithCodeCallback extends DefaultResultListener {
        final CetRequestActivity activity;
        CetSubmitWithCodeCallback(CetRequestActivity activity){
            this.activity = activity;
        }

        @Override
        public void onResult(Result rest) {
            activity.dismissLoading();
            // The field is cleared before parsing, so the submitted code is gone even if the JSON
            // below is malformed.
            activity.validInput.setText("");

            try{
                String data = new JSONObject(rest.getObj().toString()).optString("obj");
                if(!TextUtils.isEmpty(data))
                {
                    JSONObject obj =  new JSONObject(data);
                    String codeUrl = obj.optString("codeUrl");
                    // As with CetSubmitCallback, a codeUrl of "null" (what optString gives for a
                    // JSON null) is treated as empty.
                    if(!TextUtils.isEmpty(codeUrl) && !codeUrl.equals("null")){
                        // The checkbox and the card number are set before the dialog opens, so the
                        // form already holds the values returned with the codeUrl.
                        activity.zkhCheck.setChecked(true);

                        // optString yields "" when examCardNum is absent, which then empties
                        // accountInput.
                        String examCardNum = obj.optString("examCardNum");
                        activity.accountInput.setText(examCardNum);

                        activity.showConfirmDialog(codeUrl);
                    }else{
                        // The data is saved before CetResultActivity starts and this activity
                        // finishes.
                        activity.application.getDatabase().saveDefaultContent("cet", data);
                        CetResultActivity.start(activity.context, CetResultActivity.TYPE_ENGLISH);
                        activity.finish();
                    }

                }else{
                    activity.showToast("没有找到你需要的数据，请稍后重试!");

                    // An empty result triggers loadValidCode only when identityCheck is
                    // checked.
                    if(activity.identityCheck.isChecked()){
                        activity.validInput.setText("");
                        activity.loadValidCode();
                    }
                }

            }catch(Exception e){
                // A parse error is only printed: no toast, and no new code image.
                e.printStackTrace();
            }

        }

        @Override
        public void onFailureResult(Result rest) {
            activity.dismissLoading();
            activity.showToast(rest.getObj().toString());
            activity.validInput.setText("");
            // Unlike an empty result, every failure calls loadValidCode regardless of the
            // checkboxes.
            activity.loadValidCode();

        }

        @Override
        public boolean isRetryable() {
            return activity.checkNetwork(false);
        }
    }
