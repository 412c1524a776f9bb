/*
 * Shows search results: the data array replaces the adapter contents, and the no-result text
 * appears only when the adapter ends up empty.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgBean;
import com.teldanex.net.Callback;

import java.util.List;

import org.json.JSONObject;

class OrgSearchResultCallback extends Callback<JSONObject> {
	OrgSearchResultCallback(OrgSearchActivity host) {
		this.host = host;
	}

	private final OrgSearchActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		host.dismissLoading();
		if (error) {
			// On error, the search view is disabled and the earlier results are left in place.
			host.searchView.setEnable(false);
		} else {
			List<OrgBean> orgs = JSONArray.parseArray(
					response.optString("data"), OrgBean.class);
			host.orgAdapter.setItems(orgs);
			if (host.orgAdapter.getCount() < 1) {
				host.noResultText.setVisibility(View.VISIBLE);
			} else {
				host.noResultText.setVisibility(View.GONE);
			}
		}
	}
}
