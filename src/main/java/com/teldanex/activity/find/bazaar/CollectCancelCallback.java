/*
 * Finishes a remove-from-collection request for BazaarInfoActivity, closing the loading indicator
 * on both outcomes and showing the result in a toast.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CollectCancelCallback extends DefaultResultListener {
    final BazaarInfoActivity activity;

    CollectCancelCallback(BazaarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(StringRes.string_collect_not_hint);
        // 0 marks the commodity as not collected, the counterpart of the id that
        // CollectAddCallback stores.
        activity.commodity.setCollectId(0);
        activity.setCollectState(activity.collectText, StringRes.string_collect_not,
                Drawable2.ic_collection_f);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        // As with adding, the failure toast appends the result object's text to the resource
        // message.
        activity.showToast(activity.getResString(StringRes.string_collect_not_failed) + result.getObj()
                .toString());
    }
}
