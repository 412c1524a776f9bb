/*
 * On success, replaces the fragment's memberList with the data array parsed into MapBean2 items.
 * On error, the old list stays as it is.
 */
package com.teldanex.activity.school.org;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.MapBean2;
import com.teldanex.net.Callback;

import org.json.JSONObject;

class MapListCallback extends Callback<JSONObject> {
	MapListCallback(OrgInfoFragment host) {
		this.host = host;
	}

	private final OrgInfoFragment host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		if (!error) {
			host.memberList = JSONArray.parseArray(response
					.optString("data"), MapBean2.class);
		}
	}
}
