package com.teldanex.activity;

import android.app.NotificationManager;
import android.content.Context;

import com.teldanex.bean.CourseTimeBean;
import com.teldanex.utils.ListUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 课程提醒: started by MainActivity.startPush on every TIME_TICK; posts the day's course count
 * once the user's reminder minute (prefs syllabus_time, default 20:00) is reached.
 */
class PushConnectTask implements Runnable {
	private final Context context;
	final MainActivity activity;

	PushConnectTask(MainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void run() {
		boolean remindAll = activity.dataManager.getBoolean(activity.appendUserId("all"), true); // 总提醒
		boolean remindCourse = activity.dataManager.getBoolean(activity.appendUserId("syllabus"), true); //课表提醒

		// Expected as "HH:mm", with "20:00" as the default.
		String time = activity.dataManager.getString(activity.appendUserId("syllabus_time"), "20:00");
		String[] split = time.split(":");
		if (split.length != 2) { //时间格式不对
			return;
		}

		int globalH = Integer.valueOf(split[0]);
		int globalMin = Integer.valueOf(split[1]);

		if (!remindAll || !remindCourse) { //设置了不提醒
			return;
		}

		Calendar instance = Calendar.getInstance();
		int nowH = instance.get(Calendar.HOUR_OF_DAY);
		int nowMin = instance.get(Calendar.MINUTE);

		// Fires only during the configured minute.
		if (globalH != nowH || globalMin != nowMin) { //时间还没到
			return;
		}

		// Calendar numbers the days Sunday=1 through Saturday=7; the course table Monday=1.
		int week = instance.get(Calendar.DAY_OF_WEEK); //周几

		StringBuffer stringBuffer = new StringBuffer("");
		List<CourseTimeBean> courseTimeList;
		int userWeek = activity.app.getUserInfo().getWeek();
		if (nowH >= 12) { //下午提醒明天的课
			if (week == 1) { //今天是周日, 明天是下一周的周一
				courseTimeList = activity.app.getDatabase().getCourseTimesByDay(userWeek + 1, week);
			} else {
				courseTimeList = activity.app.getDatabase().getCourseTimesByDay(userWeek, week);
			}
			stringBuffer.append("您明天总共有 ");
		} else { //上午提醒今天的课
			if (week == 1) { //今天是周日
				courseTimeList = activity.app.getDatabase().getCourseTimesByDay(userWeek, 7);
			} else {
				courseTimeList = activity.app.getDatabase().getCourseTimesByDay(userWeek, week - 1);
			}
			stringBuffer.append("您今天总共有 ");
		}

		// With no courses, no notification is posted.
		if (!ListUtils.isEmpty(courseTimeList)) {
			int total = 0;
			for (CourseTimeBean courseTimeBean : courseTimeList) { //计算总节数
				total = total + courseTimeBean.getEnd() - courseTimeBean.getBegin() + 1;
			}
			stringBuffer.append(courseTimeList.size()).append(" 门课程，共计 ").append(total).append(" 节");

			NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			// The fixed id 888 makes a new reminder replace the previous one.
			manager.notify(888, activity.buildNotification(context, "课程提醒", stringBuffer.toString()));
		}
	}
}
