/*
 * Finishes an add-to-collection request for BazaarInfoActivity. Both outcomes close the loading
 * indicator; success records the new collection and shows the collected state, and failure shows a
 * toast.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.StringRes;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class CollectAddCallback extends DefaultResultListener {
    final BazaarInfoActivity activity;

    CollectAddCallback(BazaarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();
        activity.showToastResource(StringRes.string_collect_already_hint);

        CommonBean collect = (CommonBean) result.getObj();
        // The returned id is kept as the commodity's collect id, which CollectCancelCallback
        // resets to 0 for not collected.
        activity.commodity.setCollectId(collect.getId());
        activity.setCollectState(activity.collectText, StringRes.string_collect_already,
                Drawable2.ic_collection_t);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        // The failure message is the resource text followed by the server's result object as text.
        activity.showToast(activity.getResString(StringRes.string_collect_already_failed) + result.getObj()
                .toString());
    }
}
