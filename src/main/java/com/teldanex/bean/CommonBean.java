/*
 * Holds a small set of optional fields that different responses fill only in part; any field a
 * response leaves out keeps its default of 0 or an empty string.
 */
package com.teldanex.bean;

/**
 * 各接口通用的简单返回数据。
 */
public class CommonBean {
	private int id;
	/**
	 * Kept as a plain string whatever it carries, so callers must parse it themselves.
	 */
	private String obj = "";
	/**
	 * Stored as received text; no date parsing or validation happens here.
	 */
	private String createTime = "";
	private String currentCet = "";
	private String remarks = "";
	private String recommendAddress = "";

	public CommonBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getObj() {
		return obj;
	}
	public void setObj(String obj) {
		this.obj = obj;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCurrentCet() {
		return currentCet;
	}
	public void setCurrentCet(String currentCet) {
		this.currentCet = currentCet;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getRecommendAddress() {
		return recommendAddress;
	}
	public void setRecommendAddress(String recommendAddress) {
		this.recommendAddress = recommendAddress;
	}
}
