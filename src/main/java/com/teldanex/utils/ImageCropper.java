/*
 * Starts the system gallery, camera and crop screens with startActivityForResult, so results
 * return to the caller's onActivityResult under the codes below. Both crop variants build on
 * cropIntent, which sets the source file plus the aspect and output-size extras. They differ only
 * in where the image goes: an inline Bitmap or a file. Both share REQUEST_CROP, so the caller must
 * remember which variant it started to know where to read the result.
 */
package com.teldanex.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * 选图、拍照与裁剪，都通过系统界面完成，结果回到调用页的 onActivityResult：
 * 3021 相册（data.getData() 为图片 Uri），3022 拍照（照片写在传入的路径），
 * 3024 裁剪（头像裁剪的 Bitmap 在 extra "data"；指定输出文件的裁剪已写入该文件）。
 */
public class ImageCropper {

	public static final int REQUEST_GALLERY = 3021;
	public static final int REQUEST_CAMERA = 3022;
	public static final int REQUEST_CROP = 3024;

	/** 头像裁剪的边长（像素）。 */
	private static final int HEAD_SIZE = 200;

	public static void pickPhoto(Activity activity) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent, REQUEST_GALLERY);
	}

	/**
	 * 相机把照片写到 outPath。
	 */
	public static void takePhoto(Activity activity, String outPath) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outPath)));
		activity.startActivityForResult(intent, REQUEST_CAMERA);
	}

	/**
	 * 头像裁剪：正方形，结果以 Bitmap 放在 extra "data"。
	 */
	public static void cropImage(Activity activity, String srcPath) {
		// Aspect 1:1 with output HEAD_SIZE on each side, so the returned Bitmap is 200 by 200
		// pixels.
		Intent intent = cropIntent(srcPath, 1, 1, HEAD_SIZE, HEAD_SIZE);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	/**
	 * 按 width:height 裁剪，结果写入 outPath（JPEG）。
	 */
	public static void cropImage(Activity activity, String srcPath, String outPath, int width, int height) {
		// The same numbers serve as both aspect ratio and output size, e.g. 640 and 360 give a
		// 640:360 frame saved as a 640 by 360 JPEG.
		Intent intent = cropIntent(srcPath, width, height, width, height);
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(outPath)));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	private static Intent cropIntent(String srcPath, int aspectX, int aspectY, int outputX, int outputY) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(Uri.fromFile(new File(srcPath)), "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", aspectX);
		intent.putExtra("aspectY", aspectY);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		return intent;
	}
}
