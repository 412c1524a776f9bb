/*
 * Tests class contacts for a seeded student: the class list, the contact list grouped by letter
 * with its letter bar, search by letters, and the contact card's call, message, copy and save
 * actions. A second test opens a card that has a name but no number and checks that the call is
 * refused. Actions that leave the app are checked through the intents the app queued, read with
 * AppHost.nextIntent.
 */
package com.teldanex.course;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.contacts.ContactsActivity;
import com.teldanex.activity.school.contacts.ContactsClassActivity;
import com.teldanex.activity.school.contacts.ContactsInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The class contacts of the seeded student 13800001301 (class 数学2201: 陈一 C, 刘二 L). */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void classmatesAreListedByLetterFoundBySearchAndReachedFromTheirCard() throws Exception {
		ContactsClassActivity classes = (ContactsClassActivity) Course.plugin("13800001301", "通讯录");
		final ListView classList = (ListView) classes.findViewById(android.R.id.list);
		// The class list loads asynchronously and holds the student's one class.
		AppHost.waitUntil(10000, () -> classList.getAdapter().getCount() == 1);
		assertTrue(Course.shows(classList, "数学2201"));
		classList.performItemClick(null, 0, 0);

		ContactsActivity contacts = Course.next(ContactsActivity.class);
		ListView list = (ListView) contacts.findViewById(R.id.contacts_listview);
		// Every contact is preceded by its letter header, so the texts alternate between a letter
		// and a name.
		assertEquals(Arrays.asList("C", "陈一", "L", "刘二"), AppHost.texts(list));
		// the letter bar moves the list to the letter's first contact
		View letters = contacts.findViewById(R.id.contacts_letter);
		// Touches the letter bar at 11.5/27 of its height, the vertical middle of slot 11 when the
		// bar is split into 27 equal slots; the trailing comment marks that slot as L.
		MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, letters.getHeight() * (11.5f / 27), 0); // L
		letters.dispatchTouchEvent(e);
		// Position 1 is the second contact, the first one under L.
		assertEquals(1, list.getSelectedItemPosition());

		// search by letters, then the card
		contacts.findViewById(R.id.common_search_text).performClick();
		AppHost.runFor(1000); // the search bar slides away, the search opens
		PopupWindow search = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		// Typing "le" matches by letters and finds exactly one contact.
		Course.type(search.getContentView(), R.id.find_search_edit, "le");
		ListView found = (ListView) search.getContentView().findViewById(R.id.find_search_listview);
		assertEquals(1, found.getAdapter().getCount());
		found.performItemClick(null, 0, 0);

		ContactsInfoActivity card = Course.next(ContactsInfoActivity.class);
		assertEquals("刘二", Course.text(card, R.id.contacts_info_name));
		card.findViewById(R.id.contacts_info_call).performClick();
		Intent dial = AppHost.nextIntent();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		// The call action only opens the dialer with the contact's number; it does not place a
		// call.
		assertEquals("tel:13800001303", dial.getDataString());
		card.findViewById(R.id.contacts_info_msg).performClick();
		assertEquals("smsto:13800001303", AppHost.nextIntent().getDataString());
		card.findViewById(R.id.contacts_info_copy).performClick();
		assertEquals("复制成功", Course.toast());
		// Copy puts "name:number" on the clipboard.
		assertEquals("刘二:13800001303", ((ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
		card.findViewById(R.id.contacts_info_save).performClick();
		Intent save = AppHost.nextIntent();
		assertEquals(Intent.ACTION_INSERT, save.getAction());
		assertEquals("刘二", save.getStringExtra("name"));
		// Save asks the contacts app to insert a contact, with the number in the "secondary_phone"
		// extra.
		assertEquals("13800001303", save.getStringExtra("secondary_phone"));
	}

	@Test
	public void aCardWithoutANumberCallsNobody() throws Exception {
		// Login is needed first, then the card is started directly with only a "name" extra and no
		// number.
		AppHost.login("13800001301", "123456");
		ContactsInfoActivity card = AppHost.start(ContactsInfoActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ContactsInfoActivity.class).putExtra("name", "王老师"));
		card.findViewById(R.id.contacts_info_call).performClick();
		// Without a number, the call is refused with a toast and no intent is queued.
		assertEquals("不规范的电话号码!", Course.toast());
		assertNull(AppHost.nextIntent());
	}
}
