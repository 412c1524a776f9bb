// Stand-in for the Umeng share SDK's UMSocialService, which is not on Maven Central. No platform is
// reached: postShare answers on the main thread with onStart and then onComplete(platform, 200),
// unless the screen's listeners were cleaned (SocializeConfig.cleanListeners) before that.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.media.BaseShareContent;

public class UMSocialService {
	private final String descriptor;
	private BaseShareContent shareMedia;

	UMSocialService(String descriptor) {
		this.descriptor = descriptor;
	}

	public SocializeConfig getConfig() {
		return SocializeConfig.getSocializeConfig();
	}

	/**
	 * The content is kept but postShare never reads it; the real service posts it to the platform.
	 */
	public void setShareMedia(BaseShareContent content) {
		this.shareMedia = content;
	}

	public void postShare(Context context, final SHARE_MEDIA platform, final SnsPostListener listener) {
		if (listener == null) {
			return;
		}
		getConfig().registerListener(listener);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (getConfig().takeListener(listener)) {
					listener.onStart();
					listener.onComplete(platform, 200, new SocializeEntity(descriptor));
				}
			}
		});
	}
}
