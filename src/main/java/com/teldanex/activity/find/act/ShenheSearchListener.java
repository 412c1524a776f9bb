/*
 * Runs a search on the audit list when a keyword is submitted from the search popup. An empty
 * keyword only shows a prompt toast.
 */
package com.teldanex.activity.find.act;

import android.text.TextUtils;

import com.teldanex.utils.ToastHelper;
import com.teldanex.view.popup.SearchPopup;

/**
 * Listener when search key word.
 */
class ShenheSearchListener implements SearchPopup.SearchListener{
	
	final ActivitesShenheActivity activity;
	
	ShenheSearchListener(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSearch(String name) {
		if (!TextUtils.isEmpty(name)) {
			activity.searchText.setText(name);
			// Checks are cleared and firstPage is set before the request, so the reply rebuilds
			// the checked map from offset zero.
			activity.checkedMap.clear();
			activity.checkedIds.clear();
			activity.firstPage = true;
			activity.listView.setRefreshing();
			activity.searchUsers(name);
		} else {
			ToastHelper.showToast(activity, "请输入关键字");
		}
	}

}
