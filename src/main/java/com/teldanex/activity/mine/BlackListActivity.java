/*
 * Shows the current user's blacklist. initViews binds the layout, and initData wires the header,
 * the list listeners and the adapter. loadBlackList then posts the user id and hands the
 * "blackUserDTOList" entries, parsed as BlackBean, to BlackListRequestCallback. Tapping a row
 * opens UserInfoActivity for that blacked user with the "black" flag set. When that screen returns
 * RESULT_OK, the tapped row is removed locally without reloading the list.
 */
package com.teldanex.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.BlackUserAdapter;
import com.teldanex.bean.BlackBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.DeleteListView;
import com.teldanex.view.HeadView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

public class BlackListActivity extends BaseActivity implements AdapterView.OnItemClickListener, DeleteListView.DeleteListListener {

	private HeadView headView;
	TextView emptyText;
	private DeleteListView listView;
	BlackUserAdapter adapter;
	/**
	 * Request code that links onActivityResult back to the UserInfoActivity launch in onItemClick.
	 */
	private static final int REQUEST_USER_INFO = 10000;

	/**
	 * Row tapped most recently, or -1 before any tap; onActivityResult reads it to know which
	 * entry to drop.
	 */
	private int selectedPosition = -1;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_blacklist);

		headView = (HeadView) findViewById(R.id.headview);
		listView = (DeleteListView) findViewById(R.id.blacklist_listview);
		listView.setEmptyView(findViewById(R.id.common_empty));
		emptyText = (TextView) findViewById(R.id.common_empty_text);
	}

	@Override
	protected void initData() {
		headView.setTitle("\u9ed1\u540d\u5355");
		headView.setBackListener(this);
		listView.setDeleteListioner(this);
		listView.setOnItemClickListener(this);
		// Pauses image loading only while the list flings, not during a normal scroll.
		listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
		emptyText.setVisibility(View.GONE);
		adapter = new BlackUserAdapter(context);
		adapter.setDeleteListView(listView);
		listView.setAdapter(adapter);
		emptyText.setText("\u6682\u65f6\u8fd8\u6ca1\u6709\u4eba\u5728\u9ed1\u540d\u5355\u4e2d");
		// Clears any drawables on the empty text so that only the message shows.
		emptyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		loadBlackList();
	}

	private void loadBlackList() {
		RequestParams requestParams = new RequestParams();
		requestParams.putInt("userId", application.getUserInfo().getUserId());
		showDefaultLoading();
		ResultRequest.postList("http://web.campus.example/school/rest/blackUser/getBlackUser", requestParams
				.getParams(), BlackBean.class, new BlackListRequestCallback(
				this), "blackUserDTOList");
	}



	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.commont_head_back) {
			this.finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selectedPosition = position;
		Intent intent = new Intent(context, UserInfoActivity.class);
		intent.putExtra("id", ((BlackBean) adapter.getItems().get(position)).getBlackUserId());
		intent.putExtra("black", true);
		AppNavigator.getInstance().launchIntent(application, context,
				REQUEST_USER_INFO, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_USER_INFO:
				// Skips removal when a result arrives with no recorded tap.
				if (selectedPosition != -1) {
					adapter.removeItem(selectedPosition);
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean isDeletable(int position) {
		return true;
	}

	@Override
	public void onDelete(int position) {
	}

	@Override
	public void onBack() {
	}
}
