/*
 * Holds one exam result in which score is text and pass is a separate flag, so this class never
 * derives pass from score and the two can disagree.
 */
package com.teldanex.bean;

/**
 * 计算机等级考试成绩。
 */
public class NcreBean {
	private String userName = "";
	private String type = "";
	/**
	 * year and month are separate strings with no date check.
	 */
	private String year = "";
	private String month = "";
	private String score = "";
	private boolean pass;

	public NcreBean() {
	}

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public boolean isPass() {
		return pass;
	}
	public void setPass(boolean pass) {
		this.pass = pass;
	}
}
