/*
 * Loads all organisations for search suggestions and installs a fresh auto-complete adapter on the
 * search view.
 */
package com.teldanex.activity.school.org;

import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.AppResources;
import com.teldanex.bean.MapBean3;
import com.teldanex.net.Callback;

import java.util.List;

import org.json.JSONObject;

class OrgSearchSuggestCallback extends Callback<JSONObject> {
	OrgSearchSuggestCallback(OrgSearchActivity host) {
		this.host = host;
	}

	private final OrgSearchActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		host.dismissLoading();
		if (error) {
			// An error disables the search view, and no adapter is installed.
			host.searchView.setEnable(false);
		} else {
			List<MapBean3> allOrgs = JSONArray.parseArray(response
					.optString("data"), MapBean3.class);
			// The parsed list is stored as allOrgs, while the new ArrayAdapter is built over
			// host.suggestions, not over this list.
			host.allOrgs = allOrgs;
			host.suggestionAdapter = new ArrayAdapter<>(host.context,
					AppResources.Layouts.item_autotext, host.suggestions);
			host.searchView.setAutoCompleteAdapter(host.suggestionAdapter);
		}
	}
}
