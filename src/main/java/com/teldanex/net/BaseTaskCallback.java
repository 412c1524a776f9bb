/*
 * Base TaskCallback with empty hooks and an isAccepted that returns true; executeAsync starts an
 * upload-token request.
 */
package com.teldanex.net;

import com.teldanex.utils.QiniuUploader;

public class BaseTaskCallback implements TaskCallback {

	@Override
	public void onMessage(String msg) {
		
	}

	@Override
	public void onError(String err) {
		
	}

	@Override
	public void onStart() {
		
	}

	@Override
	public void onProgress(double progress) {
		
	}

	@Override
	public boolean isAccepted() {
		return true;
	}

	@Override
	public void executeAsync(BaseTaskCallback callback) {
		// The result goes to the argument's onStart or onMessage through ForwardingCallback, not
		// to this object's own hooks.
		QiniuUploader.fetchUploadToken(new ForwardingCallback(this, callback));
	}

}
