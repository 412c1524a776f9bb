/*
 * Carries one click event as four strings that stay empty, never null, until a setter changes
 * them; this class does not interpret type or data.
 */
package com.teldanex.bean;

/**
 * 点击事件：插件、介绍页等配置里的 JSON 解析而来，由 AppNavigator 执行。
 */
public class EventBean {
	private String type = "";// 事件类型
	private String data = "";// 事件数据
	private String dataId = "";
	private String newdata = "";

	public EventBean() {
	}

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getDataId() {
		return dataId;
	}
	public void setDataId(String dataId) {
		this.dataId = dataId;
	}
	public String getNewdata() {
		return newdata;
	}
	public void setNewdata(String newdata) {
		this.newdata = newdata;
	}
}
