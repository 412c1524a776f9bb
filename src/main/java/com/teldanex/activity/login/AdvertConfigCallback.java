/*
 * Handles the advert configuration response on the welcome screen. The returned object's text is
 * parsed as JSON into the activity's advert. Depending on validity(), the advert is then stored in
 * the session and its image download is started, or it is only stored. A failed response clears
 * the stored copy.
 */
package com.teldanex.activity.login;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.IntroduceBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class AdvertConfigCallback extends DefaultResultListener {

	final WelcomeActivity activity;

	AdvertConfigCallback(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	@Override
	public void onNewResult(ResultNew result) {
		// The object is turned into text and then parsed, so the response must render as JSON for
		// IntroduceBean.
		String jsonString = result.getObj().toString();
		activity.advert = JSON.parseObject(jsonString, IntroduceBean.class);
		if (activity.advert.validity() == 1) {
			activity.appSession.saveIntroduce(activity.advert);
			activity.loadAdvertImage();
		} else if (activity.advert.validity() == 2) {
			activity.appSession.saveIntroduce(activity.advert);
		}
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.appSession.clearIntroduce();
	}
}
