/*
 * UI-thread end of a successful user refresh: shows a success toast, hides the loading indicator
 * and finishes the page activity.
 */
package com.teldanex.activity.web;

class ShowSuccessTask implements Runnable {
	final SaveUserInfoTask task;
	ShowSuccessTask(SaveUserInfoTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.callback.activity.showToast("成功");
		task.callback.activity.dismissLoading();
		task.callback.activity.finish();
	}
}
