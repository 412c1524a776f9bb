/*
 * Handles a tap on a catalog row: it records that entry as the activity's selected catalog and
 * then asks the activity to report a browse.
 */
package com.teldanex.activity.find.online;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.CatalogBean;

class CatalogItemClickListener implements AdapterView.OnItemClickListener{
	
	final OnlineInfoActivity activity;
 
	CatalogItemClickListener(OnlineInfoActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The adapter index is position minus one, so the row at position 1 maps to item 0.
		activity.selectedCatalog=(CatalogBean) activity.catalogAdapter.getItems().get(position-1);
		
		activity.updateBrowseCount();
	}
}
