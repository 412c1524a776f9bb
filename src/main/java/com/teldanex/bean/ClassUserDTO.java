/*
 * Holds a class member's id and name along with firstLetter, a check flag and an isfirst flag; the
 * id is a string here, unlike the int ids of most beans.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 班级成员（通知接收人）。
 */
public class ClassUserDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private String id = "";
	private String userName = "";
	private String firstLetter = "";
	/**
	 * Both booleans default to false, so a fresh member is unchecked and not marked first.
	 */
	private boolean check;
	private boolean isfirst;

	public ClassUserDTO() {
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getFirstLetter() {
		return firstLetter;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public boolean isCheck() {
		return check;
	}
	public void setCheck(boolean check) {
		this.check = check;
	}
	public boolean isIsfirst() {
		return isfirst;
	}
	public void setIsfirst(boolean isfirst) {
		this.isfirst = isfirst;
	}
}
