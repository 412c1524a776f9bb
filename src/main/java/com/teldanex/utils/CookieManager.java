package com.teldanex.utils;

import com.teldanex.net.ApiClient2;

public class CookieManager {
    /**
     * Stays empty until CookieSaveCallback stores a value.
     */
    public static String cookie = "";

    // Requests the client IP first; the cookie is then read from a second response under that IP.
    public static void fetchCookie(final Callback callback) {
        ApiClient2.postRaw("http://api.campus.example:9527/index.php?r=user/identification/getcookie", null,
                new IpCookieCallback(callback));
    }

    /**
     * Lowercase MD5 applied twice; the result is posted as "un".
     */
    static String encodeTwice(String ip) {
        ip = com.teldanex.utils.HashUtils.md5Lower(ip);
        ip = com.teldanex.utils.HashUtils.md5Lower(ip);
        return ip;
    }

    public interface Callback {
        void onSuccess(String cookie);

        void onFailure(String message);
    }
}
