/*
 * Holds one club showcase post with its text, image data and a date spread across several string
 * fields rather than one date value.
 */
package com.teldanex.bean;

/**
 * 社团风采。
 */
public class ElegantBean {
	private int id;
	private int userId;
	private String content = "";
	/**
	 * Decoding into a list is left to callers; the empty default is not a JSON array, so code
	 * parsing it needs an empty check first.
	 */
	private String img = "";// 图片地址的 JSON 数组
	/**
	 * day, month and year are independent strings with no cross-check, so an impossible date can
	 * be stored.
	 */
	private String day = "";
	private String month = "";
	private String year = "";
	private String times = "";
	private int crsyear;

	public ElegantBean() {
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
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public String getMonth() {
		return month;
	}
	public void setMonth(String month) {
		this.month = month;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getTimes() {
		return times;
	}
	public void setTimes(String times) {
		this.times = times;
	}
	public int getCrsyear() {
		return crsyear;
	}
	public void setCrsyear(int crsyear) {
		this.crsyear = crsyear;
	}
}
