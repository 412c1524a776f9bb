/*
 * Splits the organisation data response into the top list, shown to everyone, and the user's own
 * teams.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.OrgBean;
import com.teldanex.bean.TeamBean;
import com.teldanex.net.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

class OrganizationDataCallback extends Callback<JSONObject> {
	@Override
	public void onResult(boolean error, JSONObject response) {
		if (!error) {
			//组织列表
			host.orgAdapter.setItems(JSON.parseArray(response.optJSONObject("data")
					.optJSONArray("top").toString(), OrgBean.class));
			//我的组织
			if(host.level == -1) {
				// A level of -1 hides the whole my-organisations section, and the self array is
				// not read.
				host.myOrgLayout.setVisibility(View.GONE);
			}else {
				host.myOrgLayout.setVisibility(View.VISIBLE);
				JSONArray myOrgs = response.optJSONObject("data").optJSONArray(
						"self");
				// A missing or empty self array shows the join prompt instead of the grid.
				// Otherwise, the grid gets the array parsed as TeamBean items.
				if (myOrgs != null && myOrgs.length() > 0) {
					host.mineOrgGrid.setVisibility(View.VISIBLE);
					host.joinOrgLayout.setVisibility(View.GONE);
					host.mineOrgAdapter.setItems(JSON.parseArray(myOrgs
							.toString(), TeamBean.class));
				} else {
					host.mineOrgGrid.setVisibility(View.GONE);
					host.joinOrgLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	OrganizationDataCallback(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

}
