/*
 * Inflates every layout that the generated R.layout class lists, inside an activity given the app
 * theme. Failures are collected in one list instead of stopping at the first, so a single run
 * reports every broken layout. Each inflated tree is walked recursively, and a text view whose
 * text equals the entry name of its own id also counts as a failure.
 */
package com.teldanex;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.teldanex.activity.MipcaActivityCapture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Every layout inflates in a themed screen, so each custom view (HeadView, the pull-to-refresh
 * family, WheelView, the indicators, ...) builds from XML as the screens that use it need, and no
 * view shows its own resource name in place of a word.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

	@Test
	public void everyLayoutInflates() throws Exception {
		Activity screen = Robolectric.buildActivity(MipcaActivityCapture.class).get();
		// The theme is set before the inflater is taken, so attributes that custom views resolve
		// from the theme come from the app's own style.
		screen.setTheme(R.style.AppTheme);
		LayoutInflater inflater = LayoutInflater.from(screen);
		List<String> failed = new ArrayList<String>();
		for (Field f : R.layout.class.getFields()) {
			try {
				// Each R.layout field is a static int, so getInt(null) reads the resource id. A
				// fresh FrameLayout parent with attach false supplies layout params without adding
				// the view anywhere.
				labelsNamedAfterTheirIds(f.getName(), inflater.inflate(f.getInt(null), new FrameLayout(screen), false), failed);
			} catch (RuntimeException e) {
				failed.add(f.getName() + ": " + e);
			}
		}
		// Comparing with an empty list, rather than asserting emptiness, makes a failure print
		// every collected layout name and error.
		assertEquals(new ArrayList<String>(), failed);
	}

	private static void labelsNamedAfterTheirIds(String layout, View v, List<String> failed) {
		// Views without an id are skipped, because getResourceEntryName needs a real id. For
		// example, a view with id title whose text reads "title" is reported.
		if (v instanceof TextView && v.getId() != View.NO_ID
				&& ((TextView) v).getText().toString().equals(v.getResources().getResourceEntryName(v.getId())))
			failed.add(layout + ": " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				labelsNamedAfterTheirIds(layout, ((ViewGroup) v).getChildAt(i), failed);
	}
}
