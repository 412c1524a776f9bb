/*
 * Closes the given ContactsInfoActivity whenever a click arrives; it is installed as that screen's
 * header back listener.
 */
package com.teldanex.activity.school.contacts;

import android.view.View;

class BackClickListener implements View.OnClickListener{

	final ContactsInfoActivity activity;
	BackClickListener(ContactsInfoActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
