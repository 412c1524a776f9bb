/*
 * Handles the building list request started by ClassRoomActivity.loadBuildings. On success it
 * turns each building into a MapBean label and value pair, then stores the list in the activity's
 * building spinner and in the FilterManager singleton, so later screens reuse it without a new
 * request. On failure it shows the result's object as a toast. In both cases the loading indicator
 * is hidden first.
 */
package com.teldanex.activity.school.classroom;

import com.teldanex.bean.MapBean;
import com.teldanex.bean.Result;
import com.teldanex.bean.SchoolBuildingBean;
import com.teldanex.net.ApiCallback;
import com.teldanex.utils.FilterManager;
import com.teldanex.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class BuildingListCallback extends ApiCallback {
    final ClassRoomActivity activity;

    BuildingListCallback(ClassRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();

        List<SchoolBuildingBean> buildingBeens = (List<SchoolBuildingBean>) result.getObj();
        // With no buildings the spinner and the cache stay empty, so fillSpinners fetches again on
        // the next visit and openResults fetches again instead of opening results.
        if (ListUtils.isEmpty(buildingBeens)) {
            return;
        }

        List<MapBean> mapBeens = new ArrayList<>();
        Iterator<SchoolBuildingBean> iterator = buildingBeens.iterator();
        while (iterator.hasNext()) {
            SchoolBuildingBean buildingBean = (SchoolBuildingBean) iterator.next();
            // The name becomes the shown label, and the value is what ClassRoomResultActivity
            // later sends as schoolBuildingId.
            mapBeens.add(new MapBean(buildingBean.getName(), buildingBean.getValue()));
        }

        activity.buildingAdapter.setItems(mapBeens);
        FilterManager.getInstance().setMapList(mapBeens);
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        // A retry is allowed only when checkNetwork(false) returns true at that moment.
        return activity.checkNetwork(false);
    }
}
