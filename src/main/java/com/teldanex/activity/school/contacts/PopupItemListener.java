/*
 * Connects the search popup to ContactsActivity. Each keyword change reruns filterContacts. A
 * chosen result opens the same screen a tap in the main list would, picked by the activity's
 * static mode.
 */
package com.teldanex.activity.school.contacts;

import android.content.Intent;

import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.bean.ContactsBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.popup.SearchListPopup;

class PopupItemListener implements SearchListPopup.SearchResultListener{

	final ContactsActivity activity;
	PopupItemListener(ContactsActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onKeywordChanged(String keyword) {
		activity.filterContacts(keyword);
	}

	@Override
	public void onItemSelected(Object result) {
		// The cast holds because filterContacts only puts ContactsBean objects into the result
		// list it gives the popup.
		ContactsBean bean=(ContactsBean) result;
		
		// 1001: 查看联系人信息, 1002: 查看课程表
		if(ContactsActivity.mode==1001){
			activity.startActivity(new Intent(activity.context,ContactsInfoActivity.class)
			.putExtra("name", bean.getName())
			.putExtra("tel", bean.getTel()));
		}else if(ContactsActivity.mode==1002){
			AppNavigator.getInstance().pushActivity(activity);
			activity.startActivity(
					new Intent(activity.context,CourseActivity.class)
					.putExtra("id", bean.getUserId())
					.putExtra("name", bean.getName()));
		}
	}
}
