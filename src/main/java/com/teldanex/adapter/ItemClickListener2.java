/*
 * Forwards a row tap to the adapter's item click listener, if one is set, passing only the
 * position; the parent, view and id arguments are null, null and 0.
 */
package com.teldanex.adapter;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {

	final CampusAdapter adapter;
	private final int position;

	ItemClickListener2(final CampusAdapter adapter, final int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if (adapter.itemClickListener != null) {
			adapter.itemClickListener.onItemClick(null, null, position, 0);
		}

	}

}
