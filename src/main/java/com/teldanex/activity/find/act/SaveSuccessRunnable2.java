/*
 * Runs on the UI thread after the user info is stored. It shows a success toast, hides loading and
 * closes the activity reached through task.callback.
 */
package com.teldanex.activity.find.act;

class SaveSuccessRunnable2 implements Runnable
{
	final UserInfoSaveTask task;

	SaveSuccessRunnable2(UserInfoSaveTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		this.task.callback.activity.showToast("成功");
		this.task.callback.activity.dismissLoading();
		this.task.callback.activity.finish();
	}
}
