package com.teldanex;

import android.app.Activity;
import android.widget.EditText;

import com.teldanex.activity.MainActivity;
import com.teldanex.activity.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void seededUserLogsInAndReachesTheMainTabs() throws Exception {
		LoginActivity login = AppHost.start(LoginActivity.class);
		((EditText) login.findViewById(R.id.login_tel)).setText("13800000001");
		((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
		login.findViewById(R.id.login_submit).performClick();
		Activity main = AppHost.next(15000);
		assertTrue(main instanceof MainActivity);
		MgApplication app = (MgApplication) main.getApplication();
		assertEquals("13800000001", app.getUserInfo().getAccount());
	}
}
