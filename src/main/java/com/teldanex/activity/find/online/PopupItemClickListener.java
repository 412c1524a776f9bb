/*
 * Handles the function menu: the item's own stored position, not its row index, picks the action.
 * Value 0 opens the collected-courses list if the network check passes; other values do nothing.
 */
package com.teldanex.activity.find.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.PopBean;

class PopupItemClickListener implements AdapterView.OnItemClickListener {
	
	final OnlineActivity activity;
 
	PopupItemClickListener(OnlineActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (((PopBean) activity.funcMenu.getItems().get(position)).getPosition()) {
		case 0:
			if (activity.checkNetwork()) {
				activity.startActivity(new Intent(activity.context, OnlineMineActivity.class));
			}
			break;
		default:
			break;
		}
	}
}
