/*
 * Lists clubs page by page with pull-to-refresh, filtered by the "join" extra. Pull-down reloads
 * from page 1 and pull-up asks for the next page. Tapping the search field opens
 * OrgSearchActivity. The scan button, shown only for users whose visible value is 1, opens the QR
 * scanner, and a scanned JSON result with an "id" leads to a join request for that club.
 */
package com.teldanex.activity.school.org;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.adapter.OrgListAdapter;
import com.teldanex.net.ClubApi;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团列表
 */
public class OrgListActivity extends BaseActivity implements PullToRefreshBase2.OnRefreshListener2<ListView> {

	/**
	 * Request code for the scanner screen; its reply carries the text in the "result" extra.
	 */
	protected static final int REQUEST_SCAN = 3000;
	private ImageView backView;
	private ImageView clearView;
	private EditText searchEdit;
	private ImageView closeView;
	private LinearLayout remindLayout;
	private Button scanButton;
	private View statusView;

	PullToRefreshListView orgListView;
	View emptyView;
	OrgListAdapter orgAdapter;
	private int joinType;
	//接口分页
	int pageNumber = 1;
	boolean loadingMore = false;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_orglist);
		AppNavigator.getInstance().pushActivity(this);

		statusView = findViewById(R.id.view_status);
		backView = (ImageView) findViewById(R.id.iv_back);
		clearView = (ImageView) findViewById(R.id.iv_clear);
		closeView = (ImageView) findViewById(R.id.iv_close);
		searchEdit = (EditText) findViewById(R.id.edt_search);
		scanButton = (Button) findViewById(R.id.btn_scan);
		remindLayout = (LinearLayout) findViewById(R.id.ll_remind);
		orgListView = (PullToRefreshListView) findViewById(R.id.lv_org);
		emptyView = findViewById(R.id.tv_empty);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppNavigator.getInstance().finishActivity(this);
	}

	@Override
	protected void initData() {
		showStatusBarPlaceholder();
		// Defaults to 0 when the extra is absent and is sent as the list filter on every page
		// request.
		joinType = getIntent().getIntExtra("join", 0);
		backView.setOnClickListener(this);
		clearView.setOnClickListener(this);
		closeView.setOnClickListener(this);
		scanButton.setOnClickListener(this);
		searchEdit.setOnClickListener(this);
		orgListView.setOnRefreshListener(this);
		orgAdapter = new OrgListAdapter(this);
		orgListView.setAdapter(orgAdapter);

		orgListView.setOnItemClickListener(new OrgListItemClickListener(this));

		// The scan button and the reminder bar appear together only when the user's visible value
		// is 1.
		if (application.getUserInfo().getVisible() == 1) {
			scanButton.setVisibility(View.VISIBLE);
			remindLayout.setVisibility(View.VISIBLE);
		} else {
			scanButton.setVisibility(View.GONE);
			remindLayout.setVisibility(View.GONE);
		}

		loadList();
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	private void showStatusBarPlaceholder() {
		if (Build.VERSION.SDK_INT >= 19) {
			if (statusView != null) {
				statusView.setVisibility(View.VISIBLE);
				statusView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
			}
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.iv_back) {
			finish();
		} else if (v.getId() == R.id.iv_close) {
			remindLayout.setVisibility(View.GONE);
		} else if (v.getId() == R.id.btn_scan) {
			startActivityForResult(new Intent(this, MipcaActivityCapture.class), REQUEST_SCAN);
		} else if (v.getId() == R.id.edt_search) {
			startActivity(new Intent(context, OrgSearchActivity.class));
		}
	}

	/**
	 * Loads page pageNumber filtered by joinType, with no keyword.
	 */
	private void loadList() {
		ClubApi.getClubList(context, joinType, null, pageNumber, new OrgListCallback(this));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// Going back to page 1 and clearing loadingMore marks this request as a fresh list rather
		// than an extra page.
		pageNumber = 1;
		loadingMore = false;
		loadList();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
		// For example, after the first load a pull-up requests page 2 with loadingMore true.
		pageNumber++;
		loadingMore = true;
		loadList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_SCAN:
					String result = data.getExtras().getString("result");
					handleScanResult(result);
					break;
			}
		}
	}

	private void handleScanResult(String result) {
		// An empty scan and text that is not JSON both show the same invalid-code toast.
		if (TextUtils.isEmpty(result)) {
			showToast("无效二维码数据!");
		} else {
			try {
				JSONObject content = new JSONObject(result);
				// If the JSON has no "id", optInt gives 0 and that id is requested.
				loadOrgById(content.optInt("id"));
			} catch (JSONException e) {
				e.printStackTrace();
				showToast("无效二维码数据!");
			}
		}
	}

	private void loadOrgById(int clubId) {
		showLoading("正在加载...");
		// Uses applyToClub with no label, so a scanned code goes straight to a join request for
		// that club.
		ClubApi.applyToClub(context, clubId, application.getUserInfo().getUserId(), null, new OrgListErrorCallback(this));
	}

}
