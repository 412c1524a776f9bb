/*
 * Holds one blacklist entry with the blocked user's id, name and head image; unlike most beans
 * here it does not implement Serializable.
 */
package com.teldanex.bean;

/**
 * 黑名单用户。
 */
public class BlackBean {
	/**
	 * Id of the entry itself, separate from blackUserId, which names the blocked user.
	 */
	private int id;
	private int blackUserId;
	private String blackUserName = "";
	private String blackUserHeadImg = "";

	public BlackBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getBlackUserId() {
		return blackUserId;
	}
	public void setBlackUserId(int blackUserId) {
		this.blackUserId = blackUserId;
	}
	public String getBlackUserName() {
		return blackUserName;
	}
	public void setBlackUserName(String blackUserName) {
		this.blackUserName = blackUserName;
	}
	public String getBlackUserHeadImg() {
		return blackUserHeadImg;
	}
	public void setBlackUserHeadImg(String blackUserHeadImg) {
		this.blackUserHeadImg = blackUserHeadImg;
	}
}
