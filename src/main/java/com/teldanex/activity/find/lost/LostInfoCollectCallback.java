/*
 * Handles the server reply to a collect request on the detail screen. On success it hides loading,
 * shows a hint, stores the returned CommonBean id as the record's collect id, and switches the
 * collect button to its collected text and icon. On failure it hides loading and shows the failure
 * string with the server's result object appended.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class LostInfoCollectCallback extends DefaultResultListener {
    final LostInfoActivity activity;

    LostInfoCollectCallback(LostInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToastResource(StringRes.string_collect_already_hint);
        CommonBean bean = (CommonBean) result.getObj();
        this.activity.lostInfo.setCollectId(bean.getId());
        this.activity.setCollectButton(this.activity.collectView, StringRes.string_collect_already, Drawable2.ic_collection_t);
    }

    @Override
    public void onFailureResult(Result result) {
        this.activity.dismissLoading();
        this.activity.showToast(this.activity.getResString(StringRes.string_collect_already_failed) + result.getObj().toString());
    }
}
