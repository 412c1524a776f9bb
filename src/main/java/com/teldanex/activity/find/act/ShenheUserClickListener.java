/*
 * Opens the user info screen for a tapped audit row, passing the row's userId as the int extra
 * "id".
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.mine.UserInfoActivity;

import org.json.JSONObject;

/**
 * Listener when user item clicked.
 */
class ShenheUserClickListener implements AdapterView.OnItemClickListener{

	final ActivitesShenheActivity activity;
	
	ShenheUserClickListener(ActivitesShenheActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		JSONObject user = (JSONObject) parent.getItemAtPosition(position);
		// A null row opens nothing. A row without userId sends 0, since optInt falls back to 0.
		if (user != null) {
			activity.startActivity(new Intent(activity, UserInfoActivity.class)
				.putExtra("id", user.optInt("userId")));
		}
	}

}
