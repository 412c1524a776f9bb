/*
 * Describes one pop-up menu entry. The overloaded constructors fill in title, then icon id, then
 * position, and leave everything else at 0 or empty.
 */
package com.teldanex.bean;

/**
 * 弹出菜单的一项。
 */
public class PopBean {
	private int position;
	private int id;// 图标资源，0 表示无图标
	private String title = "";
	/**
	 * No constructor sets value, so it stays empty until setValue is called.
	 */
	private String value = "";

	public PopBean() {
	}

	/**
	 * id stays 0 here, which by the field's own rule means the entry has no icon.
	 */
	public PopBean(String title) {
		this.title = title;
	}

	public PopBean(int id, String title) {
		this.id = id;
		this.title = title;
	}

	/**
	 * Arguments come in the order position, then icon id. Both are ints, so swapping them still
	 * compiles.
	 */
	public PopBean(int position, int id, String title) {
		this.position = position;
		this.id = id;
		this.title = title;
	}

	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
