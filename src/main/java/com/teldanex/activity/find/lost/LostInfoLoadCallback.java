/*
 * Receives the detail record for the info screen. It hides loading, stores the LostFundDTOList in
 * the activity, and binds the views only when the record is non-null. A failure result shows the
 * server message, and isRetryable defers to a network check that passes false.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.bean.LostFundDTOList;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class LostInfoLoadCallback extends DefaultResultListener {
    final LostInfoActivity activity;

    LostInfoLoadCallback(LostInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.lostInfo = (LostFundDTOList) result.getObj();
        if (this.activity.lostInfo != null) {
            this.activity.bindData();
        }
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast(result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }
}
