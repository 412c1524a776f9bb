/*
 * Describes one home-page tip with an id, a type code, an int data value and text. It is
 * Serializable with serialVersionUID fixed at 1.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 首页提示。
 */
public class TipsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private int type;// 1:顶部 2:格子 3:标签
	/**
	 * data is an int whose meaning is not fixed here. It is stored as given, whatever the type.
	 */
	private int data;
	private String text = "";

	public TipsBean() {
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
	public int getData() {
		return data;
	}
	public void setData(int data) {
		this.data = data;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
}
