/*
 * When the row's avatar is tapped, opens the profile of the post's author, passing the adapter's
 * app and context along with the bean's user id.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.bean.CampusBean;
import com.teldanex.utils.ProfileNavigator;

class HeaderClickListener implements View.OnClickListener {

	final CampusAdapter adapter;
	private final CampusBean bean;

	HeaderClickListener(final CampusAdapter adapter, final CampusBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}
	
	@Override
	public void onClick(View v) {
		ProfileNavigator.openUserProfile(adapter.app, adapter.context, bean.getUserId());

	}

}
