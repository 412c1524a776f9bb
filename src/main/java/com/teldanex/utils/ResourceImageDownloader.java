/*
 * Extends Universal Image Loader's downloader so that a bare absolute path such as /sdcard/a.jpg,
 * which has no scheme and therefore reaches getStreamFromOtherSource, is opened as a file. Every
 * other URI goes to the base class.
 */
package com.teldanex.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片下载器：在 UIL 自带的 http/file/content/assets/drawable 之外，
 * 还接受不带 "file://" 的本地绝对路径（本地选图、压缩后的图片都以这种路径显示）。
 */
public class ResourceImageDownloader extends BaseImageDownloader {

	public ResourceImageDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromOtherSource(String imageUri, Object extra) throws IOException {
		if (imageUri.startsWith("/")) {
			return new FileInputStream(imageUri);
		}
		return super.getStreamFromOtherSource(imageUri, extra);
	}
}
