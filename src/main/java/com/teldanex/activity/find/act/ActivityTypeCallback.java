/*
 * Stores the filter options from a result. The reply's typeMap, timeMap and scopeMap strings go
 * into an ActivitesTypeBean that is handed to the FilterManager singleton. The filter menu is
 * shown again if the activity has already built its popup.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ActivitesTypeBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.FilterManager;

import org.json.JSONObject;

class ActivityTypeCallback extends DefaultResultListener {
	final ActivitesActivity activity;

	ActivityTypeCallback(ActivitesActivity activitesActivity) {
		this.activity = activitesActivity;
	}

	@Override
	public void onResult(Result result) {
		try {
			ActivitesTypeBean activitesTypeBean = new ActivitesTypeBean();
			JSONObject obj = new JSONObject(result.getObj().toString());
			activitesTypeBean.setTypeMap(obj.optString("typeMap"));
			activitesTypeBean.setTimeMap(obj.optString("timeMap"));
			activitesTypeBean.setScopeMap(obj.optString("scopeMap"));
			FilterManager.getInstance().setActivityType(activitesTypeBean);
			if (this.activity.filterPopup != null) {
				this.activity.showFilterMenu();
			}
		} catch (Exception e) {
			// An exception before the hand-off to FilterManager is printed and skips the rest,
			// leaving FilterManager unchanged.
			e.printStackTrace();
		}
	}
}
