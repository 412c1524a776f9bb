/*
 * Lets the user pick which class groups receive a notice. The groups and their members live in the
 * static receiptGroups list, so NotificationClassActivity edits the same objects by position and
 * the selection outlives this screen. The list is fetched once per logged-in user, tracked by
 * lastUserId, and reused on later visits. The header button's wording, 取消 (cancel) or 全选 (select
 * all), stands for the current state, and a tap checks or clears every group and member. Leaving
 * by header back or the back key sets RESULT_OK.
 */
package com.teldanex.activity.school.notification;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.adapter.NoticeReceiptGroupAdapter;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.ClassUserDTO;
import com.teldanex.bean.NoticeReceiptGroupBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.ListUtils;
import com.teldanex.view.HeadView;

import java.util.List;

/**
 * ClassName : NotificationReceiptGroupActivity
 * Describe : 通知收件人群组
 *
 */
public class NotificationReceiptGroupActivity extends BaseActivity 
	implements AdapterView.OnItemClickListener {

	private HeadView headView;
	private ListView listView;

	NoticeReceiptGroupAdapter adapter;
	/**
	 * NotificationClassActivity reads this list by the position in its intent. null means it is
	 * not loaded for the current user.
	 */
	public static List<NoticeReceiptGroupBean> receiptGroups;
	/**
	 * Static, so it outlives the activity. It starts at -1, so the first visit reloads unless the
	 * user id is itself -1.
	 */
	private static int lastUserId = -1;

	@Override
	protected void initViews() {
		setContentView(Layouts.activity_notificatio_receipt_group);
		headView = (HeadView) findViewById(Id.headview);
		listView = (ListView) findViewById(Id.notification_group_listView);
		listView.setEmptyView(findViewById(Id.common_empty));
	}

	@Override
	protected void initData() {
		headView.setTitle("选择收件组");
		headView.setBackListener(this);
		headView.setFuncText("全选", this);
		listView.setOnItemClickListener(this);
		adapter = new NoticeReceiptGroupAdapter(this);
		listView.setAdapter(adapter);
		// The cached groups belong to one user; drop them when another user is logged in
		if (lastUserId != application.getUserInfo().getUserId()) {
			receiptGroups = null;
			lastUserId = application.getUserInfo().getUserId();
		}
		// Either fetches from the server, or reuses the cached groups and sets the header wording
		// from their check flags.
		if (receiptGroups == null) {
			loadGroups();
		} else {
			boolean checked = isAllChecked();
			headView.getFunc_t().setText(checked ? "取消" : "全选");
			adapter.addItems(receiptGroups);
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == Id.commont_head_back) {
			setResultOk();
			this.finish();
		} else if (v.getId() == Id.commont_head_func_t) {
			// There is nothing to toggle until the groups have loaded.
			if (ListUtils.isEmpty(adapter.getItems())) return;
			String wording = headView.getFunc_t().getText().toString();
			boolean checked = wording.equals("取消");
			if (checked) {
				setAllChecked(false);
				headView.getFunc_t().setText("全选");
			} else {
				setAllChecked(true);
				headView.getFunc_t().setText("取消");
			}
		}
	}

	private void setResultOk() {
		setResult(RESULT_OK);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean dispatched;
		if ((event.getAction() == KeyEvent.ACTION_DOWN)
				&& (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
			// Mirrors the header back button, and the event is consumed so default back handling
			// does not also run.
			setResultOk();
			this.finish();
			dispatched = true;
		} else {
			dispatched = super.dispatchKeyEvent(event);
		}
		return dispatched;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the rows on return from the class screen, which may have changed members and
		// each group's check flag.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position passed here is how NotificationClassActivity finds the same group in
		// receiptGroups, so the adapter's order has to match the list.
		Intent intent = new Intent(this, NotificationClassActivity.class)
				.putExtra("position", position)
				.putExtra("name", receiptGroups
						.get(position).getClassName());
		AppNavigator.getInstance().launchIntent(application, context, intent);
	}

	private void loadGroups() {
		showLoading("正在加载...");
		RequestParams params = new RequestParams();
		params.putInt("userId", application.getUserInfo().getUserId());
		ResultRequest.postList("http://web.campus.example/school/rest/notice/getClassAndUserList", params.getParams(),
				NoticeReceiptGroupBean.class, new NotificationReceiptGroupCallback(this), "schoolClassDTOs");
	}

	/**
	 * Sets every group and all its members to one state, so the class screen shows the same state
	 * when opened.
	 */
	private void setAllChecked(boolean checked) {		
		for (NoticeReceiptGroupBean group : receiptGroups) {
			group.setCheck(checked);
			List<ClassUserDTO> users = group.getClassUserDTOs();
			for (ClassUserDTO user : users) {
				user.setCheck(checked);
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Reads only the group flags, not the members; an empty list counts as all checked.
	 */
	private boolean isAllChecked() {
		boolean handled = true;
		for (NoticeReceiptGroupBean group : receiptGroups) {
			boolean checked = group.isCheck();
			if (!checked) {
				handled = false;
				break;
			}
		}
		return handled;
	}

}
