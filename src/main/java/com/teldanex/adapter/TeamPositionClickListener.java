/*
 * When clicked, calls the adapter's callback with false and the bound TeamBean. This is the same
 * call TeamNameClickListener makes, so the callback cannot tell the two apart.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.TeamBean;

class TeamPositionClickListener implements View.OnClickListener {

	final TeamGridAdapter adapter;
	private final TeamBean team;

	TeamPositionClickListener(TeamGridAdapter adapter, TeamBean team) {
		this.adapter = adapter;
		this.team = team;
	}

	@Override
	public void onClick(View v) {
		if (adapter.callback != null)
			adapter.callback.onResult(false, team);
	}
}
