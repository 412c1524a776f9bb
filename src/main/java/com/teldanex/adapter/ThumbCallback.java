/*
 * Applies a thumb toggle locally once the server accepts it: thumbed flips between 0 and 1, the
 * count moves by one, and the list redraws. A server failure toasts its message; onFailure sends
 * the toggle again.
 */
package com.teldanex.adapter;

import com.teldanex.bean.CampusBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

class ThumbCallback extends DefaultResultListener {

	final CampusAdapter adapter;
	private final CampusBean bean;

	ThumbCallback(final CampusAdapter adapter, final CampusBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public void onNewResult(ResultNew rs) {
		if (bean.getThumbed() == 0) {
			bean.setThumbed(1);
			bean.setThumbs(bean.getThumbs() + 1);
		}
		else {
			bean.setThumbed(0);
			// The count never drops below zero: with 0 thumbs and thumbed 1, it stays 0.
			bean.setThumbs(bean.getThumbs()-1 >= 0 ? bean.getThumbs()-1 : 0);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailureNewResult(ResultNew rs) {
		adapter.showToast(rs.getObj().toString());
	}

	@Override
	public void onFailure() {
		adapter.toggleThumb(bean);
	}

	@Override
	public boolean isRetryable() {
		return adapter.isNetworkAvailable(false);
	}

}
