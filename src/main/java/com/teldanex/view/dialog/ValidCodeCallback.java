/*
 * Handles the captcha fetch that ValidCodeDialog posts: on success it shows the returned image and
 * keeps the bean on the image view for submitCode to reuse.
 */
package com.teldanex.view.dialog;

import android.widget.Toast;

import com.teldanex.bean.Result;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

class ValidCodeCallback extends DefaultResultListener {

	final ValidCodeDialog owner;

	ValidCodeCallback(ValidCodeDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(Result result) {
		ValidCodeBean bean = (ValidCodeBean) result.getObj();
		ImageLoader.getInstance().displayImage(bean.getUrl(), owner.codeImage,
				ImageLoaderConfig.getCodeOptions());
		owner.codeImage.setTag(bean);
	}

	@Override
	public void onFailureResult(Result result) {
		// The failure payload's toString becomes the toast text.
		Toast.makeText(owner.app.getApplicationContext(), result.getObj().toString(), Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean isRetryable() {
		// Retries are allowed only while the application reports a network connection.
		return owner.app.isNetworkConnected();
	}
}
