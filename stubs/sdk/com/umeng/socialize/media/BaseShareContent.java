// Stand-in for the Umeng share SDK's share content base class, which is not on Maven Central:
// text, title, link and image of one share.
package com.umeng.socialize.media;

public class BaseShareContent {
	private String shareContent;
	private String title;
	private String targetUrl;
	private UMImage image;

	public void setShareContent(String shareContent) {
		this.shareContent = shareContent;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public void setShareMedia(UMImage image) {
		this.image = image;
	}

	public void setShareImage(UMImage image) {
		this.image = image;
	}
}
