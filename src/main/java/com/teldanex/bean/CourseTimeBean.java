/*
 * Describes one meeting slot of a course, carrying its own copies of the course's name, teacher,
 * remarks and color, plus a day, a begin-to-end range and the weeks it runs in.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 课程的一个上课时间。
 */
public class CourseTimeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The slot's own id; courseId refers back to a course id and userId to a user.
	 */
	private int id;
	private int courseId;
	private int userId;
	private String courseName = "";
	private String teacherName = "";
	private String classroom = "";
	private String remarks = "";
	private String color = "";
	/**
	 * day, begin and end are unchecked ints, so begin can be greater than end and any of them can
	 * be 0, the unset default.
	 */
	private int day;
	private int begin;
	private int end;
	/**
	 * Week numbers stay one string; a reader must split it, and on the empty default "".split(",")
	 * yields one empty element rather than none.
	 */
	private String weeks = "";// 如 "1,2,3"

	public CourseTimeBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getCourseId() {
		return courseId;
	}
	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	public String getTeacherName() {
		return teacherName;
	}
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	public String getClassroom() {
		return classroom;
	}
	public void setClassroom(String classroom) {
		this.classroom = classroom;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public int getBegin() {
		return begin;
	}
	public void setBegin(int begin) {
		this.begin = begin;
	}
	public int getEnd() {
		return end;
	}
	public void setEnd(int end) {
		this.end = end;
	}
	public String getWeeks() {
		return weeks;
	}
	public void setWeeks(String weeks) {
		this.weeks = weeks;
	}
}
