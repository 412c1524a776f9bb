/*
 * Renders each scheduled meeting of a course: the day and period range on two lines, the weeks it
 * runs and its classroom. DateHelper turns the day index into a day name and WeekFormatter turns
 * getWeeks() into text. Rows are reused through the holder kept in the view tag.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.utils.DateHelper;
import com.teldanex.utils.WeekFormatter;

public class CourseTimeAdapter extends BaseListAdapter<CourseTimeBean> {

    public CourseTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        CourseTimeViewHolder holder;
        if (contentView == null) {
            contentView = inflater.inflate(Layouts.item_course_detail, parent, false);
            holder = new CourseTimeViewHolder();
            holder.weekView = (TextView) contentView.findViewById(Id.item_course_detail_week);
            holder.weeksView = (TextView) contentView.findViewById(Id.item_course_detail_weeks);
            holder.classroomView = (TextView) contentView.findViewById(Id.item_course_detail_classroom);
            contentView.setTag(holder);
        } else {
            holder = (CourseTimeViewHolder) contentView.getTag();
        }

        CourseTimeBean bean = items.get(position);
        String day = DateHelper.getZhouNameByIndex(bean.getDay());
        // One period is shown alone and a span as a range, so begin 3 with end 3 gives "3节" and
        // begin 3 with end 4 gives "3-4节".
        String time = bean.getBegin() == bean.getEnd() ? bean.getBegin() + "节" : bean.getBegin() + "-" + bean.getEnd() + "节";
        // The newline puts the day name and the period text on separate lines within the same
        // view, as in "<day>\n3-4节".
        holder.weekView.setText(day + "\n" + time);
        holder.weeksView.setText(WeekFormatter.formatWeeks(bean.getWeeks()));
        holder.classroomView.setText("地点：" + bean.getClassroom());
        
        return contentView;
    }

    class CourseTimeViewHolder {
        TextView weekView;
        TextView weeksView;
        TextView classroomView;
    }
}
