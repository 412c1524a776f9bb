/*
 * Opens the image browser for a post that has a single picture. It passes only the first URL from
 * the post's JSON array, starting at index 0, with a caption of month, day and time, the post text
 * and the post id.
 */
package com.teldanex.adapter;

import android.view.View;

import com.teldanex.activity.school.org.ImageBrowseActivity1;
import com.teldanex.bean.ElegantBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

class ElegantImageClickListener implements View.OnClickListener {
	final ElegantAdapter adapter;
	private final JSONArray images;
	private final ElegantBean bean;

	ElegantImageClickListener(ElegantAdapter elegantAdapter, JSONArray images, ElegantBean elegantBean) {
		adapter = elegantAdapter;
		this.images = images;
		bean = elegantBean;
	}

	@Override
	public void onClick(View v) {
		List<String> smallList = new ArrayList<>();
		smallList.add(images.optString(0));
		ImageBrowseActivity1.start(adapter.context, smallList, 0, bean.getMonth()+"月"+bean.getDay()+"日"+"     "+bean.getTimes(), bean.getContent(),bean.getId());
	}

}
