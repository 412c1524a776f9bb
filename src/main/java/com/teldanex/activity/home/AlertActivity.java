/*
 * Shows the countdown reminder list in a swipe-to-delete list, with a back button and an add
 * button that opens AlertAddActivity. The list is requested again on every resume, so entries
 * added or edited on the add screen appear on return. AlertListCallback receives the data. Rows
 * whose user id is -1 cannot be swiped for deletion.
 */
package com.teldanex.activity.home;

import android.content.Intent;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.AlertListAdapter;
import com.teldanex.bean.AlertBean;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.DeleteListView;
import com.teldanex.view.HeadView;

import java.util.List;

public class AlertActivity extends BaseActivity implements DeleteListView.DeleteListListener {
    /**
     * Static and shared. initData seeds the adapter with whatever it holds at that moment, which
     * may still be null.
     */
    public static List<AlertBean> alertList = null;
    AlertListAdapter adapter;
    private HeadView headView;
    private DeleteListView listView;

    @Override
    protected void initViews() {
        setContentView(AppResources.Layouts.activity_alert);
        headView = (HeadView) findViewById(AppResources.Id.headview);
        listView = (DeleteListView) findViewById(AppResources.Id.alert_listview);
        View view = findViewById(AppResources.Id.common_empty_text);
        // The empty text is made visible and then handed to the list, which hides or shows it
        // depending on whether the adapter has items.
        view.setVisibility(View.VISIBLE);
        listView.setEmptyView(view);
    }

    @Override
    protected void initData() {
        headView.setTitle("倒计时");
        headView.setBackListener(this);
        headView.setFuncButton(AppResources.Drawable2.ic_add, this);
        listView.setDeleteListioner(this);
        adapter = new AlertListAdapter(context);
        adapter.setDeleteListView(listView);
        adapter.setItems(alertList);
        listView.setAdapter(adapter);
        // The swipe distance is two delete-action widths.
        listView.setScrollWidth(getResources().getDimensionPixelSize(AppResources.Dimen.delete_action_len) * 2);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == AppResources.Id.commont_head_back) {
            finish();
        } else if (view.getId() == AppResources.Id.commont_head_func) {
            AppNavigator.getInstance().launchIntent(application, context,
                    new Intent(context, AlertAddActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list each time the screen returns to
        // the foreground.
        loadAlerts();
    }

    final void loadAlerts() {
        String url = "http://api.school-app.example:9527/index.php?r=course/remind/TGlzdA";
        RequestParams params = new RequestParams();
        ApiClient2.getList(url, params.getParams(), AlertBean.class, new AlertListCallback(this));
    }

    @Override
    public boolean isDeletable(int position) {
        // Negative positions fall through as deletable. For other positions, an item with user id
        // -1 may not be deleted.
        if (position >= 0) {
            if (((AlertBean) adapter.getItems().get(position)).getUserId() == -1)
                return false;
        }
        return true;
    }

    @Override
    public void onDelete(int position) {
    }

    @Override
    public void onBack() {
    }
}
