/*
 * Gathers what is to be shared: title, content, url, image and the modele it comes from. All are
 * strings that start empty.
 */
package com.teldanex.bean;

/**
 * 分享内容。
 */
public class ShareBean {
	private String title = "";
	private String content = "";
	private String url = "";
	private String image = "";
	private String modele = "";// 分享的模块

	public ShareBean() {
	}

	/**
	 * All five parameters are Strings, so passing them out of order still compiles. The order is
	 * title, content, url, image, modele.
	 */
	public ShareBean(String title, String content, String url, String image, String modele) {
		this.title = title;
		this.content = content;
		this.url = url;
		this.image = image;
		this.modele = modele;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getModele() {
		return modele;
	}
	public void setModele(String modele) {
		this.modele = modele;
	}
}
