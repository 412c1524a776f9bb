/*
 * Handles a tap on one banner page by choosing a destination from the banner's type string.
 * Activity banners open a web page whose query carries the banner id as activityId. Three other
 * known types open their own detail screens through AppNavigator, with the id as the "id" extra.
 * Any other type opens a full-screen browser over every banner image in the adapter.
 */
package com.teldanex.adapter;

import android.content.Intent;
import android.view.View;

import com.teldanex.activity.ImageBrowseActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.lost.LostInfoActivity;
import com.teldanex.activity.find.online.OnlineInfoActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.utils.AppNavigator;

import java.util.ArrayList;
import java.util.List;

class BannerClickListener implements View.OnClickListener {
	/**
	 * Raw pager position, which can be far larger than the banner count because FindBannerAdapter
	 * reports an endless count.
	 */
	private final int position;
	final FindBannerAdapter adapter;
	private final FindBannerBean bean;

	BannerClickListener(FindBannerAdapter findBannerAdapter, FindBannerBean findBannerBean, int index) {
		adapter = findBannerAdapter;
		bean = findBannerBean;
		position = index;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while the adapter reports its items as not enabled.
		if(!adapter.areAllItemsEnabled()) {
			return;
		}
		if (bean.getType().equals("ACTIVITY")) {
			StringBuffer buffer = new StringBuffer("http://web.example:83/activity/gotoInfo.html?")
					.append("activityId=").append(bean.getId()).append("&");
			HtmlActivity.start(adapter.context, buffer.toString());
		}else if (bean.getType().equals("INTERST_CLASS")) {
			AppNavigator.getInstance().launchIntent(adapter.app,adapter.context, new Intent(adapter.context, 
					OnlineInfoActivity.class).putExtra("id", bean.getId()));
		}else if (bean.getType().equals("SCHOOL_MARKET")) {
			AppNavigator.getInstance().launchIntent(adapter.app,adapter.context, new Intent(adapter.context, 
					BazaarInfoActivity.class).putExtra("id", bean.getId()));
		}else if (bean.getType().equals("LOST_FUND")) {
			AppNavigator.getInstance().launchIntent(adapter.app,adapter.context, new Intent(adapter.context, 
					LostInfoActivity.class).putExtra("id", bean.getId()));
		}else {
			// Collects the image paths of all banners, not just this one, so the browser can swipe
			// through them; with 3 banners and position 7 it opens at 7 % 3 = 1.
			List<String> images = new ArrayList<>();
			for (FindBannerBean banner :  adapter.items) {
				images.add(banner.getImgPath());
			}
			// Position is the adapter position reduced to the list size, since it can exceed
			// the list size when the pager loops.
			ImageBrowseActivity.start(adapter.context, images, position % images.size());
		}
	}
}
