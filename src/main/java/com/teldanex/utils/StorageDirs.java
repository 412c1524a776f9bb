/*
 * Gives storage paths under one root directory, which is created by the constructor. The root is a
 * folder on external storage when the media is mounted, and the app's cache directory otherwise.
 * Each getter for the file, audio and image subfolders creates its folder if it is missing. The
 * path builders return names only and create no file.
 */
package com.teldanex.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Date;
import java.util.UUID;

public class StorageDirs {

	public final static String  DEFAULT_DIR_NAME = ".teldanex";
	
	public final static String APP_DIR_NAME = "teldanex";

	public final static String THUMBNAIL_DIR_NAME = ".thumbnail";
	
	private File rootDir;

	private File fileDir;

	private File audioDir;

	private File imageDir;

	public StorageDirs(Context context) {
		this(context, DEFAULT_DIR_NAME);
	}

	public StorageDirs(Context context, String dirName) {
		boolean isSdcardExist = Environment.getExternalStorageState()
				.equals(Environment.MEDIA_MOUNTED);
		if (isSdcardExist) {
			rootDir = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ "/"
					+ dirName
					+ "/");
		} else {
			// Falls back to the app cache directory, and dirName is then ignored.
			rootDir = context.getCacheDir();
		}
		if (!rootDir.exists()) {
			rootDir.mkdirs();
		}
	}

	public File getRootDir() {
		return rootDir;
	}

	public String getRootPath() {
		return rootDir.getAbsolutePath() + File.separator;
	}

	public File getFileDir() {
		fileDir = new File(rootDir, "/file/");
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		return fileDir;
	}

	public File getAudioDir() {
		audioDir = new File(rootDir, "/audio/");
		if (!audioDir.exists()) {
			audioDir.mkdirs();
		}
		return audioDir;
	}

	public File getImageDir() {
		imageDir = new File(rootDir, "/image/");
		if (!imageDir.exists()) {
			imageDir.mkdirs();
		}
		return imageDir;
	}

	public String getNamedJpgPath(String name) {
		// The file goes in the root itself, not the image folder.
		return rootDir.getAbsolutePath() + File.separator + name
				+ ".jpg";
	}

	public String newRandomImagePath() {
		return getImageDir().getAbsolutePath() + File.separator
				+ UUID.randomUUID() + ".jpg";
	}

	public String newIndexedImagePath(int index) {
		long time = System.currentTimeMillis();
		String tail = String.valueOf(System.currentTimeMillis());
		// The name is the formatted time plus the last six digits of the millisecond clock. For
		// example, 1234567890123 gives the tail "890123".
		String fileName = DateHelper.imageNameFormat.format(new Date(time))
				+ "_" + tail.substring(tail.length() - 6, tail.length());
		return getImageDir().getAbsolutePath() + File.separator
				+ fileName + "_" + index + ".jpg";
	}

	public String newTimestampImagePath() {
		File dir = getImageDir();
		long time = System.currentTimeMillis();
		String tail = String.valueOf(time);
		String fileName = DateHelper.imageNameFormat.format(new Date(time))
				+ "_" + tail.substring(tail.length() - 6, tail.length());
		return dir.getAbsolutePath() + File.separator + fileName
				+ ".jpg";
	}

	public String getPlaceholderImagePath() {
		return getImageDir().getAbsolutePath() + File.separator
				+ "00000000000000.jpg";
	}

	public String newIndexedAudioPath(int index) {
		File dir = getAudioDir();
		long time = System.currentTimeMillis();
		String tail = String.valueOf(time);
		String fileName = DateHelper.voiceNameFormat.format(new Date(time))
				+ "_" + tail.substring(tail.length() - 6, tail.length());
		return dir.getAbsolutePath() + File.separator + fileName + "_" + index
				+ ".amr";
	}

	public File getFileForKey(String key) {
		// String.hashCode can be negative and can collide, so different keys may map to the same
		// file.
		String fileName = String.valueOf(key.hashCode());
		return new File(rootDir, fileName);
	}

	public void clearRootDir() {
		File[] files = rootDir.listFiles();
		if (files == null) {
			return;
		}
		// Deletes only direct children; File.delete fails on non-empty subfolders, so those
		// remain.
		for (File file : files) {
			file.delete();
		}
	}

}
