/*
 * Opens the tapped organisation activity of OrganizationActivity2 in ActivityDetail, passing its
 * activity id and a page address chosen by its vote field.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.find.act.ActivityDetail;
import com.teldanex.bean.OrgActivitesBean;

/**
 * 校园联盟-组织活动item选择监听器
 */
class OrgActivityItemClickListener2 implements AdapterView.OnItemClickListener {
	OrgActivityItemClickListener2(OrganizationActivity2 host) {
		this.host = host;
	}

	private final OrganizationActivity2 host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's bean is read from the adapter, and a null item does nothing.
		OrgActivitesBean bean = (OrgActivitesBean) parent
				.getItemAtPosition(position);
		if (bean != null) {
			// A non-null, non-empty vote value opens the voting page. A null or empty value opens
			// the plain detail page. Both pass activityId.
			if (bean.getVote() != null && !bean.getVote().equals("")) {
				host.startActivity(new Intent(host.context,
						ActivityDetail.class).putExtra("url",
						"http://app.campus.example:83/activity/acdevote.html")
						.putExtra("activityId", bean.getActivityId()));
			} else {
				host.startActivity(new Intent(host.context,
						ActivityDetail.class).putExtra("url",
						"http://app.campus.example:83/activity/activedetail.html")
						.putExtra("activityId", bean.getActivityId()));
			}
		}
	}

}
