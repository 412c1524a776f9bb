/*
 * First stage of the cookie fetch: reads the client IP from the first response and hashes it twice
 * with encodeTwice. It then posts the hash as "un" to the same endpoint and hands the plain IP to
 * CookieSaveCallback, which uses it as the lookup key for the cookie.
 */
package com.teldanex.utils;

import android.text.TextUtils;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;

import org.json.JSONObject;

class IpCookieCallback extends ApiCallback {

    private final CookieManager.Callback callback;

    IpCookieCallback(final CookieManager.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        try {
            JSONObject json = new JSONObject(rn.getObj().toString());
            String ip = json.optString("ip");
            // With an empty or missing ip, no second request is sent and neither callback method
            // is called.
            if (!TextUtils.isEmpty(ip)) {
                String un = CookieManager.encodeTwice(ip);
                RequestParams params = new RequestParams();
                params.putString("un", un);
                ApiClient2.postRaw("http://api.campus.example:9527/index.php?r=user/identification/getcookie",
                        params.getParams(), new CookieSaveCallback(this, ip, callback));
            }
        } catch (Exception e) {
            // A null or non-JSON result object ends in onFailure with the fixed message.
            e.printStackTrace();
            if (callback != null) {
                callback.onFailure("处理失败，请稍后重试!");
            }
        }
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        if (callback != null) {
            callback.onFailure(rn.getObj().toString());
        }
    }
}
