/*
 * Drives the loading UI of one page in ImageBrowseActivity1's pager. The progress bar appears when
 * loading starts and hides on every outcome. A loaded bitmap goes into the page's ZoomImageView,
 * while failure or cancellation shows the error text instead. Each page gets its own listener
 * holding that page's three views.
 */
package com.teldanex.activity.school.org;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldanex.view.ZoomImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

class ImageLoadingProgressListener implements
		ImageLoadingListener {
	ImageBrowseActivity1.ImagePagerAdapter holder;
	private final ProgressBar progressBar;
	private final TextView errorView;
	private final ZoomImageView imageView;

	ImageLoadingProgressListener(ImageBrowseActivity1.ImagePagerAdapter holder, ProgressBar progressBar, TextView errorView, ZoomImageView imageView) {
		this.holder =holder;
		this.progressBar =progressBar;
		this.errorView=errorView;
		this.imageView=imageView;

	}


	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason arg1) {
		progressBar.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
		// The bitmap goes to the captured imageView, not to the view argument the loader passes
		// in.
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		// Cancellation is treated like failure, so a cancelled page shows the error text instead
		// of staying blank.
		progressBar.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
	}
}
