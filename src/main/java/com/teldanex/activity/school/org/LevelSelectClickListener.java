/*
 * When a level entry is picked, asks the fragment to search members for the member captured at
 * construction.
 */
package com.teldanex.activity.school.org;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.MapBean2;
import com.teldanex.bean.TeamBean;

class LevelSelectClickListener implements AdapterView.OnItemClickListener {
	LevelSelectClickListener(OrgInfoFragment host, TeamBean member) {
		this.host = host;
		this.member = member;
	}

	private final OrgInfoFragment host;
	private final TeamBean member;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The id and level come from the tag on the parent, not from the tapped row, so the parent
		// must carry a MapBean2 tag.
		MapBean2 map = (MapBean2) parent.getTag();
		host.searchMembers(member.getUserId(), map.getId(), member.getBeforepId(), map.getLevel());
	}

}
