/*
 * Covers the all-clubs list and joining a club by QR code. join opens the clubs home for an
 * account with no clubs, waits for the join button and starts whatever screen that button asks
 * for, or returns null when it asks for none; both join tests use it. The scan test drives the
 * capture screen directly: it creates the preview surface, feeds a decoded text through
 * CameraManager and hands the capture's result back to the list.
 */
package com.teldanex.org;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MipcaActivityCapture;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.activity.school.org.OrgListActivity;
import com.teldanex.utils.quickmark.CameraManager;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgListTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@After
	public void closeHomes() {
		Org.closeHomes();
	}

	@Test
	public void allClubsListOpensTheTappedClub() throws Exception {
		Org.home(Org.TEACHER).findViewById(R.id.tv_orgmore).performClick();
		Activity list = AppHost.next(10000);
		assertTrue(list instanceof OrgListActivity);
		ListView lv = Org.list(list, R.id.lv_org);
		Org.waitFor(lv.getAdapter(), "学生会");
		// the teacher's recruiting flag is off: no scan button
		assertEquals(View.GONE, list.findViewById(R.id.btn_scan).getVisibility());
		Org.tap(lv, Org.position(lv.getAdapter(), "学生会"));
		Intent next = AppHost.nextIntent();
		assertEquals(OrgDetailActivity3.class.getName(), next.getComponent().getClassName());
		// The row passes the club id as the clubId extra, and 学生会 is club 2.
		assertEquals(2, next.getIntExtra("clubId", 0));
	}

	@Test
	public void newStudentJoinsByScanningTheClubQrCode() throws Exception {
		// The second argument is 1 here and 0 in the recruiting test, which expects the
		// recruiting-not-started notice instead.
		String[] user = Org.newUser(1, 1);
		Activity list = join(user[0]);
		// The list was opened with join set to 1, and here the scan button is used, unlike in the
		// teacher's list above.
		assertEquals(1, list.getIntent().getIntExtra("join", 0));
		list.findViewById(R.id.btn_scan).performClick();
		Intent scan = AppHost.nextIntent();
		// the phone is on silent (the beep's file can't be played here)
		((AudioManager) list.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		MipcaActivityCapture capture = (MipcaActivityCapture) AppHost.startIntent(scan);
		// Calls surfaceCreated directly, so the capture screen starts its camera handling before a
		// code is delivered.
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		// The delivered text names club 2, which matches the awaitStatus check below.
		assertTrue(CameraManager.get().deliver("{\"id\":2}"));
		// Lets queued work run so the capture has its result ready before it is handed back.
		AppHost.idle();
		Org.returnResult(list, capture);
		Org.waitToast("申请成功");
		Org.awaitStatus(2, user[1], 0, 0);

		// a code that is not a club's shows its message
		Shadows.shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "hello"));
		assertEquals("无效二维码数据!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void joiningBeforeRecruitingOpensShowsTheNotice() throws Exception {
		// null means the join button opened no screen; a notice dialog is expected instead.
		assertNull(join(Org.newUser(1, 0)[0]));
		assertTrue(Org.dialogTexts().contains("对不起，招新还未开始哦!"));
	}

	/** Taps "join a club" on the clubs home of a user without clubs; returns the screen it opens, or null. */
	private static Activity join(String account) throws Exception {
		final Activity home = Org.home(account);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return home.findViewById(R.id.ll_joinorg).getVisibility() == View.VISIBLE;
			}
		});
		home.findViewById(R.id.ll_joinorg).performClick();
		Intent opened = AppHost.nextIntent();
		// Returns null when the click produced no intent.
		return opened == null ? null : AppHost.startIntent(opened);
	}
}
