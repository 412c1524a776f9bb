/*
 * Adapts the items list of JSON rows to the result ListView, reusing row views through a
 * ResultViewHolder kept in each view's tag.
 */
package com.teldanex.activity.school.exam;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.R;

import java.util.ArrayList;
import java.util.List;

class ResultAdapter extends BaseAdapter
{
	final ExamScheduleResultActivity activity;
	/**
	 * Rows of the server's answer: time, course and classroom of each exam.
	 */
	List<JSONObject> items = new ArrayList<JSONObject>();
	
	ResultAdapter(ExamScheduleResultActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ExamScheduleResultActivity.ResultViewHolder holder = null;
		// A fresh row is inflated without a parent and its three text views are looked up once; a
		// recycled row takes them back from its tag, which is why the tag is set on creation.
		if (convertView == null)
		{
			holder = activity.new ResultViewHolder();
			convertView = LayoutInflater.from(activity).inflate(R.layout.item_reultlist, null);
			holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
			holder.courseView = (TextView) convertView.findViewById(R.id.tv_course);
			holder.classroomView = (TextView) convertView.findViewById(R.id.tv_classroom);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ExamScheduleResultActivity.ResultViewHolder) convertView.getTag();
		}
		// Each row reads the keys time, course and classroom from its JSON object.
		JSONObject item = items.get(position);
		holder.timeView.setText(item.getString("time"));
		holder.courseView.setText(item.getString("course"));
		holder.classroomView.setText(item.getString("classroom"));
		return convertView;
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, since rows carry no id of their own.
		return position;
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}
}
