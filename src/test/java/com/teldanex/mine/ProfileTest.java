/*
 * Checks the user's own profile screens against the test backend: the avatar, sex, identity links,
 * nickname, password and phone. Most tests create a fresh user with Mine.newUser, open the profile
 * through the mine tab's avatar and act on the screen. They then check both what the screen shows
 * and what the server stores for that user. Screens the app starts for a result, such as the
 * gallery pick and the crop, are answered by handing a result back to the profile through
 * Robolectric.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.mine.ChangeNickNameActivity;
import com.teldanex.activity.mine.ChangePwdActivity;
import com.teldanex.activity.mine.ChangeTelActivity;
import com.teldanex.activity.mine.MyInfoActivity;
import com.teldanex.activity.web.HtmlActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.awt.Color;
import java.time.Duration;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** My profile as the user opens it: the avatar of the "mine" tab. */
	private static MyInfoActivity open(String account) throws Exception {
		// The tab host that Mine.login returns becomes the mine tab's parent; tapping the avatar
		// starts the profile.
		Activity mine = AppHost.startTab(Mine.login(account), "mine");
		mine.findViewById(R.id.mine_head).performClick();
		return (MyInfoActivity) AppHost.next(5000);
	}

	@Test
	public void avatarFromTheGalleryIsCroppedUploadedAndSaved() throws Exception {
		// The gallery is filled with one 120 by 120 picture, whose URI is later given back as the
		// pick result.
		DeviceImages.install();
		Uri picture = DeviceImages.add("photo.jpg", Color.GRAY, 120, 120);
		// u[0] is the account the screens log in with, and u[1] is the id the server lookups take.
		String[] u = Mine.newUser(1, 2);
		MyInfoActivity info = open(u[0]);
		info.findViewById(R.id.myinfo_image_layout).performClick();
		Mine.tapPopup(R.id.item_pop_2);
		// Popup item 2 must start a pick from the gallery.
		Intent pick = AppHost.nextIntent();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		Shadows.shadowOf(info).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(picture));
		// The picked URI reaches the crop as a file path, so the crop intent's data must be the
		// stored picture's path.
		Intent crop = AppHost.nextIntent();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(DeviceImages.path(picture), crop.getData().getPath());
		Bitmap photo = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
		// The crop result carries the cropped picture as a Bitmap extra named data, which the app
		// then uploads.
		Shadows.shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo));

		Mine.waitToast(15000, "修改成功");
		String header = ((MgApplication) info.getApplication()).getUserInfo().getHeader();
		// After the upload the app's user holds the new header URL, and the server's record must
		// hold the same one.
		assertTrue(header, header.startsWith("http://img.appserver.example/head_"));
		assertEquals(header, Mine.user(u[1]).getString("header"));
	}

	@Test
	public void sexIsSetOnlyOnce() throws Exception {
		String[] u = Mine.newUser(1, 2);
		MyInfoActivity info = open(u[0]);
		// A new user starts with sex unknown (未知); popup item 2 and a confirm set female (女),
		// which the server stores as 2.
		assertEquals("未知", Mine.text(info, R.id.myinfo_sex));
		info.findViewById(R.id.myinfo_sex_layout).performClick();
		Mine.tapPopup(R.id.item_pop_2);
		Mine.confirm();
		Mine.waitToast(10000, "修改成功");
		assertEquals("女", Mine.text(info, R.id.myinfo_sex));
		assertEquals(2, Mine.user(u[1]).getIntValue("sex"));
		// Once the sex is set, the row loses its click listener, so it can't be changed again.
		assertFalse(info.findViewById(R.id.myinfo_sex_layout).hasOnClickListeners());
	}

	@Test
	public void identityLinksOpenTheApprovalPagesOfTheUser() throws Exception {
		open("13800000002").findViewById(R.id.myinfo_identity_layout).performClick();
		// Mine.opened must find an HtmlActivity started; the teacher account gets the teacher
		// approval page.
		assertTrue(Mine.opened(HtmlActivity.class).getStringExtra("url").contains("/personage/teacapproving.html"));

		open(Mine.newUser(2, 2)[0]).findViewById(R.id.myinfo_identity_layout).performClick();
		// A user made with the arguments 2, 2 gets the general approval page instead.
		assertTrue(Mine.opened(HtmlActivity.class).getStringExtra("url").contains("/authed/approve.html"));

		// a school without an edu config for students
		open(Mine.newUser(1, 2)[0]).findViewById(R.id.myinfo_identity_layout).performClick();
		// No page opens; only a toast tells the user the feature is not available yet.
		assertEquals("对不起，大学生暂不能使用该功能，敬请期待.", Mine.toast());
	}

	@Test
	public void nicknameIsChangedWithinItsLength() throws Exception {
		String[] u = Mine.newUser(1, 2);
		MyInfoActivity info = open(u[0]);
		info.findViewById(R.id.myinfo_nickname_layout).performClick();
		Activity change = AppHost.next(5000);
		assertTrue(change instanceof ChangeNickNameActivity);
		Mine.type(change, R.id.change_nickname, "a");
		change.findViewById(R.id.change_submit).performClick();
		// A single character is refused on the spot with the nickname hint toast, before any
		// request is sent.
		assertEquals(change.getString(R.string.hint_msg_nickname), Mine.toast());
		Mine.type(change, R.id.change_nickname, "小明同学");
		change.findViewById(R.id.change_submit).performClick();
		// A valid name is sent, and the screen finishes once the server accepts it.
		AppHost.waitUntil(10000, change::isFinishing);
		assertEquals("小明同学", Mine.user(u[1]).getString("nickname"));
		// Resuming the profile makes it read the user again, so the new nickname shows.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(info);
		assertEquals("小明同学", Mine.text(info, R.id.myinfo_nickname));
	}

	@Test
	public void passwordIsChangedWithTheOldOne() throws Exception {
		String[] u = Mine.newUser(1, 2);
		open(u[0]).findViewById(R.id.myinfo_changepwd_layout).performClick();
		Activity change = AppHost.next(5000);
		assertTrue(change instanceof ChangePwdActivity);
		Mine.type(change, R.id.changepwd_oldpwd, "000000");
		Mine.type(change, R.id.changepwd_newpwd1, "654321");
		Mine.type(change, R.id.changepwd_newpwd2, "654320");
		// The two new passwords differ, which the screen checks before any request.
		change.findViewById(R.id.changepwd_submit).performClick();
		assertEquals("两次密码不一致", Mine.toast());
		Mine.type(change, R.id.changepwd_newpwd2, "654321");
		change.findViewById(R.id.changepwd_submit).performClick();
		// With matching new passwords the server refuses the wrong old one.
		Mine.waitToast(10000, "原密码错误");
		Mine.type(change, R.id.changepwd_oldpwd, "123456");
		change.findViewById(R.id.changepwd_submit).performClick();
		AppHost.waitUntil(10000, change::isFinishing);
		assertEquals("修改成功", Mine.toast());
		// A direct login with the given password hash must now succeed with error 0.
		assertEquals(0, Mine.call("user/identification/login", "account", u[0], "password",
				"c33367701511b4f6020ec61ded352059").getIntValue("error"));
		// the next start (the guide seen before) logs in by itself with the new password
		((MgApplication) change.getApplication()).getPreferences().putBoolean("first12", true);
		AppHost.startIntent(change.getPackageManager().getLaunchIntentForPackage("com.teldanex"));
		final Intent[] next = new Intent[1];
		// AppHost.idle runs only what is already due, so each poll moves the looper's clock on by
		// 100 ms to let delayed work, such as the advert countdown, fire.
		AppHost.waitUntil(15000, () -> {
			// the splash's timers (an advert's countdown) run meanwhile
			Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			return (next[0] = AppHost.nextIntent()) != null;
		});
		// Auto-login with the new password reached the main tabs.
		assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
	}

	@Test
	public void phoneIsChangedWithTheSmsCodeAndThePassword() throws Exception {
		String[] u = Mine.newUser(1, 2);
		MyInfoActivity info = open(u[0]);
		info.findViewById(R.id.myinfo_changetel_layout).performClick();
		Activity change = AppHost.next(5000);
		assertTrue(change instanceof ChangeTelActivity);
		// A random number from 0 to 99999999 is padded to eight digits, so 4217 gives 13600004217,
		// an 11-digit phone number.
		String tel = "136" + String.format("%08d", new Random().nextInt(100000000));
		Mine.type(change, R.id.changetel_tel, tel);
		change.findViewById(R.id.changetel_verification_btn).performClick();
		Mine.waitToast(10000, "发送验证码成功,请注意查收");
		Mine.type(change, R.id.changetel_pwd, "123456");
		// The typed code always differs from the real one: 111111 when the sent code is 000000,
		// and 000000 otherwise.
		Mine.type(change, R.id.changetel_verification, "000000".equals(Mine.smsCode(tel)) ? "111111" : "000000");
		change.findViewById(R.id.changetel_submit).performClick();
		Mine.waitToast(10000, "验证码错误");

		// With the real code the change goes through, the screen finishes and the server's account
		// becomes the new phone.
		Mine.type(change, R.id.changetel_verification, Mine.smsCode(tel));
		change.findViewById(R.id.changetel_submit).performClick();
		AppHost.waitUntil(10000, change::isFinishing);
		assertEquals("手机变更成功", Mine.toast());
		assertEquals(tel, Mine.user(u[1]).getString("account"));
		// Resuming the profile reloads it, so the new phone number shows.
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(info);
		assertEquals(tel, Mine.text(info, R.id.myinfo_tel));
	}
}
