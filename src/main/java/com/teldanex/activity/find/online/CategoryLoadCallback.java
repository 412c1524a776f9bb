/*
 * Stores the fetched online categories in the shared FilterManager, with an all-categories entry
 * of id 0 placed first, and refreshes the filter popup if it already exists. Retries are allowed
 * only while the activity's network check passes.
 */
package com.teldanex.activity.find.online;

import com.teldanex.bean.OnlineCategoryBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.FilterManager;

import java.util.List;

class CategoryLoadCallback extends DefaultResultListener{
	
	final OnlineActivity activity;
 
	CategoryLoadCallback(OnlineActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		try {
			List<OnlineCategoryBean> categorys = (List<OnlineCategoryBean>) result.getObj();
			// A null or empty list leaves the stored categories unchanged. Inserting at index 0
			// needs a mutable list; otherwise the error is caught below.
			if (categorys != null&&categorys.size()>0) {
				OnlineCategoryBean category=new OnlineCategoryBean();
				category.setId(0);
				category.setName("全部分类");
				categorys.add(0, category);
				FilterManager.getInstance().setOnlineCategories(categorys);
				if (activity.filterPopup!=null) {
					activity.updateFilterCategories();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}
}
