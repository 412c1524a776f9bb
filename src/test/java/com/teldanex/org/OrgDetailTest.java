/*
 * Exercises the club detail screen as the teacher: club 1's header texts and QR card, changing
 * club 3's cover photo through the gallery and crop flow, and editing club 3's info. The picture
 * flow is played by reading each outgoing intent with AppHost.nextIntent and answering it with
 * receiveResult, in the order the screen asks: pick first, then crop. Results are confirmed by
 * polling club 3's ClubContent record through club3, which both cover and the edit test read.
 */
package com.teldanex.org;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.R;
import com.teldanex.activity.school.org.OrgDetailActivity3;
import com.teldanex.activity.school.org.OrgInfoEditActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.awt.Color;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgDetailTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void detailShowsHeaderQrCardAndThreeTabs() throws Exception {
		AppHost.login(Org.TEACHER, "123456");
		Activity detail = Org.detail(1);
		List<String> texts = AppHost.texts(detail);
		assertTrue(texts.toString(), texts.containsAll(Arrays.asList("社团ID:1", "风采展示", "活动", "信息", "更换照片", "编辑")));
		// Only the prefix is checked, because the count that follows it changes with the
		// applicants other tests leave behind.
		assertTrue(texts.toString(), texts.toString().contains("申请人管理("));

		detail.findViewById(R.id.iv_org_code).performClick();
		String card = Org.dialogTexts();
		assertTrue(card, card.contains("摄影协会") && card.contains("社团ID:1"));
	}

	@Test
	public void managerChangesTheCoverPhoto() throws Exception {
		AppHost.login(Org.TEACHER, "123456");
		// The old cover is kept so the wait below can tell a new upload from the existing image.
		final String before = cover();
		OrgDetailActivity3 detail = Org.detail(3);
		detail.findViewById(R.id.tv_right).performClick();
		Org.popup().getContentView().findViewById(R.id.item_pop_2).performClick();
		// the gallery hands back a picture of the media store, then the crop screen writes its result
		Intent pick = AppHost.nextIntent();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Set up before DeviceImages.add is called for the gallery answer.
		DeviceImages.install();
		// Answers the pick intent with the Uri of a 40x30 blue image added to the device's images.
		Shadows.shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(DeviceImages.add("gallery.jpg", Color.BLUE, 40, 30)));
		Intent crop = AppHost.nextIntent();
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		// The crop screen's output goes to the file named by the EXTRA_OUTPUT Uri, so an image is
		// written there before RESULT_OK is reported with an empty intent.
		DeviceImages.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), Color.BLUE, 40, 30);
		Shadows.shadowOf(detail).receiveResult(crop, Activity.RESULT_OK, new Intent());
		AppHost.waitUntil(20000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				// Both conditions are needed: the image must be an uploaded URL, and it must
				// differ from the cover saved before.
				return cover().startsWith("http://img.appserver.example/") && !cover().equals(before);
			}
		});
	}

	@Test
	public void ownerEditsInfoWithEachPickerShowingItsOwnList() throws Exception {
		AppHost.login(Org.TEACHER, "123456");
		Org.detail(3).findViewById(R.id.tv_org_edit).performClick();
		Activity edit = AppHost.next(10000);
		assertTrue(edit instanceof OrgInfoEditActivity);
		// Waits on both fields because each picker shows its own list.
		AppHost.waitUntil(15000, () -> loaded(edit, "orgTypes") && loaded(edit, "schoolTypes")); // the pickers' lists came
		// nanoTime mod 10000 gives a suffix of up to four digits (123456789 gives 6789), so a
		// rerun most likely saves a name that differs from the last one.
		final String name = "编辑社" + System.nanoTime() % 10000;
		((EditText) edit.findViewById(R.id.edt_name)).setText(name);
		edit.findViewById(R.id.tv_org_type).performClick();
		// 学术 must be in the type picker and 学生处 must not; the next call swaps them for the school
		// picker, so each picker is shown to hold only its own list.
		pick("学术", "学生处");
		edit.findViewById(R.id.tv_school_type).performClick();
		pick("学生处", "学术");
		// The header's function button submits the edit.
		edit.findViewById(R.id.commont_head_func_t).performClick();
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return name.equals(club3().optString("name"));
			}
		});
		// Read only after the name has matched, by which point the save has reached the server.
		assertEquals("学术", club3().getString("type"));
		assertEquals("学生处", club3().getString("org"));
	}

	/** True once the screen's field (filled by a reply) is set. */
	private static boolean loaded(Object screen, String field) throws Exception {
		// getDeclaredField searches only the runtime class itself, not its superclasses, so the
		// field must be declared on the screen's own class.
		Field f = screen.getClass().getDeclaredField(field);
		// Lets the private field be read; loaded becomes true once the value is non-null, even if
		// the list it holds is empty.
		f.setAccessible(true);
		return f.get(screen) != null;
	}

	/** Taps the row of the open picker that shows text; the picker must not list other. */
	private static void pick(String text, String other) {
		// Takes the list from the dialog that opened last.
		ListView list = (ListView) Org.dialog().findViewById(android.R.id.list);
		// position gives -1 when no row matches, so this asserts that other is absent.
		assertEquals(-1, Org.position(list.getAdapter(), other));
		Org.tap(list, Org.position(list.getAdapter(), text));
	}

	private static JSONObject club3() throws Exception {
		// Queries club 3 with userId 2 and returns its data object.
		return Org.club("ClubContent", "clubId", 3, "userId", 2).getJSONObject("data");
	}

	private static String cover() throws Exception {
		return club3().optString("image");
	}
}
