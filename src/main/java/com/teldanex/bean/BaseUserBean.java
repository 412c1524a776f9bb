/*
 * Holds a user's id, name, head image path and organization as a serializable value object. The
 * string fields start as empty strings, so a getter returns "" rather than null unless a setter
 * was given null.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 用户的简要信息（活动参与者、发布人等）。
 */
public class BaseUserBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name = "";
	private String headImgPath = "";
	private String organization = "";

	public BaseUserBean() {
	}

	/**
	 * Leaves organization at its empty default, so callers that need it must call setOrganization
	 * afterwards.
	 */
	public BaseUserBean(int id, String name, String headImgPath) {
		this.id = id;
		this.name = name;
		this.headImgPath = headImgPath;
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
	public String getHeadImgPath() {
		return headImgPath;
	}
	public void setHeadImgPath(String headImgPath) {
		this.headImgPath = headImgPath;
	}
	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		this.organization = organization;
	}
}
