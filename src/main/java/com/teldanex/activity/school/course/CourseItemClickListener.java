/*
 * Opens CourseDetailActivity for the tapped row's course id. The list given at construction is
 * indexed by adapter position, so it must keep the same order and size as the adapter's data;
 * otherwise the wrong course opens or get throws.
 */
package com.teldanex.activity.school.course;

import android.view.View;
import android.widget.AdapterView;

import com.teldanex.bean.CourseTimeBean;

import java.util.List;

class CourseItemClickListener implements AdapterView.OnItemClickListener {

    final CourseActivity activity;
    private final List items;

    CourseItemClickListener(CourseActivity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        CourseTimeBean bean = (CourseTimeBean) items.get(i);
        CourseDetailActivity.start(activity.context, bean.getCourseId());
    }

}
