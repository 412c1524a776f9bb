/*
 * Handles the result of the delete request. Success dismisses progress, removes the post from the
 * local database by circle id and key, then removes it from the adapter's list and redraws. A
 * server failure toasts the returned message, and onFailure sends the delete again. A retry is
 * allowed only while the network is available.
 */
package com.teldanex.adapter;

import com.teldanex.bean.CampusBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class DeleteCallback extends DefaultResultListener {

	final CampusAdapter adapter;
	private final CampusBean bean;

	DeleteCallback(final CampusAdapter adapter, final CampusBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public boolean isRetryable() {
		return adapter.isNetworkAvailable(false);
	}

	@Override
	public void onNewResult(ResultNew rs) {
		adapter.dismissProgress();
		adapter.app.getDatabase().deleteCampusByCircle(bean.getCircleId(), bean.getCircleRedisKey());
		adapter.items.remove(bean);
		adapter.notifyDataSetChanged();

	}

	@Override
	public void onFailureNewResult(ResultNew rs) {
		adapter.dismissProgress();
		adapter.showToast(rs.getObj().toString());

	}

	@Override
	public void onFailure() {
		adapter.deleteCampus(bean);

	}

}
