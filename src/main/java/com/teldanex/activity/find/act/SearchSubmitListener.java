/*
 * Applies a search from the popup. A non-empty term is shown in searchText, the check and
 * selection state is cleared, a refresh is marked and the list is reset before refreshWithKeyword
 * runs. An empty or null term only toasts a prompt.
 */
package com.teldanex.activity.find.act;

import android.text.TextUtils;

import com.teldanex.utils.ToastHelper;
import com.teldanex.view.popup.SearchPopup;

class SearchSubmitListener implements SearchPopup.SearchListener {
    final ActivitesYiChangActivity activity;

    SearchSubmitListener(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSearch(String term) {
        if (!TextUtils.isEmpty(term)) {
            activity.searchText.setText(term);
            activity.checkedMap.clear();
            activity.selectedUserIds.clear();
            // isRefreshing must be set before the load so that its callback rebuilds the total
            // count and checkedMap.
            activity.isRefreshing = true;
            activity.listView.resetRefresh();
            activity.refreshWithKeyword(term);
        } else {
            ToastHelper.showToast(activity, "请输入关键字");
        }
    }
}
