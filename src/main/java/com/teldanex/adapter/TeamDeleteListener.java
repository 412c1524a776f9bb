/*
 * Reports a delete request for a member by calling the adapter's callback with true and the bound
 * TeamBean; it does nothing when no callback is set.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.TeamBean;

/** 删除组成员事件 */
class TeamDeleteListener implements View.OnClickListener {

	final TeamGridAdapter adapter;
	private final TeamBean team;

	TeamDeleteListener(TeamGridAdapter adapter, TeamBean team) {
		this.adapter = adapter;
		this.team = team;
	}

	@Override
	public void onClick(View v) {
		if (adapter.callback != null)
			adapter.callback.onResult(true, team);
	}
}
