// Stand-in for the Umeng share SDK's UMWXHandler (WeChat friends or, with setToCircle, moments),
// which is not on Maven Central.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {
	private boolean circle;

	/**
	 * Ignores appId and appSecret, which the real handler registers with WeChat.
	 */
	public UMWXHandler(Context context, String appId, String appSecret) {
		super(7104);
	}

	/** Moments get their own request code, so both WeChat handlers stay registered. */
	public void setToCircle(boolean toCircle) {
		circle = toCircle;
	}

	@Override
	public int getRequestCode() {
		return circle ? 7105 : super.getRequestCode();
	}
}
