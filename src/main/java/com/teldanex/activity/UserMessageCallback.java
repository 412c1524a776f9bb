package com.teldanex.activity;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ListUtils;

import java.util.List;

class UserMessageCallback extends DefaultResultListener {
	final MainActivity activity;

	UserMessageCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Result result) {
		// Only a non-empty list is passed on as offline messages; failures are ignored.
		List list = (List) result.getObj();
		if (!ListUtils.isEmpty(list)) { //离线消息
			activity.processOfflineMessages(list);
		}
	}
}
