/*
 * Runs a named API call on an AsyncTask and returns the raw response string. callApi starts an
 * ApiTask. Its doInBackground adds two keys to the params and sends them through TokenHttpHelper.
 * Its onPostExecute, on the main thread, then hands the callback a failure flag plus text.
 */
package com.teldanex.net;

import android.os.AsyncTask;

import com.teldanex.utils.Logger;

import org.json.JSONObject;

public class ApiClient {

    /**
     * Text handed to the callback, with the failure flag set, whenever doInBackground produced
     * null.
     */
    private static final String failureMessage = "请求失败，请稍后重试!";

    public static void callApi(String apiName, JSONObject params, boolean toEncrypt, Callback<String> callback) {
        new ApiTask(apiName, params, callback, toEncrypt).execute();
    }

    private static final class ApiTask extends AsyncTask<String, Integer, String> {

        private Callback<String> callback;
        private String apiName;
        private JSONObject params;
        private boolean useEncryption;

        public ApiTask(String apiName, JSONObject params, Callback<String> callback, boolean useEncryption) {
            this.apiName = apiName;
            this.params = params;
            this.callback = callback;
            this.useEncryption = useEncryption;
        }

        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                // These puts go into the same JSONObject that was passed to callApi, so both keys
                // remain on it after the call.
                this.params.put("from", "an");
                this.params.put("version", AppConstants.VERSION);

                // When useEncryption is true the request goes through TokenHttpHelper.getForm;
                // otherwise it goes through postForm.
                result = useEncryption
                        ? TokenHttpHelper.getForm(apiName, this.params)
                        : TokenHttpHelper.postForm(apiName, this.params);
                Logger.verbose("API-result", result);
            } catch (Exception e) {
                result = null;
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            if (callback != null) {
                // Null, whether from the catch or from the helper itself, is reported as a
                // failure. Any other string, even an empty one, is passed on with the flag false.
                if (result == null) {
                    callback.onResult(true, failureMessage);
                } else {
                    callback.onResult(false, result);
                }
            }
        }

    }

}
