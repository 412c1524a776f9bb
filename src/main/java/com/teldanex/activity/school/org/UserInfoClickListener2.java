/*
 * Opens OrgUserInfoActivity for one applicant. It passes the numeric id, plus the name and header
 * from the row's JSON and the sex captured at bind time.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;

import org.json.JSONObject;

/**
 * 个人信息监听函数
 */
class UserInfoClickListener2 implements View.OnClickListener {
    final ApplyListAdapter2 owner;
    private final String uid;
    private final JSONObject item;
    private final int sex;

    UserInfoClickListener2(ApplyListAdapter2 _owner, String str, JSONObject obj, int sex) {
        owner = _owner;
        this.uid = str;
        this.item = obj;

        this.sex = sex;
    }

    @Override
    public void onClick(View v) {
        // uid must be a decimal integer string; otherwise Integer.parseInt throws
        // NumberFormatException.
        owner.owner.startActivity(new Intent(owner.owner.context, OrgUserInfoActivity.class).putExtra("id", Integer.parseInt(uid)).putExtra("name", item.optString("name")).putExtra("header", item.optString("header")).putExtra("sex", sex));
    }


}
