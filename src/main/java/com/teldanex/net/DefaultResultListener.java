package com.teldanex.net;

import com.teldanex.bean.Result;
import com.teldanex.bean.ResultNew;
import com.teldanex.utils.CookieManager;

/**
 * No-op base listener; subclasses override only the callbacks they care about.
 */
public class DefaultResultListener implements ApiHandler {


    @Override
    public void onResult(Result result) {
    }

    @Override
    public void onFailureResult(Result result) {
    }

    @Override
    public boolean isRetryable() {
        // ResultRequest starts a request only while this returns true; false makes it fail at once
        // without one.
        return true;
    }

    @Override
    public void onNewResult(ResultNew result) {
        // implementation is empty
    }

    @Override
    public void onFailureNewResult(ResultNew result) {
        // implementation is empty
    }

    @Override
    public void onObject(Object data) {
        // implementation is empty
    }

    /**
     * The request that waits for a token (set by ApiClient2 before setHandler).
     */
    Runnable pending;

    /**
     * The "retry now" hook, called once a token is there: by default the waiting request goes out
     * again; callbacks that override it send their request themselves.
     */
    @Override
    public void onFailure() {
        Runnable request = pending;
        pending = null;
        if (request != null)
            request.run();
    }

    @Override
    public void setHandler(DefaultResultListener listener) {
        // The cookie fetch outcome reaches the listener passed in here, not this instance.
        CookieManager.fetchCookie(new TaskCallbackAdapter(this, listener));
    }

}
