/*
 * Carries a verification-code response: a url, the code, a state and an eventNotification text.
 * All are strings that start empty.
 */
package com.teldanex.bean;

/**
 * 验证码。
 */
public class ValidCodeBean {
	private String url = "";
	private String code = "";
	/**
	 * state is free text. This bean does not check it against any set of values.
	 */
	private String state = "";
	private String eventNotification = "";

	public ValidCodeBean() {
	}

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getEventNotification() {
		return eventNotification;
	}
	public void setEventNotification(String eventNotification) {
		this.eventNotification = eventNotification;
	}
}
