/*
 * Models one filter group whose options are MapBean pairs and whose chosen value is stored apart
 * from them; nothing here checks that value matches any option.
 */
package com.teldanex.bean;

import java.util.List;

/**
 * 筛选组：标题、选项与当前选中值。
 */
public class FifterBean {
	private String value = "";
	private String title = "";
	private List<MapBean> maps;
	private String key = "";

	public FifterBean() {
	}

	/**
	 * Leaves key empty; set it afterwards when the group needs one.
	 */
	public FifterBean(String value, String title, List<MapBean> maps) {
		this.value = value;
		this.title = title;
		this.maps = maps;
	}

	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<MapBean> getMaps() {
		return maps;
	}
	public void setMaps(List<MapBean> maps) {
		this.maps = maps;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
}
