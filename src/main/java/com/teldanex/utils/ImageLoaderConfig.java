/*
 * Sets up Universal Image Loader and builds DisplayImageOptions presets for the app. The memory
 * cache size is computed from the heap when the class loads, and init must be called once before
 * ImageLoader is used. Each preset differs in its stub drawable, caching and scaling.
 */
package com.teldanex.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class ImageLoaderConfig {

	private static int memoryCacheSize = 10 * 1024 * 1024;
	private static Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;

	public static int HEAD_STUB_RES = AppResources.Drawable2.ic_default_head;
	public static int QUADRATE_STUB_RES = AppResources.Drawable2.ic_default_quadrate;
	public static int RECTANGLE_STUB_RES = AppResources.Drawable2.ic_default_retangle;

	static {
		long oldHeapMaxSize = Runtime.getRuntime().maxMemory();
		Logger.debug("maxMemory", "maxMemory:" + oldHeapMaxSize / 1024 / 1024 + "M");
		// The memory cache gets a tenth of the maximum heap, so a 256 MB heap gives about 25.6 MB,
		// which replaces the 10 MB initial value.
		memoryCacheSize = (int) (oldHeapMaxSize / 10);
		
		bitmapConfig = memoryCacheSize > 10 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
	}

	public static void init(Context context) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showStubImage(QUADRATE_STUB_RES)
		.showImageForEmptyUri(QUADRATE_STUB_RES)
		.bitmapConfig(bitmapConfig)
		.cacheInMemory()
		.cacheOnDisc()
		.build();
		
		// LIFO processing loads the most recently requested image first. Disk cache files are
		// named by an MD5 hash of the URI, and only one decoded size per URI is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).defaultDisplayImageOptions(options)
				.threadPriority(2)
				.memoryCacheSize(memoryCacheSize)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.imageDownloader(new ResourceImageDownloader(context))
				.tasksProcessingOrder(QueueProcessingType.LIFO).build();
		ImageLoader.getInstance().init(config);
	}

	public static DisplayImageOptions getDefaultOptions() {
		// Gives the head-avatar preset with its default-head stub.
		return getHeadOptions(0);
	}

	public static DisplayImageOptions getHeadOptions(int radiusPx) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(HEAD_STUB_RES)
				.showImageForEmptyUri(HEAD_STUB_RES)
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}

	public static DisplayImageOptions getQuadrateScaledOptions(int radiusPx) {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(QUADRATE_STUB_RES)
				.showImageForEmptyUri(QUADRATE_STUB_RES)
				.cacheInMemory()
				.cacheOnDisc()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}

	public static DisplayImageOptions getRectangleOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(RECTANGLE_STUB_RES)
				.showImageForEmptyUri(RECTANGLE_STUB_RES)
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}

	public static DisplayImageOptions getQuadrateOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(QUADRATE_STUB_RES)
				.showImageForEmptyUri(QUADRATE_STUB_RES)
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}

	public static DisplayImageOptions getMemoryOnlyOptions() {
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(QUADRATE_STUB_RES)
				.showImageForEmptyUri(QUADRATE_STUB_RES)
				.cacheInMemory()
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}
	
	public static DisplayImageOptions getAddOptions() {
		int resId = AppResources.Drawable2.ic_default_add;
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(resId)
				.showImageForEmptyUri(resId)
				.cacheInMemory()
				.cacheOnDisc()
				.build();
		return options;
	}
	
	public static DisplayImageOptions getCodeOptions() {
		int resId = AppResources.Drawable2.ic_code;
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showStubImage(AppResources.Drawable2.ic_valid_loading)
				.showImageForEmptyUri(resId)
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}

	public static DisplayImageOptions getPlainOptions() {
		// Sets no stub image, so the view keeps its previous content while loading.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory()
				.cacheOnDisc()
				.bitmapConfig(bitmapConfig)
				.build();
		return options;
	}

	public static void clearImageCache(MgApplication application) {
		// Clears the disk cache first, then the memory cache.
		ImageLoader.getInstance().clearDiscCache();
		ImageLoader.getInstance().clearMemoryCache();
	}

}
