/*
 * Describes one campus-post group: its id, display name, an upload rule and a guide text, all
 * plain fields with no checks.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 校园圈分组。
 */
public class CampusTypeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name = "";
	/**
	 * Defaults to 0 when never set, a value outside the two listed rules.
	 */
	private int upload;// 2:须有图片 3:不可有图片
	private String guide = "";// 提示

	public CampusTypeBean() {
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
	public int getUpload() {
		return upload;
	}
	public void setUpload(int upload) {
		this.upload = upload;
	}
	public String getGuide() {
		return guide;
	}
	public void setGuide(String guide) {
		this.guide = guide;
	}
}
