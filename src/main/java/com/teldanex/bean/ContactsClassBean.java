/*
 * Groups contacts under a class name; the list is null until set, so readers must check it before
 * iterating, while name starts empty.
 */
package com.teldanex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通讯录的班级。
 */
public class ContactsClassBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name = "";
	private List<ContactsBean> contactDTOList;

	public ContactsClassBean() {
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<ContactsBean> getContactDTOList() {
		return contactDTOList;
	}
	public void setContactDTOList(List<ContactsBean> contactDTOList) {
		this.contactDTOList = contactDTOList;
	}
}
