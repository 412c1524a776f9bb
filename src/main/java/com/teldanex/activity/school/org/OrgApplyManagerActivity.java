/*
 * Pages through a club's applicants and lets the organizer pass or refuse the selected ones
 * together. A pull-down calls reload, which resets the page, list, selections and edit mode before
 * fetching page 1; a pull-up calls loadMore, which advances page unless noMore is set. loadPage
 * sends the request with ApplyListCallback, which is handed this activity; the package-private
 * applyList, page, totalCount, noMore, checkedMap and selectedIds are the state it and
 * ApplyListAdapter2 can reach. The right header text also acts as a mode switch, so edit,
 * select-all and deselect-all are told apart by the label it shows.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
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

public class OrgApplyManagerActivity extends BaseActivity implements PullToRefreshBase2.OnRefreshListener2<ListView>
{
	public static final String ACTION_REFRESH_ORG = "action_refresh_org";

	PullToRefreshListView listView;
	LinearLayout allLayout;
	private LinearLayout refuseLayout, passLayout;
	TextView titleView, rightView;
	private ImageView backView;
	
	ImageView cancelView;
	private View statusView;
	
	/**
	 * Maps a row index in applyList to its checked state. selectedIds holds the matching userId
	 * strings that are sent to the server.
	 */
	HashMap<Integer, Boolean> checkedMap;
	List<String> selectedIds;
	View emptyView;
	ConfirmDialog dialog;
	boolean editMode = false;
	private int clubId;
	/**
	 * One-based. loadMore increments it, and loadPage rolls it back when the device is offline.
	 */
	int page = 1;
	int totalCount = 0;
	private final int pageSize = 10;
	JSONArray applyList = new JSONArray();
	/**
	 * isRefreshing is true for the first load and pull-down, and false for load-more; loadPage
	 * uses it to decide whether an offline failure must undo the page increment. noMore blocks
	 * further load-more requests.
	 */
	boolean isRefreshing = true, noMore = false;
	BaseAdapter adapter = new ApplyListAdapter2(this);
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_org_applymanager);
		AppNavigator.getInstance().pushActivity(this);
		
		listView = (PullToRefreshListView) findViewById(R.id.lv_apply);
		allLayout = (LinearLayout) findViewById(R.id.ll_all);
		refuseLayout = (LinearLayout) findViewById(R.id.ll_refuse);
		passLayout = (LinearLayout) findViewById(R.id.ll_pass);
		
		titleView = (TextView) findViewById(R.id.tv_title);
		rightView = (TextView) findViewById(R.id.tv_right);
		backView = (ImageView) findViewById(R.id.iv_back);
		cancelView = (ImageView) findViewById(R.id.iv_cancel);
		statusView = findViewById(R.id.view_status);
		emptyView = findViewById(R.id.common_empty_text);
		emptyView.setVisibility(View.GONE);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData()
	{
		adjustStatusView();
		
		clubId = getIntent().getIntExtra("clubId", -1);
		titleView.setText(String.format("%s", "申请人管理"));
		rightView.setText(String.format("%s", "编辑"));
		rightView.setEnabled(false);
		
		refuseLayout.setOnClickListener(this);
		passLayout.setOnClickListener(this);
		backView.setOnClickListener(this);
		rightView.setOnClickListener(this);
		cancelView.setOnClickListener(this);

		listView.setAdapter(adapter);
		
		// Shows the refresh indicator for the first loadPage, which ends it through
		// onRefreshComplete or the callback.
		listView.setRefreshing();
		listView.setMode(PullToRefreshBase2.Mode.BOTH);
		listView.setOnRefreshListener(this);
		
		// A star is added to the right of the title only when the "entersum" extra is above zero.
		if(getIntent().getIntExtra("entersum", 0) > 0)
		{
			Drawable drawable = getResources().getDrawable(R.drawable.ic_star);  
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			titleView.setCompoundDrawables(null, null, drawable, null);
		}
		else
		{
			titleView.setCompoundDrawables(null, null, null, null);
		}
		
		// Created before the first loadPage so the list callback and the adapter never see them
		// null.
		checkedMap = new HashMap<Integer, Boolean>();
		selectedIds = new ArrayList<String>();
		loadPage();
	}

	private void loadPage()
	{
		// When offline, a load-more rolls back its increment (for example page 3 back to 2), so
		// the next pull-up asks for the same page. A reload stays on page 1, and the spinner stops
		// either way.
		if (!checkNetwork(true))
		{
			if (!isRefreshing)
				page--;
			listView.onRefreshComplete();
			return;
		}else
		{
			// Only page changes between calls.
			ClubApi.getClubApplyList(this, clubId, 0, 0, page, null, new ApplyListCallback(this));
		}
	}
	
	private void selectAll()
	{
		// Cleared first so pressing select-all twice does not add duplicates; a list of 3 rows
		// always ends with exactly 3 ids.
		selectedIds.clear();
		for (int i = 0; i < applyList.length(); i++)
		{
			checkedMap.put(i, true);
			JSONObject object = applyList.optJSONObject(i);
			selectedIds.add(object.optString("userId"));
		}
		((TextView) rightView).setText(String.format("%s", "取消全选"));
		adapter.notifyDataSetChanged();
	}
	
	private void deselectAll()
	{
		for (int i = 0; i < applyList.length(); i++)
		{
			checkedMap.put(i, false);
		}
		selectedIds.clear();
		((TextView) rightView).setText("全选");
		adapter.notifyDataSetChanged();
	}
	
	class ViewHolder
	{
		LinearLayout itemLayout,leftLayout,middleLayout,rightLayout;
		TextView nameView, schoolView, reasonView, timeView;
		RoundImageViewByXfermode avatarView;
		CheckBox checkBox;
		RelativeLayout contentLayout;
	}
	
	/**
	 * Clears the selection and hides the batch bar. It restores the edit label, so the next header
	 * tap re-enters edit mode.
	 */
	private void exitEditMode()
	{
		for (int i = 0; i < applyList.length(); i++)
		{
			checkedMap.put(i, false);
		}
		selectedIds.clear();
		editMode = false;
		allLayout.setVisibility(View.GONE);
		cancelView.setVisibility(View.INVISIBLE);
		((TextView) rightView).setText("编辑");
		adapter.notifyDataSetChanged();
	}

	private void enterEditMode()
	{
		cancelView.setVisibility(View.VISIBLE);
		((TextView) rightView).setText("全选");
		editMode = true;
		allLayout.setVisibility(View.VISIBLE);
		adapter.notifyDataSetChanged();
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void adjustStatusView()
	{
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || statusView == null)
			return;
		{
			statusView.setVisibility(View.VISIBLE);
		}
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight);
		statusView.setLayoutParams(layoutParams);
	}
	
	@Override
	public void onClick(View view)
	{
		super.onClick(view);
		if (view.getId() == R.id.ll_refuse)
		{
			// Same codes as the row buttons: (3, 3) refuses and (2, 1) passes.
			submitAudit(3, 3);
		}
		else if (view.getId() == R.id.ll_pass)
		{
			submitAudit(2, 1);
		}
		else if (view.getId() == R.id.iv_cancel)
		{
			exitEditMode();
		}
		else if (view.getId() == R.id.iv_back)
		{
			finish();
		}
		else if (view.getId() == R.id.tv_right)
		{
			// The action is chosen by the label currently shown; any other text falls through and
			// does nothing.
			String text = ((TextView) view).getText().toString();
			if (text.equals("编辑"))
			{
				enterEditMode();
			}
			else if (text.equals("全选"))
			{
				selectAll();
			}
			else if (text.equals("取消全选"))
			{
				deselectAll();
			}
		}
	}
	
	private void loadMore()
	{
		// At the end of the list it only toasts and stops the spinner, leaving page unchanged.
		if(noMore)
		{
			showToast("没有更多了~");
			listView.onRefreshComplete();
		}else
		{
			page++;
			isRefreshing = false;
			loadPage();
		}
	}
	
	final void reload()
	{
		page = 1;
		applyList = new JSONArray();
		isRefreshing = true;
		// Selections are cleared because checkedMap keys are row indexes into the discarded array.
		checkedMap.clear();
		selectedIds.clear();
		noMore = false;
		if(editMode)
		{
			editMode = false;
			allLayout.setVisibility(View.GONE);
			cancelView.setVisibility(View.INVISIBLE);
			rightView.setText("编辑");
		}
		// Invalidates the list so rows from the old array disappear before page 1 arrives.
		adapter.notifyDataSetInvalidated();
		loadPage();
	}
	
	/**
	 * Differs from applyOne only in the callback that receives the result.
	 */
	final void applyBatch(String userIds, int entersum, int enterstatus)
	{
		if(checkNetwork(true))
		{
			showLoading("加载中...");
			ClubApi.manageClubApply(context, clubId, userIds, entersum, enterstatus, new ApplyDeleteCallback(this));
		}
	}
	
	private void applyOne(String userIds, int entersum, int enterstatus)
	{
		if(checkNetwork(true))
		{
			showLoading("加载中...");
			ClubApi.manageClubApply(context, clubId, userIds, entersum, enterstatus, new ApplyEditExitCallback(this));
		}
	}
	
	/**
	 * With nothing selected it only toasts. Otherwise the ids ["12","15","20"] become "12,15,20",
	 * and a single id is sent with no comma.
	 */
	private void submitAudit(int entersum, int enterstatus)
	{
		int i = selectedIds.size();
		if (i == 0)
		{
			ToastHelper.showToast(OrgApplyManagerActivity.this, "请至少选择一个同学");
		}
		else
		{
			// Selected user ids joined with commas
			StringBuffer resultBuffer = new StringBuffer();
			if (i == 1)
			{
				resultBuffer.append(selectedIds.get(0));
			}
			else
			{
				for (int k = 0; k < i; k++)
				{
					resultBuffer.append(selectedIds.get(k));
					if (k != i - 1)
						resultBuffer.append(",");
				}
			}
			applyOne(resultBuffer.toString(), entersum, enterstatus);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView)
	{
		reload();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView)
	{
		loadMore();
	}
}
