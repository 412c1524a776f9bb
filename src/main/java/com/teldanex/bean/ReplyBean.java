/*
 * Holds one entry in a reply thread: the author's id, nickname and header, the title text and a
 * creation time. Every field, ids included, is a string that starts empty.
 */
package com.teldanex.bean;

/**
 * 评论回复中的内容/评论人/评论。
 */
public class ReplyBean {
	/**
	 * id and userId are strings here, while several other beans use int ids. Values from the two
	 * kinds of bean need a conversion before they can be compared.
	 */
	private String id = "";
	private String userId = "";
	private String nickname = "";
	private String header = "";
	private String title = "";
	/**
	 * gmtCreate is the time text as received, and nothing here parses it.
	 */
	private String gmtCreate = "";

	public ReplyBean() {
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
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
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
