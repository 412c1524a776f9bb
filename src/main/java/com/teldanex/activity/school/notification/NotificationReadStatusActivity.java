/*
 * Shows the read status of one notice. The notice id from the id extra is posted to the server,
 * and the returned ReadStatusBean list, under key obj, goes to NotificationReadStatusCallback.
 * readStatusList is package-visible and not assigned in this class, so onChildClick relies on it
 * being set once the data arrives. Each group in the expandable list matches one ReadStatusBean,
 * and each child matches one entry of its user status list. Tapping a child opens
 * ContactsInfoActivity with that user's name and tel.
 */
package com.teldanex.activity.school.notification;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.school.contacts.ContactsInfoActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.ReadStatusBean;
import com.teldanex.bean.ReadStatusStepBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;

import java.util.List;

/**
 * ClassName : NotificationReadStatusActivity
 * Describe : 通知阅读状态
 *
 */
public class NotificationReadStatusActivity extends BaseActivity 
	implements ExpandableListView.OnChildClickListener {

	private HeadView headView;
	ExpandableListView listView;
	
	/**
	 * The expandable list's group positions index into this list, and its child positions index
	 * into each entry's status list.
	 */
	List<ReadStatusBean> readStatusList;
	private int noticeId;

	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notification_readstatus);
		headView = (HeadView) findViewById(Id.headview);
		listView = (ExpandableListView) findViewById(Id.read_status_expandeablelist);
		headView.setBackListener(this);
	}

	@Override
	protected void initData() {
		noticeId = getIntent().getExtras().getInt("id");
		headView.setTitle("阅读情况");
		listView.setOnChildClickListener(this);
		loadReadStatus();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == Id.commont_head_back) {
			this.finish();
		}
	}

	private void loadReadStatus() {
		showLoading("正在加载...");
		RequestParams params = new RequestParams();
		params.putInt("noticeId", noticeId);
		ResultRequest.postList("http://web.campus.example/school/rest/notice/getNoticeReadDetail", 
				params.getParams(), ReadStatusBean.class, 
				new NotificationReadStatusCallback(this), "obj");
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// The adapter's groups and children must follow readStatusList and its entries in the same
		// order, or the wrong contact opens.
		ReadStatusBean status = readStatusList.get(groupPosition);
		List<ReadStatusStepBean> nqps = status.getNoticeUserStatusDTOs();
		ReadStatusStepBean nqp = nqps.get(childPosition);
		Intent intent = new Intent(context, ContactsInfoActivity.class)
				.putExtra("name", nqp.getUsername())
				.putExtra("tel", nqp.getTel());
		AppNavigator.getInstance().launchIntent(application, context, intent);
		// Returning true marks the child click as handled.
		return true;
	}

}
