// Stand-in for the Umeng share SDK's UMQQSsoHandler (QQ sign-in), which is not on Maven Central.
package com.umeng.socialize.sso;

import android.content.Context;

public class UMQQSsoHandler extends UMSsoHandler {
	/**
	 * appId and appKey go unused here; the real handler signs in with them.
	 */
	public UMQQSsoHandler(Context context, String appId, String appKey) {
		super(7102);
	}
}
