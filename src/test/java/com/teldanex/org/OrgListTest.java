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
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgListTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void allClubsListOpensTheTappedClub() throws Exception {
		Org.home(Org.TEACHER).findViewById(R.id.tv_orgmore).performClick();
		Activity list = AppHost.next(10000);
		assertTrue(list instanceof OrgListActivity);
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.lv_org)).getRefreshableView();
		Org.waitFor(lv.getAdapter(), "学生会");
		// the teacher's recruiting flag is off: no scan button
		assertEquals(View.GONE, list.findViewById(R.id.btn_scan).getVisibility());
		Org.tap(lv, Org.position(lv.getAdapter(), "学生会"));
		Intent next = AppHost.nextIntent();
		assertEquals(OrgDetailActivity3.class.getName(), next.getComponent().getClassName());
		assertEquals(2, next.getIntExtra("clubId", 0));
	}

	@Test
	public void newStudentJoinsByScanningTheClubQrCode() throws Exception {
		final String[] user = Org.newUser(1, 1);
		// without a club, the home offers to join one
		final Activity home = Org.home(user[0]);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return home.findViewById(R.id.ll_joinorg).getVisibility() == View.VISIBLE;
			}
		});
		home.findViewById(R.id.ll_joinorg).performClick();
		Activity list = AppHost.next(10000);
		assertEquals(1, list.getIntent().getIntExtra("join", 0));
		list.findViewById(R.id.btn_scan).performClick();
		Intent scan = AppHost.nextIntent();
		// the phone is on silent (the beep's file can't be played here)
		((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		MipcaActivityCapture capture = (MipcaActivityCapture) AppHost.startIntent(scan);
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		assertTrue(CameraManager.get().deliver("{\"id\":2}"));
		AppHost.idle();
		assertTrue(capture.isFinishing());
		Shadows.shadowOf(list).receiveResult(scan, Shadows.shadowOf(capture).getResultCode(), Shadows.shadowOf(capture).getResultIntent());
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Org.find(Org.applicants(2, 0), "userId", user[1]) != null;
			}
		});
		Org.waitToast("申请成功");

		// a code that is not a club's shows its message
		Shadows.shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "hello"));
		assertEquals("无效二维码数据!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void joiningBeforeRecruitingOpensShowsTheNotice() throws Exception {
		String[] user = Org.newUser(1, 0);
		final Activity home = Org.home(user[0]);
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				return home.findViewById(R.id.ll_joinorg).getVisibility() == View.VISIBLE;
			}
		});
		home.findViewById(R.id.ll_joinorg).performClick();
		assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("对不起，招新还未开始哦!"));
		assertEquals(null, AppHost.nextIntent());
	}
}
