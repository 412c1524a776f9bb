package com.teldanex.activity.mine;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class MineCallback extends DefaultResultListener {

    final MineActivity activity;

    MineCallback(MineActivity mineActivity) {
        this.activity = mineActivity;
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        // The result payload is passed as a string to access$3500.
        MineActivity.access$3500(this.activity, resultNew.getObj().toString());
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        // The whole ResultNew is shown through toString, not its obj.
        this.activity.showToast(resultNew.toString());
    }

    /**
     * A request failure registers the close receiver instead of reporting.
     */
    @Override
    public void onFailure() {
        this.activity.registerCloseReceiver();
    }
}
