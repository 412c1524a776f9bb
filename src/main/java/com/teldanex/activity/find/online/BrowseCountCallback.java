/*
 * Adds one to the activity's cached browse count when the browse request reports success, then
 * shows the new count in the plays label.
 */
package com.teldanex.activity.find.online;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

class BrowseCountCallback extends DefaultResultListener {
    final OnlineInfoActivity activity;

    BrowseCountCallback(OnlineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // The count is raised locally, not read from the result.
        activity.onlineBean.setBrowseCount(activity.onlineBean.getBrowseCount() + 1);
        activity.playsView.setText(activity.onlineBean.getBrowseCount() + "人浏览");
    }
}
