/*
 * Completes an add-to-collection request for ActivitesInfoActivity. Success records the
 * server-issued id on the bean and switches the collection control to its collected text and icon.
 * Failure shows a localized prefix followed by the server message. Loading is dismissed first on
 * both paths.
 */
package com.teldanex.activity.find.act;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CollectAddCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;

    CollectAddCallback(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(StringRes.string_collect_already_hint);
        CommonBean commonBean = (CommonBean) result.getObj();
        // The bean's collect id now holds the id from the CommonBean result, and
        // CollectCancelCallback later resets it to 0.
        activity.activity.setCollectId(commonBean.getId());
        activity.setTextWithIcon(activity.collection,
                StringRes.string_collect_already,
                Drawable2.ic_collection_t);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(activity.getResString(StringRes.string_collect_already_failed)
                + result.getObj().toString());
    }
}
