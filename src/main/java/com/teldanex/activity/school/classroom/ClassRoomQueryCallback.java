/*
 * Receives the free classroom list requested by ClassRoomResultActivity.queryFreeRooms and hides
 * the loading indicator, then either fills the result list or shows the failure text as a toast.
 */
package com.teldanex.activity.school.classroom;

import com.teldanex.bean.ClassRoomBean;
import com.teldanex.bean.Result;
import com.teldanex.net.ApiCallback;
import com.teldanex.utils.ListUtils;

import java.util.List;

class ClassRoomQueryCallback extends ApiCallback {
    final ClassRoomResultActivity activity;

    ClassRoomQueryCallback(ClassRoomResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        activity.dismissLoading();

        List<ClassRoomBean> classRoomBeens = (List<ClassRoomBean>) result.getObj();
        // refreshResult clears the adapter before each query, so an empty answer leaves the list
        // blank instead of showing the previous selection's rooms.
        if (!ListUtils.isEmpty(classRoomBeens)) {
            activity.resultAdapter.setItems(classRoomBeens);
        }
    }

    @Override
    public void onFailureResult(Result result) {
        activity.dismissLoading();
        activity.showToast(result.getObj().toString());
    }

    @Override
    public boolean isRetryable() {
        return activity.checkNetwork(false);
    }
}
