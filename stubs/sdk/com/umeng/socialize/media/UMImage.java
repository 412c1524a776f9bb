// Stand-in for the Umeng share SDK's UMImage, which is not on Maven Central: the image of a share,
// from a drawable resource, a URL or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
	public final int resId;
	public final String url;
	public final Bitmap bitmap;

	public UMImage(Context context, int resId) {
		this(resId, null, null);
	}

	public UMImage(Context context, String url) {
		this(0, url, null);
	}

	public UMImage(Context context, Bitmap bitmap) {
		this(0, null, bitmap);
	}

	private UMImage(int resId, String url, Bitmap bitmap) {
		this.resId = resId;
		this.url = url;
		this.bitmap = bitmap;
	}
}
