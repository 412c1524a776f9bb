/*
 * Shares the poster, liker and commenter fields of a campus post through inheritance, as
 * CommentBean does. Its strings start empty, so rendering them never meets null unless a setter
 * passes one.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 校园圈发布人/点赞人/评论人的共同信息。
 */
public class CampusBaseBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int userId;
	private String nickname = "";
	private String header = "";
	private int sex;
	private String organizationName = "";
	/**
	 * Creation time is kept as the text received and not parsed into a date type, so any
	 * formatting or ordering is left to the caller.
	 */
	private String gmtCreate = "";

	public CampusBaseBean() {
	}

	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getHeader() {
		return header;
	}
	public void setHeader(String header) {
		this.header = header;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
