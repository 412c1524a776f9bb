/*
 * Manages a club's first-round applicant list. Pages come from ClubApi.getClubApplyList through
 * FilterLoadCallback, and the rows are drawn by ApplicantAdapter. Edit mode shows a selection bar
 * whose row choices live in checkedStates and selectedUserIds. The right button's label ("编辑",
 * "全选", "取消全选") is the edit state: onClick compares the text to pick an action, so the labels and
 * the comparisons must stay identical. The refuse bar joins the selected user ids and sends them
 * in one manageClubApply call.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FistFilterActivity extends BaseActivity implements PullToRefreshBase2.OnRefreshListener2<ListView> {

	PullToRefreshListView listView;
	LinearLayout filterBar;
	private LinearLayout refuseLayout;
	private TextView titleView;
	TextView rightButton;
	TextView countView;
	private ImageView backButton;
	ImageView cancelButton;
	private View statusBarView;
	View emptyView;
	ConfirmDialog dialog;

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_org_applymanager3);
		AppNavigator.getInstance().pushActivity(this);
		listView = (PullToRefreshListView) findViewById(AppResources.Id.lv_apply);
		filterBar = (LinearLayout) findViewById(AppResources.Id.ll_all);
		refuseLayout = (LinearLayout) findViewById(AppResources.Id.ll_refuse);
		countView = (TextView) findViewById(AppResources.Id.tv_count);
		titleView = (TextView) findViewById(AppResources.Id.tv_title);
		rightButton = (TextView) findViewById(AppResources.Id.tv_right);
		backButton = (ImageView) findViewById(AppResources.Id.iv_back);
		cancelButton = (ImageView) findViewById(AppResources.Id.iv_cancel);
		statusBarView = findViewById(AppResources.Id.view_status);
		emptyView = findViewById(AppResources.Id.common_empty_text);
		// The empty view starts hidden.
		emptyView.setVisibility(View.GONE);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}
	
	/**
	 * While true, the selection bar and cancel button are visible.
	 */
	boolean editMode = false;
	/**
	 * Checked flag per row index, matching indexes in students.
	 */
	HashMap<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	/**
	 * User ids currently chosen, in the order they were added; sent comma-joined by
	 * handleSelection.
	 */
	List<String> selectedUserIds = new ArrayList<String>();
	private int clubId;
	@Override
	protected void initData() {
		initStatusBar3();
		clubId = getIntent().getIntExtra("clubId", -1);
		titleView.setText(String.format("%s",
				"初次筛选管理"));
		rightButton.setText(String.format("%s", "编辑"));
		// The edit button starts disabled.
		rightButton.setEnabled(false);
		refuseLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		// 编辑 全选 取消全选
		rightButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		listView.setAdapter(adapter);
		// Shows the refresh indicator before the first load. Mode BOTH enables both pull-down
		// refresh and pull-up paging.
		listView.setRefreshing();
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);
		checkedStates = new HashMap<Integer, Boolean>();
		loadList();
	}

	int page = 1;
	private final int pageSize = 10;
	int total = 0;
	/**
	 * Applicant rows as JSON objects; index i here matches key i in checkedStates.
	 */
	JSONArray students = new JSONArray();
	boolean isRefresh = true;
