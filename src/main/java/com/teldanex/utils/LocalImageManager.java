/*
 * Keeps process-wide static lists for the photo picker, plus a singleton that fills imageList from
 * MediaStore. init must run before load, since load queries through the stored context. load
 * builds a fresh list and assigns it only at the end, so a list obtained earlier from imageList
 * stays unchanged.
 */
package com.teldanex.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.teldanex.bean.ImageLocalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机相册图片（MediaStore）与发布动态时已选图片的共享状态。
 */
public class LocalImageManager {

	/** 发布动态时已选的图片，发布成功或切换分组后清空。 */
	public static List<ImageLocalBean> allImages = new ArrayList<ImageLocalBean>();

	/** 最近一次扫描到的手机图片，最新的在前。 */
	public static List<ImageLocalBean> imageList = new ArrayList<ImageLocalBean>();

	/** 发布页未发出的文字，回到同一分组时恢复。 */
	public static String lastQuery = "";

	/** 上面两项所属的分组 id。 */
	public static int selectedIndex = 0;

	private static LocalImageManager instance;

	private Context context;

	private LocalImageManager() {
	}

	public static LocalImageManager getInstance() {
		if (instance == null) {
			instance = new LocalImageManager();
		}
		return instance;
	}

	public void init(Context context) {
		// The application context is kept instead of the caller's, so the singleton does not hold
		// on to an Activity.
		this.context = context.getApplicationContext();
	}

	/**
	 * 查询 MediaStore 中的图片填入 imageList。refresh 为 false 且已有结果时不再查询。
	 * 会做数据库查询，应在后台线程调用。
	 */
	public void load(boolean refresh) {
		if (!refresh && !imageList.isEmpty()) {
			return;
		}
		List<ImageLocalBean> images = new ArrayList<ImageLocalBean>();
		// Column 0 is the file path and column 1 the size in bytes, matching the getString(0) and
		// getLong(1) reads below.
		String[] projection = { MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE };
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
					MediaStore.Images.Media.DATE_MODIFIED + " DESC");
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				if (TextUtils.isEmpty(path)) {
					continue;
				}
				ImageLocalBean bean = new ImageLocalBean();
				bean.setPathPrimary(path);
				// The original file path also serves as the thumbnail path.
				bean.setPathThumbnail(path);
				bean.setSize(BitmapUtils.formatSize(cursor.getLong(1)));
				images.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// If the query fails partway, the rows read so far still replace imageList; a failure
		// before any row leaves it empty.
		imageList = images;
	}
}
