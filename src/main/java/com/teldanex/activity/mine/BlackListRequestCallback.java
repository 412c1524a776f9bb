/*
 * Handles the reply to a blacklist request for BlackListActivity: both outcomes hide the loading
 * indicator and show the empty-state text, and a success also hands the returned list to the
 * adapter.
 */
package com.teldanex.activity.mine;

import android.view.View;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

import java.util.List;

class BlackListRequestCallback extends DefaultResultListener {

    final BlackListActivity activity;

    BlackListRequestCallback(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.adapter.setItems((List) result.getObj());
        activity.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.emptyText.setVisibility(View.VISIBLE);
        activity.showToast(result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        // A failed request is retried only when the activity's network check, called with false,
        // passes.
        return activity.checkNetwork(false);
    }
}
