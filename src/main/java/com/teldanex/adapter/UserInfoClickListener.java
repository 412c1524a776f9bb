/*
 * Opens OrgUserInfoActivity for an applicant row, started from the adapter's context.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.school.org.OrgUserInfoActivity;
import com.teldanex.bean.ApplyBean;

class UserInfoClickListener implements View.OnClickListener {
    final ApplyListAdapter adapter;
    private final ApplyBean bean;

    UserInfoClickListener(ApplyListAdapter adapter, ApplyBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The user id, name, header and sex are passed as extras under the keys id, name, header
        // and sex.
        adapter.context.startActivity(new Intent(adapter.context, OrgUserInfoActivity.class)
                .putExtra("id", bean.getUserId())
                .putExtra("name", bean.getName())
                .putExtra("header", bean.getHeader()).putExtra("sex", bean.getSex()));
    }
}
