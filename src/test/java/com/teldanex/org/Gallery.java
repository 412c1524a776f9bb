package com.teldanex.org;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.FileOutputStream;

/** The device's media store for the tests: every picture it lists is the one file set up. */
public class Gallery extends ContentProvider {
	static String path;

	static void setUp(String picture) throws Exception {
		path = picture;
		picture(picture);
		Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
	}

	/** Writes a small JPEG, as a camera or a crop screen would. */
	static void picture(String file) throws Exception {
		Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xff3366cc);
		FileOutputStream f = new FileOutputStream(file);
		b.compress(Bitmap.CompressFormat.JPEG, 80, f);
		f.close();
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
		c.addRow(new Object[] {path});
		return c;
	}

	@Override
	public String getType(Uri uri) {
		return "image/jpeg";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
