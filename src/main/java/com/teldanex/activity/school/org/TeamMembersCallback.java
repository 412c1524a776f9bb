/*
 * Loads one page of team members. Leaders are replaced on every load, while ordinary members are
 * appended during load-more and replaced otherwise.
 */
package com.teldanex.activity.school.org;

import com.alibaba.fastjson.JSONArray;
import com.teldanex.bean.TeamBean;
import com.teldanex.net.Callback;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

import org.json.JSONObject;

/**
 * 校园联盟=组织=会员列表获取回调
 */
class TeamMembersCallback extends Callback<JSONObject> {
	@Override
	public void onResult(boolean error, JSONObject response) {
		if (error) {
			// An error disables member editing and steps the page back after a failed load-more,
			// so a retry asks for the same page.
			host.memberEditButton.setEnabled(false);
			host.refreshScrollView.onRefreshComplete();
			if (host.loadingMore) {
				host.page--;
			}
		} else {
			String number = response.optJSONObject("data")
					.optJSONObject("info").optString("sum");
			// The label shows the title followed by the sum in parentheses; for example, a sum of
			// 12 gives 团队成员(12).
			host.teamCountView .setText(String.format("%s%S","团队成员","("+number+")"));
			JSONObject members = response.optJSONObject("data").optJSONObject(
					"members").optJSONObject("member");
			host.refreshScrollView.onRefreshComplete();
			// Both edit buttons are enabled only when the member object is present. Without it,
			// the leader and member lists are left untouched.
			if (members != null) {
				host.orgInfoEditButton.setEnabled(true);
				host.memberEditButton.setEnabled(true);
				List<TeamBean> leaders = JSONArray.parseArray(
						members.optString("leveltop"), TeamBean.class);
				host.leaderAdapter.setItems(leaders);
				List<TeamBean> common = JSONArray.parseArray(
						members.optString("levelbtm"), TeamBean.class);
				if (host.loadingMore) {
					host.memberAdapter.addItems(common);
				} else {
					host.memberAdapter.setItems(common);
				}
				// Pages hold up to 20 ordinary members. A shorter page turns off pull-up, so
				// load-more stops at the last page.
				if (common.size() < 20) {
					host.refreshScrollView
							.setMode(Mode.PULL_FROM_START);
				} else {
					host.refreshScrollView.setMode(Mode.BOTH);
				}
			}
		}
	}

	TeamMembersCallback(OrgInfoFragment host) {
		this.host = host;
	}

	private final OrgInfoFragment host;
}
