/*
 * Summarises who has read a notice within one class: the class name, an unread count and one entry
 * per person.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 通知的阅读情况（按班级）。
 */
public class ReadStatusBean {
	private String className = "";
	/**
	 * Stored independently of the list below, and nothing here recounts it. If the two are set
	 * separately, they can disagree.
	 */
	private int unreadNum;
	/**
	 * Null until set, unlike className, which starts empty.
	 */
	private List<ReadStatusStepBean> noticeUserStatusDTOs;

	public ReadStatusBean() {
	}

	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public int getUnreadNum() {
		return unreadNum;
	}
	public void setUnreadNum(int unreadNum) {
		this.unreadNum = unreadNum;
	}
	public List<ReadStatusStepBean> getNoticeUserStatusDTOs() {
		return noticeUserStatusDTOs;
	}
	public void setNoticeUserStatusDTOs(List<ReadStatusStepBean> noticeUserStatusDTOs) {
		this.noticeUserStatusDTOs = noticeUserStatusDTOs;
	}
}
