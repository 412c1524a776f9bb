/*
 * Represents one chat or system message as a flat record used for push parsing, the local database
 * and Intent passing. type decides which side the message is drawn on, while msgType and eventType
 * hold separate categories that this class leaves uninterpreted. State such as toState,
 * sessionState and unread travels with the message itself rather than in a separate object.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 私信/系统消息：推送 JSON 解析而来，亦存于本地数据库，经 Intent 传递（"mb"）。
 */
public class MessageBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Separate from messageId; both read 0 until set.
	 */
	private int id;
	private int type;// 1:对方（左） 0:自己（右）
	private int messageId;
	private int msgType;
	private String msgTitle = "";
	private String msgContent = "";
	/**
	 * The sender id is a string here, unlike the int ids elsewhere in this class, so comparing it
	 * with an int user id needs a conversion.
	 */
	private String fromUserId = "";
	private String fromUserName = "";
	private String fromUserHeadPic = "";
	private String sendTime = "";
	private int eventId;
	private int eventType;
	private int toState;
	private int sessionState;
	/**
	 * An int, not a boolean; this class does not limit it to 0 and 1.
	 */
	private int unread;

	public MessageBean() {
	}

	/**
	 * Sets only type, leaving every other field at 0 or empty.
	 */
	public MessageBean(int type) {
		this.type = type;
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
	public int getMessageId() {
		return messageId;
	}
	public void setMessageId(int messageId) {
		this.messageId = messageId;
	}
	public int getMsgType() {
		return msgType;
	}
	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}
	public String getMsgTitle() {
		return msgTitle;
	}
	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}
	public String getMsgContent() {
		return msgContent;
	}
	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}
	public String getFromUserId() {
		return fromUserId;
	}
	public void setFromUserId(String fromUserId) {
		this.fromUserId = fromUserId;
	}
	public String getFromUserName() {
		return fromUserName;
	}
	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}
	public String getFromUserHeadPic() {
		return fromUserHeadPic;
	}
	public void setFromUserHeadPic(String fromUserHeadPic) {
		this.fromUserHeadPic = fromUserHeadPic;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public int getEventId() {
		return eventId;
	}
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}
	public int getEventType() {
		return eventType;
	}
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	public int getToState() {
		return toState;
	}
	public void setToState(int toState) {
		this.toState = toState;
	}
	public int getSessionState() {
		return sessionState;
	}
	public void setSessionState(int sessionState) {
		this.sessionState = sessionState;
	}
	public int getUnread() {
		return unread;
	}
	public void setUnread(int unread) {
		this.unread = unread;
	}
}
