/*
 * Fills the organisation list page by page: load-more appends, while other loads replace the list.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

import org.json.JSONObject;

class OrgListCallback extends Callback<JSONObject> {
	OrgListCallback(OrgListActivity host) {
		this.host = host;
	}
	
	private final OrgListActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		// Refresh completion runs before the error check, so the spinner stops on both success and
		// failure.
		host.orgListView.onRefreshComplete();
		if (!error) {
			List<OrgBean> orgs = JSONArray.parseArray(
					response.optString("data"), OrgBean.class);
			if (host.loadingMore) {
				host.orgAdapter.addItems(orgs);
			} else {
				host.orgAdapter.setItems(orgs);
			}
			// Fewer than 10 rows means there is no further page, so pull-up is turned off; 10 or
			// more keeps both directions.
			if (orgs.size() < 10) {
				host.orgListView.setMode(Mode.PULL_FROM_START);
			} else {
				host.orgListView.setMode(Mode.BOTH);
			}
			// The empty view follows the adapter's total count, not this page's size, so an empty
			// extra page does not show it.
			if (host.orgAdapter.getCount() < 1) {
				host.emptyView.setVisibility(View.VISIBLE);
			} else {
				host.emptyView.setVisibility(View.GONE);
			}
		} else if (host.loadingMore) {
			// A failed load-more rolls the page number back so the next pull retries that page.
			host.pageNumber--;
		}
	}
}
