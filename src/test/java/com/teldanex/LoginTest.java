package com.teldanex;

import com.teldanex.activity.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void seededUserLogsInAndReachesTheMainTabs() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		MgApplication app = (MgApplication) main.getApplication();
		assertEquals("13800000001", app.getUserInfo().getAccount());
	}
}
