/*
 * Receives the alert list for AlertActivity and writes it to the static AlertActivity.alertList,
 * which HomeActivity also reads. It then hands the same list to the screen's adapter, and
 * onFailure asks the activity to load it again.
 */
package com.teldanex.activity.home;

import com.teldanex.bean.AlertBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;

import java.util.List;

class AlertListCallback extends ApiCallback {
    final AlertActivity activity;

    AlertListCallback(AlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewResult(ResultNew rn) {
        AlertActivity.alertList = (List<AlertBean>) rn.getObj();
        activity.adapter.setItems(AlertActivity.alertList);
    }

    @Override
    public void onFailure() {
        activity.loadAlerts();
    }
}
