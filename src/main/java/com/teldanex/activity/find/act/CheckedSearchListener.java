/*
 * Starts a new search from the popup's keyword: a non-empty key is shown in searchText, check
 * states and selections are dropped, isRefresh marks the next reply as a fresh list, then
 * searchUsers runs; empty input only shows a toast.
 */
package com.teldanex.activity.find.act;

import android.text.TextUtils;

import com.teldanex.utils.ToastHelper;
import com.teldanex.view.popup.SearchPopup;

class CheckedSearchListener implements SearchPopup.SearchListener {
	final ActivitesCheckedActivity activity;

	CheckedSearchListener(ActivitesCheckedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSearch(String key) {
		if (!TextUtils.isEmpty(key)) {
			activity.searchText.setText(key);

			activity.checkedMap.clear();
			activity.selectedUsers.clear();
			activity.isRefresh = true;
			activity.listView.setRefreshing();
			activity.searchUsers(key);
		} else {
			ToastHelper.showToast(activity, "请输入关键字");
		}
	}
}
