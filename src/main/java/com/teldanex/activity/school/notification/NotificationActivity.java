/*
 * Shows the notices the current user has received, read from the local database by type 1 and
 * reloaded on every resume. A broadcast receiver is registered in initData and unregistered in
 * onDestroy. While the activity is resumed, it inserts each newly broadcast notice at the top of
 * the list. Tapping a row marks that notice read in the database and opens its detail web page in
 * HtmlActivity. Users whose notice privilege is above 1 also get a header menu with entries for a
 * new notice and for sent notices.
 */
package com.teldanex.activity.school.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.adapter.NoticeAdapter;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.PopBean;
import com.teldanex.view.DeleteListView;
import com.teldanex.view.HeadView;
import com.teldanex.view.popup.ListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName : NotificationActivity
 * Describe : 校内通知(我接收到的通知)
 */
public class NotificationActivity extends BaseActivity 
		implements AdapterView.OnItemClickListener, 
		DeleteListView.DeleteListListener {

	private HeadView headView;
	private DeleteListView listView;
	private TextView emptyText;
	private NoticeAdapter adapter;
	/**
	 * Built on the first tap of the header function button and reused after that.
	 */
	private ListPopup popupMenu;
	private BroadcastReceiver receiver;
	
	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notification);
		listView = (DeleteListView) findViewById(Id.notifition_listVeiw);
		headView = (HeadView) findViewById(Id.headview);
		listView.setOnItemClickListener(this);
		listView.setDeleteListioner(this);
		listView.setEmptyView(findViewById(Id.common_empty));
		emptyText = (TextView) findViewById(Id.common_empty_text);
	}

	@Override
	protected void initData() {
		registerNoticeReceiver();
		headView.setTitle("校内通知");
		headView.setBackListener(this);
		// The function button is wired only for privilege values above 1, so other users never
		// reach the popup menu.
		if (application.getUserInfo().getPrivilege().getNotice() > 1) {
			headView.setFuncListener(this);
		}
		adapter = new NoticeAdapter(this);
		listView.setAdapter(adapter);
		adapter.setDeleteListView(listView);
		emptyText.setText("您还没收到过任何通知哟！");
		emptyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		emptyText.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == Id.commont_head_back) {
			this.finish();
		} else if (v.getId() == Id.commont_head_func) {
			togglePopupMenu();
		}
	}
	
	private void togglePopupMenu() {
		// The menu, its listener and its two entries are set up once; later taps only show or hide
		// it.
		if (popupMenu == null) {
			popupMenu = new ListPopup(context);
			popupMenu.setOnItemClickListener(new NotificationMenuClickListener(this));
			List<PopBean> items = new ArrayList<PopBean>();
			items.add(new PopBean(Drawable2.ic_func_send, "新建通知"));
			items.add(new PopBean(Drawable2.ic_func_edit, "发布的通知"));
			popupMenu.setItems(items);
		}
		// The same button both opens and closes the menu, depending on whether it is showing at
		// that moment.
		boolean showing = popupMenu.isShowing();
		if (showing) {
			popupMenu.dismiss();
		} else {
			// The y offset moves the menu up by a third of the button height. For example, a 90px
			// button gives an offset of -30.
			popupMenu.showAsDropDown(headView.getFunc(), 0, -headView.getFunc().getHeight() / 3);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		NoticeBean notice = adapter.getItems().get(position);
		int noticeId = notice.getNoticeId();
		// The database record is marked read before the page opens, so the list reloaded in
		// onResume comes from the updated database.
		application.getDatabase().markNoticeRead(noticeId);
		StringBuffer url = new StringBuffer();
		url.append("http://html.campus.example/newHtml5/Notice/noticeDetail.html?");
		url.append("noticeId=");
		url.append(noticeId);
		url.append("&isSend=");
		// isSend=false marks this as a received notice. NotificationOfMeActivity builds the same
		// query with isSend=true.
		url.append(false);
		url.append("&isUpdateMessage=");
		url.append(2);
		url.append("&goBack=");
		url.append(2);
		url.append("&");
		HtmlActivity.start(context, url.toString());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume replaces the adapter items with the database contents, including any row the
		// receiver inserted earlier.
		loadNotices();
	}

	private void loadNotices() {
		List<NoticeBean> notices = application.getDatabase().getNoticesByType(1);
		adapter.setItems(notices);
	}

	@Override
	public boolean isDeletable(int position) {
		return true;
	}

	@Override
	public void onDelete(int position) {}
	
	@Override
	public void onBack() {}
	
	@Override
	protected void onDestroy() {
		unregisterNoticeReceiver();
		super.onDestroy();
	}
	
	private void registerNoticeReceiver() {
		receiver = new ReceiveBroadCast();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.teldanex.NEW_NOTIFICATION_ACTION");
		registerReceiver(receiver, filter);
	}
	
	private void unregisterNoticeReceiver() {
		// Skips unregistering when no receiver was ever created.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}
	
	public class ReceiveBroadCast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Broadcasts that arrive while the activity is paused are dropped, because the next
			// onResume reloads from the database anyway.
			if (isResumed) {
				// The notice arrives as a serializable extra under the key nb and goes to index 0,
				// the top of the list.
				NoticeBean notice = (NoticeBean) intent.getSerializableExtra("nb");
				adapter.insertItem(0, notice);
			}
		}
	}
	
}
