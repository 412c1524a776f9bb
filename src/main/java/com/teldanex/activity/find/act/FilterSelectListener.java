/*
 * Applies a chosen search key. It is written into the search box, the adapter is emptied, the list
 * is set refreshing, and loadActivities is called with 1.
 */
package com.teldanex.activity.find.act;

import com.teldanex.view.popup.SearchPopup;

class FilterSelectListener implements SearchPopup.SearchListener
{
	final ActivitesActivity activity;

	FilterSelectListener(ActivitesActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSearch(String key)
	{
		this.activity.searchText.setText(key);
		// Clearing first keeps rows from the earlier key out of the new load.
		this.activity.adapter.clearItems();
		this.activity.listView.refresh();
		this.activity.loadActivities(1);
	}
}
