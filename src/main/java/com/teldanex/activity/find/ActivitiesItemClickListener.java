/*
 * Opens the web detail page for a tapped row of the find screen's activities list. The row's bean
 * is read from the owner's activities adapter by position. Its id is appended as the activityId
 * query parameter, and the address goes to HtmlActivity.start.
 */
package com.teldanex.activity.find;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.FindActivitesBean;

class ActivitiesItemClickListener implements AdapterView.OnItemClickListener {
    final FindActivity_1_2 owner;

    ActivitiesItemClickListener(FindActivity_1_2 activity) {
        owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        StringBuffer sb = new StringBuffer("http://yx.campus.example:83/activity/gotoInfo.html?");
        sb.append("activityId=").append(((FindActivitesBean) owner.mActivitiesAdapter.getItems().get(position)).getId()).append("&");
        HtmlActivity.start(owner.context, sb.toString());
    }
}
