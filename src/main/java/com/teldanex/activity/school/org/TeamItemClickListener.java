/*
 * Opens OrgDetailActivity2 for the team tapped in the my-teams grid of OrganizationActivity,
 * passing the team id as clubId.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.TeamBean;

/**
 * 校园联盟-我加入/管理的团团-组织默认选择监听器
 */
class TeamItemClickListener implements AdapterView.OnItemClickListener {
	TeamItemClickListener(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// When getItemAtPosition yields null, the click is ignored.
		TeamBean bean = (TeamBean) parent.getItemAtPosition(position);
		if (bean != null) {
			host.startActivity(new Intent(host.context,
					OrgDetailActivity2.class).putExtra("clubId", bean.getId()));
		}
	}

}
