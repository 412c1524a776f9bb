/*
 * Wraps one userId string as a leaf of the receiver tree. It starts null, not empty.
 */
package com.teldanex.bean;

/**
 * 通知接收人：用户。
 */
public class RecevierUserDTO {
	private String userId;

	public RecevierUserDTO() {
	}

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
