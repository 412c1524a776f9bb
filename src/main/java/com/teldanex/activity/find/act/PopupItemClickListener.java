/*
 * Turns a tapped menu item into a refresh broadcast carrying a hold code and the pager's current
 * page. Nothing happens while checkNetwork() is false.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.PopBean;

class PopupItemClickListener implements AdapterView.OnItemClickListener
{
	final ActivitesActivity2 activity;

	PopupItemClickListener(ActivitesActivity2 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (this.activity.checkNetwork())
		{
			// Menu positions map as -1 to -2, 0 to 1, 1 to 2 and 2 to 3, so position 1 sends hold
			// 2. Position 3 opens the date picker instead and, like any other value, leaves hold
			// at -1, so no broadcast is sent.
			int hold = -1;
			switch (((PopBean)this.activity.popupMenu.getItems().get(position)).getPosition())
			{
			case -1:
				hold = -2;
				break;
			case 2:
				hold = 3;
				break;
			case 1:
				hold = 2;
				break;
			case 0:
				hold = 1;
				break;
			case 3:
				// handled by the activity itself, no refresh broadcast
				this.activity.showDatePicker();
			default:
			}

			if (hold != -1)
			{
				this.activity.sendBroadcast(new Intent("refrsh_action").putExtra("hold", hold).putExtra("currentpositon", this.activity.viewPager.getCurrentItem()));
			}
		}
	}
}
