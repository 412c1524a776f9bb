/*
 * Stores the fetched user info in the application off the UI thread. It then posts
 * SaveSuccessRunnable2 through runOnUiThread, because that runnable's toast, loading and finish
 * calls run on the UI thread.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ResultNew;
import com.teldanex.bean.UserInfoBean;

class UserInfoSaveTask implements Runnable
{
	final UserInfoCallback callback;
	private final ResultNew result;

	UserInfoSaveTask(UserInfoCallback callback, final ResultNew result)
	{
		this.callback = callback;
		this.result = result;
	}

	@Override
	public void run()
	{
		// The result object must be a UserInfoBean, or the cast throws on this background thread.
		UserInfoBean userInfo = (UserInfoBean) result.getObj();
		callback.activity.application.setUserInfo(userInfo);
		callback.activity.runOnUiThread(new SaveSuccessRunnable2(this));
	}
}
