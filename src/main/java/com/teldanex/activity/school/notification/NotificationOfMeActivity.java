/*
 * Lists the notices the user has sent, read from the local database by type 0, and offers a header
 * add button that opens NotificationSendActivity. On the first resume only, it also posts the
 * comma-joined ids of those notices to the server, and NotificationOfMeCallback receives the
 * returned list. refreshList is package-visible, so that callback can call it. Rows open the
 * notice detail web page with isSend=true. onActivityResult copies a returned unread count into
 * the row at selectedPosition.
 */
package com.teldanex.activity.school.notification;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.adapter.NoticeAdapter2;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.NoticeBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.ListUtils;
import com.teldanex.view.HeadView;

import java.util.List;

/**
 * ClassName : NotificationOfMeActivity
 * Describe : 已发送的通知
 *
 */
public class NotificationOfMeActivity extends BaseActivity
		implements AdapterView.OnItemClickListener {

	private HeadView headView;
	private ListView listView;
	private TextView emptyText;
	private NoticeAdapter2 adapter;
	
	private final static int REQUEST_CODE = 10000;
	/**
	 * -1 means no row is selected; onActivityResult ignores results while it holds -1.
	 */
	private int selectedPosition = -1;
	/**
	 * Only the first onResume asks the server; the flag is cleared before that refresh runs.
	 */
	private boolean firstResume = true;
	
	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notification_of_me);
		headView = (HeadView) findViewById(Id.headview);
		listView = (ListView) findViewById(Id.notifition_of_me_listVeiw);
		headView.setBackListener(this);
		headView.setFuncIcon(Drawable2.ic_add, this);
		listView.setOnItemClickListener(this);
		listView.setEmptyView(findViewById(Id.common_empty));
		emptyText = (TextView) findViewById(Id.common_empty_text);
	}

	@Override
	protected void initData() {
		headView.setTitle("已发送通知");
		adapter = new NoticeAdapter2(this);
		listView.setAdapter(adapter);
		emptyText.setText("您还没发送过任何通知哟！");
		emptyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == Id.commont_head_back) {
			this.finish();
		} else if (v.getId() == Id.commont_head_func) {
			Intent intent = new Intent(context, NotificationSendActivity.class);
			AppNavigator.getInstance().launchIntent(application, context, intent);
		}
	}

	private void loadSentNotices(String ids) {
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		params.putString("noticeIdArray", ids);
		ResultRequest.postList("http://web.campus.example/school/rest/notice/getMySendNotice", params.getParams(),
				NoticeBean.class, new NotificationOfMeCallback(this), "noticeDetailDTOs");
	}
	
	/**
	 * The adapter always gets the database list first; fetch only adds the server request on top
	 * of that.
	 */
	void refreshList(boolean fetch) {
		List<NoticeBean> notices = application.getDatabase().getNoticesByType(0);
		adapter.setItems(notices);
		if (!ListUtils.isEmpty(notices) && fetch) {
			// Joins the ids with commas and drops the trailing one. For example, ids 5, 8 and 13
			// become "5,8,13".
			StringBuffer sb = new StringBuffer();
			for (NoticeBean notice : notices) {
				int noticeId = notice.getNoticeId();
				sb.append(noticeId);
				sb.append(",");
			}
			// A non-empty list yields at least one id and a comma, so this holds whenever the loop
			// ran.
			if (sb.length() > 1) {
				sb.deleteCharAt(sb.length() - 1);
				loadSentNotices(sb.toString());
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (firstResume) {
			firstResume = false;
			refreshList(true);
		} else {
			refreshList(false);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Acts only when all three checks pass. The count is read from the unreadNum extra, which
		// NotificationDetailsActivity returns for type 0.
		if (resultCode == RESULT_OK && requestCode == REQUEST_CODE && selectedPosition != -1) {
			List<NoticeBean> notices = adapter.getItems();
			NoticeBean notice = notices.get(selectedPosition);
			int unreadNum = data.getExtras().getInt("unreadNum");
			notice.setUnreadNum(unreadNum);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NoticeBean notice = adapter.getItems().get(position);
		int noticeId = notice.getNoticeId();
		StringBuffer url = new StringBuffer();
		url.append("http://html.campus.example/newHtml5/Notice/noticeDetail.html?");
		url.append("noticeId=");
		url.append(noticeId);
		url.append("&isSend=");
		// true marks a sent notice; otherwise the URL matches the one NotificationActivity builds.
		url.append(true);
		url.append("&isUpdateMessage=");
		url.append(2);
		url.append("&goBack=");
		url.append(2);
		url.append("&");
		HtmlActivity.start(context, url.toString());
	}
	
}
