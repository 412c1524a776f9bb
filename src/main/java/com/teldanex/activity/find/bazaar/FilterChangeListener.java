/*
 * Applies the filter popup's choice to BazaarActivity and reloads from the first page with an
 * empty keyword.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.bean.FifterBean;
import com.teldanex.view.popup.FilterPopup;

import java.util.List;

class FilterChangeListener implements FilterPopup.FilterListener {
    final BazaarActivity activity;

    FilterChangeListener(BazaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterConfirmed(List<FifterBean> filters) {
        // Index 0 carries the type and index 1 the order; the order value later decides paging in
        // BazaarListCallback.
        activity.type = filters.get(0).getValue();
        activity.order = filters.get(1).getValue();
        activity.adapter.clearItems();
        activity.currentPage = 0;
        activity.loadCommodities("", false, 0);
    }
}
