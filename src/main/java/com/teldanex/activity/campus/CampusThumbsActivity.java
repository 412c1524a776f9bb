/*
 * Lists the users who thumbed a post, which arrives as the "cb" extra, and opens a user's profile
 * when their row is tapped. loadThumbs asks for up to 20 entries for the post's circleId and
 * circleRedisKey and passes the list, together with the type, to CampusThumbsCallback. The first
 * load and a pull from the start use type 2, and a pull from the end uses type 1.
 */
package com.teldanex.activity.campus;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ThumbsAdapter;
import com.teldanex.bean.CampusBaseBean;
import com.teldanex.bean.CampusBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.ProfileNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.refresh.PullToRefreshBase2;
import com.teldanex.view.refresh.PullToRefreshListView;

public class CampusThumbsActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, PullToRefreshBase2.OnRefreshListener2<ListView> {

    private HeadView headView;
    PullToRefreshListView thumbsList;
    ThumbsAdapter thumbsAdapter;
    private CampusBean campus;


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_comment_reply);
        headView = (HeadView) findViewById(R.id.headview);
        thumbsList = (PullToRefreshListView) findViewById(R.id.common_listview);
    }

    @Override
    protected void initData() {
        headView.setBackListener(this);
        thumbsList.setOnItemClickListener(this);
        thumbsList.setOnRefreshListener(this);
        // The "cb" extra must be present: the title and every request read this bean.
        campus = (CampusBean) getIntent().getSerializableExtra("cb");
        // The title count comes from the passed bean and is not refreshed from the loaded list.
        headView.setTitle("有" + campus.getThumbs() + "人觉得很赞");
        thumbsAdapter = new ThumbsAdapter(context);
        thumbsList.setAdapter(thumbsAdapter);
        loadThumbs(2);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.commont_head_back) {
            finish();
        }
    }

    /**
     * Every request sends lastCircleId 0 and the same circle, so calls differ only by the type
     * passed to the callback.
     */
    final void loadThumbs(int type) {
        RequestParams params = new RequestParams();
        params.putInt("count", 20);
        params.putInt("lastCircleId", 0);
        params.putString("circleId", campus.getCircleId());
        params.putString("circleRedisKey", campus.getCircleRedisKey());
        String url = "http://api.circleapp.example:9527/index.php?r=circle/main/getthumbs";
        ApiClient2.postList(url, params.getParams(), CampusBaseBean.class,
                new CampusThumbsCallback(this, type));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadThumbs(2);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase2<ListView> refreshView) {
        loadThumbs(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position - 1 maps the list position to the adapter index, as in CampusInfoActivity.
        ProfileNavigator.openUserProfile(application, context, thumbsAdapter.getItems().get(position - 1).getUserId());
    }

}
