package com.teldanex.activity.find.bazaar;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.teldanex.utils.AppNavigator;

/**
 * Handles taps on the commodity's function menu: open the release screen with
 * the current item, take it offline, or mark it sold.
 */
class BazaarInfoItemClickListener implements OnItemClickListener {

	final BazaarInfoActivity activity;

	BazaarInfoItemClickListener(BazaarInfoActivity activity) {
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget
	 * .AdapterView, android.view.View, int, long)
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Every menu choice needs the network, so nothing happens when the check fails.
		if (!activity.checkNetwork()) {
			return;
		}

		// Positions follow the menu order: 0 opens the release screen, 1 sends offline, 2 sends
		// sold; any other position does nothing.
		switch (position) {
		// The release screen is started for a result under request code 10000.
		case 0:
			// Opens the release screen with the current item (type 2).
			AppNavigator.getInstance().launchIntent(activity.application, activity.context, 10000,
					new Intent(activity.context, BazaarReleaseActivity.class)
							.putExtra("list", activity.commodity).putExtra("type", 2));
			break;
		case 1:
			activity.updateStatus("offline");
			break;
		case 2:
			activity.updateStatus("sold");
			break;
		}
	}
}
