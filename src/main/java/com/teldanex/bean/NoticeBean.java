/*
 * Represents one notice as a flat, Serializable record used for push parsing, the local database
 * and passing between screens. Read state is held both as an unread marker and an unreadNum count,
 * and classDTOs is a plain string array.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 通知：推送/通知接口的 JSON 解析而来，亦存于本地数据库，经 Intent 传递（"nb"）。
 */
public class NoticeBean implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Row id, separate from noticeId; both read 0 until set.
	 */
	private int id;
	private int noticeId;
	private int type;
	private String subject = "";
	private String content = "";
	/**
	 * Date and time are split into two unparsed strings, so ordering notices by them relies on
	 * their text format.
	 */
	private String sendDate = "";
	private String sendTime = "";
	private int unread;
	private int unreadNum;
	private boolean backNotice;
	/**
	 * Null until set rather than an empty array; the getter and setter pass the same array
	 * reference, so changes made to it show through the bean.
	 */
	private String[] classDTOs;

	public NoticeBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getNoticeId() {
		return noticeId;
	}
	public void setNoticeId(int noticeId) {
		this.noticeId = noticeId;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getSendDate() {
		return sendDate;
	}
	public void setSendDate(String sendDate) {
		this.sendDate = sendDate;
	}
	public String getSendTime() {
		return sendTime;
	}
	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}
	public int getUnread() {
		return unread;
	}
	public void setUnread(int unread) {
		this.unread = unread;
	}
	public int getUnreadNum() {
		return unreadNum;
	}
	public void setUnreadNum(int unreadNum) {
		this.unreadNum = unreadNum;
	}
	public boolean isBackNotice() {
		return backNotice;
	}
	public void setBackNotice(boolean backNotice) {
		this.backNotice = backNotice;
	}
	public String[] getClassDTOs() {
		return classDTOs;
	}
	public void setClassDTOs(String[] classDTOs) {
		this.classDTOs = classDTOs;
	}
}
