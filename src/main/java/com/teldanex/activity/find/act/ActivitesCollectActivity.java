/*
 * Lists the user's collected activities. initViews inflates the layout and finds the header and
 * list, then initData sets the title and attaches the adapter, which is built when the activity is
 * constructed. Nothing here starts a data load, and clicks go only to the base handler.
 */
package com.teldanex.activity.find.act;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshListView;

public class ActivitesCollectActivity extends BaseActivity {
	BaseAdapter adapter = new CollectAdapter(this);

	private PullToRefreshListView listView;
	private HeadView headView;

	class ViewHolder {
		ImageView coverImage;
		TextView titleText;
		TextView statusText;
		TextView addressText;
		TextView priceText;
		TextView dateText;
		TextView numberText;

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
	}

	@Override
	protected void initData() {
		headView.setTitle("我收藏的");
		listView.setAdapter(adapter);
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_activites_collect);
		headView = (HeadView) findViewById(R.id.headview);
		listView = (PullToRefreshListView) findViewById(R.id.list_shenhe);
	}

}
