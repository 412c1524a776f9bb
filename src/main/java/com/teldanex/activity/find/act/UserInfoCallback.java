/*
 * Handles the user-info request. A success result is stored on a new background thread by
 * UserInfoSaveTask, and a failure result hides loading and shows its text. onFailure reloads the
 * info, and a retry is allowed only while checkNetwork(false) is true.
 */
package com.teldanex.activity.find.act;

import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class UserInfoCallback extends DefaultResultListener
{
	final BaseHtmlActivity_ activity;

	UserInfoCallback(BaseHtmlActivity_ activity)
	{
		this.activity = activity;
	}

	@Override
	public void onNewResult(ResultNew result)
	{
		new Thread(new UserInfoSaveTask(this, result)).start();
	}

	@Override
	public void onFailureNewResult(ResultNew result)
	{
		this.activity.dismissLoading();
		this.activity.showToast(result.getObj().toString());
	}

	@Override
	public void onFailure()
	{
		this.activity.loadUserInfo();
	}

	@Override
	public boolean isRetryable()
	{
		return this.activity.checkNetwork(false);
	}
}
