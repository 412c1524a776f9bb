/*
 * Pairs a category's int id with its name. The id starts at 0 and the name starts as an empty
 * string, not null.
 */
package com.teldanex.bean;

/**
 * 兴趣课堂分类。
 */
public class OnlineCategoryBean {
	private int id;
	private String name = "";

	public OnlineCategoryBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
