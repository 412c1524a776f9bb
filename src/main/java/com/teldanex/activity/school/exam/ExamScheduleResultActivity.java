package com.teldanex.activity.school.exam;

import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.view.HeadView;

public class ExamScheduleResultActivity extends BaseActivity
{
	private HeadView headView;
	private ListView resultList;
	private TextView schoolZoneView, collegeView, classView;
	private Button confirmButton;
	/**
	 * Built during field setup with this activity. It only uses the activity when rows are
	 * inflated, after the layout is set.
	 */
	BaseAdapter adapter = new ResultAdapter(this);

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
	}
	
	/**
	 * An inner class, so the adapter creates it through an activity instance.
	 */
	class ResultViewHolder
	{
		TextView timeView;
		TextView courseView;
		TextView classroomView;
	}
}
