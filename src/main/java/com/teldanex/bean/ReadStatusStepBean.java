/*
 * Records one person's name, tel and read status for a notice. All three are strings that start
 * empty.
 */
package com.teldanex.bean;

/**
 * 通知的阅读情况（个人）。
 */
public class ReadStatusStepBean {
	private String username = "";
	/**
	 * tel is text, so leading zeros and symbols are kept exactly as received.
	 */
	private String tel = "";
	private String status = "";// "read" 为已读

	public ReadStatusStepBean() {
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
