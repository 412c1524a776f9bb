/*
 * Result listener for deleting one black-list entry. On success it hides the progress dialog and
 * plays the remove animation on the clicked row. On a failed result it hides progress and toasts
 * the returned message. Retries are allowed only while the network is connected.
 */
package com.teldanex.adapter;

import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;

/**
 * <p>
 * Path：com.teldanex.adapter.BlackDeleteCallback.java
 * <p>
 * 
 */
class BlackDeleteCallback extends DefaultResultListener {
	final BlackUserAdapter.BlackDeleteClickListener holder;

	BlackDeleteCallback(BlackUserAdapter.BlackDeleteClickListener holder) {
		this.holder = holder;
	}

	@Override
	public void onResult(Result result) {
		this.holder.outer.dismissProgress();
		this.holder.outer.playRemoveAnimation(this.holder.itemView, this.holder.position);
	}

	@Override
	public void onFailureResult(Result result) {
		this.holder.outer.dismissProgress();
		this.holder.outer.showToast(result.getObj().toString());
	}

	@Override
	public boolean isRetryable() {
		return this.holder.outer.isNetworkAvailable(false);
	}
}
