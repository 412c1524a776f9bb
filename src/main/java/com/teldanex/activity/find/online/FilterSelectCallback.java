/*
 * Applies a confirmed filter: it clears the search text, takes the first choice's value as the
 * category index, and reloads the list from page 1.
 */
package com.teldanex.activity.find.online;

import com.teldanex.bean.FifterBean;
import com.teldanex.view.popup.FilterPopup;

import java.util.List;

class FilterSelectCallback implements FilterPopup.FilterListener {
	
	final OnlineActivity activity;
 
	FilterSelectCallback(OnlineActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onFilterConfirmed(List<FifterBean> choices) {
		activity.searchText.setText("");
		// Integer.valueOf throws on a non-numeric value, and an empty choices list also throws.
		activity.categoryIndex=Integer.valueOf(choices.get(0).getValue());
		activity.adapter.clearItems();
		activity.listView.setRefreshing();
		activity.loadList(1);
	}
}
