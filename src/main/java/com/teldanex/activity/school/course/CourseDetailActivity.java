/*
 * Shows one course read from the local database by the id passed to start(). The first time entry
 * supplies the name, teacher and remarks, and the adapter lists every time entry. The edit button
 * appears only when that entry's user id matches the current user. It hands the whole list to
 * CourseAddActivity as "ctbs", which opens that screen in edit mode.
 */
package com.teldanex.activity.school.course;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.CourseTimeAdapter;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.utils.AppNavigator;
import com.teldanex.view.HeadView;
import com.teldanex.view.MyListView;

import java.io.Serializable;
import java.util.List;

public class CourseDetailActivity extends BaseActivity {
	
	private HeadView headView;
	private TextView nameView;
	private TextView teacherView;
	private TextView remarkView;
	private MyListView listView;
	private CourseTimeAdapter timeAdapter;
	private List<CourseTimeBean> courseTimes;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_course_detail);
		headView = (HeadView) findViewById(R.id.headview);
		nameView = (TextView) findViewById(R.id.course_detail_name);
		teacherView = (TextView) findViewById(R.id.course_detail_teacher);
		remarkView = (TextView) findViewById(R.id.course_detail_remark);
		listView = (MyListView) findViewById(R.id.course_detail_list);
	}

	@Override
	protected void initData() {
		headView.setTitle("课程详情");
		headView.setBackListener(this);
		
		timeAdapter = new CourseTimeAdapter(context);
		listView.setAdapter(timeAdapter);
		
		// Without an id, only a toast is shown and the screen stays empty.
		if(getIntent().hasExtra("id")){
			int id = getIntent().getExtras().getInt("id");

			courseTimes = application.getDatabase().getCourseTimesByCourse(id);
			
			if(courseTimes != null && courseTimes.size() > 0){
				CourseTimeBean courseTime = courseTimes.get(0);
				// Only the course owner gets the edit button, so only owners can reach edit mode.
				if(courseTime.getUserId() == application.getUserInfo().getUserId()){
					headView.setFuncButton("编辑", this);
				}
				nameView.setText(courseTime.getCourseName());
				teacherView.setText(courseTime.getTeacherName());
				if(!TextUtils.isEmpty(courseTime.getRemarks())){
					remarkView.setText(courseTime.getRemarks());
				} else {
					// With no remarks, both the remark text and its title are hidden.
					findViewById(R.id.course_detail_remark).setVisibility(View.GONE);
					findViewById(R.id.course_detail_remark_title).setVisibility(View.GONE);
				}
				timeAdapter.setItems(courseTimes);
			}
			
		}else{
			showToast("数据异常");
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(v.getId() == R.id.commont_head_back){
			finish();
		}else if(v.getId() == R.id.commont_head_func_t){
			AppNavigator.getInstance().pushActivity(this);
			// The list is cast to Serializable, so the list returned by the database must be
			// serializable when it runs.
			startActivity(new Intent(context, CourseAddActivity.class).putExtra("ctbs", (Serializable)courseTimes));
		}
	}

	public static void start(Context context, int id) {
		context.startActivity(new Intent(context, CourseDetailActivity.class).putExtra("id", id));
	}

}
