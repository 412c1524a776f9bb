/*
 * Holds one address-book contact: a user id, name and phone number, plus two letter fields and an
 * isfirst flag kept beside that data.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 通讯录联系人。
 */
public class ContactsBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int userId;
	private String name = "";
	private String tel = "";
	/**
	 * firstLetter and letterUpper are set independently; this class derives neither one from the
	 * other nor from name.
	 */
	private String firstLetter = "";
	private String letterUpper = "";
	private boolean isfirst;

	public ContactsBean() {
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
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getFirstLetter() {
		return firstLetter;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public String getLetterUpper() {
		return letterUpper;
	}
	public void setLetterUpper(String letterUpper) {
		this.letterUpper = letterUpper;
	}
	public boolean isIsfirst() {
		return isfirst;
	}
	public void setIsfirst(boolean isfirst) {
		this.isfirst = isfirst;
	}
}
