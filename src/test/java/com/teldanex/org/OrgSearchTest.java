/*
 * Checks club search as the teacher: suggestions matched on a club's number while typing, keyword
 * search on the search action, and the no-result message. Each stage taps a row and reads the
 * clubId of the next intent, and the same screen and edit box carry over from one stage to the
 * next.
 */
package com.teldanex.org;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.school.org.OrgSearchActivity;
import com.teldanex.view.SearchView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrgSearchTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void suggestionsAndResultsOpenTheClub() throws Exception {
		AppHost.login(Org.TEACHER, "123456");
		Activity search = AppHost.start(OrgSearchActivity.class);
		SearchView box = (SearchView) search.findViewById(R.id.main_search_layout);
		// The SearchView's first child is the input box and its second is the suggestion list.
		EditText edit = (EditText) box.getChildAt(0);
		final ListView suggestions = (ListView) box.getChildAt(1);
		AppHost.waitUntil(15000, () -> suggestions.getAdapter() != null); // the clubs to suggest from came

		// by the club's number
		edit.setText("2000");
		assertEquals(View.VISIBLE, suggestions.getVisibility());
		// Typing 2000 matches exactly one club; the suggestion shows the name with the number,
		// 学生会(20002), and tapping it opens club 2.
		assertEquals(1, suggestions.getAdapter().getCount());
		assertEquals("学生会(20002)", suggestions.getAdapter().getItem(0));
		Org.tap(suggestions, 0);
		Intent opened = AppHost.nextIntent();
		assertEquals(2, opened.getIntExtra("clubId", 0));

		// by keyword
		edit.setText("摄影");
		// Keyword search runs on the editor's search action, not while typing.
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		ListView results = (ListView) search.findViewById(R.id.main_lv_search_results);
		Org.waitFor(results.getAdapter(), "摄影协会");
		Org.tap(results, Org.position(results.getAdapter(), "摄影协会"));
		assertEquals(1, AppHost.nextIntent().getIntExtra("clubId", 0));

		edit.setText("没有这个社团");
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		Org.waitText(search.getWindow().getDecorView(), "没有找到相关社团");
		// The result list is emptied, so the earlier 摄影协会 row does not linger.
		assertEquals(0, results.getAdapter().getCount());
	}
}
