/*
 * Delivers the contacts request's outcome to ContactsActivity. On success it hides the loading
 * indicator and shows the list. On failure it hides the indicator and toasts the message object's
 * text. Retrying depends on the activity's network check.
 */
package com.teldanex.activity.school.contacts;

import com.teldanex.bean.ContactsBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.ApiCallback;
import com.teldanex.utils.ListUtils;

import java.util.List;

class ContactsCallback extends ApiCallback{

	final ContactsActivity activity;
	ContactsCallback(ContactsActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onNewResult(ResultNew result) {
		activity.dismissLoading();
		
		List<ContactsBean> l=(List<ContactsBean>) result.getObj();
		// When ListUtils reports the list empty, showContacts is skipped, so only the loading
		// indicator changes.
		if(!ListUtils.isEmpty(l)){
			activity.showContacts(l);
		}
	}
	
	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}
	
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
