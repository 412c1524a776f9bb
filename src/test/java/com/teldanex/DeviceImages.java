/*
 * Serves the media store's authority from an in-memory list of rows, each pointing at a real JPEG
 * written with java.awt. scan() inserts a row through the content resolver, which lands in
 * insert(). The returned Uri ends in the row's 1-based position, which query() uses to find that
 * row again, while a collection Uri returns every row. install() must run first so that the
 * resolver routes the media authority here.
 */
package com.teldanex;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The device's pictures: the media provider ("media") with the rows a device's gallery has, and
 * real JPEG files behind them. Robolectric has no media provider of its own.
 */
public class DeviceImages extends ContentProvider {

	/**
	 * Shared by all instances and never reset, so DATE_MODIFIED keeps rising across scans and
	 * across tests.
	 */
	private static int taken;

	/**
	 * Kept per provider instance. A row's position plus one is the number in its Uri, and rows are
	 * never removed.
	 */
	private final List<ContentValues> rows = new ArrayList<ContentValues>();

	/** Registers the provider (with no pictures) for this test's application. */
	public static void install() {
		Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
	}

	/** Writes a JPEG of the given colour and size and adds it to the gallery, as a camera would; returns its media Uri. */
	public static Uri add(String name, Color color, int w, int h) throws Exception {
		return scan(jpeg(name, color, w, h));
	}

	/** Adds a file to the gallery, as the media scanner does; returns its media Uri. */
	public static Uri scan(File f) {
		ContentValues v = new ContentValues();
		v.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
		v.put(MediaStore.Images.Media.SIZE, f.length());
		// Seconds plus a running count keeps dates distinct: two scans in second 1000 get 1001 and
		// 1002, so the later file sorts as newer.
		v.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000 + (++taken));
		return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
	}

	/** The file behind a media Uri. */
	public static String path(Uri uri) {
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
		try {
			// A query with no row gives null, and the cursor is closed either way.
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	/** A JPEG file of one colour in the device's camera folder. */
	public static File jpeg(String name, Color color, int w, int h) throws Exception {
		// The file goes, under the given name, into a DCIM folder inside the app's cache
		// directory.
		return write(new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM"), name), color, w, h);
	}

	/** Writes a JPEG of one colour to the file, as a camera or a crop screen would. */
	public static File write(File f, Color color, int w, int h) throws Exception {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, w, h);
		g.dispose();
		// Parent folders are created first so that ImageIO can open the file.
		f.getParentFile().mkdirs();
		ImageIO.write(img, "jpg", f);
		return f;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		rows.add(values);
		// The third row inserted gets the collection Uri with /3 appended.
		return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
	}

	/** The media scanner's call (MediaStore.scanFile): the file becomes a row, handed back as EXTRA_STREAM. */
	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		Bundle out = new Bundle();
		// The method name is not checked, so any call is treated as a scan of the file path in
		// arg.
		out.putParcelable(Intent.EXTRA_STREAM, scan(new File(arg)));
		return out;
	}

	/** One row for an item's Uri, else all rows (newest first when sorted by date). */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		List<ContentValues> sorted = new ArrayList<ContentValues>(rows);
		String last = uri.getLastPathSegment();
		// A numeric last segment n selects row n-1 alone, and a number beyond the rows throws
		// IndexOutOfBoundsException. Otherwise all rows are returned: newest first when the sort
		// order starts with the modified-date column, whatever direction it names, and in
		// insertion order otherwise.
		if (last != null && last.matches("\\d+"))
			sorted = rows.subList(Integer.parseInt(last) - 1, Integer.parseInt(last));
		else if (sortOrder != null && sortOrder.startsWith(MediaStore.Images.Media.DATE_MODIFIED))
			Collections.sort(sorted, new Comparator<ContentValues>() {
				public int compare(ContentValues a, ContentValues b) {
					// Comparing b before a gives descending order by date.
					return b.getAsLong(MediaStore.Images.Media.DATE_MODIFIED).compareTo(a.getAsLong(MediaStore.Images.Media.DATE_MODIFIED));
				}
			});
		MatrixCursor c = new MatrixCursor(projection);
		for (ContentValues v : sorted) {
			Object[] row = new Object[projection.length];
			for (int i = 0; i < projection.length; i++)
				row[i] = v.get(projection[i]);
			c.addRow(row);
		}
		return c;
	}

	@Override
	public String getType(Uri uri) {
		// Every Uri reports as a JPEG. The delete and update below change nothing and return 0.
		return "image/jpeg";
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
