/*
 * Pairs a day-of-week number with one course entry. setCourse takes a JSON string and lets
 * fastjson build the SyllabusBean, while an empty string leaves course unchanged, which is null on
 * a new bean.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * 课程表某天的列表
 */
public class SyllabusDayBean {
	/**
	 * 星期几
	 */
	private int dayOfWeek = 0;
	/**
	 * 课程信息
	 */
	private SyllabusBean course;

	public int getDayOfWeek() {
		return dayOfWeek;
	}

	public void setDayOfWeek(int dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}

	public SyllabusBean getCourse() {
		return course;
	}

	public void setCourse(String course) {
		if (!TextUtils.isEmpty(course))
			this.course = JSON.parseObject(course, SyllabusBean.class);
	}
}
