/*
 * Pairs a building's display name with a value string. Both start empty.
 */
package com.teldanex.bean;

/**
 * 教学楼。
 */
public class SchoolBuildingBean {
	private String name = "";
	private String value = "";

	public SchoolBuildingBean() {
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
