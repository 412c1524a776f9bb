/*
 * Extends the inherited item fields with one string field, recommend, which is kept as text rather
 * than a boolean and stays empty until set.
 */
package com.teldanex.bean;

/**
 * 集市商品列表项：与商品详情同一数据（LostFundDTOList），另有是否推荐 recommend。
 */
public class BazaarCommodity extends LostFundDTOList {
	private static final long serialVersionUID = 1L;
	private String recommend = "";// "true" 为推荐

	public BazaarCommodity() {
	}

	public String getRecommend() {
		return recommend;
	}
	public void setRecommend(String recommend) {
		this.recommend = recommend;
	}
}
