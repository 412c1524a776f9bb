/*
 * Describes an image picked on the device: its thumbnail and original paths, a size kept as text
 * and a PhotoMode state. It is Serializable with a fixed version id.
 */
package com.teldanex.bean;

import com.teldanex.utils.PhotoMode;

import java.io.Serializable;

public class ImageLocalBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String pathThumbnail = "";// 缩略图地址
	private String pathPrimary = "";// 原图地址
	private String size = "";// 图片大小
	/**
	 * Starts as PhotoMode.NORMAL, so a new entry has a state even before setState is called.
	 */
	private PhotoMode state = PhotoMode.NORMAL;// 状态

	public String getPathThumbnail() {
		return pathThumbnail;
	}

	public void setPathThumbnail(String pathThumbnail) {
		this.pathThumbnail = pathThumbnail;
	}

	public String getPathPrimary() {
		return pathPrimary;
	}

	public void setPathPrimary(String pathPrimary) {
		this.pathPrimary = pathPrimary;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public PhotoMode getState() {
		return state;
	}

	public void setState(PhotoMode state) {
		this.state = state;
	}
}
