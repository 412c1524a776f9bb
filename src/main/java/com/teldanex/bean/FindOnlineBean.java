/*
 * Holds only the id and name of one course entry, 0 and empty until set.
 */
package com.teldanex.bean;

/**
 * 发现页的兴趣课堂。
 */
public class FindOnlineBean {
	private int id;
	private String name = "";

	public FindOnlineBean() {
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
