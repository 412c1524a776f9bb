package com.teldanex.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldanex.view.ZoomImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Ties one page of ImageBrowseActivity (progress bar, error text, zoom view) to the loader's events.
 */
class ImageLoadProgressListener implements ImageLoadingListener {
	final ImageBrowseActivity.ImagePagerAdapter adapter;
	private final ProgressBar progressBar;
	private final TextView errorView;
	private final ZoomImageView imageView;

	ImageLoadProgressListener(ImageBrowseActivity.ImagePagerAdapter adapter, ProgressBar progressBar, TextView errorView, ZoomImageView imageView) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.errorView = errorView;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
		imageView.setImageBitmap(bitmap);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		progressBar.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);
	}
}
