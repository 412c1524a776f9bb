/*
 * Runs a search on the signed list when a keyword is submitted from the search popup. An empty
 * keyword only shows a prompt toast.
 */
package com.teldanex.activity.find.act;

import android.text.TextUtils;

import com.teldanex.utils.ToastHelper;
import com.teldanex.view.popup.SearchPopup;

/**
 * Listener when search on signed list.
 */
class SigninSearchListener implements SearchPopup.SearchListener{
	
	final ActivitesSigninActivity activity;
	
	SigninSearchListener(ActivitesSigninActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSearch(String key) {
		if (!TextUtils.isEmpty(key)) {
			activity.searchText.setText(key);
			// The selection is reset and isFirstPage is set before the request, so the reply
			// rebuilds the selection map from zero.
			activity.selectedMap.clear();
			activity.selectedIds.clear();
			activity.isFirstPage = true;
			activity.listView.setRefreshing();
			activity.searchSign(key);
		} else {
			ToastHelper.showToast(activity, "请输入关键字");
		}
	}

}
