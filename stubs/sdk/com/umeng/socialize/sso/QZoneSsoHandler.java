// Stand-in for the Umeng share SDK's QZoneSsoHandler (QZone sign-in), which is not on Maven Central.
package com.umeng.socialize.sso;

import android.content.Context;

public class QZoneSsoHandler extends UMSsoHandler {
	/**
	 * appId and appKey go unused here; the real handler signs in with them.
	 */
	public QZoneSsoHandler(Context context, String appId, String appKey) {
		super(7103);
	}
}
