/*
 * Posts a course-count notification when run during the user's configured reminder minute. It
 * reads the global and course reminder switches and an HH:mm time from user-scoped preferences. In
 * the afternoon it counts tomorrow's courses and in the morning today's, both taken from the
 * application database. The message gives the number of course entries and the sum of their class
 * periods, and nothing is posted when the list is empty.
 */
package com.teldanex.activity;

import android.app.NotificationManager;
import android.content.Context;

import com.teldanex.bean.CourseTimeBean;
import com.teldanex.utils.ListUtils;

import java.util.Calendar;
import java.util.List;

class CourseReminderRunnable implements Runnable {
    private final Context context;
    final MainActivity_1_3 activity;

    CourseReminderRunnable(MainActivity_1_3 activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        boolean remindAll = activity.prefs.getBoolean(activity.buildUserScopedKey("all"), true); // 总提醒
        boolean remindCourse = activity.prefs.getBoolean(activity.buildUserScopedKey("syllabus"), true); //课表提醒

        // Defaults to 20:00; a value without exactly one colon ends the run, and a non-numeric
        // part makes Integer.valueOf throw.
        String string = activity.prefs.getString(activity.buildUserScopedKey("syllabus_time"), "20:00");
        String[] split2 = string.split(":");

        if (split2.length != 2) { //时间格式不对
            return;
        }

        int globalH = Integer.valueOf(split2[0]);
        int globalMin = Integer.valueOf(split2[1]);

        if (!remindAll || !remindCourse) { //设置了不提醒
            return;
        }

        Calendar instance = Calendar.getInstance();
        int nowH = instance.get(Calendar.HOUR_OF_DAY);
        int nowMin = instance.get(Calendar.MINUTE);

        // Hour and minute must match exactly, so the reminder fires only if this runs within that
        // minute.
        if (globalH != nowH || globalMin != nowMin) { //时间还没到
            return;
        }

        int week = instance.get(Calendar.DAY_OF_WEEK); //周几

        StringBuffer stringBuffer = new StringBuffer("");

        List<CourseTimeBean> courseTimeList = null;
        // Calendar numbers Sunday as 1 and Monday as 2, so tomorrow's day index here equals
        // today's DAY_OF_WEEK; on Sunday, tomorrow is day 1 of the next teaching week, hence
        // getWeek() + 1.
        if (nowH >= 12) { //说明现在是下午
            if (week == 1) { //如果今天是周日
                courseTimeList = activity.app.getDatabase().getCourseTimesByDay(activity.app.getUserInfo().getWeek() + 1, week);
            } else {
                courseTimeList = activity.app.getDatabase().getCourseTimesByDay(activity.app.getUserInfo().getWeek(), week);
            }
            stringBuffer.append("您明天总共有 ");

        } else {

            // Today's index is DAY_OF_WEEK - 1, so Monday maps to 1 and Sunday, which would give
            // 0, maps to 7.
            if (week == 1) { //如果今天是周日
                courseTimeList = activity.app.getDatabase().getCourseTimesByDay(activity.app.getUserInfo().getWeek(), 7);
            } else {
                courseTimeList = activity.app.getDatabase().getCourseTimesByDay(activity.app.getUserInfo().getWeek(), week - 1);
            }

            stringBuffer.append("您今天总共有 ");
        }

        if (!ListUtils.isEmpty(courseTimeList)) {
            int total = 0;
            int courseCount = courseTimeList.size();
            for (CourseTimeBean courseTimeBean : courseTimeList) { //计算总节数
                // begin and end are both inclusive, so a course from period 3 to period 4 counts
                // as 2 periods.
                int num = courseTimeBean.getEnd() - courseTimeBean.getBegin() + 1;
                total = total + num;
            }


            stringBuffer.append(courseCount).append(" 门课程，共计 ").append(total).append(" 节");

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The id is fixed, so a later reminder replaces an earlier one that is still shown.
            manager.notify(888, activity.buildNotification(context, "课程提醒", stringBuffer.toString()));
        }
    }
}
