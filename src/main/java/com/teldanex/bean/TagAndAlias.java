/*
 * Pairs one push alias with a set of tags.
 */
package com.teldanex.bean;

import java.util.Set;

/**
 * 推送的别名与标签。
 */
public class TagAndAlias {
	private String alias = "";
	/**
	 * Null on a no-arg instance. The two-argument constructor stores the caller's Set itself, so
	 * later changes to that set show through getTag().
	 */
	private Set<String> tag;

	public TagAndAlias() {
	}

	public TagAndAlias(String alias, Set<String> tag) {
		this.alias = alias;
		this.tag = tag;
	}

	public String getAlias() {
		return alias;
	}
	public void setAlias(String alias) {
		this.alias = alias;
	}
	public Set<String> getTag() {
		return tag;
	}
	public void setTag(Set<String> tag) {
		this.tag = tag;
	}
}
