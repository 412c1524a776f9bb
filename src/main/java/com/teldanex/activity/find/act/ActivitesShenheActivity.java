/*
 * Lets an organiser audit applicants of one activity: a pull-to-refresh list of attendees, a
 * keyword search popup, and an edit mode for approving or refusing several applicants at once.
 * ActivityApi calls for listing, searching and auditing report back through the Shenhe* callback
 * classes, which take this activity and can reach its package-visible fields such as users, pageNo
 * and noMoreData. In edit mode, checkedMap holds each row's checked state by index and checkedIds
 * the matching user ids; selectAll, deselectAll, exitEditMode and refresh keep the two in step.
 * The header's right-hand label doubles as the mode state: its text decides what a click on it
 * does.
 */
package com.teldanex.activity.find.act;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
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

public class ActivitesShenheActivity extends BaseActivity implements PullToRefreshBase2.OnRefreshListener2<ListView> {

	/**
	 * ActivitesSettingActivity registers a receiver for this action.
	 */
	public static final String ACTION_REFRESH = "action_refrsh_shenhe";

	PullToRefreshListView listView;

	private RelativeLayout headView;
	TextView searchText;
	LinearLayout allLayout;
	private LinearLayout refuseLayout, passLayout;

	private TextView titleText;
	TextView rightText;
	private ImageView backImage;
	ImageView cancelImage;
	private View statusView;

	/**
	 * Keyed by row index into users, so entries only match rows until users is replaced.
	 */
	HashMap<Integer, Boolean> checkedMap;
	/**
	 * User ids of the checked rows; auditSelected joins them with commas.
	 */
	List<String> checkedIds;

	ExpandAnimation searchAnimator;
	private SearchPopup filterPopup;
	
	LinearLayout searchLayout;

	View emptyView;

	boolean editMode = false;

	/**
	 * Pages start at 1: loadMore increments before requesting, refresh resets to 1.
	 */
	int pageNo = 1;
	private int activityId;

	int offset = 0;

	private final int PAGE_SIZE = 10;

	/**
	 * Subtracted from the popup's y offset; set by initStatusBar2.
	 */
	private int statusBarHeight = 0;

	/**
	 * Attendee rows; selectAll reads each row's "userId". refresh and searchUsers replace it with
	 * a new empty array rather than clearing it.
	 */
	JSONArray users = new JSONArray();

	/**
	 * firstPage turns false in loadMore and back to true in refresh. Once noMoreData is true,
	 * loadMore sends no request until refresh clears it.
	 */
	boolean firstPage = true, noMoreData = false;

	BaseAdapter adapter = new ShenheListAdapter(this);

