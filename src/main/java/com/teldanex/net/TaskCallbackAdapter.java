/*
 * Bridges a CookieManager fetch back to a waiting listener. On success it runs the listener's
 * onFailure retry hook with ApiClient2.retrying raised, lowering it in finally even if the hook
 * throws. On failure it reports a ResultNew with code -1 and the message.
 */
package com.teldanex.net;

import com.teldanex.bean.ResultNew;
import com.teldanex.utils.CookieManager;

class TaskCallbackAdapter implements CookieManager.Callback {

    final DefaultResultListener outer;
    private final DefaultResultListener listener;


    TaskCallbackAdapter(DefaultResultListener outer, DefaultResultListener listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String result) {
        // The retry hook: what it sends is the second try (see ApiClient2.retrying).
        ApiClient2.retrying = true;
        try {
            listener.onFailure();
        } finally {
            ApiClient2.retrying = false;
        }
    }

    @Override
    public void onFailure(String message) {
        listener.onFailureNewResult(new ResultNew(-1, message));
    }

}
