/*
 * Describes a school, and can also act as a group of schools. The type nests a list of itself, so
 * one bean can hold an area heading with its schools beneath it.
 */
package com.teldanex.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校（按地区分组时 schools 为该地区的学校）。
 */
public class SchoolBean {
	private int id;
	private String name = "";
	private String area = "";
	/**
	 * letterUpper is stored as given. Nothing here upper-cases it or checks it.
	 */
	private String letterUpper = "";
	/**
	 * Starts as an empty ArrayList, so callers can add to getSchools() right away. Only
	 * setSchools(null) makes it null.
	 */
	private List<SchoolBean> schools = new ArrayList<SchoolBean>();

	public SchoolBean() {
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
	public String getArea() {
		return area;
	}
	public void setArea(String area) {
		this.area = area;
	}
	public String getLetterUpper() {
		return letterUpper;
	}
	public void setLetterUpper(String letterUpper) {
		this.letterUpper = letterUpper;
	}
	public List<SchoolBean> getSchools() {
		return schools;
	}
	public void setSchools(List<SchoolBean> schools) {
		this.schools = schools;
	}
}
