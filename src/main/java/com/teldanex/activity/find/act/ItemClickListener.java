/*
 * Opens UserInfoActivity for the tapped row, passing the record's userId as an int extra named
 * "id".
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.mine.UserInfoActivity;

import org.json.JSONObject;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final ActivitesYiChangActivity activity;

    ItemClickListener(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
        // The adapter view returns the record from the adapter; a null record is ignored.
        JSONObject student = (JSONObject) av.getItemAtPosition(position);

        if (student != null) {
            // optInt yields 0 when userId is missing or not numeric, so such a row passes id 0.
            activity.startActivity(new Intent(activity, UserInfoActivity.class).putExtra("id", student.optInt("userId")));
        }
    }
}
