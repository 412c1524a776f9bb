/*
 * A serializable key/value string pair. Both fields start as empty strings, and the one-argument
 * constructor sets only the key, so the value stays empty until setValue is called.
 */
package com.teldanex.bean;

import java.io.Serializable;

/**
 * 键值对（筛选项、下拉选项等）。
 */
public class MapBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private String key = "";
	private String value = "";

	public MapBean() {
	}

	public MapBean(String key) {
		this.key = key;
	}

	public MapBean(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
