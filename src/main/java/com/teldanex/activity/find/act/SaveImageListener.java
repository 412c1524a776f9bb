/*
 * Saves an image once the image loader has fetched it. The bitmap is written to savePath, a
 * media-scanner broadcast for the file lets gallery apps see it, and a toast reports the path. A
 * load failure shows a toast, while cancel and start events are ignored.
 */
package com.teldanex.activity.find.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.teldanex.utils.BitmapUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

import java.io.File;

class SaveImageListener implements ImageLoadingListener
{
	final BaseHtmlActivity_ activity;
	private final String savePath;
	private final File file;

	SaveImageListener(BaseHtmlActivity_ activity, String savePath, File file)
	{
		this.activity = activity;
		this.savePath = savePath;
		this.file = file;
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view)
	{
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
	{
		try
		{
			// Any exception while writing skips the scan and the success toast, and only prints
			// the stack trace.
			BitmapUtils.saveBitmap(bitmap, this.savePath);
			Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			// The scan uses file rather than savePath, so both are expected to name the same file.
			intent.setData(Uri.fromFile(this.file));
			this.activity.context.sendBroadcast(intent);
			this.activity.showToast("保存图片成功:" + this.savePath);
			return;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason reason)
	{
		this.activity.showToast("加载失败...");
	}

	@Override
	public void onLoadingStarted(String imageUri, View view)
	{
	}
}
