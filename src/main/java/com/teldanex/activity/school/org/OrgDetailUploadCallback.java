/*
 * Bridges a BaseTaskCallback upload task to OrgDetailActivity: the task is accepted only when
 * checkNetwork(false) passes, starts by uploading with the stored key, hands error strings to
 * saveOrgInfo and shows messages after dismissing loading.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.BaseTaskCallback;

final class OrgDetailUploadCallback extends BaseTaskCallback {
    final OrgDetailActivity activity;
    private final String key;

    OrgDetailUploadCallback(OrgDetailActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onError(String error) {
        activity.saveOrgInfo(error);
    }

    @Override
    public void onMessage(String message) {
        activity.dismissLoading();
        activity.showToast(message);
    }

    @Override
    public void onStart() {
        activity.uploadImage(key);
    }

    @Override
    public boolean isAccepted() {
        return activity.checkNetwork(false);
    }
}
