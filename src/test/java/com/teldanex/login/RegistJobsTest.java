/*
 * Walks registration from the login screen's link through school selection, the code and password
 * step, and the profile step, then checks the account on the server. firstStep is shared by both
 * tests and returns the first step's controller after the school was picked. The SMS code is read
 * from the server log, and the gallery and crop screens are answered through the shadow activity's
 * results.
 */
package com.teldanex.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.login.LoginActivity;
import com.teldanex.activity.login.RegistActivity;
import com.teldanex.activity.login.RegistSecondActivity;
import com.teldanex.activity.login.SelectSchoolActivity;
import com.teldanex.bean.SchoolBean;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.File;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registration: RegistActivity, SelectSchoolActivity, RegistSecondActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegistJobsTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** Taps the row of a list that shows the name. */
	private static void tapRow(ListView list, String name) {
		// Scans the adapter for the SchoolBean with that name and clicks its row view, passing the
		// index as both position and id.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (name.equals(((SchoolBean) list.getAdapter().getItem(i)).getName())) {
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				return;
			}
		// An absent name fails the test instead of silently clicking nothing.
		throw new AssertionError(name + " not listed");
	}

	/** From the login screen's "register" link to the first step, with the school picked. */
	private static ActivityController<RegistActivity> firstStep(String school, String area) throws Exception {
		Activity login = AppHost.start(LoginActivity.class);
		login.findViewById(R.id.login_regist).performClick();
		// The register link's intent is taken from the queue and the activity built from it, so
		// whatever the login screen put in it reaches RegistActivity.
		Intent toRegist = AppHost.nextIntent();
		ActivityController<RegistActivity> regist = Robolectric.buildActivity(RegistActivity.class, toRegist).setup();
		regist.get().findViewById(R.id.regist_school_name).performClick();
		final SelectSchoolActivity select = (SelectSchoolActivity) AppHost.next(5000);
		final ListView areas = (ListView) select.findViewById(R.id.listviewl);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return areas.getAdapter().getCount() >= 2; // the school list came (after the token)
			}
		});
		tapRow(areas, area);
		// The right-hand list is searched only after the area tap, since the school must be found
		// in it.
		tapRow((ListView) select.findViewById(R.id.listviewr), school);
		assertTrue(select.isFinishing());
		// Pausing and resuming lets the first step pick up the chosen school, as returning from
		// the picker would; the name check in the test relies on it.
		regist.pause().resume();
		return regist;
	}

	@Test
	public void aNewUserRegistersThroughBothStepsAndLandsInTheMainTabs() throws Exception {
		String tel = Backend.newPhone();
		RegistActivity regist = firstStep("示例学院", "天津").get();
		assertTrue(AppHost.texts(regist).contains("示例学院"));

		Ui.type(regist, R.id.regist_tel, tel);
		regist.findViewById(R.id.regist_verification_btn).performClick();
		AppHost.waitUntil(15000, Ui.toast("发送验证码成功,请注意查收"));
		// The code is read only after the success toast, once the server has logged it.
		Ui.type(regist, R.id.regist_verification, Backend.smsCode(tel));
		Ui.type(regist, R.id.regist_pwd1, "abc123");
		Ui.type(regist, R.id.regist_pwd2, "abc123");
		regist.findViewById(R.id.regist_next).performClick();
		RegistSecondActivity second = (RegistSecondActivity) AppHost.next(15000);

		Ui.type(second, R.id.regist_second_nickname, "新同学");
		second.findViewById(R.id.regist_second_woman).performClick();
		((Spinner) second.findViewById(R.id.regist_second_type)).setSelection(1); // 研究生
		// the avatar: a photo picked in the gallery, then cropped
		DeviceImages.install();
		Uri picture = DeviceImages.add("photo.jpg", Color.GRAY, 120, 120);
		second.findViewById(R.id.regist_second_photo).performClick();
		PopupWindow choice = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// After this popup choice the started intent must be ACTION_PICK.
		choice.getContentView().findViewById(R.id.item_pop_2).performClick();
		ShadowActivity shadow = Shadows.shadowOf(second);
		Intent pick = shadow.getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
		Intent crop = shadow.getNextStartedActivityForResult().intent;
		// The picked URI is turned into a file path, and the crop request must point at that file.
		assertEquals(Uri.fromFile(new File(DeviceImages.path(picture))), crop.getData());
		shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
		while (AppHost.nextIntent() != null)
			; // the gallery and the crop screen were played above

		second.findViewById(R.id.regist_second_save).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The confirm dialog repeats the chosen type before saving.
		assertTrue(AppHost.texts(confirm.getWindow().getDecorView()).toString().contains("研究生"));
		confirm.findViewById(R.id.dialog_right).performClick();
		assertTrue(AppHost.next(20000) instanceof MainActivity);

		// the account the server now holds, and the user the app keeps
		JSONObject user = Backend.login(tel, "abc123");
		// The server's user reflects the choices: school 2 for the picked college, sex 2 for the
		// woman button, identity 3 for spinner position 1.
		assertEquals(2, user.getInt("schoolId"));
		assertEquals("新同学", user.getString("nickname"));
		assertEquals(2, user.getInt("sex"));
		assertEquals(3, user.getInt("identity"));
		// A header on the image host shows the cropped avatar was uploaded.
		assertTrue(user.getString("header").startsWith("http://img.appserver.example/head_"));
		assertEquals(user.getInt("userId"), ((MgApplication) second.getApplication()).getUserInfo().getUserId());
	}

	@Test
	public void aWrongCodeOrMismatchedPasswordsAreRefusedWithTheirMessage() throws Exception {
		String tel = Backend.newPhone();
		RegistActivity regist = firstStep("示例大学", "北京").get();
		Ui.type(regist, R.id.regist_tel, tel);
		regist.findViewById(R.id.regist_verification_btn).performClick();
		AppHost.waitUntil(15000, Ui.toast("发送验证码成功,请注意查收"));
		Ui.type(regist, R.id.regist_pwd1, "abc123");
		Ui.type(regist, R.id.regist_pwd2, "abc124");
		Ui.type(regist, R.id.regist_verification, Backend.smsCode(tel));
		regist.findViewById(R.id.regist_next).performClick();
		// The code here is valid, so only the password mismatch can cause this message.
		AppHost.waitUntil(5000, Ui.toast("两次密码不一致"));

		Ui.type(regist, R.id.regist_pwd2, "abc123");
		// Any six digits other than the real code: 000000, or 111111 if that happens to be the
		// code.
		Ui.type(regist, R.id.regist_verification, "000000".equals(Backend.smsCode(tel)) ? "111111" : "000000");
		regist.findViewById(R.id.regist_next).performClick();
		AppHost.waitUntil(15000, Ui.toast("验证码错误"));
		assertNull(AppHost.nextIntent());
		assertFalse(regist.isFinishing());
		// Backend.login returning null shows no account was created for this phone.
		assertNull(Backend.login(tel, "abc123"));
	}
}
