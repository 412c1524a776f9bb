/*
 * Loads one page of organisation activities into the host's event adapter: the first page replaces
 * the items and later pages append to them.
 */
package com.teldanex.activity.school.org;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.OrgActivitesBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

import org.json.JSONObject;

class OrgActivitiesCallback extends Callback<JSONObject> {

	OrgActivitiesCallback(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		if (error) {
			host.refreshView.onRefreshComplete();
			if (!host.firstPage) {
				// A failed load-more undoes its page increment, so the next pull asks for the same
				// page again.
				host.pageNo--;
			}
		} else {
			List<OrgActivitesBean> datas = JSONArray.parseArray(
					response.optString("data"), OrgActivitesBean.class);
			if (host.firstPage) {
				host.eventAdapter.setItems(datas);
			} else {
				host.eventAdapter.addItems(datas);
			}
			host.refreshView.onRefreshComplete();
			// A page of fewer than 10 items is taken as the last one, so only pull-down refresh
			// stays enabled; for example, 7 items turns load-more off.
			if (datas.size() < 10) {
				host.refreshView.setMode(Mode.PULL_FROM_START);
			} else {
				host.refreshView.setMode(Mode.BOTH);
			}

		}
	}

}
