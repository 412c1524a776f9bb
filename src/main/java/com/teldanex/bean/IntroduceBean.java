/*
 * Holds an intro item: an image, a keep duration, a begin and end time window, and a click
 * EventBean parsed from JSON. validity compares the current time with that window, parsed through
 * DateHelper.dateTimeFormat.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.teldanex.utils.DateHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IntroduceBean {
	private int id = 0;
	private String img = "";
	private int keep = 0;// 停留时间
	private String beginTime = "";
	private String endTime = "";
	private EventBean click = new EventBean();//点击后的事件

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public int getKeep() {
		return keep;
	}

	public void setKeep(int keep) {
		this.keep = keep;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public EventBean getClick() {
		return click;
	}

	public void setClick(String click) {
		// Input of 10 characters or fewer resets click to a fresh EventBean instead of keeping the
		// old one.
		if (!TextUtils.isEmpty(click) && click.length() > 10) {
			this.click = JSON.parseObject(click, EventBean.class);
		} else {
			this.click = new EventBean();
		}
	}
	
	/**
	 * Returns 2 before the start, 1 strictly inside the window and 3 otherwise. With a window of
	 * 10:00 to 12:00, a time of 11:00 gives 1. A time exactly equal to the start or end matches no
	 * branch and keeps the default 3, as does a failure to parse either time.
	 */
	public int validity() {
		int state = 3;//3过期，2未到，1有效
		try {
			Date nowTime = new Date();
			SimpleDateFormat sdfTime = DateHelper.dateTimeFormat;
			
			Date timeStart = sdfTime.parse(this.beginTime);//开始
			Date timeEnd = sdfTime.parse(this.endTime);//结束
			
			if (nowTime.getTime() < timeStart.getTime()) {//未到
				state = 2;
			} else if (nowTime.getTime() > timeStart.getTime() && nowTime.getTime() < timeEnd.getTime()) {//有效
				state = 1;
			} else if (nowTime.getTime() > timeEnd.getTime()) {//过期
				state = 3;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return state;
	}
	
}
