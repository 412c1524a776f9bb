/*
 * Validates a response string and forwards the outcome. On transport failure or a JSON parse
 * error, the wrapped callback gets (true, null). When the parsed object's code is 0, it gets
 * (false, object). Otherwise the message field is toasted and the callback gets (true, null).
 */
package com.teldanex.net;

import android.content.Context;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

class CodeKeyCallback4 extends Callback<String> {

    private final Callback callback;
    private final Context context;

    CodeKeyCallback4(Callback callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onResult(boolean isFailure, String json) {
        if (isFailure) {
            callback.onResult(true, null);
        } else {
            try {
                JSONObject object = new JSONObject(json);
                // optInt returns 0 when code is missing or not a number, so such a body is treated
                // as success rather than failure.
                if (object.optInt("code") == 0) {
                    callback.onResult(false, object);
                } else {
                    ToastHelper.showToast(context, object.optString("message"));
                    callback.onResult(true, null);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onResult(true, null);
            }
        }
    }

}
