/*
 * Response contract: success arrives as Result, ResultNew or a raw object; failure arrives bare or
 * with a result; there is also a retry query and a listener hookup.
 */
package com.teldanex.net;

import com.teldanex.bean.Result;
import com.teldanex.bean.ResultNew;

public interface ApiHandler {

    void setHandler(final DefaultResultListener handler);

    void onResult(Result result);

    void onNewResult(ResultNew result);

    void onObject(Object jo);

    boolean isRetryable();

    void onFailure();

    void onFailureResult(Result result);

    void onFailureNewResult(ResultNew result);

}
