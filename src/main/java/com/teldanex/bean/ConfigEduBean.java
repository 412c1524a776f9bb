/*
 * Holds one identity's educational settings as an int identity plus course, score and info
 * strings, each empty until set.
 */
package com.teldanex.bean;

/**
 * 教务配置（按身份）。
 */
public class ConfigEduBean {
	/**
	 * Plain int with no range check; an unset identity reads as 0.
	 */
	private int identity;
	private String course = "";
	private String score = "";
	private String info = "";

	public ConfigEduBean() {
	}

	public int getIdentity() {
		return identity;
	}
	public void setIdentity(int identity) {
		this.identity = identity;
	}
	public String getCourse() {
		return course;
	}
	public void setCourse(String course) {
		this.course = course;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
}
