/*
 * Describes one configured step as an int type, an int flag and four strings, all defaulting to 0
 * or empty until set.
 */
package com.teldanex.bean;

/**
 * 教务配置的一项（课表、成绩、认证）。
 */
public class ConfigEduStepBean {
	private int type;
	/**
	 * Defaults to 0, so a step never given this field is not marked with the value 1.
	 */
	private int hasCodede;// 1:需先取验证码
	private String codeUrl = "";
	private String dataUrl = "";
	/**
	 * Held as a string rather than a boolean; an unset value is the empty string.
	 */
	private String authed = "";
	private String url = "";

	public ConfigEduStepBean() {
	}

	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getHasCodede() {
		return hasCodede;
	}
	public void setHasCodede(int hasCodede) {
		this.hasCodede = hasCodede;
	}
	public String getCodeUrl() {
		return codeUrl;
	}
	public void setCodeUrl(String codeUrl) {
		this.codeUrl = codeUrl;
	}
	public String getDataUrl() {
		return dataUrl;
	}
	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}
	public String getAuthed() {
		return authed;
	}
	public void setAuthed(String authed) {
		this.authed = authed;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
