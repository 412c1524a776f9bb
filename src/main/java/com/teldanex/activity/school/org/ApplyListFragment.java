/*
 * Shows a club's applicants in a pull-to-refresh list that loads pages from ClubApi. The user can
 * pass or refuse one applicant through a confirm dialog, or several at once in an edit mode.
 * Pull-down calls refresh, which resets paging and selection and reloads page 1; pull-up calls
 * loadMore, which advances pageNumber, and replies go to MemberListCallback. In edit mode a title
 * button cycles through "编辑", "全选" and "取消全选", while checkedMap (by position) and selectedIds (by
 * userId) track the selection. A RefreshReceiver reruns refresh on two broadcast actions and is
 * unregistered in onDestroy.
 */
package com.teldanex.activity.school.org;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseFragment;
import com.teldanex.net.ClubApi;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.ConfirmDialog;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ApplyListFragment extends BaseFragment implements
		PullToRefreshBase2.OnRefreshListener2<ListView> {

	PullToRefreshListView listView;
	private LinearLayout allBar;
	private LinearLayout refuseBar;
	private LinearLayout passBar;

	boolean editMode = false;
	/**
	 * Keys are list positions, so the map must be cleared whenever studentList is replaced, as
	 * refresh does.
	 */
	HashMap<Integer, Boolean> checkedMap = new HashMap<Integer, Boolean>();
	/**
	 * UserIds of checked rows in click order; submitChecked sends exactly this list.
	 */
	List<String> selectedIds = new ArrayList<String>();
	TextView selectAllButton;
	private ImageView cancelButton;

	int selectedCount = 0;
	/**
	 * Mirrors the text on selectAllButton and is exposed through getEditLabel.
	 */
	String editLabel;

	private BroadcastReceiver refreshReceiver;
	private final int pageSize = 10;
	/**
	 * firstPage tells loadData whether a failed request should roll pageNumber back; noMoreData
	 * makes loadMore stop with a toast instead of requesting.
	 */
	boolean firstPage = true;
	boolean noMoreData = false;

	int pageNumber = 1;
	JSONArray studentList = new JSONArray();

	/**
	 * The adapter reads studentList, editMode and checkedMap directly from this fragment.
	 */
	BaseAdapter adapter = new ApplyListAdapter(this);

	private int clubId;
	ConfirmDialog dialog;
	View emptyView;

	/**
	 * clubId travels in the arguments Bundle so it survives fragment recreation; initData reads it
	 * back.
	 */
	public static ApplyListFragment newInstance(int clubId) {
		ApplyListFragment fragment = new ApplyListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("clubId", clubId);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_interview;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		((OrgApplyManagerActivity2) getActivity()).addRightClickListener(this);
		listView.setAdapter(adapter);
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);
		refuseBar.setOnClickListener(this);
		passBar.setOnClickListener(this);
		// clubId must be read before loadData, because the request uses it.
		clubId = getArguments().getInt("clubId");

		loadData();
		IntentFilter filter = new IntentFilter();
		filter.addAction("action_refresh_org");
		filter.addAction("action_refresh_pop");
		refreshReceiver = new RefreshReceiver(this);

		// onDestroy unregisters this same receiver, so each registration here must be matched by
		// exactly one unregistration there.
		context.registerReceiver(refreshReceiver, filter);

	}

	@Override
	protected void initViews(View root) {
		listView = (PullToRefreshListView) root.findViewById(R.id.lv_interView);
		allBar = (LinearLayout) root.findViewById(R.id.ll_all);
		refuseBar = (LinearLayout) root.findViewById(R.id.ll_refuse);
		passBar = (LinearLayout) root.findViewById(R.id.ll_pass);
		emptyView = (TextView) root.findViewById(R.id.tv_empty);
	}

	/**
	 * When offline the pull indicator is stopped, and a later page is rolled back; e.g. loadMore
	 * raised pageNumber from 2 to 3, and going offline returns it to 2, so the next pull-up asks
	 * for page 3 again.
	 */
	private void loadData() {
		if (!checkNetwork(true)) {
			listView.onRefreshComplete();
			if (!firstPage) {
				pageNumber--;
			}
			return;
		}

		// Requests the current pageNumber for clubId; MemberListCallback receives the reply with
		// this fragment.
		ClubApi.getClubApplyList(context, clubId, 1, 0, pageNumber, null,
						new MemberListCallback(this));
	}

	private void loadMore() {
		if (noMoreData) {
			showToast("没有更多了~");
			listView.onRefreshComplete();
		} else {
			pageNumber++;
			firstPage = false;
			loadData();
		}
	}

	/**
	 * Resets paging and selection before reloading page 1, so checkedMap positions never point at
	 * rows of the old list; RefreshReceiver calls this too.
	 */
	final void refresh() {
		pageNumber = 1;
		studentList = new JSONArray();
		firstPage = true;
		checkedMap.clear();
		selectedIds.clear();
		noMoreData = false;

		// The bottom bar is hidden and the title button is reset to "编辑", but editMode itself
		// stays true.
		if (editMode) {
			allBar.setVisibility(View.GONE);
			editLabel = "编辑";
			selectAllButton.setText(editLabel);
			if (cancelButton != null) {
				cancelButton.setVisibility(View.INVISIBLE);
			}
		}

		// Invalidating makes the list drop the rows of the old array, which has already been
		// swapped for an empty one.
		adapter.notifyDataSetInvalidated();

		loadData();
	}

	public boolean isEditMode() {
		return editMode;
	}

	public String getEditLabel() {
		return editLabel;
	}

	/**
	 * Rebuilds selectedIds from scratch so ids checked earlier by hand are not added twice.
	 */
	private void selectAll() {
		selectedIds.clear();
		for (int i = 0; i < studentList.length(); i++) {
			checkedMap.put(i, true);
			selectedIds.add(studentList.optJSONObject(i).optString("userId"));
		}
		adapter.notifyDataSetChanged();
	}

	private void deselectAll() {
		for (int i = 0; i < studentList.length(); i++) {
			checkedMap.put(i, false);
		}
		selectedIds.clear();
		adapter.notifyDataSetChanged();

	}

	/**
	 * Unchecks every position, resets the label only when the button is known, clears the
	 * selection and hides the bottom bar.
	 */
	private void exitEditMode() {
		for (int i = 0; i < studentList.length(); i++) {
			checkedMap.put(i, false);
		}
		if (selectAllButton != null) {
			editLabel = "编辑";
			selectAllButton.setText(editLabel);
		}

		selectedIds.clear();
		editMode = false;
		allBar.setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}

	private void enterEditMode() {
		editMode = true;
		allBar.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}

	/**
	 * The dialog is created once and reused; each call replaces its message and its
	 * ApproveCallback, which carries the status (0 from RefuseClickListener, 1 from
	 * PassClickListener) and the userId.
	 */
	void showConfirmDialog(String message, String userId, int status) {
		if (dialog == null) {
			dialog = new ConfirmDialog(getActivity());
		}
		dialog.show();
		dialog.setMessage(message);
		dialog.setCallback(new ApproveCallback(this, status, userId));
	}

	/**
	 * Sends status and interviewStatus for one userId or a comma-separated list; returns without
	 * sending when checkNetwork fails.
	 */
	void submitAudit(String userIds, int status, int interviewStatus) {
		if (!checkNetwork(true)) {
			return;
		}
		ClubApi.manageClubApply(context, clubId, userIds, status,
				interviewStatus, new CancelCallback(this));
	}

	/**
	 * Joins the ids with commas, e.g. ["7","9","12"] gives "7,9,12" and ["7"] gives "7". Type 0
	 * sends statuses 3 and 3, any other type sends 2 and 1, and an empty selection only shows a
	 * toast.
	 */
	private void submitChecked(int type) {
		int selectedCount = selectedIds.size();
		if (selectedCount == 0) {
			showToast("请至少选择一个同学");
		} else {
			StringBuffer selectedIdString = new StringBuffer();
			if (selectedCount == 1) {
				selectedIdString.append(selectedIds.get(0));
			} else {
				for (int i = 0; i < selectedCount; i++) {
					selectedIdString.append(selectedIds.get(i));
					if (i != selectedCount - 1) {
						selectedIdString.append(",");
					}
				}
			}

			if (type == 0) {
				submitAudit(selectedIdString.toString(), 3, 3);
			} else {
				submitAudit(selectedIdString.toString(), 2, 1);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.ll_refuse) {
			submitChecked(0);
		} else if (v.getId() == R.id.ll_pass) {
			submitChecked(1);
		} else if (v.getId() == R.id.tv_right) {
			// The title button arrives here as the clicked view and is kept so that refresh and
			// exitEditMode can relabel it later.
			selectAllButton = (TextView) v;
			if (selectAllButton == null) {
				return;
			}

			// The label read from the button picks the step: "编辑" enters edit mode, "全选" checks
			// all, "取消全选" unchecks all, and other text does nothing. this.editLabel is the field
			// kept in step with the button.
			String editLabel = selectAllButton.getText().toString();
			if ("编辑".equals(editLabel)) {
				this.editLabel = "全选";
				selectAllButton.setText(this.editLabel);
				enterEditMode();
			} else if ("全选".equals(editLabel)) {
				this.editLabel = "取消全选";
				selectAllButton.setText(this.editLabel);
				selectAll();
			} else if ("取消全选".equals(editLabel)) {
				// 取消全选
				deselectAll();
				this.editLabel = "全选";

				selectAllButton.setText(this.editLabel);
			}
		} else if (v.getId() == R.id.iv_cancel) {
			exitEditMode();

			// Kept so that refresh can hide the cancel button again; it is only set after its
			// first click.
			cancelButton = (ImageView) v;
			v.setVisibility(View.INVISIBLE);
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
	public void onDestroy() {
		super.onDestroy();
		context.unregisterReceiver(refreshReceiver);
	}

	/**
	 * Cached child views of one list row; ApplyListAdapter creates it and stores it in the row's
	 * tag.
	 */
	class ViewHolder {
		RoundImageViewByXfermode avatarView;
		TextView nicknameView;
		LinearLayout allLayout;
		LinearLayout refuseLayout;
		LinearLayout passLayout;
		LinearLayout genderLayout;
		CheckBox checkBox;

		TextView statusView;
		RelativeLayout rowLayout;
		TextView majorView;
		TextView classView;
	}

}
