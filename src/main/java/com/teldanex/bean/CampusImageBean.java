/*
 * Pairs an image path with its size, both kept as strings; the two-argument constructor fills both
 * at once, while the empty constructor leaves them as empty strings.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 校园圈图片。
 */
public class CampusImageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String path = "";
	private String size = "";

	public CampusImageBean() {
	}

	public CampusImageBean(String path, String size) {
		this.path = path;
		this.size = size;
	}

	public String getPath() {
		return path;
	}
	public void setPath(String path) {
		this.path = path;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
}
