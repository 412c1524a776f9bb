/*
 * Opens OrgUserInfoActivity for the applicant whose card was clicked, passing the id, name, header
 * and sex that the profile screen reads from its intent.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

class UserCardClickListener implements View.OnClickListener {
    private final String userId;
    private final JSONObject userJson;
    private final int sex;

    final ApplicantAdapter adapter;

    UserCardClickListener(ApplicantAdapter adapter, String id, JSONObject json, int sex) {
        this.adapter = adapter;
        userId = id;
        userJson = json;
        this.sex = sex;
    }

    @Override
    public void onClick(View v) {
        // userId must be a decimal integer string, or parseInt throws NumberFormatException; it is
        // sent as an int to match the profile's getInt("id").
        adapter.activity.startActivity(new Intent(
                adapter.activity.context,
                OrgUserInfoActivity.class)
                .putExtra("id", Integer.parseInt(userId))
                .putExtra("name",
                        userJson.optString("name"))
                .putExtra("header",
                        userJson.optString("header")).putExtra("sex", sex));
    }
}
