// Stand-in for the Umeng share SDK's SocializeEntity, which is not on Maven Central: the share
// service (by its descriptor) a finished share was posted through.
package com.umeng.socialize.bean;

public class SocializeEntity {
	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
