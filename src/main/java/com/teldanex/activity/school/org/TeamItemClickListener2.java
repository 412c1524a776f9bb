/*
 * Opens OrgDetailActivity3 for the team tapped in OrganizationActivity2's my-teams grid, passing
 * the team id as clubId.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.TeamBean;

/**
 * 校园联盟-我加入/管理的团团-组织默认选择监听器
 */
class TeamItemClickListener2 implements AdapterView.OnItemClickListener {
	TeamItemClickListener2(OrganizationActivity2 host) {
		this.host = host;
	}

	private final OrganizationActivity2 host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// When getItemAtPosition yields null, the click is ignored.
		TeamBean bean = (TeamBean) parent.getItemAtPosition(position);
		if (bean != null) {
			host.startActivity(new Intent(host.context,
					OrgDetailActivity3.class).putExtra("clubId", bean.getId()));
		}
	}

}
