/*
 * Describes one timetable background: an id, a type and a data string whose meaning depends on the
 * type.
 */
package com.teldanex.bean;

/**
 * 课表背景。
 */
public class SyllabusSkinBean {
	private int id;
	private int type;// 0:照片 1:内置
	/**
	 * data and type are set separately, and nothing here checks that they match.
	 */
	private String data = "";

	public SyllabusSkinBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
}
