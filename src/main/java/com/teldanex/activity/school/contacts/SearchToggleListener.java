/*
 * Opens the search popup when the search animation reports the layout as not closed; a closed
 * report does nothing.
 */
package com.teldanex.activity.school.contacts;

import com.teldanex.utils.ExpandAnimation;

class SearchToggleListener implements ExpandAnimation.OnExpandListener{

	final ContactsActivity activity;
	SearchToggleListener(ContactsActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onExpandChanged(boolean isClosed) {
		if(!isClosed)
			activity.toggleSearchPopup();
	}
}
