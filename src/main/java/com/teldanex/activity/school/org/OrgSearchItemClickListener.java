/*
 * Opens OrgDetailActivity3 for the organisation tapped in the search results, passing its id as
 * clubId.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.OrgBean;

/**
 * 校园联盟-搜索组织-组织选择监听器
 */
class OrgSearchItemClickListener implements AdapterView.OnItemClickListener {
	OrgSearchItemClickListener(OrgSearchActivity host) {
		this.host = host;
	}

	private final OrgSearchActivity host;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// When getItemAtPosition yields null, the click is ignored and nothing is started.
		OrgBean bean = (OrgBean) parent.getItemAtPosition(position);
		if (bean != null) {
			host.startActivity(new Intent(host.context,
					OrgDetailActivity3.class).putExtra("clubId", bean.getId()));
		}
	}

}
