/*
 * Applies a confirmed filter: the first filter's value becomes the activity's type filter, then
 * the adapter is emptied, the refresh indicator shown, and the list reloaded with request type 1.
 */
package com.teldanex.activity.find.lost;

import com.teldanex.bean.FifterBean;
import com.teldanex.view.popup.FilterPopup;

import java.util.List;

class LostFilterCallback implements FilterPopup.FilterListener {
    final LostActivity activity;

    LostFilterCallback(LostActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterConfirmed(List<FifterBean> filters) {
        activity.typeFilter = filters.get(0).getValue();
        activity.adapter.clearItems();
        activity.listView.setRefreshing();
        activity.loadList(1);
    }
}
