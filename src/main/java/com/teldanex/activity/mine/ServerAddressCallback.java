package com.teldanex.activity.mine;

import android.text.TextUtils;

import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.AppConstants;
import com.teldanex.net.DefaultResultListener;

class ServerAddressCallback extends DefaultResultListener {

    final SettingActivity activity;

    ServerAddressCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void onResult(Result result) {
        CommonBean commonBean = (CommonBean) result.getObj();
        // A null bean or empty address keeps the current QR_CODE_URL and skips showing the QR
        // code.
        if (commonBean != null && !TextUtils.isEmpty(commonBean.getObj())) {
            // The address is replaced before showQrCode runs, so that it sees the new
            // value.
            AppConstants.QR_CODE_URL = commonBean.getObj();
            this.activity.showQrCode();
        }
    }

    @Override
    public boolean isRetryable() {
        return this.activity.checkNetwork(false);
    }

}
