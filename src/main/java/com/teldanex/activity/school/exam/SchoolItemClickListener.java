package com.teldanex.activity.school.exam;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.teldanex.bean.NCRERequestBean;

class SchoolItemClickListener implements AdapterView.OnItemClickListener
{
	final ExamScheduleActivity activity;
	private final String title;

	SchoolItemClickListener(ExamScheduleActivity activity, String title)
	{
		this.activity = activity;
		this.title = title;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Any title other than the zone and college strings writes to the class field. The
		// position indexes the same static list the picker showed; the chosen bean is kept as the
		// field's tag for the search.
		NCRERequestBean bean;
		TextView field;
		if (title.equals("选择校区")) {
			bean = ExamScheduleActivity.schoolZones.get(position);
			field = activity.schoolZoneView;
		} else if (title.equals("选择学院")) {
			bean = ExamScheduleActivity.colleges.get(position);
			field = activity.collegeView;
		} else {
			bean = ExamScheduleActivity.classes.get(position);
			field = activity.classView;
		}
		field.setText(bean.getName());
		field.setTag(bean);

		// Search turns on only once all three fields are filled. Nothing here turns it off again.
		if (!TextUtils.isEmpty(activity.schoolZoneView.getText()) && !TextUtils.isEmpty(activity.collegeView.getText())
				&& !TextUtils.isEmpty(activity.classView.getText()))
		{
			activity.searchButton.setEnabled(true);
		}
	}
}
