/*
 * Holds one detail row for a course: type, teacher, place, a peroid number and a memo. The text
 * fields start empty.
 */
package com.teldanex.bean;

/**
 * 课表详情的一项。
 */
public class SyllabusTypeBean {
	private String type = "";
	private String teacher = "";
	private String place = "";
	/**
	 * peroid is an int that defaults to 0, and the setter accepts any value.
	 */
	private int peroid;
	private String memo = "";

	public SyllabusTypeBean() {
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTeacher() {
		return teacher;
	}
	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public int getPeroid() {
		return peroid;
	}
	public void setPeroid(int peroid) {
		this.peroid = peroid;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
}
