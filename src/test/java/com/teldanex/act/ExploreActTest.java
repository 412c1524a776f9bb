package com.teldanex.act;

import android.app.Activity;
import android.content.Intent;

import com.teldanex.AppHost;
import com.teldanex.activity.find.act.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreActTest {
	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	static void show(String what, Class<? extends Activity> cls, Intent i) {
		try {
			if (i == null) i = new Intent();
			i.setClass(RuntimeEnvironment.getApplication(), cls);
			Activity a = AppHost.start(cls, i);
			AppHost.runFor(3000);
			System.out.println("SCREEN " + what + ": " + AppHost.texts(a));
		} catch (Throwable e) {
			System.out.println("SCREEN " + what + " FAILED");
			e.printStackTrace(System.out);
		}
	}

	@Test
	public void explore() throws Exception {
		int a = Act.publish(2, Act.name("探索"), Act.at(-1), Act.at(2), "activitymethodtype", 3, "sponsor", 1);
		Act.join(a, 1);
		AppHost.login("13800000001", "123456");
		show("v1list", ActivitesActivity.class, null);
		show("v1info", ActivitesInfoActivity.class, new Intent().putExtra("id", a));
		show("v1joins", ActivitesJoinsActivity.class, new Intent().putExtra("id", a));
		for (int t = 1; t <= 3; t++)
			show("v1mine" + t, ActivitesMineActivity.class, new Intent().putExtra("type", t));
		show("v1add", ActivitesAddActivity.class, new Intent().putExtra("type", 1));
		show("act3", ActivitesActivity3.class, null);
		show("detail", ActivityDetail.class, new Intent().putExtra("url", "http://campus.example:83/activity/activedetail.html").putExtra("activityId", a));
		show("setting", ActivitesSettingActivity.class, new Intent().putExtra("activityId", a).putExtra("activitymethodtype", 3));
		show("shenhe", ActivitesShenheActivity.class, new Intent().putExtra("activityId", a).putExtra("entersum", 1));
		show("checked", ActivitesCheckedActivity.class, new Intent().putExtra("activityId", a).putExtra("capsum", 1));
		show("signin", ActivitesSigninActivity.class, new Intent().putExtra("activityId", a).putExtra("signsum", 1));
		show("yichang", ActivitesYiChangActivity.class, new Intent().putExtra("activityId", a).putExtra("entersum", 1));
	}
}
