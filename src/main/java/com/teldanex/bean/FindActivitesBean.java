/*
 * Extends ActivitesBean with one guide string, empty by default; every other field is inherited
 * unchanged.
 */
package com.teldanex.bean;

/**
 * 发现页的活动：活动数据加上简介 guide。
 */
public class FindActivitesBean extends ActivitesBean {
	private static final long serialVersionUID = 1L;
	private String guide = "";// 简介

	public FindActivitesBean() {
	}

	public String getGuide() {
		return guide;
	}
	public void setGuide(String guide) {
		this.guide = guide;
	}
}
