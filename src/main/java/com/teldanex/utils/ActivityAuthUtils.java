/*
 * Gates the publishing pages behind user verification. activityTypeMap links each publishing
 * page's simple class name to the privilege key it needs. isAuthed tests the user's authed flag,
 * and isAuthedOrPrompt also shows a prompt when the check fails and the context is able to show
 * one.
 */
package com.teldanex.utils;

import android.content.Context;

import com.teldanex.activity.BaseActivity;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.UserInfoBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证与发布权限。
 */
public class ActivityAuthUtils {

	/**
	 * 发布类页面（类名）到所需权限类别的对应表。AppNavigator.launchIntent 用 MapBean.getKey()
	 * 去比对用户的权限（活动 activity、失物招领 lostfound、跳蚤市场 product、校园圈 circle）。
	 */
	public static Map<String, MapBean> activityTypeMap = new HashMap<String, MapBean>();

	static {
		// The keys are bare class-name strings, so renaming one of these pages breaks the lookup
		// without any compile error.
		activityTypeMap.put("ActivitesAddActivity", new MapBean("activity", "发布活动"));
		activityTypeMap.put("LostReleaseActivity", new MapBean("lostfound", "发布失物招领"));
		activityTypeMap.put("BazaarReleaseActivity", new MapBean("product", "发布商品"));
		activityTypeMap.put("CampusAddActivity", new MapBean("circle", "发布动态"));
	}

	/**
	 * authed 为 1 表示已通过认证。
	 */
	public static boolean isAuthed(UserInfoBean user) {
		// A null user gives false. authed 1 gives true, while 0 or 2 give false.
		return user != null && user.getAuthed() == 1;
	}

	/**
	 * 未认证时弹出认证提示框并返回 false。
	 */
	public static boolean isAuthedOrPrompt(UserInfoBean user, Context context) {
		if (isAuthed(user)) {
			return true;
		}
		// Only a BaseActivity can show the dialog. Any other Context, such as an application
		// context, gets no prompt, but the result is still false.
		if (context instanceof BaseActivity) {
			((BaseActivity) context).showDefaultRewardDialog();
		}
		return false;
	}
}
