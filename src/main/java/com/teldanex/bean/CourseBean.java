/*
 * Describes one course and its meeting times: course-level name, teacher, remarks and color, with
 * a list of CourseTimeBean entries that repeat some of these fields for each time.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 课程。
 */
public class CourseBean {
	private int id;
	private String courseName = "";
	private String teacherName = "";
	private String remarks = "";
	private String color = "";
	/**
	 * Null until setCourseTime is called, not an empty list; the bean does not keep the entries'
	 * courseId in step with id.
	 */
	private List<CourseTimeBean> courseTime;

	public CourseBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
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
	public List<CourseTimeBean> getCourseTime() {
		return courseTime;
	}
	public void setCourseTime(List<CourseTimeBean> courseTime) {
		this.courseTime = courseTime;
	}
}
