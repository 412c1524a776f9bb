/*
 * Opens UserInfoActivity for a tapped row, passing the row's userId as the int extra "id".
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.mine.UserInfoActivity;

import org.json.JSONObject;

class StudentItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivitesCheckedActivity activity;

	StudentItemClickListener(ActivitesCheckedActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adpterView, View view, int position, long row)
	{
		// getItemAtPosition resolves the list's own position. A row with no JSON item opens
		// nothing. optInt turns a missing or non-numeric userId into 0.
		JSONObject item = (JSONObject) adpterView.getItemAtPosition(position);
		if (item != null)
			this.activity.startActivity(new Intent(this.activity, UserInfoActivity.class).putExtra("id", item.optInt("userId")));
	}
}
