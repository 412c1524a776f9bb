package com.teldanex;

import android.app.Activity;
import android.view.LayoutInflater;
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
 * family, WheelView, the indicators, ...) builds from XML as the screens that use it need.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

	@Test
	public void everyLayoutInflates() throws Exception {
		Activity screen = Robolectric.buildActivity(MipcaActivityCapture.class).get();
		screen.setTheme(R.style.AppTheme);
		LayoutInflater inflater = LayoutInflater.from(screen);
		List<String> failed = new ArrayList<String>();
		for (Field f : R.layout.class.getFields()) {
			try {
				inflater.inflate(f.getInt(null), new FrameLayout(screen), false);
			} catch (RuntimeException e) {
				failed.add(f.getName() + ": " + e);
			}
		}
		assertEquals(new ArrayList<String>(), failed);
	}
}
