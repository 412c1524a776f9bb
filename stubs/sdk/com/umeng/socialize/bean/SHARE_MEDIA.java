// Stand-in for the Umeng share SDK's SHARE_MEDIA (the share platforms), which is not on Maven Central.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Only five platforms; the real enum has many more.
	 */
	WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
