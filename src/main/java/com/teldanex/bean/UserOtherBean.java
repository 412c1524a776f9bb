/*
 * Holds another user's public profile: id, nickname, head image, sex, the school, organization and
 * professiona names, and blackUserId. Text fields start empty and ints start at 0.
 */
package com.teldanex.bean;

/**
 * 其他用户的资料。
 */
public class UserOtherBean {
	private int id;
	/**
	 * These fields are named nickName and headImg, not nickname and header as in UserInfoBean.
	 * Code copying between the two beans must map each field by hand.
	 */
	private String nickName = "";
	private String headImg = "";
	private int sex;
	private String schoolName = "";
	private String organizationName = "";
	/**
	 * professionaName is spelled as it stands, and the getter and setter use the same spelling.
	 */
	private String professionaName = "";
	/**
	 * blackUserId defaults to 0, and the bean gives it no meaning.
	 */
	private int blackUserId;

	public UserOtherBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getHeadImg() {
		return headImg;
	}
	public void setHeadImg(String headImg) {
		this.headImg = headImg;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public String getSchoolName() {
		return schoolName;
	}
	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public String getProfessionaName() {
		return professionaName;
	}
	public void setProfessionaName(String professionaName) {
		this.professionaName = professionaName;
	}
	public int getBlackUserId() {
		return blackUserId;
	}
	public void setBlackUserId(int blackUserId) {
		this.blackUserId = blackUserId;
	}
}
