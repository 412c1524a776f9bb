/*
 * Holds an image path with an optional id, guide and type, which stay 0 or empty until set.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 横幅/图片。
 */
public class FindBannerBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String imgPath = "";
	private String guide = "";
	private String type = "";

	public FindBannerBean() {
	}

	/**
	 * Path-only form: id stays 0, which cannot be told apart from a banner whose id really is 0.
	 */
	public FindBannerBean(String imgPath) {
		this.imgPath = imgPath;
	}

	/**
	 * Sets id and path; guide and type stay empty.
	 */
	public FindBannerBean(int id, String imgPath) {
		this.id = id;
		this.imgPath = imgPath;
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public String getGuide() {
		return guide;
	}
	public void setGuide(String guide) {
		this.guide = guide;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
