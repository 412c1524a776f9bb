/*
 * Forwards task events to OrgDetailActivity3. onStart uploads the image using the tag given at
 * construction, and onMessage closes the loading dialog and shows the text. onError hands the
 * result to saveOrgInfo, and isAccepted depends on checkNetwork(false).
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.BaseTaskCallback;

class OrgRequestCallback extends BaseTaskCallback {
    final OrgDetailActivity3 activity;
    private final String tag;

    OrgRequestCallback(OrgDetailActivity3 activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onError(String result) {
        activity.saveOrgInfo(result);
    }

    @Override
    public void onMessage(String result) {
        activity.dismissLoading();
        activity.showToast(result);
    }

    @Override
    public void onStart() {
        activity.uploadImage(tag);
    }

    @Override
    public boolean isAccepted() {
        return activity.checkNetwork(false);
    }
}
