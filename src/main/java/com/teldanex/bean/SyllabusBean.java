/*
 * Describes one lesson slot in a timetable: course id and name, place, colour, weekday, start and
 * end periods, week number, date range and a point value. No setter checks any range, or that
 * start comes before end.
 */
package com.teldanex.bean;

/**
 * 课表中的一节课。
 */
public class SyllabusBean {
	private int courseId;
	private String courseName = "";
	private String place = "";
	/**
	 * color is a string, and this bean does not parse or validate it.
	 */
	private String color = "";
	/**
	 * dayOfWeek, start, end and weekNum are plain ints that default to 0. The bean does not reject
	 * 0 or negative values.
	 */
	private int dayOfWeek;
	private int start;
	private int end;
	private int weekNum;
	/**
	 * startDate and endDate are text as received. Nothing here parses or compares them.
	 */
	private String startDate = "";
	private String endDate = "";
	/**
	 * point is a float, so a value such as 2.5 is stored exactly, while 0.1 is stored only
	 * approximately.
	 */
	private float point;

	public SyllabusBean() {
	}

	public int getCourseId() {
		return courseId;
	}
	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public int getDayOfWeek() {
		return dayOfWeek;
	}
	public void setDayOfWeek(int dayOfWeek) {
		this.dayOfWeek = dayOfWeek;
	}
	public int getStart() {
		return start;
	}
	public void setStart(int start) {
		this.start = start;
	}
	public int getEnd() {
		return end;
	}
	public void setEnd(int end) {
		this.end = end;
	}
	public int getWeekNum() {
		return weekNum;
	}
	public void setWeekNum(int weekNum) {
		this.weekNum = weekNum;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public float getPoint() {
		return point;
	}
	public void setPoint(float point) {
		this.point = point;
	}
}
