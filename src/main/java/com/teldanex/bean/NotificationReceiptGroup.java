/*
 * Wraps a list of NoticeReceiptGroupBean so it can travel as one Serializable object. The
 * no-argument constructor leaves the list null until setList or the list constructor supplies one.
 */
package com.teldanex.bean;

import java.io.Serializable;
import java.util.List;

public class NotificationReceiptGroup implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<NoticeReceiptGroupBean> list;
	
	public NotificationReceiptGroup() {
		super();
	}

	public NotificationReceiptGroup(List<NoticeReceiptGroupBean> list) {
		super();
		this.list = list;
	}

	public List<NoticeReceiptGroupBean> getList() {
		return list;
	}

	public void setList(List<NoticeReceiptGroupBean> list) {
		this.list = list;
	}
}
