/*
 * Robolectric tests of the settings screen reached from the gear on the "mine" tab, and of the
 * notice settings screen, run against a server started once per class. The settings tests check
 * what the screen shows, cache clearing, the update check, sharing and the screens each row opens.
 * The notice test changes switches and the reminder time, then reopens the screen for the same
 * user and for another user. This shows that the choices are kept per user in the application's
 * preferences.
 */
package com.teldanex.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.mine.BlackListActivity;
import com.teldanex.activity.mine.NoticeSettingActivity;
import com.teldanex.activity.mine.SettingActivity;
import com.teldanex.activity.mine.about.AboutMangguoActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.view.picker.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** The settings screen as the user opens it: the gear of the "mine" tab. */
	private static SettingActivity open(String account) throws Exception {
		// Logs in, starts the host on the "mine" tab and taps the gear; the next activity started
		// is the settings screen.
		Activity mine = AppHost.startTab(Mine.login(account), "mine");
		mine.findViewById(R.id.mine_setting).performClick();
		return (SettingActivity) AppHost.next(5000);
	}

	@Test
	public void settingsShowVersionCacheSizeAndQrCodeClearTheCacheAndCheckForUpdates() throws Exception {
		final SettingActivity setting = open("13800000001");
		assertEquals("V1.0.0", Mine.text(setting, R.id.setting_version));
		// The cache size is shown as digits and dots followed by "M", for example "3.25M".
		assertTrue(Mine.text(setting, R.id.setting_cache).matches("[0-9.]+M"));
		// The QR code view only becomes visible once its image has loaded, so the test polls for
		// it rather than checking once.
		AppHost.waitUntil(10000, () -> setting.findViewById(R.id.setting_qrcode).getVisibility() == View.VISIBLE);
		assertEquals("http://img.appserver.example/captcha?state=0", AppConstants.QR_CODE_URL);

		setting.findViewById(R.id.setting_cache_layout).performClick();
		// Clearing the cache asks for confirmation first; after the success toast, the size reads
		// "0M".
		Mine.confirm();
		Mine.waitToast(10000, "清理成功");
		assertEquals("0M", Mine.text(setting, R.id.setting_cache));

		setting.findViewById(R.id.setting_update_layout).performClick();
		// Runs pending work on the main looper so that the update check's reply and its toast have
		// happened before the assertion.
		AppHost.idle();
		assertEquals("已是最新版本", Mine.toast());
	}

	@Test
	public void settingsShareTheAppAndOpenProtocolAboutNoticeAndBlacklist() throws Exception {
		SettingActivity setting = open("13800000001");
		// Sharing needs the recommend address, which loads in the background, so the test waits
		// until it is non-empty before tapping share.
		AppHost.waitUntil(10000, () -> AppConstants.RECOMMEND_ADDRESS != null && !AppConstants.RECOMMEND_ADDRESS.isEmpty());
		setting.findViewById(R.id.setting_share).performClick();
		Mine.tapPopup(R.id.share_wechat);
		// The server log must show a share request for module=app by user 1, the user of account
		// 13800000001.
		AppHost.waitUntil(10000, () -> Mine.logged("r=share/share", "module=app", "userId=1"));

		setting.findViewById(R.id.setting_protocol).performClick();
		assertTrue(Mine.opened(HtmlActivity.class).getStringExtra("url").contains("/personage/protocol.html"));
		setting.findViewById(R.id.setting_notice).performClick();
		Mine.opened(NoticeSettingActivity.class);
		setting.findViewById(R.id.setting_black).performClick();
		Mine.opened(BlackListActivity.class);

		setting.findViewById(R.id.setting_about).performClick();
		Activity about = AppHost.next(5000);
		assertTrue(about instanceof AboutMangguoActivity);
		assertEquals("V1.0.0", Mine.text(about, R.id.about_mangguo_version));
		about.findViewById(R.id.about_contact_tel_layout).performClick();
		// The contact phone row of the about screen starts a dial intent.
		assertEquals(Intent.ACTION_DIAL, AppHost.nextIntent().getAction());
	}

	@Test
	public void noticeSettingsAreSavedPerUserWithTheReminderTime() throws Exception {
		Mine.login("13800000001");
		// The notice screen is started directly after login, without going through the settings
		// screen.
		NoticeSettingActivity notice = AppHost.start(NoticeSettingActivity.class);
		CompoundButton all = (CompoundButton) notice.findViewById(R.id.setting_all);
		CompoundButton notes = (CompoundButton) notice.findViewById(R.id.setting_notes);
		assertTrue(all.isChecked() && notes.isChecked());
		notes.performClick();
		all.performClick();
		// Both switches start on; turning notes off and then "all" off leaves the notes switch
		// disabled.
		assertFalse(notes.isEnabled());

		assertEquals("20:00", Mine.text(notice, R.id.setting_syllabus_time));
		notice.findViewById(R.id.setting_syllabus_layout).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		AlertTest.scrollWheel((WheelView) picker.findViewById(R.id.wheel6), 1);
		AlertTest.scrollWheel((WheelView) picker.findViewById(R.id.wheel7), 5);
		picker.findViewById(R.id.dialog_right).performClick();
		// The picker starts at the shown 20:00; scrolling the hour wheel by 1 and the minute wheel
		// by 5 gives 20+1=21 and 00+5=05, so "21:05".
		assertEquals("21:05", Mine.text(notice, R.id.setting_syllabus_time));

		// the same user sees the choices again; another user has his own
		notice = AppHost.start(NoticeSettingActivity.class);
		assertFalse(((CompoundButton) notice.findViewById(R.id.setting_all)).isChecked());
		assertFalse(((CompoundButton) notice.findViewById(R.id.setting_notes)).isChecked());
		assertEquals("21:05", Mine.text(notice, R.id.setting_syllabus_time));
		MgApplication app = (MgApplication) notice.getApplication();
		// The time is stored under a key scoped to the logged-in user, which is why the second
		// user below still sees 20:00.
		assertEquals("21:05", app.getPreferences().getString(app.getUserScopedKey("syllabus_time"), ""));

		Mine.login("13800000002");
		notice = AppHost.start(NoticeSettingActivity.class);
		assertTrue(((CompoundButton) notice.findViewById(R.id.setting_notes)).isChecked());
		// Another user gets the defaults: notes checked and 20:00.
		assertEquals("20:00", Mine.text(notice, R.id.setting_syllabus_time));
	}
}
