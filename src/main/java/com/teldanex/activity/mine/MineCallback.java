/*
 * Loads the data for MineActivity. A successful ResultNew hands the string form of its object to
 * showMineInfo, and a failure reply shows that string as a toast.
 */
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
        // Retry is allowed only while the activity's checkNetwork(false) returns true.
        return this.activity.checkNetwork(false);
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        this.activity.showMineInfo(resultNew.getObj().toString());
    }

    @Override
    public void onFailureNewResult(ResultNew resultNew) {
        this.activity.showToast(resultNew.getObj().toString());
    }

    /**
     * No cookie yet (or 401): the handshake has run, request again.
     */
    @Override
    public void onFailure() {
        this.activity.fetchUserInfo();
    }
}
