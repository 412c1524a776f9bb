/*
 * Runs a search: it shows the query in the search text, shows the refresh indicator, clears the
 * list and reloads from page 1.
 */
package com.teldanex.activity.find.online;

import com.teldanex.view.popup.SearchPopup;

class SortSelectCallback implements SearchPopup.SearchListener {
	
	final OnlineActivity activity;
 
	SortSelectCallback(OnlineActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onSearch(String query) {
		activity.searchText.setText(query);
		activity.listView.setRefreshing();
		activity.adapter.clearItems();
		activity.loadList(1); 
	}
}
