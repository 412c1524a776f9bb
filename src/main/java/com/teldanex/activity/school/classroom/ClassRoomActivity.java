/*
 * Lets the user pick a date and a teaching building, then opens the free classroom results for
 * that pair. Dates always come from FilterManager's list. Buildings come from its cached list, or,
 * when that list is empty, from a server request whose BuildingListCallback fills buildingAdapter
 * and the cache. The search button passes both chosen MapBeans to ClassRoomResultActivity as
 * extras and closes this screen.
 */
package com.teldanex.activity.school.classroom;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.MapSpinnerAdapter;
import com.teldanex.bean.SchoolBuildingBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ListUtils;
import com.teldanex.view.HeadView;

import java.io.Serializable;

public class ClassRoomActivity extends BaseActivity {

    private HeadView headView;
    private Spinner dateSpinner, buildingSpinner;

    private MapSpinnerAdapter dateAdapter;
    /**
     * Package-private so that BuildingListCallback can set its items once the request returns.
     */
    MapSpinnerAdapter buildingAdapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_classroom);

        headView = (HeadView) findViewById(R.id.headview);
        dateSpinner = (Spinner) findViewById(R.id.classroom_search_date);
        buildingSpinner = (Spinner) findViewById(R.id.classroom_search_building);
    }

    @Override
    protected void initData() {
        headView.setBackListener(this);
        headView.setTitle("空教室查询");
        findViewById(R.id.classroom_search).setOnClickListener(this);

        dateAdapter = new MapSpinnerAdapter(context);
        dateAdapter.setShowDrawable(false);
        dateSpinner.setAdapter(dateAdapter);

        buildingAdapter = new MapSpinnerAdapter(context);
        buildingAdapter.setShowDrawable(false);
        buildingSpinner.setAdapter(buildingAdapter);

        fillSpinners();
    }

    // Fills the spinners, fetching the buildings when none are cached
    private void fillSpinners() {
        dateAdapter.setItems(FilterManager.getInstance().getDateList());

        if (ListUtils.isEmpty(FilterManager.getInstance().getMapList())) {
            loadBuildings();
        } else {
            buildingAdapter.setItems(FilterManager.getInstance().getMapList());
        }
    }

    private void loadBuildings() {
        RequestParams params = new RequestParams();
        params.putInt("schoolId", AppConstants.SCHOOL_ID);
        // The request sends the school id and the user's new edu account and password from the
        // application's user info; the parsed SchoolBuildingBean list goes to
        // BuildingListCallback.
        params.putString("eduAccount", application.getUserInfo().getNewEduAccount());
        params.putString("eduPassword", application.getUserInfo().getNewEduPassword());

        // The callback hides this loading indicator on both success and failure.
        showDefaultLoading();
        ResultRequest.getList("https://web.campus.example/portal/rest/school/initSchoolBuilding", params.getParams(),
                SchoolBuildingBean.class, new BuildingListCallback(this), "obj");
    }

    private void openResults() {
        // An empty building list means no fetch has succeeded yet, so the user is told and a new
        // request starts instead of opening the result screen.
        if (buildingAdapter.getCount() == 0) {
            showToast("获取建筑信息失败，请稍后重试");
            loadBuildings();
            return;
        }

        Intent intent = new Intent(context, ClassRoomResultActivity.class);
        // Each spinner's selected position indexes its adapter's items, and the keys map1 (date)
        // and map2 (building) must match what ClassRoomResultActivity reads.
        intent.putExtra("map1", (Serializable) dateAdapter.getItems().get(dateSpinner.getSelectedItemPosition()));
        intent.putExtra("map2", (Serializable) buildingAdapter.getItems().get(buildingSpinner.getSelectedItemPosition()));
        AppNavigator.getInstance().launchIntent(application, context, intent);
        // Because this screen finishes here, leaving the result screen goes back past this form;
        // choices are changed there with its own pickers.
        this.finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commont_head_back) {
            finish();
        } else if (v.getId() == R.id.classroom_search) {
            openResults();
        }
    }
}
