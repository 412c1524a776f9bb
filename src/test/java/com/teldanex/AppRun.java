/*
 * Walks the app from its launcher screen to the main tab host as a person would, and records each
 * screen it passes. run() follows started activities, answers the guide and login screens, then
 * opens each tab. show() prints a screen's visible texts and renders its view tree into a numbered
 * PNG.
 */
package com.teldanex;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import com.teldanex.activity.MainActivity;
import com.teldanex.activity.login.GuideActivity;
import com.teldanex.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (stubs/start-app): launches the app from the manifest's launcher activity,
 * does the host's part only (it starts the activities the app asks for, and taps through the
 * guide and the login form with -Dapp.account/-Dapp.password), and prints what each screen shows,
 * with a screenshot of it in target/screens, on a phone-sized screen. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

	private int shot;

	@Test
	public void run() throws Exception {
		AppHost.ensureServer();
		// The launch intent comes from the manifest through the package manager, so the run starts
		// wherever the real launcher would.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.teldanex");
		Activity screen = AppHost.startIntent(launch);
		show(screen);
		// At most 10 screens are followed, each waited for up to 20 seconds, so a chain that never
		// reaches the tab host ends instead of looping.
		for (int step = 0; step < 10 && !(screen instanceof MainActivity); step++) {
			screen = AppHost.next(20000);
			show(screen);
			if (screen instanceof GuideActivity) {
				ViewPager pager = (ViewPager) screen.findViewById(R.id.viewpager);
				// Jumps to the last guide page without animation. The idle lets the pager lay that
				// page out before its begin button is looked for.
				pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
				AppHost.idle();
				// The pager keeps neighbouring pages as children too, so the button is chosen by
				// being visible, not by its position.
				for (int i = 0; i < pager.getChildCount(); i++) {
					View begin = pager.getChildAt(i).findViewById(R.id.item_guide_begin);
					if (begin != null && begin.getVisibility() == View.VISIBLE) {
						begin.performClick();
						break;
					}
				}
			} else if (screen instanceof LoginActivity) {
				String account = System.getProperty("app.account");
				// Without an account the run stops at the login screen, which has already been
				// shown.
				if (account == null || account.isEmpty())
					return;
				((EditText) screen.findViewById(R.id.login_tel)).setText(account);
				((EditText) screen.findViewById(R.id.login_pwd)).setText(System.getProperty("app.password", ""));
				screen.findViewById(R.id.login_submit).performClick();
			}
		}
		if (screen instanceof MainActivity) {
			for (String tab : new String[] { "home", "find", "campus", "message", "mine" }) {
				Activity child = AppHost.startTab((MainActivity) screen, tab);
				// Three seconds of looper and background time let each tab's first requests return
				// before its screenshot.
				AppHost.runFor(3000);
				show(child);
			}
		}
	}

	private void show(Activity activity) throws Exception {
		AppHost.idle();
		View root = activity.getWindow().getDecorView();
		System.out.println("== " + activity.getClass().getSimpleName() + ": " + AppHost.texts(root));
		DisplayMetrics screenSize = activity.getResources().getDisplayMetrics();
		int w = screenSize.widthPixels, h = screenSize.heightPixels;
		// The decor view is measured and laid out at exactly the screen size before drawing.
		// w360dp-h640dp at xhdpi (2 px per dp) gives 720 by 1280 pixels.
		root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, w, h);
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		// The counter is incremented first, so numbering starts at 01. If the third shot is the
		// login screen, the file is 03-LoginActivity.png.
		File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("   screenshot: " + file);
	}
}
