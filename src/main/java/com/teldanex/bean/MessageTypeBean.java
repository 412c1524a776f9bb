/*
 * Pairs two titles with up to two target classes; class2 is optional and stays null when the
 * three-argument constructor is used, so code opening it must check for null first.
 */
package com.teldanex.bean;

/**
 * 消息类型：标题与点击后打开的界面。
 */
public class MessageTypeBean {
	private String title1 = "";
	private String title2 = "";
	/**
	 * Holds Class objects rather than names, so targets are referenced directly when the bean is
	 * built.
	 */
	private Class<?> class1;
	private Class<?> class2;

	public MessageTypeBean() {
	}

	public MessageTypeBean(String title1, String title2, Class<?> class1) {
		this.title1 = title1;
		this.title2 = title2;
		this.class1 = class1;
	}

	public MessageTypeBean(String title1, String title2, Class<?> class1, Class<?> class2) {
		this.title1 = title1;
		this.title2 = title2;
		this.class1 = class1;
		this.class2 = class2;
	}

	public String getTitle1() {
		return title1;
	}
	public void setTitle1(String title1) {
		this.title1 = title1;
	}
	public String getTitle2() {
		return title2;
	}
	public void setTitle2(String title2) {
		this.title2 = title2;
	}
	public Class<?> getClass1() {
		return class1;
	}
	public void setClass1(Class<?> class1) {
		this.class1 = class1;
	}
	public Class<?> getClass2() {
		return class2;
	}
	public void setClass2(Class<?> class2) {
		this.class2 = class2;
	}
}
