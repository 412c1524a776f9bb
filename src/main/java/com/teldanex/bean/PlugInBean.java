/*
 * Describes one plug-in entry: module code, name, icon, hint message, regular, auth status,
 * identity, new flag, display count and a click EventBean. The click action can be set two ways:
 * setEvent takes an EventBean as is, while setClickAn parses one from a JSON string.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class PlugInBean {
	private String moduleCode = "";// 模块id
	private String name = "";// 页面名字
	private String ic = "";// 小图标
	private String message = "";// 提示文字
	private String regular = "";
	/**
	 * The auth status is text starting at "0", not a number, so compare it as a string.
	 */
	private String authed = "0";// 认证状态
	private String identity = "";// 身份
	private int isnew = 0;// 是否为新
	private String count = "";// 如果有数量，显示的数量
	private EventBean clickAn = new EventBean();// 点击动作
	
	public String getModuleCode() {
		return moduleCode;
	}
	public void setModuleCode(String moduleCode) {
		this.moduleCode = moduleCode;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIc() {
		return ic;
	}
	public void setIc(String ic) {
		this.ic = ic;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public String getRegular() {
		return regular;
	}
	public void setRegular(String regular) {
		this.regular = regular;
	}
	public String getAuthed() {
		return authed;
	}
	public void setAuthed(String authed) {
		this.authed = authed;
	}
	public String getIdentity() {
		return identity;
	}
	public void setIdentity(String identity) {
		this.identity = identity;
	}
	public int getIsnew() {
		return isnew;
	}
	public void setIsnew(int isnew) {
		this.isnew = isnew;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public EventBean getClickAn() {
		return clickAn;
	}
	/**
	 * By bean naming this setter writes a property called event, so tools that map the clickAn
	 * property by name reach the String setter below instead.
	 */
	public void setEvent(EventBean clickAn) {
		this.clickAn = clickAn;
	}
	public void setClickAn(String clickAn) {
		// Input of 10 characters or fewer, including null or empty, resets clickAn to a fresh
		// EventBean rather than keeping the previous one.
		if (!TextUtils.isEmpty(clickAn) && clickAn.length() > 10) {
			this.clickAn = JSON.parseObject(clickAn, EventBean.class);
		} else {
			this.clickAn = new EventBean();
		}
	}

}
