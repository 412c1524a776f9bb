/*
 * After a member action, reloads that member's page when the result equals 1.
 */
package com.teldanex.activity.school.org;

import com.teldanex.bean.TeamBean;
import com.teldanex.net.Callback;

class TeamBeanActionCallback extends Callback<Integer> {
	TeamBeanActionCallback(OrgInfoFragment host, TeamBean member) {
		this.host = host;
		this.member = member;
	}

	private final OrgInfoFragment host;
	private final TeamBean member;

	@Override
	public void onResult(boolean error, Integer response) {
		if (response == 1) {
			host.loadMemberPage(member.getUserId());
		}
		// The action dialog is dismissed for every result, including failures and results other
		// than 1.
		host.memberActionDialog.dismiss();
	}

}
