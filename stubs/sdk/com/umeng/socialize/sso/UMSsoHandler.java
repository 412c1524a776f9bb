// Stand-in for the Umeng share SDK's UMSsoHandler, which is not on Maven Central: a platform's
// sign-in handler, found again by its request code when the sign-in screen returns.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SocializeConfig;

public abstract class UMSsoHandler {
	private final int requestCode;

	protected UMSsoHandler(int requestCode) {
		this.requestCode = requestCode;
	}

	public int getRequestCode() {
		return requestCode;
	}

	/** Makes the platform available for sharing. */
	public void addToSocialSDK() {
		SocializeConfig.getSocializeConfig().setSsoHandler(this);
	}

	/** The sign-in screen's result; no platform sign-in happens here. */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
	}
}
