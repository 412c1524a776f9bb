/*
 * Bridges the uploader's token callback to a BaseTaskCallback: a ready token calls target.onStart,
 * and a token error hands its message to target.onMessage.
 */
package com.teldanex.net;

import com.teldanex.utils.QiniuUploader;

class ForwardingCallback implements QiniuUploader.UploadCallback {
	
	private final BaseTaskCallback target;
	
	final BaseTaskCallback owner;

	ForwardingCallback(BaseTaskCallback owner, BaseTaskCallback target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void onTokenReady() {
		target.onStart();
	}

	@Override
	public void onTokenError(String msg) {
		target.onMessage(msg);
	}
}
