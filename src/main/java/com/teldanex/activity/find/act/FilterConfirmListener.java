/*
 * Applies the filter popup's choice. It stores three values in ActivitesActivity's static filters,
 * clears the search text, empties the list, resets the refresh state and loads page 1.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.FifterBean;
import com.teldanex.view.popup.FilterPopup;

import java.util.List;

class FilterConfirmListener implements FilterPopup.FilterListener {
    final ActivitesActivity activity;

    FilterConfirmListener(ActivitesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterConfirmed(List<FifterBean> fifterBeans) {
        // The list must hold at least three entries, in the order type, scope, time. Because the
        // fields are static, every ActivitesActivity instance shares them.
        ActivitesActivity.typeFilter = fifterBeans.get(0).getValue();
        ActivitesActivity.scopeFilter = fifterBeans.get(1).getValue();
        ActivitesActivity.timeFilter = fifterBeans.get(2).getValue();
        activity.searchText.setText("");
        // 列表重置
        activity.adapter.clearItems();
        activity.listView.resetRefresh();
        // 加载数据
        activity.loadActivities(1);
    }
}
