/*
 * Adds one cover image path, empty until set, to the inherited commodity fields.
 */
package com.teldanex.bean;

/**
 * 发现页的集市商品：商品数据加上封面图 imgPath。
 */
public class FindBazaarBean extends BazaarCommodity {
	private String imgPath = "";// 封面图

	public FindBazaarBean() {
	}

	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
}
