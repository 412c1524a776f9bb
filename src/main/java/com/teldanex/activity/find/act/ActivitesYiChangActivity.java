/*
 * Shows a paged, pull-to-refresh list of students for one activity, lets the user tick students in
 * an edit mode, and sends them a message or a batch review through ActivityApi. initViews binds
 * the views and routes clicks to onClick, then initData sets up the list and calls loadData for
 * page 1, and the results arrive in callback objects that receive this activity. students,
 * checkedMap (position to ticked flag) and selectedUserIds are shared by the selection methods and
 * the adapter, and each selection change ends with a notify call so the list redraws. The label of
 * the right-hand title text doubles as the edit state: onClick reads it to decide what the next
 * tap does.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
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
import org.json.JSONObject;

/**
 * 异常审核
 */
public class ActivitesYiChangActivity extends BaseActivity implements
		AbsListView.OnScrollListener, PullToRefreshBase2.OnRefreshListener2<ListView> {

	PullToRefreshListView listView;
	BaseAdapter adapter = new ExceptionListAdapter(this);
	private int activityId;

	LinearLayout searchLayout;
	TextView searchText;
	private SearchPopup searchPopup;
	RelativeLayout allLayout;
	private LinearLayout yichangLayout;
	private LinearLayout messageAllLayout;

	/**
	 * 顶部的headview
	 */
	private RelativeLayout headView;
	private TextView titleText;
	TextView rightText;
	private ImageView backIcon;
	ImageView cancelIcon;

	private View statusView;

	/**
	 * ListView为空时显示的View
	 */
	View emptyView;

	private LinearLayout inputLayout;
	private ImageView sendIcon;
	EditText inputEdit;
	/**
	 * 底部菜单
	 */
	private LinearLayout menuLayout;

	/**
	 * 是否处于编辑状态
	 */
	boolean editMode = false;

	/**
	 * 当前加载的第几页
	 */
	int page = 1;

	private final int pageSize = 10;

	int count = 0;

	/**
	 * key:position,value:true/false
	 */
	HashMap<Integer, Boolean> checkedMap;

	/**
	 * Recipient string for sends that do not go to the ticked students; this class only reads it.
	 */
	String targetUserIds;
	// 存储选中的 userId
	List<String> selectedUserIds;

	ConfirmDialog confirmDialog;

	/**
	 * True when the send button should address the ticked students; enterEditMode and the
	 * message-all button set it, and exitEditMode clears it.
	 */
	boolean sendToSelected = false;

	/**
	 * Offset used to place the search popup; adjustStatusBar computes it, and initData calls that
	 * before any popup can open.
	 */
	private int statusBarHeight = 0;

	// 装所有的同学
	JSONArray students = new JSONArray();

	boolean isRefreshing = true;
	/**
	 * Once true, loadMore sends no further page requests; refresh clears it.
	 */
	boolean noMoreData = false;

	ExpandAnimation searchAnimation;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_activites_yichang);
		listView = (PullToRefreshListView) findViewById(R.id.list_shenhe);
		headView = (RelativeLayout) findViewById(R.id.headview);
		searchText = (TextView) findViewById(R.id.common_search_text);
		allLayout = (RelativeLayout) findViewById(R.id.ll_all);
		yichangLayout = (LinearLayout) findViewById(R.id.ll_yichang);
		messageAllLayout = (LinearLayout) findViewById(R.id.ll_messageall);
		titleText = (TextView) findViewById(R.id.tv_title);
		rightText = (TextView) findViewById(R.id.tv_right);
		backIcon = (ImageView) findViewById(R.id.iv_back);
		cancelIcon = (ImageView) findViewById(R.id.iv_cancel);
		statusView = (View) findViewById(R.id.view_status);
		searchLayout = (LinearLayout) findViewById(R.id.common_search_layout);
		// 默认emptyView不显示
		emptyView = findViewById(R.id.common_empty_text);
		emptyView.setVisibility(View.GONE);
		inputLayout = (LinearLayout) findViewById(R.id.input_layout);
		sendIcon = (ImageView) findViewById(R.id.input_send);
		inputEdit = (EditText) findViewById(R.id.input_edit);
		menuLayout = (LinearLayout) findViewById(R.id.ll_menu);

		searchLayout.setOnClickListener(this);
		yichangLayout.setOnClickListener(this);
		messageAllLayout.setOnClickListener(this);

		backIcon.setOnClickListener(this);
		rightText.setOnClickListener(this);
		cancelIcon.setOnClickListener(this);
		sendIcon.setOnClickListener(this);
	}

	@SuppressLint("UseSparseArrays")
	@Override
	protected void initData() {

		adjustStatusBar();
		
		titleText.setText(String.format("%s", "异常审核管理"));
		rightText.setText(String.format("%s", "编辑"));
		// A disabled view receives no clicks, so edit mode cannot be entered from this text until
		// it is enabled again.
		rightText.setEnabled(false);

		listView.setAdapter(adapter);
		// The spinner is started before the first request, so every path out of loadData has to
		// end it.
		listView.setRefreshing();
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setOnScrollListener(this);

		// A missing extra yields 0, which is still passed to the API as the activity id.
		activityId = getIntent().getIntExtra("activityId", 0);
		int capSum = getIntent().getIntExtra("entersum", 0);

		// The star is shown only for a positive "entersum" extra. setBounds is required because
		// setCompoundDrawables draws with the drawable's own bounds, which are empty until set.
		if (capSum > 0) {
			Drawable star = getResources().getDrawable(
					R.drawable.ic_star);
			star.setBounds(0, 0, star.getMinimumWidth(), star.getMinimumHeight());
			titleText.setCompoundDrawables(null, null, star, null);
		} else {
			titleText.setCompoundDrawables(null, null, null, null);
		}

		checkedMap = new HashMap<Integer, Boolean>();

		// 发送到指定的用户
		selectedUserIds = new ArrayList<String>();

		int duration = getResources().getInteger(R.integer.time_300);
		searchAnimation = new ExpandAnimation(searchLayout, duration);
		searchAnimation.setOnExpandListener(new CheckStateListener(this));

		listView.setOnItemClickListener(new ItemClickListener(this));

		loadData();
	}

	/**
	 * 
	 * 从网络加载数据
	 */
	private void loadData() {
		if (!checkNetwork(true)) {
			// Ends the spinner that setRefreshing or a pull started; otherwise it would keep
			// spinning with no request in flight.
			listView.onRefreshComplete();
			return;
		}

		ActivityApi.getActivityPage(ActivitesYiChangActivity.this, activityId,
				page, new ListLoadCallback(ActivitesYiChangActivity.this));
	}

	/**
	 * 显示或隐藏搜索弹窗
	 */
	 final void toggleSearchPopup() {
		// The popup is created once and reused, so its two listeners are attached only one time.
		if (searchPopup == null) {
			searchPopup = new SearchPopup(context);
			searchPopup.setListener(new SearchSubmitListener(ActivitesYiChangActivity.this));
			searchPopup.setOnDismissListener(new PopupDismissListener(ActivitesYiChangActivity.this));
		}

		if (searchPopup.isShowing()) {
			searchPopup.dismiss();
		} else {
			String keyword = searchText.getText().toString().trim();
			searchPopup.setKeyword(keyword);
			// When API 19 or above set statusBarHeight to DisplayUtils.statusBarHeight, the two
			// cancel out; a 150 px head view then gives y = -150, so the popup covers the header.
			searchPopup.showAsDropDown(headView, 0, -headView.getHeight()
					+ DisplayUtils.statusBarHeight - statusBarHeight);
		}
	}

	private void selectAll() {
		// 先清空
		selectedUserIds.clear();

		for (int i = 0, len = students.length(); i < len; i++) {
			checkedMap.put(i, true);
			// 保存起来

			JSONObject stu = students.optJSONObject(i);
			// A row with no userId adds an empty string, because optString returns "" for a
			// missing key.
			selectedUserIds.add(stu.optString("userId"));
		}

		rightText.setText(String.format("%s", "取消全选"));
		adapter.notifyDataSetChanged();
	}

	private void cancelSelectAll() {
		for (int i = 0, len = students.length(); i < len; i++) {
			checkedMap.put(i, false);
		}

		selectedUserIds.clear();
		rightText.setText("全选");
		adapter.notifyDataSetChanged();
	}

	/**
	 * Unlike refresh, this keeps the loaded rows and page and only unticks every row, drops the
	 * ids and leaves send-to-selected mode.
	 */
	final void exitEditMode() {
		for (int i = 0, len = students.length(); i < len; i++) {
			checkedMap.put(i, false);
		}

		selectedUserIds.clear();
		editMode = false;
		sendToSelected = false;
		allLayout.setVisibility(View.GONE);
		cancelIcon.setVisibility(View.INVISIBLE);

		rightText.setText("编辑");

		adapter.notifyDataSetChanged();
	}

	private void enterEditMode() {
		cancelIcon.setVisibility(View.VISIBLE);
		rightText.setText("全选");
		editMode = true;
		sendToSelected = true;
		allLayout.setVisibility(View.VISIBLE);
		// The bottom panel shows the action menu, not the text input, until the message-all button
		// switches it.
		menuLayout.setVisibility(View.VISIBLE);
		inputLayout.setVisibility(View.GONE);

		adapter.notifyDataSetChanged();
	}

	@TargetApi(19)
	private void adjustStatusBar() {
		if (Build.VERSION.SDK_INT >= 19 && statusView != null) {
			statusView.setVisibility(View.VISIBLE);
			statusView.setLayoutParams(new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							DisplayUtils.statusBarHeight));
			statusBarHeight = DisplayUtils.statusBarHeight;
		} else {
			// The cast truncates the density before multiplying: a density of 1.5 becomes 1,
			// giving 1 * 20 + 10 = 30.
			statusBarHeight = (int) DisplayUtils.getDensity((Context) this) * 20 + 10;
		}
		
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.common_search_layout) {
			// The transition is prepared before startAnimation, so the animation starts from the
			// state it was just given.
			searchAnimation.prepareTransition(false);
			searchText.startAnimation(searchAnimation);
		} else if (v.getId() == R.id.ll_yichang) {
			showHandleDialog();
		} else if (v.getId() == R.id.ll_messageall) {
			showMessageInput();
			// This flag alone does not route a send to the ticked students; input_send also
			// requires editMode.
			sendToSelected = true;
		} else if (v.getId() == R.id.iv_cancel) {
			exitEditMode();
		} else if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_right) {
			// The label is the state: "编辑" enters edit mode (label becomes "全选"), "全选" ticks all
			// (label becomes "取消全选"), and "取消全选" unticks all (label goes back to "全选").
			String title = ((TextView) v).getText().toString();
			if (title.equals("编辑")) {
				enterEditMode();
			} else if (title.equals("全选")) {
				selectAll();
			} else if (title.equals("取消全选")) {
				cancelSelectAll();
			}
		} else if (v.getId() == R.id.input_send) {
			String msg = inputEdit.getText().toString();
			// Both flags are needed; outside edit mode the text goes to targetUserIds even if
			// sendToSelected is still true.
			if (editMode && sendToSelected) {
				sendToSelectedUsers(msg);
			} else {
				sendMessage(msg, targetUserIds);
			}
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

	private void loadMore() {
		if (noMoreData) {
			showToast("没有更多了~");
			listView.onRefreshComplete();
		} else if (!checkNetwork(true)) {
			listView.onRefreshComplete();
		} else {
			// page only advances when a request will really be sent, so an offline pull does not
			// skip a page.
			page++;
			isRefreshing = false;
			loadData();
		}
	}

	final void refresh() {
		// Drops all loaded rows, ticks, the search text and any edit mode, and then loads page 1
		// again.
		page = 1;
		students = new JSONArray();
		isRefreshing = true;
		checkedMap.clear();
		selectedUserIds.clear();
		searchText.setText("");

		noMoreData = false;

		if (editMode) {
			editMode = false;
			allLayout.setVisibility(View.GONE);
			cancelIcon.setVisibility(View.INVISIBLE);
			rightText.setText("编辑");
		}

		// The rows were just replaced with an empty array, so the adapter is invalidated rather
		// than only notified of a change.
		adapter.notifyDataSetInvalidated();
		

		loadData();
	}

	final void search(String keyword) {
		if (!checkNetwork(true)) {
			return;
		}

		// search and filterByKeyword follow the same steps: check the network, show the loading
		// view, then call the API with the keyword and a callback that gets this activity.
		showLoading("加载中...");
		ActivityApi.notifyUnusualUser(ActivitesYiChangActivity.this, activityId, keyword,
				new ReviewPassCallback(ActivitesYiChangActivity.this));
	}

	final void filterByKeyword(String keyword) {
		if (!checkNetwork(true)) {
			return;
		}

		showLoading("加载中...");
		ActivityApi.notifyUnusualUsers(ActivitesYiChangActivity.this, activityId, keyword,
				new ReviewRejectCallback(this));
	}

	final void refreshWithKeyword(String keyword) {
		if (!checkNetwork(true)) {
			return;
		}

		// The rows are emptied before the request, but the adapter is not notified here.
		students = new JSONArray();
		ActivityApi
				.searchUsers(this, activityId, keyword, 1,
						new DataPageCallback(ActivitesYiChangActivity.this));
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// In edit mode, scrolling leaves the bottom panel and the keyboard alone.
		if (!editMode) {
			allLayout.setVisibility(View.GONE);
			View focused = getCurrentFocus();
			if (focused != null) {
				hideSoftInput(focused.getWindowToken());
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	class ViewHolder {
		LinearLayout itemLayout;
		LinearLayout leftLayout;
		LinearLayout rightLayout;
		RelativeLayout checkLayout;
		RoundImageViewByXfermode avatarImage;
		TextView nameText;
		CheckBox checkBox;
		TextView timeText;
		TextView countText;
		TextView reasonText;
		TextView statusText;
		TextView detailText;
	}

	private void showHandleDialog() {
		int len = selectedUserIds.size();
		if (len == 0) {
			ToastHelper.showToast(this, "请至少选择一个同学");
			return;
		}

		confirmDialog = new ConfirmDialog(ActivitesYiChangActivity.this);
		confirmDialog.show();
		// With 3 ticked students the prompt reads "确定要给这3位学生异常审核处理?".
		confirmDialog.setMessage("确定要给这" + len + "位学生异常审核处理?");
		confirmDialog.setCallback(new BatchReviewCallback(this, len));
	}

	private void sendToSelectedUsers(String msg) {
		int len = selectedUserIds.size();
		if (len == 0) {
			ToastHelper.showToast(ActivitesYiChangActivity.this, "请至少选择一个同学");
			return;
		} else {
			// Joins the ids with commas: ["12","34"] gives "12,34" and ["12"] gives "12", so both
			// branches produce the same form.
			StringBuffer sb = new StringBuffer();
			if (len == 1) {
				sb.append(selectedUserIds.get(0));
			} else {
				for (int i = 0; i < len; i++) {
					sb.append(selectedUserIds.get(i));
					if (i != len - 1) {
						sb.append(",");
					}
				}
			}

			sendMessage(msg, sb.toString());
		}
	}

	/**
	 * 显示消息输入框
	 */
	final void showMessageInput() {
		allLayout.setVisibility(View.VISIBLE);
		menuLayout.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);
	}

	private void sendMessage(String msg, String userId) {
		if (!checkNetwork(true)) {
			return;
		}

		// Runs after the network check; a null or empty text only shows a toast and sends nothing.
		if (TextUtils.isEmpty(msg)) {
			ToastHelper.showToast(this, "还是说点什么吧");
			return;
		}

		showLoading("信息提交中...");
		// The sender is the logged-in user's id, taken from the application's user info.
		ActivityApi.sendMessage(this, activityId, msg, userId,
				application.getUserInfo().getUserId(), new ExceptionLoadCallback(this));
	}

}
