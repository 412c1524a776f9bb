/*
 * Hides the loading indicator and, only on success, shows the server's message as a toast. Errors
 * show nothing here.
 */
package com.teldanex.activity.school.org;

import com.teldanex.net.Callback;

import org.json.JSONObject;

class OrgListErrorCallback extends Callback<JSONObject> {
	OrgListErrorCallback(OrgListActivity host) {
		this.host = host;
	}
	
	private final OrgListActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		host.dismissLoading();
		if (!error) {
			host.showToast(response.optString("message"));
		}
	}
}
