/*
 * Lets the user pick a school zone, college and class for an exam-schedule query, then opens the
 * result screen with those picks. initData starts three list requests whose listeners fill the
 * static lists. Tapping a field opens a shared list dialog over the matching list, and
 * SchoolItemClickListener writes the chosen bean into that field's text and tag. The search reads
 * those tags back, so all three picks must be made before it runs.
 */
package com.teldanex.activity.school.exam;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.bean.NCRERequestBean;
import com.teldanex.view.HeadView;
import com.teldanex.view.dialog.RequestListDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试安排查询Activity
 */
public class ExamScheduleActivity extends BaseActivity
{
	private HeadView headView;
	TextView collegeView, schoolZoneView, classView;
	Button searchButton;
	
	/**
	 * Static, so these lists are shared by every instance and outlive the activity; each starts
	 * empty and is replaced whole by its result listener.
	 */
	static List<NCRERequestBean> schoolZones = new ArrayList<NCRERequestBean>();
	static List<NCRERequestBean> colleges = new ArrayList<NCRERequestBean>();
	static List<NCRERequestBean> classes = new ArrayList<NCRERequestBean>();

	private RequestListDialog listDialog;
	
	@Override
	protected void initViews()
	{
		setContentView(R.layout.activity_examschedule);
		headView = (HeadView) findViewById(R.id.headview);
		collegeView = (TextView) findViewById(R.id.tv_college);
		schoolZoneView = (TextView) findViewById(R.id.tv_schoolzone);
		classView = (TextView) findViewById(R.id.tv_class);
		searchButton = (Button) findViewById(R.id.btn_search);
		collegeView.setOnClickListener(this);
		schoolZoneView.setOnClickListener(this);
		classView.setOnClickListener(this);
		searchButton.setOnClickListener(this);
	}

	@Override
	protected void initData()
	{
		headView.setTitle("考试安排查询");
		headView.setBackListener(new ExamScheduleBackListener(this));
		
		loadSchoolZones();
		loadColleges();
		loadClasses();
	}
	
	/**
	 * Returns without showing anything while the list is still empty, for example before its
	 * request has answered.
	 */
	private void showPicker(String title, int selectIndex, List<NCRERequestBean> items)
	{
		if (items.size() == 0)
			return;

		// The dialog is built once and reused; each call resets its title, items and selection and
		// attaches a fresh item listener holding the title, which that listener uses to choose the
		// list and field.
		if (listDialog == null)
			listDialog = new RequestListDialog(context);

		listDialog.show();
		listDialog.setTitle(title);
		listDialog.setItems(items);
		listDialog.setSelectedIndex(selectIndex);

		listDialog.setOnItemClickListener(new SchoolItemClickListener(this, title));
	}
	
	/**
	 * All three loads post the same empty parameters to the same address; only the listener
	 * differs, and it decides which static list the answer fills.
	 */
	private void loadSchoolZones()
	{
		RequestParams params = new RequestParams();
		ResultRequest.postList("http://web.campus.example/school/rest/score/queryNcreDate", params.getParams(), NCRERequestBean.class, new SchoolZoneResultListener(this), "obj");
	}
	
	private void loadColleges()
	{
		RequestParams params = new RequestParams();
		ResultRequest.postList("http://web.campus.example/school/rest/score/queryNcreDate", params.getParams(), NCRERequestBean.class, new CollegeResultListener(this), "obj");
	}
	
	private void loadClasses()
	{
		RequestParams params = new RequestParams();
		ResultRequest.postList("http://web.campus.example/school/rest/score/queryNcreDate", params.getParams(), NCRERequestBean.class, new ClassResultListener(this), "obj");
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		if (v.getId() == R.id.tv_schoolzone)
		{
			showPicker("选择校区", 0, schoolZones);
		}
		else if (v.getId() == R.id.tv_college)
		{
			showPicker("选择学院", 0, colleges);
		}
		else if (v.getId() == R.id.tv_class)
		{
			showPicker("选择班级", 0, classes);
		}
		else if (v.getId() == R.id.btn_search)
		{
			// The chosen zone, college and class (kept as the views' tags) go on to the result screen.
			NCRERequestBean zone = (NCRERequestBean) schoolZoneView.getTag();
			NCRERequestBean college = (NCRERequestBean) collegeView.getTag();
			NCRERequestBean clazz = (NCRERequestBean) classView.getTag();
			startActivity(new Intent(this, ExamScheduleResultActivity.class)
					.putExtra("schoolZoneId", zone.getId()).putExtra("schoolZone", zone.getName())
					.putExtra("collegeId", college.getId()).putExtra("college", college.getName())
					.putExtra("classId", clazz.getId()).putExtra("class", clazz.getName()));
		}
	}
}
