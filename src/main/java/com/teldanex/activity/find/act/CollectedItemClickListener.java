/*
 * Opens ActivityDetail for a tapped saved row, choosing the voting page when voteName is non-empty
 * and the plain detail page otherwise. It passes activityId and userId from the row's top level,
 * not from activityInfo.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class CollectedItemClickListener implements AdapterView.OnItemClickListener {

	final CollectedActivityFragment fragment;

	CollectedItemClickListener(CollectedActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		JSONObject json = (JSONObject) parent.getItemAtPosition(position);
		if (json != null) {
			if (json.optString("voteName") != null
					&& !json.optString("voteName").equals("")) {
				// optInt returns 0 when activityId or userId is missing, so the detail screen then
				// receives 0.
				fragment.startActivity(new Intent(fragment.getActivity(), ActivityDetail.class)
						.putExtra("url",
								"http://campus.example:83/activity/acdevote.html")
						.putExtra("activityId",json.optInt("activityId"))
						.putExtra("userId",json.optInt("userId")));
			} else {
				fragment.startActivity(new Intent(fragment.getActivity(),
						ActivityDetail.class)
						.putExtra("url",
								"http://campus.example:83/activity/activedetail.html")
						.putExtra("activityId", json.optInt("activityId"))
						.putExtra("userId",json.optInt("userId")));
			}
		}
	}

}
