/*
 * A mutable holder of a club id, a name and a number kept as text; unlike MapBean it is not
 * Serializable, and its fields start at 0 and empty strings.
 */
package com.teldanex.bean;

/**
 * 社团搜索建议。
 */
public class MapBean3 {
	private int clubId;
	private String name = "";
	private String number = "";

	public MapBean3() {
	}

	public int getClubId() {
		return clubId;
	}
	public void setClubId(int clubId) {
		this.clubId = clubId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
}
