/*
 * Handles the reply to removing a collect. Success hides loading, shows a hint, sets the record's
 * collect id to 0, and restores the uncollected button text and icon. Failure hides loading and
 * shows the failure string with the server's result object appended.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class LostInfoUncollectCallback extends DefaultResultListener {
    final LostInfoActivity activity;

    LostInfoUncollectCallback(LostInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToastResource(StringRes.string_collect_not_hint);
        this.activity.lostInfo.setCollectId(0);
        this.activity.setCollectButton(this.activity.collectView, StringRes.string_collect_not, Drawable2.ic_collection_f);
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast(this.activity.getResString(StringRes.string_collect_not_failed) + result.getObj().toString());
    }
}
