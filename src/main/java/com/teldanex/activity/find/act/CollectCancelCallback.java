/*
 * Completes a remove-from-collection request: success clears the collect id and restores the
 * uncollected text and icon on the collection control, and failure shows a localized prefix plus
 * the server message.
 */
package com.teldanex.activity.find.act;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CollectCancelCallback extends DefaultResultListener {
    final ActivitesInfoActivity activity;

    CollectCancelCallback(ActivitesInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(StringRes.string_collect_not_hint);
        // 0 is the value this code writes for an activity that is no longer collected, in place of
        // the id stored by CollectAddCallback.
        activity.activity.setCollectId(0);
        activity.setTextWithIcon(activity.collection,
                StringRes.string_collect_not,
                Drawable2.ic_collection_f);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(activity.getResString(StringRes.string_collect_not_failed)
                + result.getObj().toString());
    }
}
