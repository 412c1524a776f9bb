/*
 * Opens ActivityDetail for a tapped hot activity, passing a page address plus the activity and
 * user ids from the item. Items with a non-empty voteName get the vote page; all others get the
 * detail page.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class HotItemClickListener implements AdapterView.OnItemClickListener {
	final HotActivityFragment fragment;
	HotItemClickListener(HotActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// List positions run one ahead of items, so tapping position 1 opens items[0].
		JSONObject object = fragment.items.get(position - 1);
		if (object != null) {
			// A missing voteName reads as empty and falls to the detail page.
			if(object.optString("voteName") != null && 
					!object.optString("voteName").equals("")){
				fragment.startActivity(new Intent(fragment.getActivity(), ActivityDetail.class)
						.putExtra("url", "http://app.campus.example:83/activity/acdevote.html")
						.putExtra("activityId", object.optInt("activityId"))
						.putExtra("userId", object.optInt("userId")));
			} else{
			fragment.startActivity(new Intent(fragment.getActivity(), ActivityDetail.class)
					.putExtra("url", "http://app.campus.example:83/activity/activedetail.html")
					.putExtra("activityId", object.optInt("activityId"))
					.putExtra("userId", object.optInt("userId")));
			}
		}
	}

}
