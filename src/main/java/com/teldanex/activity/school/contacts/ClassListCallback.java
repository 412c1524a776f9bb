/*
 * Receives the class-list request's outcome for ContactsClassActivity. On success it hides the
 * loading indicator and hands the list to the activity's adapter. On failure it hides the
 * indicator and toasts the message object's text. Whether a retry happens depends on the
 * activity's network check.
 */
package com.teldanex.activity.school.contacts;

import com.teldanex.bean.ContactsClassBean;
import com.teldanex.bean.Result;
import com.teldanex.net.ApiCallback;

import java.util.List;

class ClassListCallback extends ApiCallback{
	final ContactsClassActivity activity;
	ClassListCallback(ContactsClassActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public void onResult(Result result) {
		activity.dismissLoading();
		
		List<ContactsClassBean> l=(List<ContactsClassBean>) result.getObj();
		activity.adapter.setItems(l);
	}
	
	@Override
	public void onFailureResult(Result result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}
	
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
