/*
 * Runs two account flows against the server: resetting a forgotten password with an SMS code, and
 * logging out from settings. The reset test registers a fresh phone number, gets the code through
 * the SMS step and reads it back from the server, then checks that the old password fails and the
 * new one logs in. The logout test checks the saved login is cleared, the screens finish and the
 * login screen shows with the account kept.
 */
package com.teldanex.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.login.BackPwdActivity;
import com.teldanex.activity.login.LoginActivity;
import com.teldanex.activity.login.ResetPwdActivity;
import com.teldanex.activity.mine.SettingActivity;
import com.teldanex.utils.HashUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Forgot password (BackPwdActivity, ResetPwdActivity) and logout (settings). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void aForgottenPasswordIsResetWithAnSmsCodeAndTheNewOneLogsIn() throws Exception {
		String tel = Backend.newPhone();
		// The password is registered as its lowercase MD5, so the login with "old123" below refers
		// to the same account.
		Backend.api("user/identification/regist", "schoolId", "1", "account", tel, "password", HashUtils.md5Lower("old123"),
				"nickname", "忘记密码", "sex", "1", "identity", "2");

		Activity login = AppHost.start(LoginActivity.class);
		login.findViewById(R.id.login_forget).performClick();
		BackPwdActivity back = (BackPwdActivity) AppHost.next(5000);
		Ui.type(back, R.id.back_pwd_tel, tel);
		back.findViewById(R.id.back_pwd_verification_get).performClick();
		// The code is only requested on the screen; the test then reads it from the server for
		// this number.
		AppHost.waitUntil(15000, Ui.toast("发送验证码成功,请注意查收"));
		Ui.type(back, R.id.back_pwd_verification, Backend.smsCode(tel));
		back.findViewById(R.id.back_pwd_next).performClick();
		ResetPwdActivity reset = (ResetPwdActivity) AppHost.next(15000);

		Ui.type(reset, R.id.reset_pwd1, "new123");
		// The two passwords differ on purpose, so the first submit must be refused with the
		// mismatch toast.
		Ui.type(reset, R.id.reset_pwd2, "new124");
		reset.findViewById(R.id.reset_submit).performClick();
		AppHost.waitUntil(5000, Ui.toast("两次密码不一致"));
		Ui.type(reset, R.id.reset_pwd2, "new123");
		reset.findViewById(R.id.reset_submit).performClick();
		AppHost.waitUntil(15000, Ui.toast("修改成功"));
		assertTrue(reset.isFinishing());
		assertTrue(back.isFinishing()); // the stack is closed back to the login screen

		// After the reset the old password no longer logs in, and Backend.login returns null for
		// it.
		assertNull(Backend.login(tel, "old123"));
		MainActivity main = AppHost.login(tel, "new123");
		assertEquals(tel, ((MgApplication) main.getApplication()).getUserInfo().getAccount());
	}

	@Test
	public void logoutClearsTheSavedLoginClosesEveryScreenAndShowsTheLoginScreen() throws Exception {
		MainActivity main = AppHost.login("13800000001", "123456");
		MgApplication app = (MgApplication) main.getApplication();
		Activity mine = AppHost.startTab(main, "mine");
		mine.findViewById(R.id.mine_setting).performClick();
		SettingActivity setting = (SettingActivity) AppHost.next(5000);
		setting.findViewById(R.id.setting_logout).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(AppHost.texts(confirm.getWindow().getDecorView()).contains("确定退出登录?"));
		// The right button of the confirmation dialog confirms the logout.
		confirm.findViewById(R.id.dialog_right).performClick();
		AppHost.idle();

		// The saved password is emptied to "" and the saved user info removed, while the app's
		// current user falls back to userId -1.
		assertEquals("", app.getPreferences().getString("pwd"));
		assertNull(app.getPreferences().getUserInfo());
		assertEquals(-1, app.getUserInfo().getUserId());
		assertTrue(setting.isFinishing());
		assertTrue(mine.isFinishing()); // a tab that finishes takes its tab host along (finishFromChild)
		Activity login = AppHost.next(5000);
		assertTrue(login instanceof LoginActivity);
		assertFalse(login.isFinishing());
		// The account still shows on the login screen while the password field is empty.
		assertTrue(AppHost.texts(login).contains("13800000001"));
		assertNotNull(login.findViewById(R.id.login_pwd));
		assertEquals("", ((EditText) login.findViewById(R.id.login_pwd)).getText().toString());
	}
}
