/*
 * Describes one club with an int id, several text fields that start empty rather than null, and
 * two int counters that start at 0.
 */
package com.teldanex.bean;

/**
 * 社团。
 */
public class OrgBean {
	private int id;
	private String name = "";
	private String headPic = "";
	private String introduce = "";
	private String type = "";
	private String org = "";
	/**
	 * sum and newMes are stored as given. No setter checks the range, so a negative value passes
	 * through unchanged.
	 */
	private int sum;
	private int newMes;

	public OrgBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getHeadPic() {
		return headPic;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	public String getIntroduce() {
		return introduce;
	}
	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getOrg() {
		return org;
	}
	public void setOrg(String org) {
		this.org = org;
	}
	public int getSum() {
		return sum;
	}
	public void setSum(int sum) {
		this.sum = sum;
	}
	public int getNewMes() {
		return newMes;
	}
	public void setNewMes(int newMes) {
		this.newMes = newMes;
	}
}
