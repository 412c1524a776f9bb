/*
 * Handles the reply to a remove-from-collection request, as the counterpart of the add callback.
 * Success closes the loading state, resets the bean's collection id to 0 and restores the
 * uncollected label and icon. Failure shows the failure text with the result's message appended.
 */
package com.teldanex.activity.find.online;

import com.teldanex.AppResources;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CollectCancelCallback extends DefaultResultListener {
    final OnlineInfoActivity activity;

    CollectCancelCallback(OnlineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(AppResources.StringRes.string_collect_not_hint);
        // 0 is the value the add callback overwrites with the server's id.
        activity.onlineBean.setUserVideoCollectId(0);
        activity.collectionView.setText(AppResources.StringRes.string_collect_not);
        activity.collectionView.setCompoundDrawablesWithIntrinsicBounds(AppResources.Drawable2.ic_collection_f, 0, 0,
                0);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(activity.getResString(AppResources.StringRes.string_collect_not_failed)
                + result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        // Retry permission follows the activity's current network check.
        return activity.checkNetwork();
    }
}
