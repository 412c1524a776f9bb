/*
 * Reports a tap on a member's position text by calling the adapter's callback with false and the
 * bound TeamBean; it does nothing without a callback.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.TeamBean;

class TeamNameClickListener implements View.OnClickListener {

	final TeamGridAdapter adapter;
	private final TeamBean team;

	TeamNameClickListener(TeamGridAdapter adapter, TeamBean team) {
		this.adapter = adapter;
		this.team = team;
	}

	@Override
	public void onClick(View v) {
		if (adapter.callback != null)
			adapter.callback.onResult(false, team);
	}
}
