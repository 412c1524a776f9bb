/*
 * Forms a tree in which each option holds child options of the same type; childSubject is null
 * rather than empty on any node never given children, so recursive walks must check it.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 计算机等级考试的查询选项（日期、省份、科目）。
 */
public class NCRERequestBean {
	private int id;
	private String name = "";
	private List<NCRERequestBean> childSubject;

	public NCRERequestBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public List<NCRERequestBean> getChildSubject() {
		return childSubject;
	}
	public void setChildSubject(List<NCRERequestBean> childSubject) {
		this.childSubject = childSubject;
	}
}
