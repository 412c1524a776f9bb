/*
 * Handles the reply to an add-to-collection request for the info activity. On success it closes
 * the loading indicator, stores the new collection id on the shared bean and switches the button
 * to its collected text and icon. On failure it shows the failure text followed by the result's
 * message.
 */
package com.teldanex.activity.find.online;

import com.teldanex.AppResources;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CollectAddCallback extends DefaultResultListener {
    final OnlineInfoActivity activity;

    CollectAddCallback(OnlineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(AppResources.StringRes.string_collect_already_hint);
        CommonBean obj = (CommonBean) result.getObj();
        // The cancel callback later resets this same id to 0, so the two callbacks share this
        // field.
        activity.onlineBean.setUserVideoCollectId(obj.getId());
        activity.collectionView.setText(AppResources.StringRes.string_collect_already);
        activity.collectionView.setCompoundDrawablesWithIntrinsicBounds(AppResources.Drawable2.ic_collection_t, 0,
                0, 0);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(activity.getResString(AppResources.StringRes.string_collect_already_failed)
                + result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        // Returns the activity's network check, so whether a retry is allowed depends on
        // connectivity when the request fails.
        return activity.checkNetwork();
    }
}
