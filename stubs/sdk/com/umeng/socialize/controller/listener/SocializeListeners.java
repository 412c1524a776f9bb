// Stand-in for the Umeng share SDK's SocializeListeners, which is not on Maven Central.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {
	public interface SnsPostListener {
		void onStart();

		/** eCode 200 = the share went out on that platform. */
		void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
	}
}
