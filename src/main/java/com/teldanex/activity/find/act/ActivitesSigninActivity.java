/*
 * Shows a paged, pull-to-refresh list of sign-in records for one activity, whose id comes from the
 * launching Intent, and lets the user pick rows to cancel their sign-ins or send them a message.
 * initViews binds the views and routes their clicks to onClick, then initData sets up the list and
 * requests the first page through loadPage. Requests go through ActivityApi to callback objects
 * built with this activity, and dataArray, selectedMap, selectedIds, pageNo and the mode flags are
 * state kept on the activity. The text of the right-hand header label doubles as the selection
 * state: onClick reads it to decide whether to enter select mode, select all or clear.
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

import com.teldanex.AppResources;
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

public class ActivitesSigninActivity extends BaseActivity implements AbsListView.OnScrollListener,
		PullToRefreshBase2.OnRefreshListener2<ListView> {
	PullToRefreshListView listView;
	private ImageView backIcon, sendIcon;
	ImageView cancelIcon;
	private TextView titleText;
	TextView rightText;
	TextView searchText;
	View emptyText;
	ConfirmDialog listMenu;
	private LinearLayout messageAllLayout, cancelLayout;
	RelativeLayout allBar;
	private LinearLayout menuLayout, inputLayout;
	LinearLayout searchLayout;
	ExpandAnimation searchAnimation;
	EditText inputEdit;
	/**
	 * Set by enterSelectMode and cleared by exitSelectMode and refresh; it decides whether
	 * scrolling hides the bottom bar and where the send button delivers text.
	 */
	boolean inSelectMode = false;
	/**
	 * Selection flags keyed by row index into dataArray, not by user id, so they only line up with
	 * the rows of the current array.
	 */
	HashMap<Integer, Boolean> selectedMap;
	/**
	 * The "userId" strings of the chosen rows, joined with commas by cancelSelected and
	 * sendToSelected.
	 */
	List<String> selectedIds;
	private RelativeLayout headLayout;
	private SearchPopup searchPopup;

	/**
	 * Page numbers start at 1; refresh resets this to 1 and loadMore advances it before
	 * requesting.
	 */
	int pageNo = 1;
	int pendingIndex = 0;
	private final int pageSize = 10;
	/**
	 * Must be true together with inSelectMode for the send button to target the selected users
	 * rather than targetUserId.
	 */
	boolean sendMode = false;
	private View statusView;
	/**
	 * Vertical correction used by showSearchPopup, filled in by setupStatusBar.
	 */
	private int headHeight = 0;
	private int activityId;
	JSONArray dataArray;
	boolean isFirstPage = true;
	boolean noMore;
	BaseAdapter adapter;

	String targetUserId;

	/**
	 * The adapter is built here with this activity, before initViews runs, so it already exists
	 * when initData attaches it to the list.
	 */
	public ActivitesSigninActivity() {
		dataArray = new JSONArray();
		noMore = false;
		adapter = new SigninListAdapter(this);
	}

	class ViewHolder {
		RoundImageViewByXfermode avatar;
		TextView nameText, signText, numberText, timeText, placeText,
				statusText;
		LinearLayout leftLayout;
		CheckBox checkBox;
		LinearLayout rightLayout;
		RelativeLayout itemLayout;
		LinearLayout rootLayout;
	}

	@Override
	protected void initViews() {
		setContentView(AppResources.Layouts.activity_activites_signin);
		listView = (PullToRefreshListView) findViewById(AppResources.Id.list_shenhe);
		headLayout = (RelativeLayout) findViewById(AppResources.Id.headview);
		searchText = (TextView) findViewById(AppResources.Id.common_search_text);
		allBar = (RelativeLayout) findViewById(AppResources.Id.ll_all);
		cancelLayout = (LinearLayout) findViewById(AppResources.Id.ll_cancel);
		messageAllLayout = (LinearLayout) findViewById(AppResources.Id.ll_messageall);
		titleText = (TextView) findViewById(AppResources.Id.tv_title);
		rightText = (TextView) findViewById(AppResources.Id.tv_right);
		backIcon = (ImageView) findViewById(AppResources.Id.iv_back);
		cancelIcon = (ImageView) findViewById(AppResources.Id.iv_cancel);
		statusView = findViewById(AppResources.Id.view_status);
		searchLayout = (LinearLayout) findViewById(AppResources.Id.common_search_layout);
		emptyText = findViewById(AppResources.Id.common_empty_text);
		emptyText.setVisibility(View.GONE);
		inputLayout = (LinearLayout) findViewById(AppResources.Id.input_layout);
		sendIcon = (ImageView) findViewById(AppResources.Id.input_send);
		inputEdit = (EditText) findViewById(AppResources.Id.input_edit);
		menuLayout = (LinearLayout) findViewById(AppResources.Id.ll_menu);
		searchLayout.setOnClickListener(ActivitesSigninActivity.this);
		cancelLayout.setOnClickListener(ActivitesSigninActivity.this);
		messageAllLayout.setOnClickListener(ActivitesSigninActivity.this);
		backIcon.setOnClickListener(ActivitesSigninActivity.this);
		rightText.setOnClickListener(ActivitesSigninActivity.this);
		cancelIcon.setOnClickListener(ActivitesSigninActivity.this);
		sendIcon.setOnClickListener(ActivitesSigninActivity.this);
	}

	@SuppressLint("UseSparseArrays")
	@Override
	protected void initData() {
		setupStatusBar();
		titleText.setText(String.format("%s", "签到人管理"));
		rightText.setText(String.format("%s", "编辑"));
		rightText.setEnabled(false);
		listView.setAdapter(adapter);
		listView.setRefreshing();
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);
		listView.setOnScrollListener(this);
		// Missing extras read as 0 for both the activity id and signsum; any positive signsum puts
		// a star drawable at the right of the title.
		activityId = getIntent().getIntExtra("activityId", 0);
		int signup = getIntent().getIntExtra("signsum", 0);
		if (signup > 0) {
			Drawable drawable = getResources().getDrawable(
					AppResources.Drawable2.ic_star);
			// setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
			// minimum size.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			titleText.setCompoundDrawables(null, null, drawable, null);
		} else {
			titleText.setCompoundDrawables(null, null, null, null);
		}
		selectedMap = new HashMap<Integer, Boolean>();
		selectedIds = new ArrayList<String>();
		searchAnimation = new ExpandAnimation(searchLayout,
				getResources().getInteger(AppResources.Integers.time_300));
		searchAnimation.setOnExpandListener(new SigninSoftInputListener(this));
		listView.setOnItemClickListener(new SigninItemClickListener(this));
		loadPage();
	}

	private void loadPage() {
		// When the network check fails the refresh indicator is still ended, so the list does not
		// stay in its loading state.
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		// Requests the current pageNo for activityId; the reply goes to SigninListCallback.
		ActivityApi.getActivityRecords(this, activityId, pageNo,
				new SigninListCallback(this));
	}

	// 显示或关闭搜索弹窗
	final void showSearchPopup() {
		if (searchPopup == null) {
			searchPopup = new SearchPopup(context);
			searchPopup.setListener(new SigninSearchListener(this));
			searchPopup.setOnDismissListener(new SigninPopupDismissListener(
					this));
		}
		if (searchPopup.isShowing()) {
			searchPopup.dismiss();
		} else {
			String keyword = searchText.getText().toString().trim();
			searchPopup.setKeyword(keyword);
			// The y offset is minus the header height plus the status bar height minus headHeight;
			// on API 19+ headHeight equals the status bar height, so a 144 px header gives -144
			// and the popup drops over the header itself.
			searchPopup.showAsDropDown(headLayout, 0, -headLayout.getHeight()
					+ DisplayUtils.statusBarHeight - headHeight);
		}
	}

	// 全选
	private void selectAll() {
		// selectedIds is rebuilt from scratch so tapping select-all again cannot duplicate ids;
		// every row index is marked true in selectedMap.
		selectedIds.clear();
		for (int i = 0; i < dataArray.length(); i++) {
			selectedMap.put(i, true);
			JSONObject object = dataArray.optJSONObject(i);
			String id = object.optString("userId");
			selectedIds.add(id);
		}
		rightText.setText(String.format("%s", "取消全选"));
		adapter.notifyDataSetChanged();
	}

	// 取消全选
	private void clearSelection() {
		// Unlike exitSelectMode this stays in select mode, only resetting flags and ids and
		// returning the label to 全选 so the next tap selects all again.
		for (int i = 0; i < dataArray.length(); i++) {
			selectedMap.put(i, false);
		}
		selectedIds.clear();
		rightText.setText("全选");
		adapter.notifyDataSetChanged();
	}

	/**
	 * Clears every flag, every id and both mode flags, hides the bottom bar and cancel icon, and
	 * restores the 编辑 label that onClick needs to re-enter select mode.
	 */
	final void exitSelectMode() {
		for (int i = 0; i < dataArray.length(); i++) {
			selectedMap.put(i, false);
		}
		selectedIds.clear();
		inSelectMode = false;
		sendMode = false;
		allBar.setVisibility(View.GONE);
		cancelIcon.setVisibility(View.INVISIBLE);
		rightText.setText("编辑");
		adapter.notifyDataSetChanged();
	}

	private void enterSelectMode() {
		cancelIcon.setVisibility(View.VISIBLE);
		rightText.setText("全选");
		inSelectMode = true;
		sendMode = true;
		allBar.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}

	// 19以上和19以下
	@TargetApi(19)
	private void setupStatusBar() {
		// On API 19+ a spacer view as tall as the status bar is shown and headHeight takes that
		// height; otherwise headHeight is derived from screen density.
		if (Build.VERSION.SDK_INT >= 19 && statusView != null) {
			statusView.setVisibility(View.VISIBLE);
			statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
			headHeight = DisplayUtils.statusBarHeight;
		} else {
			// The density is cast to int before multiplying: density 2.0 gives 2*20+10 = 50, while
			// 1.5 truncates to 1 and gives 30.
			headHeight = (int) DisplayUtils.getDensity(this) * 20 + 10;
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == AppResources.Id.common_search_layout) {
			searchAnimation.prepareTransition(false);
			searchText.startAnimation(searchAnimation);
		} else if (v.getId() == AppResources.Id.ll_cancel) {
			cancelSelected();
		} else if (v.getId() == AppResources.Id.ll_messageall) {
			// This sets sendMode without inSelectMode, so unless select mode is already on, the
			// send button still goes to targetUserId.
			showInputBar();
			sendMode = true;
		} else if (v.getId() == AppResources.Id.iv_cancel) {
			exitSelectMode();
		} else if (v.getId() == AppResources.Id.iv_back) {
			finish();
		} else if (v.getId() == AppResources.Id.tv_right) {
			TextView textView = (TextView) v;
			String label = textView.getText().toString();
			// The label text is the state machine: 编辑 enters select mode and shows 全选, 全选 selects
			// all and shows 取消全选, and 取消全选 clears and shows 全选 again.
			if (label.equals("编辑")) {
				enterSelectMode();
			} else if (label.equals("全选")) {
				selectAll();
			} else if (label.equals("取消全选")) {
				clearSelection();
			}
		} else if (v.getId() == AppResources.Id.input_send) {
			String content = inputEdit.getText().toString();
			// Both flags are true only after enterSelectMode; otherwise the text goes to the
			// single targetUserId.
			if (inSelectMode && sendMode) {
				sendToSelected(content);
			} else {
				sendMessage(content, targetUserId);
			}
		}
	}

	private void loadMore() {
		// Once noMore is set, further pull-ups only show a toast and end the indicator without any
		// request.
		if (noMore) {
			showToast("没有更多了~");
			listView.onRefreshComplete();
		} else {
			if (!checkNetwork(true)) {
				listView.onRefreshComplete();
				return;
			}
			// pageNo is advanced and isFirstPage cleared before loadPage, so the request asks for
			// the next page.
			pageNo++;
			isFirstPage = false;
			loadPage();
		}
	}

	final void refresh() {
		pageNo = 1;
		// A fresh JSONArray replaces the old rows; selections, search text and noMore are reset
		// and select mode is left if it was on, before page 1 is requested.
		dataArray = new JSONArray();
		isFirstPage = true;
		selectedMap.clear();
		selectedIds.clear();
		searchText.setText("");
		noMore = false;
		if (inSelectMode) {
			inSelectMode = false;
			allBar.setVisibility(View.GONE);
			cancelIcon.setVisibility(View.INVISIBLE);
			rightText.setText("编辑");
		}
		selectedIds.clear();
		adapter.notifyDataSetInvalidated();
		loadPage();
	}

	final void signIn(String targetUserId) {
		if (!checkNetwork(true)) {
			return;
		}
		showLoading("加载中...");
		// Sends one user id with the fixed code 3 as given; SigninDeleteCallback receives the
		// result.
		ActivityApi.pushToUser(this, activityId, targetUserId, 3,
				new SigninDeleteCallback(this));
	}

	// 取消签到
	private void cancelSign(String ids) {
		if (!checkNetwork(true)) {
			return;
		}
		showLoading("加载中...");
		ActivityApi.pushToUsers(this, activityId, ids, 3,
				new SigninEditModeCallback(this));
	}

	//搜索签到
	final void searchSign(String key) {
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		// dataArray is emptied before the search request with code 4 is sent, so old rows are not
		// kept alongside search results.
		dataArray = new JSONArray();
		ActivityApi.searchUsers(this, activityId, key, 4,
				new SigninRefreshCallback(this));
	}

	// 对所选同学取消签到
	private void cancelSelected() {
		int size = selectedIds.size();
		// With nothing selected only a toast is shown; otherwise ids are joined with commas, e.g.
		// ["7","9"] becomes "7,9".
		if (size == 0) {
			ToastHelper.showToast(this, "请至少选择一个同学");
		} else {
			StringBuffer sb = new StringBuffer();
			if (size == 1) {
				sb.append(selectedIds.get(0));
			} else {
				for (int i = 0; i < size; i++) {
					sb.append(selectedIds.get(i));
					if (i != size - 1) {
						sb.append(",");
					}
				}
			}
			cancelSign(sb.toString());
		}
	}

	// 发送通知
	private void sendToSelected(String content) {
		// Same comma join as cancelSelected, but the joined ids are handed to sendMessage with the
		// typed text.
		int size = selectedIds.size();
		if (size == 0) {
			ToastHelper.showToast(this, "请至少选择一个同学");
		} else {
			StringBuffer sb = new StringBuffer();
			if (size == 1) {
				sb.append(selectedIds.get(0));
			} else {
				for (int i = 0; i < size; i++) {
					sb.append(selectedIds.get(i));
					if (i != size - 1) {
						sb.append(",");
					}
				}
			}
			sendMessage(content, sb.toString());
		}
	}

	// 显示输入栏
	final void showInputBar() {
		// The bottom bar is shown with the menu swapped out for the text input.
		allBar.setVisibility(View.VISIBLE);
		menuLayout.setVisibility(View.GONE);
		inputLayout.setVisibility(View.VISIBLE);
	}

	private void sendMessage(String content, String userIds) {
		if (!checkNetwork(true)) {
			return;
		}
		// TextUtils.isEmpty catches null or zero-length text only, so whitespace-only text is
		// still sent.
		if (TextUtils.isEmpty(content)) {
			ToastHelper.showToast(this, "还是说点什么吧");
		} else {
			showLoading("信息提交中...");
			// The sender's own user id from application is sent alongside the recipient ids.
			ActivityApi.sendMessage(this, activityId, content, userIds, application.getUserInfo().getUserId(),
					new SigninSubmitCallback(this));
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

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Outside select mode any change of scroll state hides the bottom bar and closes the soft
		// keyboard of whichever view holds focus.
		if (!inSelectMode) {
			allBar.setVisibility(View.GONE);
			View focus = getCurrentFocus();
			if (focus != null) {
				hideSoftInput(focus.getWindowToken());
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
}
