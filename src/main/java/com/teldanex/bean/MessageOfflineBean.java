/*
 * Groups offline messages by sender with the sender's id, name and head image; the message list
 * stays null until set, so it must be checked for null before iterating.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 离线消息（按发送人）。
 */
public class MessageOfflineBean {
	private String id = "";
	private String name = "";
	private String headImgPath = "";
	private List<UserMessage> userMessageDTOList;

	public MessageOfflineBean() {
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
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
	public List<UserMessage> getUserMessageDTOList() {
		return userMessageDTOList;
	}
	public void setUserMessageDTOList(List<UserMessage> userMessageDTOList) {
		this.userMessageDTOList = userMessageDTOList;
	}
}
