package com.teldanex.adapter;

import com.teldanex.MgApplication;

/**
 * 列表适配器用的应用级入口：屏幕宽度、删除本地通知与会话。MgApplication 启动时调用 init。
 */
public class AppUtils {

	private static AppUtils instance;

	private final MgApplication app;

	private AppUtils(MgApplication app) {
		this.app = app;
	}

	public static void init(MgApplication app) {
		instance = new AppUtils(app);
	}

	public static AppUtils getInstance() {
		return instance;
	}

	public static int getScreenWidth() {
		return instance.app.getScreenWidth();
	}

	/**
	 * 删除本地保存的通知。
	 */
	public void deleteNotice(int noticeId) {
		app.getDatabase().deleteNotice(noticeId);
	}

	/**
	 * 删除与该用户的会话（会话列表左滑删除）。
	 */
	public void deleteMessage(String fromUserId) {
		app.getDatabase().deleteSession(fromUserId);
	}
}
