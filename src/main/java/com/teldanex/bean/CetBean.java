/*
 * Holds one exam score report: candidate, school, level, date, ticket number, total and section
 * scores, and a pass flag. All are plain fields with empty-string or false defaults.
 */
package com.teldanex.bean;

public class CetBean {
	private String userName = "";//姓名
	private String schoolName = "";//院校名称
	private String type = "";//等级
	private String time = "";//考试时间
	private String examCardNum = "";//准考证号
	/**
	 * Scores are kept as text, so they are shown exactly as received and need parsing before any
	 * arithmetic.
	 */
	private String totalScore = "";//总成绩
	private String hearing = "";//听力
	private String read = "";//阅读
	private String writing = "";//写作与翻译
	private boolean isPass = false;//是否通过
	
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getSchoolName() {
		return schoolName;
	}
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getExamCardNum() {
		return examCardNum;
	}
	public void setExamCardNum(String examCardNum) {
		this.examCardNum = examCardNum;
	}
	public String getTotalScore() {
		return totalScore;
	}
	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}
	public String getHearing() {
		return hearing;
	}
	public void setHearing(String hearing) {
		this.hearing = hearing;
	}
	public String getRead() {
		return read;
	}
	public void setRead(String read) {
		this.read = read;
	}
	public String getWriting() {
		return writing;
	}
	public void setWriting(String writing) {
		this.writing = writing;
	}
	/**
	 * By JavaBeans naming, isPass() reads a property named pass while setIsPass writes one named
	 * isPass, so tools that pair getters and setters by name see two different properties.
	 */
	public boolean isPass() {
		return isPass;
	}
	public void setIsPass(boolean isPass) {
		this.isPass = isPass;
	}

}
