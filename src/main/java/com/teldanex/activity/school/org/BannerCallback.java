/*
 * Turns the banner response into image URLs on the host, then starts auto-scrolling when there are
 * two or more, or hides the indicator otherwise.
 */
package com.teldanex.activity.school.org;

import android.view.View;

import com.teldanex.net.Callback;

import org.json.JSONObject;

/**
 * 轮播图回调
 */
class BannerCallback extends Callback<JSONObject> {
	BannerCallback(OrganizationActivity host) {
		this.host = host;
	}

	private final OrganizationActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		if (!error) {
			JSONObject banners = response.optJSONObject("data");
			// On the first page the old URLs are cleared and the running timer stopped, so a
			// refresh neither duplicates images nor leaves an old timer running.
			if (host.firstPage) {
				host.historyList.clear();
				host.stopBannerTimer();
			}
			// Keys are read as banner1 up to bannerN, where N is the key count; three keys give
			// banner1, banner2 and banner3.
			for (int i = 1; i <= banners.length(); i++) {
				host.historyList.add(banners.optString("banner" + i));
			}
			host.bannerAdapter.setUrls(host.historyList);
			if (host.historyList.size() > 1) {
				host.startBannerTimer();
			} else {
				host.bannerIndicator.setVisibility(View.INVISIBLE);
			}
		}
	}
}
