package com.teldanex.campus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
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

	private static int taken;

	private final List<ContentValues> rows = new ArrayList<ContentValues>();

	/** Registers the provider for this test's application. */
	public static void install() {
		Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);
	}

	/** Writes a JPEG of the given colour and size and adds it to the gallery, as a camera would. */
	public static File add(String name, Color color, int w, int h) throws Exception {
		File f = jpeg(name, color, w, h);
		ContentValues v = new ContentValues();
		v.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
		v.put(MediaStore.Images.Media.SIZE, f.length());
		v.put(MediaStore.Images.Media.DATE_MODIFIED, System.currentTimeMillis() / 1000 + (++taken));
		RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
		return f;
	}

	/** A JPEG file of one colour. */
	public static File jpeg(String name, Color color, int w, int h) throws Exception {
		BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		java.awt.Graphics2D g = img.createGraphics();
		g.setColor(color);
		g.fillRect(0, 0, w, h);
		g.dispose();
		File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
		dir.mkdirs();
		File f = new File(dir, name);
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
		return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
		List<ContentValues> sorted = new ArrayList<ContentValues>(rows);
		if (sortOrder != null && sortOrder.startsWith(MediaStore.Images.Media.DATE_MODIFIED))
			Collections.sort(sorted, new Comparator<ContentValues>() {
				public int compare(ContentValues a, ContentValues b) {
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
