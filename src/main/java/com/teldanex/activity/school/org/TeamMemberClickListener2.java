/*
 * Opens OrgUserInfoActivity for the tapped team member of the fragment, passing the member's
 * details as extras.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.TeamBean;

/**
 * 校园联盟=组织=成员选择监听器
 */
class TeamMemberClickListener2 implements AdapterView.OnItemClickListener {
	TeamMemberClickListener2(OrgInfoFragment host) {
		this.host = host;
	}

	private final OrgInfoFragment host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		TeamBean bean = (TeamBean) parent.getItemAtPosition(position);
		if (bean != null) {
			// The name, position, header and sex extras are shown directly by the profile screen,
			// and the id is used to fetch the rest, so each extra must be set here.
			Intent intent = new Intent(host.context, OrgUserInfoActivity.class);
			intent.putExtra("id", bean.getUserId());
			intent.putExtra("position", bean.getPosition());
			intent.putExtra("name", bean.getName());
			intent.putExtra("header", bean.getHeader());
			intent.putExtra("sex", bean.getSex());
			host.startActivity(intent);

		}
	}

}
