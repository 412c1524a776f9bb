/*
 * Handles the badge-count reply for ActivitesSettingActivity. The three sums under "data" are
 * stored on the activity's count fields, and each one drives one badge view. A positive sum shows
 * its badge with the number; anything else hides it.
 */
package com.teldanex.activity.find.act;

import android.view.View;

import com.teldanex.net.Callback;
import com.teldanex.utils.Logger;

import org.json.JSONObject;

class ActivityCountsCallback extends Callback<JSONObject> {
	final ActivitesSettingActivity activity;

	ActivityCountsCallback(ActivitesSettingActivity activitesSettingActivity) {
		this.activity = activitesSettingActivity;
	}

	@Override
	public void onResult(boolean running, JSONObject jsonObject) {
		// A true flag is ignored; only a finished reply updates the badges.
		if (!running) {
			Logger.debug(jsonObject.toString());
			if (jsonObject != null) {
				this.activity.enterCount = jsonObject.optJSONObject("data").optInt("entersum");
				this.activity.capCount = jsonObject.optJSONObject("data").optInt("capsum");
				this.activity.signCount = jsonObject.optJSONObject("data").optInt("signsum");
				// counts above 99 are shown as "99+"
				if (this.activity.enterCount > 0) {
					this.activity.auditDot.setVisibility(View.VISIBLE);
					this.activity.auditDot.setText(String.format("%s", new Object[]{this.activity.enterCount > 99 ? "99+" : new StringBuilder(String.valueOf(this.activity.enterCount)).toString()}));
				} else {
					// INVISIBLE rather than GONE keeps the badge's layout space.
					this.activity.auditDot.setVisibility(View.INVISIBLE);
				}
				if (this.activity.capCount > 0) {
					this.activity.checkedDot.setVisibility(View.VISIBLE);
					this.activity.checkedDot.setText(String.format("%s", new Object[]{this.activity.capCount > 99 ? "99+" : new StringBuilder(String.valueOf(this.activity.capCount)).toString()}));
				} else {
					this.activity.checkedDot.setVisibility(View.INVISIBLE);
				}
				if (this.activity.signCount > 0) {
					this.activity.signDot.setVisibility(View.VISIBLE);
					this.activity.signDot.setText(String.format("%s", new Object[]{this.activity.signCount > 99 ? "99+" : new StringBuilder(String.valueOf(this.activity.signCount)).toString()}));
					// This early return means the hide step below runs only for a sign sum of 0 or
					// less.
					return;
				}
				this.activity.signDot.setVisibility(View.INVISIBLE);
			}
		}
	}
}
