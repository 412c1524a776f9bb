/*
 * Does the same save flow as the ImageBrowseActivity1 listener, but for ImageBrowseActivity2. A
 * loaded bitmap is written to savePath, file is passed to the media scanner, and the path is
 * toasted. A load failure toasts "加载失败...", while start and cancel events do nothing. Both paths
 * must point at one location for the scan to find the saved image.
 */
package com.teldanex.activity.school.org;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.net.Uri;

import com.teldanex.utils.BitmapUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.File;

class ImageBrowse2SaveListener implements ImageLoadingListener {
	ImageBrowseActivity2 activity;
	private  final String savePath;
	private  final File file;

	ImageBrowse2SaveListener(ImageBrowseActivity2 activity, String savePath, File file) {
		this.activity = activity;
		this.savePath = savePath;
		this.file = file;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason arg1) {
		this.activity.showToast("加载失败...");
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		// Save or broadcast errors are only printed, so when one occurs no success toast appears.
		try {
			BitmapUtils.saveBitmap(loadedImage, savePath);
			// Broadcasting the file Uri asks the media scanner to add the new image to the
			// device's media store.
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri uri = Uri.fromFile(file);
			intent.setData(uri);
			this.activity.context.sendBroadcast(intent);

			this.activity.showToast("保存图片成功:" + savePath);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
