package com.teldanex.activity.school.notification;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * 通知正文输入框的选择文字回调: 不创建 ActionMode, 即不弹出"选择文字"的菜单
 */
class ContentActionModeCallback implements ActionMode.Callback {

	final NotificationSendActivity activity;

	ContentActionModeCallback(NotificationSendActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		return false;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
	}
}
