/*
 * Holds one offline message: an id, a type and typeId pair, a title, the content text and its
 * creation time.
 */
package com.teldanex.bean;

/**
 * 离线消息的一条。
 */
public class UserMessage {
	private int id;
	private int type;
	/**
	 * typeId is kept apart from type, and the bean does not tie the two together.
	 */
	private int typeId;
	private String title = "";
	private String content = "";
	/**
	 * gmtCreate is text as received and is not parsed here.
	 */
	private String gmtCreate = "";

	public UserMessage() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getTypeId() {
		return typeId;
	}
	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
}
