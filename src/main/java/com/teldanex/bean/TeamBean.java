/*
 * Describes a club member, or one of the user's clubs: ids, name, position, two image fields and
 * several int attributes. Text fields start empty and ints start at 0.
 */
package com.teldanex.bean;

/**
 * 社团成员 / 我的社团。
 */
public class TeamBean {
	private int id;
	/**
	 * userId is an int here, while ReplyBean keeps userId as a string. Comparing the two needs a
	 * conversion.
	 */
	private int userId;
	private String name = "";
	private String position = "";
	/**
	 * header and headPic are separate fields, and setting one does not touch the other.
	 */
	private String header = "";
	private String headPic = "";
	private int sex;
	private int level;
	/**
	 * beforepId, like sex, level and newMes, is a plain int. No setter checks its range.
	 */
	private int beforepId;
	private int newMes;

	public TeamBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getHeader() {
		return header;
	}
	public void setHeader(String header) {
		this.header = header;
	}
	public String getHeadPic() {
		return headPic;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getBeforepId() {
		return beforepId;
	}
	public void setBeforepId(int beforepId) {
		this.beforepId = beforepId;
	}
	public int getNewMes() {
		return newMes;
	}
	public void setNewMes(int newMes) {
		this.newMes = newMes;
	}
}
