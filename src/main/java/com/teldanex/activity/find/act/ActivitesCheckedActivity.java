/*
 * Runs a pull-to-refresh list of users for one activity, whose id comes from the launching intent,
 * with paging, keyword search and a multi-select edit mode for auditing or messaging several
 * users. Loaded rows live in items, while checkedMap (position to checked) and selectedUsers
 * (userIds) hold the selection; selectAll, deselectAll, cancelEditMode and refresh keep the two in
 * step. The current label of rightText is itself state: onClick reads it to choose the next
 * action. initData uses the views found in initViews and creates checkedMap and selectedUsers, so
 * both must run before the click and list handlers fire.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.ActivityApi;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.ExpandAnimation;
import com.teldanex.utils.ToastHelper;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.popup.SearchPopup;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ActivitesCheckedActivity extends BaseActivity implements
		AbsListView.OnScrollListener, PullToRefreshBase2.OnRefreshListener2<ListView> {
	class ViewHolder {
		RelativeLayout rootLayout;
		RoundImageViewByXfermode avatarImage;
		LinearLayout itemLayout;
		TextView nameText;
		TextView schoolText;
		TextView contentText;
		TextView timeText;
		LinearLayout infoLayout;
		LinearLayout avatarLayout;
		CheckBox checkBox;
		TextView statusText;
		TextView countText;
	}

	/**
	 * Creates the popup once, then toggles it, seeding it with the trimmed search text. The y
	 * offset lifts it by the header height, corrected by the gap between the global and local
	 * status bar heights: with a 120px header, a global height of 60 and a local 50, it is -120 +
	 * 60 - 50 = -110.
	 */
	final void showSearchPopup() {

		if (filterPopup == null) {
			filterPopup = new SearchPopup(context);
			filterPopup.setListener(new CheckedSearchListener(this));

			filterPopup.setOnDismissListener(new CheckedDismissListener(this));
		}

		if (filterPopup.isShowing()) {
			filterPopup.dismiss();
		} else {
			String keyword = searchText.getText().toString().trim();
			filterPopup.setKeyword(keyword);
			filterPopup.showAsDropDown(headView, 0,
					-headView.getHeight() + DisplayUtils.statusBarHeight - statusBarHeight);
		}
	}

	/**
	 * UserIds of checked rows in the order they were added; joined with commas for requests.
	 */
	List<String> selectedUsers;

	private int activityId;

	ImageView cancelButton;
	private View statusBarView;

	RelativeLayout allLayout;
	private LinearLayout inputLayout;
	private TextView titleText;
	BaseAdapter adapter;

	EditText inputEdit;
	boolean editMode = false;

	/**
	 * Row position to checked flag; positions index into items.
	 */
	HashMap<Integer, Boolean> checkedMap;
	private final int pageSize = 10;

	/**
	 * 1-based page number: loadMore increments it and refresh resets it to 1.
	 */
	int pageIndex = 1;

	int unusedCount = 0;
	/**
	 * Recipient for the send button unless both editMode and selectMode are set.
	 */
	String targetUserId;

	boolean selectMode = false;
	View emptyView;
	private ImageView sendButton;
	ExpandAnimation searchAnimation;
	LinearLayout searchLayout;

	TextView searchText;

	PullToRefreshListView listView;
	private RelativeLayout headView;
	private LinearLayout contentLayout;
	private LinearLayout menuLayout;

	private LinearLayout cancelLayout;

	private LinearLayout messageAllLayout;

	private ImageView backButton;
	/**
	 * Local status bar height set by adjustStatusBar and used for the popup offset.
	 */
	private int statusBarHeight = 0;

	TextView rightText;
	private SearchPopup filterPopup;

	ConfirmDialog confirmDialog;

	/**
	 * The adapter exists before any view is found, so it must not touch views until initData
	 * attaches it.
	 */
	public ActivitesCheckedActivity() {
		adapter = new CheckedListAdapter(this);
	}

	/**
	 * Marks each loaded position unchecked instead of clearing the map, then leaves both modes and
	 * restores the 编辑 label.
	 */
	final void cancelEditMode() {
		for (int i = 0; i < items.length(); i++) {
			checkedMap.put(i, false);
		}

		selectedUsers.clear();

		editMode = false;
		selectMode = false;
		allLayout.setVisibility(View.GONE);
		cancelButton.setVisibility(View.INVISIBLE);

		rightText.setText("编辑");

		adapter.notifyDataSetChanged();

	}

	/**
	 * Joins the selected ids with commas, so ["a","b","c"] becomes "a,b,c"; with no selection only
	 * a toast is shown and no request is sent.
	 */
	private void auditSelectedUsers() {
		int selectCount = selectedUsers.size();

		if (selectCount == 0) {
			ToastHelper.showToast(this, "请至少选择一个同学");
		} else {
			StringBuffer selectedUsersString = new StringBuffer();
			if (selectCount == 1) {
				selectedUsersString.append(selectedUsers.get(0));
			} else {
				for (int i = 0; i < selectCount; i++) {
					selectedUsersString.append(selectedUsers.get(i));
					if (i != selectCount - 1) {
						selectedUsersString.append(",");
					}
				}
			}

			auditUsers(selectedUsersString.toString());
		}

	}

	/**
	 * Shows the loading indicator only after the network check passes; the response goes to
	 * CheckedEditCallback.
	 */
	private void auditUsers(String selectedUsers) {
		if (checkNetwork(true)) {
			showLoading("加载中...");
			ActivityApi.pushToUsers(this, activityId, selectedUsers,
					3, new CheckedEditCallback(this));
		}
	}

	/**
	 * Resets the label to 全选 so the next tap on rightText selects all again.
	 */
	private void deselectAll() {
		for (int i = 0; i < items.length(); i++) {
			checkedMap.put(i, false);
		}
		selectedUsers.clear();

		rightText.setText("全选");
		adapter.notifyDataSetChanged();
	}

	/**
	 * Dispatches on the view id; the tv_right branch depends on the label set by the mode methods.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.common_search_layout) {
			searchAnimation.prepareTransition(false);
			searchText.startAnimation(searchAnimation);
		} else if (v.getId() == R.id.ll_cancel) {
			auditSelectedUsers();
		} else if (v.getId() == R.id.ll_messageall) {
			// Sets selectMode without editMode, so a send from here still goes to targetUserId.
			showInputMode();

			selectMode = true;
		} else if (v.getId() == R.id.iv_cancel) {
			cancelEditMode();
		} else if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_right) {
			String rightString = ((TextView) v).getText().toString();
			if (rightString.equals("编辑")) {
				enterEditMode();
			} else if (rightString.equals("全选")) {
				selectAll();
			} else if (rightString.equals("取消全选")) {
				deselectAll();
			}
		} else if (v.getId() == R.id.input_send) {
			// The text is not trimmed; sendMessage rejects only an empty string.
			String text = inputEdit.getText().toString(); // 不能为空

			if (editMode && selectMode) {
				sendMessageToSelected(text);
			} else {
				sendMessage(text, targetUserId);
			}
		} else if (v.getId() == R.id.ll_content) {

		}
	}

	/**
	 * Shows the menu bar and hides the input bar, the reverse of showInputMode.
	 */
	private void enterEditMode() {
		cancelButton.setVisibility(View.VISIBLE);
		rightText.setText("全选");
		editMode = true;
		selectMode = true;
		allLayout.setVisibility(View.VISIBLE);

		menuLayout.setVisibility(View.VISIBLE);
		inputLayout.setVisibility(View.GONE);

		adapter.notifyDataSetChanged();
	}

	/**
	 * Unlike the other requests, this one shows no loading indicator.
	 */
	final void filterUsers(String keyword) {

		if (checkNetwork(true)) {
			ActivityApi.pushToUser(this, activityId, keyword,
					3, new CheckedAuditCallback(this));
		}

	}

	/**
	 * Clears the list first so repeated taps do not duplicate ids; only rows already loaded are
	 * selected, and a row without userId adds the empty string.
	 */
	private void selectAll() {
		selectedUsers.clear();
		for (int i = 0; i < items.length(); i++) {
			checkedMap.put(i, true);
			selectedUsers.add(items.optJSONObject(i).optString("userId"));
		}
		rightText.setText("取消全选");
		adapter.notifyDataSetChanged();
	}

	/**
	 * Each early exit calls onRefreshComplete so the pull indicator stops.
	 */
	private void loadMore() {
		if (noMoreData) {
			showToast("没有更多了~");
			listView.onRefreshComplete();
		} else {
			if (!checkNetwork(true)) {
				listView.onRefreshComplete();
				return;
			}
			pageIndex++;
			// Marks this load as a following page rather than a reload.
			isRefresh = false;
			loadPage();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		loadMore();
	}

	/**
	 * Empties items before the request, which always asks for page 1.
	 */
	final void searchUsers(String keyword) {
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
		} else {
			items = new JSONArray();

			ActivityApi.searchUsers(this, activityId, keyword, 1,
					new CheckedListCallback(this));
		}
	}

	/**
	 * Resets paging, search text and selection before reloading page 1.
	 */
	final void refresh() {
		pageIndex = 1;
		items = new JSONArray();
		isRefresh = true;
		checkedMap.clear();
		searchText.setText("");
		noMoreData = false;
		selectedUsers.clear();

		// Only editMode is cleared here; selectMode keeps its value.
		if (editMode) {
			editMode = false;

			allLayout.setVisibility(View.GONE);
			cancelButton.setVisibility(View.INVISIBLE);

			rightText.setText("编辑");
		}

		adapter.notifyDataSetInvalidated();
		loadPage();
	}

	@Override
	@SuppressLint("UseSparseArrays")
	protected void initData() {
		adjustStatusBar();

		titleText.setText(String.format("%s", "入选者管理"));
		rightText.setText(String.format("%s", "编辑"));
		// Disabled until enabled elsewhere, so edit mode cannot start before data exists.
		rightText.setEnabled(false);

		listView.setAdapter(adapter);
		listView.initRefreshState();
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);

		listView.setOnScrollListener(this);

		activityId = getIntent().getIntExtra("activityId", 0);
		int capsum = getIntent().getIntExtra("capsum", 0);
		// setBounds is needed because setCompoundDrawables draws using the drawable's own bounds.
		if (capsum > 0) {
			Drawable drawable = getResources().getDrawable(
					R.drawable.ic_star);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			titleText.setCompoundDrawables(null, null, drawable, null);
		} else {
			titleText.setCompoundDrawables(null, null, null, null);
		}

		// Created here, not in the constructor, so selection methods need initData to have run.
		checkedMap = new HashMap<Integer, Boolean>();

		selectedUsers = new ArrayList<String>();

		searchAnimation = new ExpandAnimation(searchLayout, getResources()
				.getInteger(R.integer.time_300));
		searchAnimation.setOnExpandListener(new ConfirmRefreshCallback(this));

		listView.setOnItemClickListener(new StudentItemClickListener(this));

		loadPage();
	}

	/**
	 * On API 19 or later with a status bar view, the view is sized to the global height and that
	 * height is copied locally.
	 */
	@TargetApi(19)
	private void adjustStatusBar() {
		if (Build.VERSION.SDK_INT >= 19
				&& statusBarView != null) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight);
			statusBarView.setVisibility(View.VISIBLE);
			statusBarView.setLayoutParams(layoutParams);
			statusBarHeight = DisplayUtils.statusBarHeight;
		} else {
			// The cast truncates the density before multiplying: density 2.75 gives 2*20+10 = 50.
			statusBarHeight = (int) DisplayUtils.getDensity(this) * 20 + 10;
		}
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_activites_checked);

		listView = (PullToRefreshListView) findViewById(R.id.list_shenhe);
		headView = (RelativeLayout) findViewById(R.id.headview);
		searchText = (TextView) findViewById(R.id.common_search_text);
		allLayout = (RelativeLayout) findViewById(R.id.ll_all);

		cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
		messageAllLayout = (LinearLayout) findViewById(R.id.ll_messageall);
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);
		titleText = (TextView) findViewById(R.id.tv_title);
		rightText = (TextView) findViewById(R.id.tv_right);

		backButton = (ImageView) findViewById(R.id.iv_back);
		cancelButton = (ImageView) findViewById(R.id.iv_cancel);
		statusBarView = findViewById(R.id.view_status);

		searchLayout = (LinearLayout) findViewById(R.id.common_search_layout);
		emptyView = findViewById(R.id.common_empty_text);
		emptyView.setVisibility(View.GONE);

		inputLayout = (LinearLayout) findViewById(R.id.input_layout);
		sendButton = (ImageView) findViewById(R.id.input_send);
		inputEdit = (EditText) findViewById(R.id.input_edit);

		menuLayout = (LinearLayout) findViewById(R.id.ll_menu);

		searchLayout.setOnClickListener(this);
		cancelLayout.setOnClickListener(this);
		messageAllLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		rightText.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
		sendButton.setOnClickListener(this);
		contentLayout.setOnClickListener(this);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		refresh();

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {

	}

	/**
	 * Outside edit mode, every change of scroll state hides the bottom panel and the soft
	 * keyboard.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (!editMode) {
			allLayout.setVisibility(View.GONE);

			// 隐藏软键盘
			View focused = getCurrentFocus();
			if (focused != null) {
				hideSoftInput(focused.getWindowToken());
			}
		}
	}

	private void sendMessage(String text, String targetUserId2) {
		if (checkNetwork(true)) {
			if (TextUtils.isEmpty(text)) {
				ToastHelper.showToast(this, "还是说点什么吧");
			} else {
				showLoading("信息提交中...");
				ActivityApi.sendMessage(this, activityId, text, targetUserId2,
						application.getUserInfo().getUserId(), new CheckedOperationCallback(this));
			}

		}
	}

	/**
	 * Same comma join as auditSelectedUsers, then one message call for all the ids.
	 */
	private void sendMessageToSelected(String text) {
		int selectCount = selectedUsers.size();

		if (selectCount == 0) {
			ToastHelper.showToast(this, "请至少选择一个同学");
		} else {
			StringBuffer selectedUsersString = new StringBuffer();
			if (selectCount == 1) {
				selectedUsersString.append(selectedUsers.get(0));
			} else {
				for (int i = 0; i < selectCount; i++) {
					selectedUsersString.append(selectedUsers.get(i));
					if (i != selectCount - 1) {
						selectedUsersString.append(",");
					}
				}
			}

			sendMessage(text, selectedUsersString.toString());
		}
	}

	/**
	 * Requests pageIndex, or only stops the refresh indicator when offline.
	 */
	private void loadPage() {
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
		} else {
			ActivityApi.getActivityPage(this, activityId, pageIndex,
					new CheckedEnterListCallback(this));
		}
	}

	/**
	 * Reveals the panel with the input bar in place of the menu.
	 */
	final void showInputMode() {
		allLayout.setVisibility(View.VISIBLE);

		menuLayout.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);

	}

	/**
	 * Loaded rows; isRefresh tells a reload from a next page, and noMoreData makes loadMore stop
	 * at a toast.
	 */
	JSONArray items = new JSONArray();
	boolean isRefresh = true;
	boolean noMoreData = false;
}
