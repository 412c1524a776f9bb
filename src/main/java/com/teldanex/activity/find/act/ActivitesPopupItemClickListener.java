/*
 * Turns a tap on a popup menu row into a screen launch, but only while the application reports a
 * network connection. The row's bean is read from the activity's popup items by adapter position.
 * The bean's own stored value, not the adapter index, picks the target: 0 opens the add screen
 * with type 1, and 1, 2 or 3 open the mine screen with that value as type. Any other value does
 * nothing.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.PopBean;
import com.teldanex.utils.AppNavigator;

/**
 * Listener when item in popup clicked.
 */
class ActivitesPopupItemClickListener implements AdapterView.OnItemClickListener{

	final ActivitesActivity activity;
	
	ActivitesPopupItemClickListener(ActivitesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Nothing happens unless the network is connected.
		if (activity.application.isNetworkConnected()) {
			PopBean pop = activity.funcPopup.getItems().get(position);
			// Example: a row at adapter position 0 whose bean holds 2 opens the mine screen with
			// type 2.
			int type = pop.getPosition();
			switch (type) {
			case 0:
				AppNavigator.getInstance().launchIntent(activity.application, activity.context, 
						new Intent(activity.context, ActivitesAddActivity.class).putExtra("type", 1));
				break;
			case 1:
				AppNavigator.getInstance().launchIntent(activity.application, activity.context, 
						new Intent(activity.context, ActivitesMineActivity.class).putExtra("type", type));
				break;
			case 2:
				AppNavigator.getInstance().launchIntent(activity.application, activity.context, 
						new Intent(activity.context, ActivitesMineActivity.class).putExtra("type", type));
				break;
			case 3:
				AppNavigator.getInstance().launchIntent(activity.application, activity.context, 
						new Intent(activity.context, ActivitesMineActivity.class).putExtra("type", type));
				break;
			default:
				break;
			}
		}
	}
}
