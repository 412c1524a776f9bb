package com.teldanex.bean;

import java.io.Serializable;

/**
 * 提醒：提醒接口的 JSON 解析而来，经 Intent 传递（"ab"）。
 */
public class AlertBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int userId;
	private String content = "";
	private String place = "";
	private String time = "";// yyyy-MM-dd
	private int day;
	private String label = "";

	public AlertBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
}
