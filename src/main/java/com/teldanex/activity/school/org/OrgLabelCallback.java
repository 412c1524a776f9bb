/*
 * Decides how joining proceeds after a club's labels are fetched: with at least one label it opens
 * LabelActivity for a choice; otherwise it joins directly with no label.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;

import com.teldanex.net.Callback;

import org.json.JSONArray;
import org.json.JSONObject;

class OrgLabelCallback extends Callback<JSONObject> {
    final OrgDetailActivity3 activity;

    OrgLabelCallback(OrgDetailActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean error, JSONObject res) {
        if (!error) {
            JSONArray labels = res.optJSONArray("data");
            if (labels != null && labels.length() >= 1) {
                // Request code 10001 identifies the label pick in the activity's result handling,
                // and the labels travel as JSON text.
                activity.startActivityForResult(new Intent(activity.context, LabelActivity.class).putExtra("clubId", activity.clubId).putExtra("labels", labels.toString()), 10001);
            } else {
                // An absent or empty data array skips the label picker.
                activity.joinWithLabel(null);
            }
        }
    }
}
