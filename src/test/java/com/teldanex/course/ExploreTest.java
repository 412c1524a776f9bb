package com.teldanex.course;

import android.app.Activity;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.bean.ValidCodeBean;
import com.teldanex.view.dialog.ValidCodeDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void explore() throws Exception {
		Activity a = Course.plugin("13800001301", "课程表");
		System.out.println("OPENED " + a);
		final ValidCodeDialog d = Course.dialog(ValidCodeDialog.class);
		AppHost.waitUntil(10000, () -> d.findViewById(R.id.dialog_iamge).getTag() != null);
		ValidCodeBean b = (ValidCodeBean) d.findViewById(R.id.dialog_iamge).getTag();
		System.out.println("STATE " + b.getState() + " url " + b.getUrl() + " code " + Course.captcha(b.getState()));
		Course.type(d.getWindow().getDecorView(), R.id.dialog_code, Course.captcha(b.getState()));
		d.findViewById(R.id.dialog_right).performClick();
		AppHost.runFor(4000);
		System.out.println("TEXTS " + AppHost.texts(a));
		System.out.println("TOAST " + Course.toast());
	}
}
