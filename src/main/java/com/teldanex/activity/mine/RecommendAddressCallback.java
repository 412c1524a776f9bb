/*
 * Copies the recommend address from a successful reply into the static
 * AppConstants.RECOMMEND_ADDRESS, where any code reading that field sees it. SettingActivity only
 * supplies the network check.
 */
package com.teldanex.activity.mine;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.AppConstants;
import com.teldanex.net.DefaultResultListener;

class RecommendAddressCallback extends DefaultResultListener {

    final SettingActivity activity;

    RecommendAddressCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        CommonBean commonBean = (CommonBean) result.getObj();
        // A null bean keeps the previous address.
        if (commonBean != null) {
            AppConstants.RECOMMEND_ADDRESS = commonBean.getRecommendAddress();
        }
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

}