// 加载列表
	private void loadList() {
		// When offline, a pull-up load is undone by stepping page back, so the same page is asked
		// for again next time.
		if(!checkNetwork(true)){
			listView.onRefreshComplete();
			if(!isRefresh)
				page--;
			return ;
		}
		// Requests the current page for this club with arguments 1, 1 and a null last argument.
		ClubApi.getClubApplyList(context,clubId, 1, 1, page, null, new FilterLoadCallback(this));
	}
	private void selectAll() {
		selectedUserIds.clear();
		// Marks every loaded row and collects each row's userId, using an empty string when it is
		// missing. With 3 rows the count reads "已选3人".
		for (int i = 0; i < students.length(); i++) {
			checkedStates.put(i, true);
			selectedUserIds
					.add(students
							.optJSONObject(i).optString("userId"));
		}
		// The counter text is "已选", then the count, then "人", as in "已选2人".
		countView.setText(String.format("%s%d%s", "已选",
				selectedUserIds.size(), "人"));
		rightButton.setText(String.format("%s", "取消全选"));
		adapter.notifyDataSetChanged();
	}
	
	private void deselectAll() {
		// Unchecks the rows but stays in edit mode; only the label changes back to "全选".
		for (int i = 0; i < students.length(); i++) {
			checkedStates.put(i, false);
		}
		selectedUserIds.clear();
		countView.setText(String.format("%s%d%s", "已选",
				selectedUserIds.size(), "人"));
		rightButton.setText("全选");
		adapter.notifyDataSetChanged();
	}

	private void cancelEdit() {
		// Clears the selection like deselectAll, then also leaves edit mode and restores the "编辑"
		// label.
		for (int i = 0; i < students.length(); i++) {
			checkedStates.put(i, false);
		}
		selectedUserIds.clear();
		countView.setText(String.format("%s%d%s", "已选",
				selectedUserIds.size(), "人"));
		editMode = false;
		filterBar.setVisibility(View.GONE);
		cancelButton.setVisibility(View.INVISIBLE);
		rightButton.setText("编辑");
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Keeps any earlier selection; the counter shows its current size.
	 */
	private void enterEdit() {
		cancelButton.setVisibility(View.VISIBLE);
		rightButton.setText("全选");
		editMode = true;
		countView.setText(String.format("%s%d%s", "已选",
				selectedUserIds.size(), "人"));
		filterBar.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}
	
	@TargetApi(19)
	private void initStatusBar3() {
		if (Build.VERSION.SDK_INT >= 19) {
			// 沉浸式状态栏
			if (statusBarView != null) {
				statusBarView.setVisibility(View.VISIBLE);
				statusBarView.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
			}
		}
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		// The refuse bar passes 2, but handleSelection sends the same request whatever type it
		// gets.
		if (arg0.getId() == AppResources.Id.ll_refuse) {
			handleSelection(2);
		} 
		else if(arg0.getId() == AppResources.Id.iv_cancel){
			//编辑模式下取消
			cancelEdit();
		}
		else if (arg0.getId() == AppResources.Id.iv_back) {
			finish();
		} else if (arg0.getId() == AppResources.Id.tv_right) {
			// The action depends on the button's current label, not on editMode.
			String text = ((TextView) arg0).getText().toString();
			if (text.equals("编辑")) {
				enterEdit();
			} else if (text.equals("全选")) {
				selectAll();
			} else if (text.equals("取消全选")) {
				deselectAll();
			}
		}
	}

	class ViewHolder {
		RoundImageViewByXfermode avatar;
		TextView nameText;
		LinearLayout layout;
		TextView majorText;
		TextView gradeText;
		TextView statusText;
		CheckBox checkBox;
	}

	private void loadMore() {
		// Once noMore is set, a pull-up only shows a toast and stops the spinner, without changing
		// the page.
		if (noMore) {
			showToast("没有更多了~");
			listView.onRefreshComplete();
		} else {
			page++;
			isRefresh = false;
			loadList();
		}
	}
	
	boolean noMore  =false;
	/**
	 * Resets paging, the data and all selections, and leaves edit mode before reloading page 1.
	 * notifyDataSetInvalidated makes the list drop its rows while the new page loads.
	 */
	final void refresh(){
		page = 1;
		students = new JSONArray();
		isRefresh = true;
		checkedStates.clear();
		selectedUserIds.clear();
		noMore = false;
		if(editMode){
			editMode = false;
			filterBar.setVisibility(View.GONE);
			cancelButton.setVisibility(View.INVISIBLE);
			rightButton.setText("编辑");
		}
		adapter.notifyDataSetInvalidated();
		loadList();
	}
	
	/**
	 * Rows use item_applylist3; a row's refuse button confirms and then calls approveUser.
	 */
	BaseAdapter adapter = new ApplicantAdapter(this);

	/**
	 * Sends one userId to manageClubApply with 3 and 2 and handles the reply in
	 * FilterResultCallback2; without a network nothing is sent.
	 */
	void approveUser(String userId) {
		if (checkNetwork(true)) {
			showLoading("加载中...");
			ClubApi.manageClubApply(context,clubId, userId, 3, 2, new FilterResultCallback2(this));
		}
	}

	/**
	 * Sends the joined id string with the same arguments, but the reply goes to
	 * EditModeResultCallback.
	 */
	private void submitUsers(String uid) {
		if (checkNetwork(true)) {
			showLoading("加载中...");
			ClubApi.manageClubApply(context,clubId, uid, 3, 2, new EditModeResultCallback(this));
		}
	}
	private void handleSelection(int type) {
		int n = selectedUserIds.size();
		// An empty selection only shows a toast and makes no request.
		if (n == 0) {
			ToastHelper.showToast(FistFilterActivity.this,
					"请至少选择一个同学");
		} else {
			// Joins the ids with commas and no trailing comma, so ids 12, 34 and 56 become
			// "12,34,56" and a single id is sent alone.
			StringBuffer sb = new StringBuffer();
			if (n == 1) {
				sb.append(selectedUserIds.get(0));
			} else {
				for (int i = 0; i < n; i++) {
					sb.append(selectedUserIds.get(i));
					if (i != n - 1) {
						sb.append(",");
					}
				}
			}
			submitUsers(sb.toString());
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		refresh();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadMore();
	}
	
	
}
