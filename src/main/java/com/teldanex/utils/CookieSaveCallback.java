/*
 * Second stage of the cookie fetch: takes the response to the request that IpCookieCallback sent
 * with the double-hashed IP, reads the cookie stored under the plain IP key, keeps it in the
 * static CookieManager.cookie and reports it to the caller's callback, if there is one.
 */
package com.teldanex.utils;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

import org.json.JSONObject;

class CookieSaveCallback extends ApiCallback {
    final IpCookieCallback parent;
    private final String ip;
    private final CookieManager.Callback callback;

    CookieSaveCallback(final IpCookieCallback parent, final String ip, final CookieManager.Callback callback) {
        this.parent = parent;
        this.ip = ip;
        this.callback = callback;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        try {
            JSONObject obj = new JSONObject(rn.getObj().toString());
            // The plain IP, not its hash, is the lookup key in the response object.
            String cookie = obj.optString(ip);
            CookieManager.cookie = cookie;
            if (callback != null) {
                callback.onSuccess(cookie);
            }
        } catch (Exception e) {
            // A null or non-JSON result object lands here and ends in onFailure with the fixed
            // message.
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
