/*
 * Receives the alert list for HomeActivity, stores it in the static AlertActivity.alertList that
 * the alert screen shares, and redraws the home alert text. onFailure requests the list again.
 */
package com.teldanex.activity.home;

import com.teldanex.bean.AlertBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

import java.util.List;

class AlertCallback extends ApiCallback {
    final HomeActivity activity;

    AlertCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        AlertActivity.alertList = (List<AlertBean>) rn.getObj();
        activity.refreshAlertText();
    }

    @Override
    public void onFailure() {
        activity.loadAlerts();
    }
}
