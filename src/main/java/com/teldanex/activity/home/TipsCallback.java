/*
 * Receives the tips for HomeActivity and passes a non-empty list to showTips, which may edit it
 * and opens TipsActivity; a null or empty list does nothing. A failure result hides the navigation
 * bar through setUiVisibility(false). Retry is allowed only as far as checkNetwork(false) reports.
 */
package com.teldanex.activity.home;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.TipsBean;
import com.teldanex.net.ApiCallback;

import java.util.List;

class TipsCallback extends ApiCallback {
    final HomeActivity activity;

    TipsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        List<TipsBean> objList = (List<TipsBean>) rn.getObj();
        if (objList != null && objList.size() > 0) {
            activity.showTips(objList);
        }
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    @Override
    public void onFailureNewResult(ResultNew rn) {
        activity.setUiVisibility(false);
    }
}
