// Stand-in for the Umeng share SDK's SinaSsoHandler (Weibo sign-in), which is not on Maven Central.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends UMSsoHandler {
	public SinaSsoHandler() {
		super(7101);
	}
}
