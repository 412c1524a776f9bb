/*
 * Handles images for disk and text transport. saveBitmap writes a Bitmap to a file as JPEG.
 * compressImage reads an image file, shrinks it to a target size and saves it through saveBitmap.
 * Two helpers convert bitmaps to and from Base64 text. All JPEG output uses one shared quality,
 * and failures are reported by return value: false, an empty string or null.
 */
package com.teldanex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 图片的保存、压缩与 Base64 互转。
 */
public class BitmapUtils {

	/**
	 * Quality on the 0 to 100 scale of Bitmap.compress. saveBitmap and bitmapToBase64 both use it,
	 * so files and Base64 output share the same quality.
	 */
	private static final int JPEG_QUALITY = 90;

	/**
	 * 以 JPEG 写入 path，缺少的上级目录会建好。成功返回 true。
	 */
	public static boolean saveBitmap(Bitmap bitmap, String path) {
		if (bitmap == null || TextUtils.isEmpty(path)) {
			return false;
		}
		File file = new File(path);
		File parent = file.getParentFile();
		// Creates missing directories first. Otherwise FileOutputStream throws
		// FileNotFoundException, an IOException caught below, and the save returns false.
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// compress returns false if encoding fails, and that false becomes the result.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			// Closing in finally releases the file on every path out of the try, including a
			// failed compress.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * 把 srcPath 的图片缩到 width x height 以内（横竖图都按长边对长边）后存为 destPath 的 JPEG。
	 * destPath 是目录时沿用原文件名。返回新文件路径，读不出图片或写入失败时返回 ""。
	 */
	public static String compressImage(String srcPath, String destPath, int width, int height) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the header, which fills outWidth and outHeight without
			// allocating any pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(srcPath, options);
			// A missing file or a non-image leaves no positive size, and the method ends here with
			// "".
			if (options.outWidth <= 0 || options.outHeight <= 0) {
				return "";
			}
			// Long side is compared with long side, so a portrait photo can fit a landscape
			// target. For example, 3000x4000 against 1280x720 is measured as 4000 against 1280 and
			// 3000 against 720.
			int maxLong = Math.max(width, height);
			int maxShort = Math.min(width, height);
			int srcLong = Math.max(options.outWidth, options.outHeight);
			int srcShort = Math.min(options.outWidth, options.outHeight);
			// 先按 2 的幂降采样，省内存；再精确缩放
			int sampleSize = 1;
			// Doubles the sample size while the halved image would still cover the target on both
			// sides. The decoded image therefore never drops below the target, and the exact scale
			// below only has to shrink it. Example: 4000x3000 to 1280x720 stops at 2, because
			// 4000/4 = 1000 is less than 1280.
			while (srcLong / (sampleSize * 2) >= maxLong && srcShort / (sampleSize * 2) >= maxShort) {
				sampleSize *= 2;
			}
			// The second pass decodes the pixels at the chosen sample size, which gives about
			// 2000x1500 in the example.
			options.inJustDecodeBounds = false;
			options.inSampleSize = sampleSize;
			Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
			if (bitmap == null) {
				return "";
			}
			int bitmapLong = Math.max(bitmap.getWidth(), bitmap.getHeight());
			int bitmapShort = Math.min(bitmap.getWidth(), bitmap.getHeight());
			// Takes the smaller ratio so both sides fit. In the example, min(1280/2000, 720/1500)
			// = min(0.64, 0.48) = 0.48, which gives 960x720.
			float scale = Math.min((float) maxLong / bitmapLong, (float) maxShort / bitmapShort);
			// The image is only ever shrunk. A picture already inside the target keeps its size
			// and is never enlarged.
			if (scale < 1f) {
				// Math.max(1, ...) keeps each side at least one pixel when rounding a very thin
				// image would give 0.
				bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
						Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
			}
			File dest = new File(destPath);
			// If the target is a directory, the file keeps the source file name inside it. Any
			// other path is used as the file name itself.
			if (dest.isDirectory()) {
				dest = new File(dest, new File(srcPath).getName());
			}
			return saveBitmap(bitmap, dest.getAbsolutePath()) ? dest.getAbsolutePath() : "";
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 解析失败返回 null。
	 */
	public static Bitmap decodeBase64(String data) {
		if (TextUtils.isEmpty(data)) {
			return null;
		}
		try {
			// There are two failure paths. Base64.decode throws IllegalArgumentException on
			// malformed input, which is caught below. Bytes that are not an image make
			// decodeByteArray return null.
			byte[] bytes = Base64.decode(data, Base64.DEFAULT);
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * JPEG 编码后转 Base64（不换行）；bitmap 为 null 时返回 ""。
	 */
	public static String bitmapToBase64(Bitmap bitmap) {
		if (bitmap == null) {
			return "";
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
		// NO_WRAP leaves out the line breaks that DEFAULT would insert every 76 characters, so the
		// result is a single line.
		return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * 文件大小的显示文字，例如 512 得到 "512B"，1536 得到 "1.5KB"，3145728 得到 "3.0MB"。
	 */
	public static String formatSize(long bytes) {
		// The thresholds are binary: exactly 1024 gives "1.0KB" and 1048576 gives "1.0MB". A
		// negative size falls into this first branch.
		if (bytes < 1024) {
			return bytes + "B";
		} else if (bytes < 1024 * 1024) {
			// Locale.US keeps the decimal point a dot, whatever the device locale.
			return String.format(Locale.US, "%.1fKB", bytes / 1024f);
		}
		return String.format(Locale.US, "%.1fMB", bytes / (1024f * 1024f));
	}
}
