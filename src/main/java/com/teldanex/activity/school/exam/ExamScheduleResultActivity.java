/*
 * Shows the exam schedule for the zone, college and class passed in by intent: initData fills the
 * header texts, posts the three ids and leaves the answer to ExamResultListener, while
 * ResultAdapter draws each row through ResultViewHolder.
 */
package com.teldanex.activity.school.exam;

import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.view.HeadView;

public class ExamScheduleResultActivity extends BaseActivity
{
	private HeadView headView;
	private ListView resultList;
	private TextView schoolZoneView, collegeView, classView;
	private Button confirmButton;
	/**
	 * Built with the activity itself, which ResultAdapter needs to inflate rows and create
	 * holders.
	 */
	ResultAdapter adapter = new ResultAdapter(this);

	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_examschecduleresult);
		headView = (HeadView) findViewById(R.id.headview);
		resultList = (ListView) findViewById(R.id.gv_result);
		schoolZoneView = (TextView) findViewById(R.id.tv_schoolzone);
		collegeView = (TextView) findViewById(R.id.tv_college);
		classView = (TextView) findViewById(R.id.tv_class);
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(new ResultConfirmListener(this));
	}

	@Override
	protected void initData()
	{
		headView.setTitle("查询结果");
		headView.setBackListener(new ResultBackListener(this));
		
		resultList.setAdapter(adapter);

		// Shows the choices passed on by ExamScheduleActivity and queries the schedule for them.
		Intent intent = getIntent();
		schoolZoneView.setText(intent.getStringExtra("schoolZone"));
		collegeView.setText(intent.getStringExtra("college"));
		classView.setText(intent.getStringExtra("class"));
		RequestParams params = new RequestParams();
		// An id extra that is absent falls back to 0 before being posted.
		params.putInt("schoolZoneId", intent.getIntExtra("schoolZoneId", 0));
		params.putInt("collegeId", intent.getIntExtra("collegeId", 0));
		params.putInt("classId", intent.getIntExtra("classId", 0));
		// The loading indicator is shown before the request starts; nothing in this class
		// dismisses it.
		showDefaultLoading();
		ResultRequest.postList("http://web.campus.example/school/rest/exam/queryExamSchedule", params.getParams(),
				JSONObject.class, new ExamResultListener(this), "obj");
	}
	
	/**
	 * Inner rather than static, so holders are created through an activity instance as
	 * activity.new ResultViewHolder().
	 */
	class ResultViewHolder
	{
		TextView timeView;
		TextView courseView;
		TextView classroomView;
	}
}
