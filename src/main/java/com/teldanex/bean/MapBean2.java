/*
 * A mutable id/name/level holder with only a no-argument constructor; id and level start at 0 and
 * name as an empty string until the setters run.
 */
package com.teldanex.bean;

/**
 * id/名称对。
 */
public class MapBean2 {
	private int id;
	private String name = "";
	private int level;

	public MapBean2() {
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
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
}