	ConfirmDialog filterDialog;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_activites_shenhe);

		listView = (PullToRefreshListView) findViewById(R.id.list_shenhe);
		headView = (RelativeLayout) findViewById(R.id.headview);
		searchText = (TextView) findViewById(R.id.common_search_text);
		allLayout = (LinearLayout) findViewById(R.id.ll_all);
		refuseLayout = (LinearLayout) findViewById(R.id.ll_refuse);
		passLayout = (LinearLayout) findViewById(R.id.ll_pass);

		titleText = (TextView) findViewById(R.id.tv_title);
		rightText = (TextView) findViewById(R.id.tv_right);
		backImage = (ImageView) findViewById(R.id.iv_back);
		cancelImage = (ImageView) findViewById(R.id.iv_cancel);
		statusView = findViewById(R.id.view_status);

		searchLayout = (LinearLayout) findViewById(R.id.common_search_layout);
		emptyView = findViewById(R.id.common_empty_text);
		emptyView.setVisibility(View.GONE);

		searchLayout.setOnClickListener(this);
		refuseLayout.setOnClickListener(this);
		passLayout.setOnClickListener(this);
		backImage.setOnClickListener(this);
		rightText.setOnClickListener(this);
		cancelImage.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		// Runs first so statusBarHeight is set before showSearchPopup can use it.
		initStatusBar2();
		
		titleText.setText(String.format("%s", "报名审核"));
		rightText.setText(String.format("%s", "编辑"));
		rightText.setEnabled(false);

		listView.setAdapter(adapter);
		listView.setRefreshing();
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);

		activityId = getIntent().getIntExtra("activityId", 0);

		// A positive entersum puts the star drawable right of the title. setBounds is required
		// because setCompoundDrawables draws nothing for a drawable without bounds.
		int enterCount = getIntent().getIntExtra("entersum", 0);
		if (enterCount > 0) {
			Drawable git = getResources().getDrawable(R.drawable.ic_star);
			git.setBounds(0, 0, git.getMinimumWidth(), git.getMinimumHeight());
			titleText.setCompoundDrawables(null, null, git, null);
		} else {
			titleText.setCompoundDrawables(null, null, null, null);
		}

		checkedMap = new HashMap<Integer, Boolean>();
		checkedIds = new ArrayList<String>();
		
		searchAnimator = new ExpandAnimation(searchLayout, getResources().getInteger(R.integer.time_300));
		searchAnimator.setOnExpandListener(new ShenheRefreshCallback(this));

		listView.setOnItemClickListener(new ShenheUserClickListener(this));

		loadList();
	}

	private void loadList() {
		// Offline, the pull spinner is stopped so the list does not stay in the refreshing state.
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		ActivityApi.getActivityAttendees(this, activityId, pageNo, new ShenheListCallback(ActivitesShenheActivity.this));
	}

	final void showSearchPopup() {
		if (filterPopup == null) {
			filterPopup = new SearchPopup(context);
			filterPopup.setListener(new ShenheSearchListener(this));
			filterPopup.setOnDismissListener(new ShenhePopupDismissListener(this));
		}

		// A call while the popup is showing dismisses it, so repeated calls toggle it.
		if (filterPopup.isShowing()) {
			filterPopup.dismiss();
		} else {
			String keyword = searchText.getText().toString().trim();
			filterPopup.setKeyword(keyword);
			// Example: header 150 px with DisplayUtils.statusBarHeight and statusBarHeight both 60
			// gives y = -150 + 60 - 60 = -150. With the pre-API-19 fallback of 70 and the same 60,
			// y = -160.
			filterPopup.showAsDropDown(headView, 0, -headView.getHeight() + DisplayUtils.statusBarHeight - statusBarHeight);
		}
	}

	private void selectAll() {
		// Cleared first so a repeated select-all does not add duplicate ids.
		checkedIds.clear();

		for (int i = 0; i < users.length(); i++) {
			checkedMap.put(i, true);
			// Each row's userId is copied into checkedIds; checkedMap gets every index set to
			// true.
			checkedIds.add(users.optJSONObject(i).optString("userId"));
		}
		rightText.setText(String.format("%s", "取消全选"));
		adapter.notifyDataSetChanged();

	}

	private void deselectAll() {
		for (int i = 0; i < users.length(); i++) {
			checkedMap.put(i, false);
		}
		checkedIds.clear();
		rightText.setText("全选");
		adapter.notifyDataSetChanged();
	}

	private void exitEditMode() {
		// Same reset as deselectAll, then edit mode is left and the batch bar hidden.
		for (int i = 0; i < users.length(); i++) {
			checkedMap.put(i, false);
		}
		checkedIds.clear();
		editMode = false;
		allLayout.setVisibility(View.GONE);
		cancelImage.setVisibility(View.INVISIBLE);
		rightText.setText("编辑");
		adapter.notifyDataSetChanged();
	}

	private void enterEditMode() {
		cancelImage.setVisibility(View.VISIBLE);
		rightText.setText("全选");
		editMode = true;
		allLayout.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();

	}

	// Computes the offset used to place the search popup below the header
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void initStatusBar2() {
		// Below API 19, or without the status view, the height falls back to density*20+10. The
		// cast truncates density first: 2.0 or 2.75 both give 50.
		if (Build.VERSION.SDK_INT < 19 || statusView == null) {
			statusBarHeight = (int) DisplayUtils.getDensity((Context) this) * 20 + 10;
			return;
		}
		statusView.setVisibility(View.VISIBLE);
		// The placeholder view is made visible at the real status-bar height, and that height is
		// used as the offset.
		statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
		statusBarHeight = DisplayUtils.statusBarHeight;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.common_search_layout) {
			// Clicking the search bar runs searchAnimator on the search text, whose expand
			// listener is ShenheRefreshCallback.
			searchAnimator.prepareTransition(false);
			searchText.startAnimation(searchAnimator);
		} else if (v.getId() == R.id.ll_refuse) {
			// Status 2 is sent for the refuse button and 1 for the pass button, for all checked
			// applicants.
			auditSelected(2);
		} else if (v.getId() == R.id.ll_pass) {
			auditSelected(1);
		} else if (v.getId() == R.id.iv_cancel) {
			exitEditMode();
		} else if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.tv_right) {
			// The label text picks the action, so these strings must match those set by
			// enterEditMode, selectAll, deselectAll and exitEditMode.
			String text = ((TextView) v).getText().toString();
			if (text.equals("编辑")) {
				enterEditMode();
			} else if (text.equals("全选")) {
				selectAll();
			} else if (text.equals("取消全选")) {
				deselectAll();
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> view) {
		refresh();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> view) {
		loadMore();
	}

	private void loadMore() {
		// With no more data, pulling up only toasts and stops the spinner.
		if (noMoreData) {
			showToast("没有更多了~");
			listView.onRefreshComplete();
			return;
		}
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		// The page advances only after both checks pass, so an offline pull leaves pageNo
		// unchanged.
		pageNo++;
		firstPage = false;
		loadList();
	}

	/**
	 * Resets paging, selection, the search text and edit mode, then reloads page 1.
	 * notifyDataSetInvalidated runs only after users is replaced and the maps cleared.
	 */
	final void refresh() {
		pageNo = 1;
		users = new JSONArray();
		firstPage = true;
		checkedMap.clear();
		checkedIds.clear();
		searchText.setText("");
		noMoreData = false;
		if (editMode) {
			editMode = false;
			allLayout.setVisibility(View.GONE);
			cancelImage.setVisibility(View.INVISIBLE);
			rightText.setText("编辑");
		}
		adapter.notifyDataSetInvalidated();
		loadList();
	}

	/**
	 * Audits a single applicant; its result goes to ShenheActionCallback, unlike auditBatch.
	 */
	void auditOne(String userId, int status) {
		if (!checkNetwork(true)) {
			return;
		}
		showLoading("加载中...");
		ActivityApi.pushToUser(this, activityId, userId, status, new ShenheActionCallback(this));
	}

	private void auditBatch(String userIds, int status) {
		if (!checkNetwork(true)) {
			return;
		}
		showLoading("加载中...");
		ActivityApi.pushToUsers(this, activityId, userIds, status, new ShenheEditCancelCallback(this));
	}

	void searchUsers(String keyword) {
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			return;
		}
		// The old rows are discarded before the search; the page argument here is always 0.
		users = new JSONArray();
		ActivityApi.searchUsers(this, activityId, keyword, 0, new ShenheRefreshCallback2(this));
	}

	private void auditSelected(int status) {
		// Example: checkedIds ["11","12","13"] becomes "11,12,13"; a single id is sent without a
		// comma.
		if (checkedIds.size() == 0) {
			ToastHelper.showToast(this, "请至少选择一个同学");
		} else {
			StringBuffer selectedStu = new StringBuffer();
			int size = checkedIds.size();
			if (size == 1) {
				selectedStu.append(checkedIds.get(0));
			} else {
				for (int i = 0; i < size; i++) {
					selectedStu.append(checkedIds.get(i));
					if (i != (size - 1)) {
						selectedStu.append(",");
					}
				}
			}
			auditBatch(selectedStu.toString(), status);
		}
	}

	// Views of one applicant row
	class ViewHolder {
		LinearLayout leftLayout, rightLayout, rootLayout;
		TextView nameText, numberText, timeText, statusText, detailText, reasonText;
		RoundImageViewByXfermode avatarImage;
		CheckBox checkBox;
		RelativeLayout itemLayout;
	}

}
