package com.teldanex.utils;

import com.teldanex.bean.OnlineCategoryBean;

import java.util.List;

/**
 * 在线课程分类的内存缓存，进程内只取一次。
 */
public class OnlineCategoryCache {

	private static OnlineCategoryCache instance;

	private List<OnlineCategoryBean> categories;

	private OnlineCategoryCache() {
	}

	public static OnlineCategoryCache getInstance() {
		if (instance == null) {
			instance = new OnlineCategoryCache();
		}
		return instance;
	}

	/**
	 * 尚未取到时为 null。
	 */
	public List<OnlineCategoryBean> getCategories() {
		return categories;
	}

	public void setCategories(List<OnlineCategoryBean> categories) {
		this.categories = categories;
	}

	public static boolean isCategoriesEmpty() {
		return ListUtils.isEmpty(getInstance().categories);
	}
}
