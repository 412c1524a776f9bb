/*
 * Opens OrgDetailActivity2 for the tapped organisation, passing the organisation's id as the
 * clubId extra.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.OrgBean;

/**
 * 校园联盟-所有组织-item选择监听器
 */
class OrgItemClickListener implements AdapterView.OnItemClickListener {
	OrgItemClickListener(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// When getItemAtPosition yields null, the click is ignored and no screen is opened.
		OrgBean bean = (OrgBean) parent.getItemAtPosition(position);
		if (bean != null) {
			host.startActivity(new Intent(host.context,
					OrgDetailActivity2.class).putExtra("clubId", bean.getId()));
		}
	}

}
