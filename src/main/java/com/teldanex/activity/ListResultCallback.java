/*
 * Handles a request that returns a list by passing non-empty results to the activity as offline
 * messages; failures are ignored.
 */
package com.teldanex.activity;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ListUtils;

import java.util.List;

class ListResultCallback extends DefaultResultListener {
    final MainActivity_1_3 activity;

    ListResultCallback(MainActivity_1_3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The payload is cast unchecked to a raw List; a null or empty list skips processing.
        List list= (List) result.getObj();
        if (!ListUtils.isEmpty(list)){ //离线消息
            activity.processOfflineMessages(list);
        }
    }

    @Override
    public void onFailureResult(Result result) {

    }
}
