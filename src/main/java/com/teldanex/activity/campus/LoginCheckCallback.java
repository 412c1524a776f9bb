/*
 * Response listener for CampusFragmentActivity's group request. A successful result's object is
 * passed as text to saveGroups. A transport failure calls loadGroups again with the content string
 * this listener was created with.
 */
package com.teldanex.activity.campus;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class LoginCheckCallback extends DefaultResultListener {
    final CampusFragmentActivity activity;
    private final String content;

    LoginCheckCallback(CampusFragmentActivity activity, final String content) {
        this.activity = activity;
        this.content = content;
    }

    /**
     * A retry is allowed only while the network is connected.
     */
    @Override
    public boolean isRetryable() {
        return activity.application.isNetworkConnected();
    }

    @Override
    public void onNewResult(ResultNew resultNew) {
        // A null result object would throw here instead of being saved.
        activity.saveGroups(resultNew.getObj().toString());
    }

    @Override
    public void onFailure() {
        activity.loadGroups(content);
    }
}
