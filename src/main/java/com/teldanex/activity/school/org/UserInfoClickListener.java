/*
 * Opens OrgUserInfoActivity for a row's applicant, passing id, name, header and sex. These values
 * come from the row's JSON object and are captured when the row is bound.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

class UserInfoClickListener implements View.OnClickListener {
    ApplyListAdapter adapter;
    private final String userId;
    private final JSONObject info;
    private final int sex;

    UserInfoClickListener(ApplyListAdapter adapter, String userId, JSONObject info, int sex) {
        this.adapter = adapter;
        this.userId = userId;
        this.info = info;
        this.sex = sex;
    }

    @Override
    public void onClick(View v) {
        // userId is parsed into an int for the "id" extra, so Integer.parseInt throws
        // NumberFormatException if it is not decimal integer text.
        this.adapter.owner.startActivity(new Intent(this.adapter.owner.context, OrgUserInfoActivity.class).
                putExtra("id", Integer.parseInt(this.userId)).
                putExtra("name", this.info.optString("name")).
                putExtra("header", this.info.optString("header")).
                putExtra("sex", this.sex));
    }
}
