/*
 * Adds no fields of its own; it reuses LostFundDTOList under a separate type.
 */
package com.teldanex.bean;

/**
 * 发现页的失物招领：与失物招领列表项同一数据（JSON 键 "lostFundDTOList"），读 id、name、type。
 */
public class LostBean extends LostFundDTOList {
	private static final long serialVersionUID = 1L;

	public LostBean() {
	}
}
