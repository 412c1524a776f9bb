package com.teldanex.activity.school.exam;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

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
		// position indexes the same static list the picker showed.
		if (title.equals("选择校区"))
			activity.schoolZoneView.setText(ExamScheduleActivity.schoolZones.get(position).getName());
		else if (title.equals("选择学院"))
			activity.collegeView.setText(ExamScheduleActivity.colleges.get(position).getName());
		else
			activity.classView.setText(ExamScheduleActivity.classes.get(position).getName());

		// Search turns on only once all three fields are filled. Nothing here turns it off again.
		if (!TextUtils.isEmpty(activity.schoolZoneView.getText()) && !TextUtils.isEmpty(activity.collegeView.getText())
				&& !TextUtils.isEmpty(activity.classView.getText()))
		{
			activity.searchButton.setEnabled(true);
		}
	}
}
