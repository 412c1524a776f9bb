/*
 * Stores the received commodity categories in the shared FilterManager, where the release form
 * reads them. It also refreshes BazaarActivity's filter choices if the filter popup already
 * exists.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.bean.BazaarTypeBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.FilterManager;

class BazaarTypeCallback extends DefaultResultListener {
    final BazaarActivity activity;

    BazaarTypeCallback(BazaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        BazaarTypeBean bazaarType = (BazaarTypeBean) result.getObj();
        FilterManager.getInstance().setBazaarType(bazaarType);
        if (activity.filterPopup != null) {
            activity.updateFilterData();
        }
    }
}
