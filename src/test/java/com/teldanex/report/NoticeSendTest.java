/*
 * Robolectric tests of sending a notice from the notice plug-in. The teacher account reaches the
 * send screen through the header's popup menu, which menu opens and lays out by hand; a user made
 * by Report.newUser does not get that button. The second test follows one notice from end to end.
 * It picks a class as receivers, writes a camera picture into the URI the app asked for, and
 * checks the stored notice for an uploaded image. It then opens the notice as the student and
 * expects the teacher's read-status screen to list that student as read.
 */
package com.teldanex.report;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.DeviceImages;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.school.notification.NotificationOfMeActivity;
import com.teldanex.activity.school.notification.NotificationReadStatusActivity;
import com.teldanex.activity.school.notification.NotificationSendActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.bean.NoticeBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.Color;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeSendTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	/** Taps the notice screen's menu entry; returns the screen it opens. */
	static Activity menu(Activity notices, String entry) throws Exception {
		notices.findViewById(R.id.commont_head_func).performClick();
		// The menu shows as a PopupWindow, and Robolectric keeps the latest one on the
		// application's shadow.
		PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		android.view.View content = popup.getContentView(); // Robolectric lays no popup out: do the window's part
		// With AT_MOST bounds of 480 by 800 the list has room to lay out its rows, so tapRow can
		// find them among its children.
		content.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.AT_MOST),
				android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.AT_MOST));
		content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
		ListView items = (ListView) content.findViewById(R.id.pop_listview);
		return AppHost.startIntent(Report.tapRow(items, entry));
	}

	@Test
	public void onlyAUserWhosePrivilegeAllowsItGetsTheSendMenuAndASendNeedsTitleAndReceivers() throws Exception {
		// Registers a fresh user in class 11, passed as the classGradeId field. The returned array
		// holds the account first.
		String[] student = Report.newUser(2, "classGradeId", 11);
		Activity notices = Report.plugin(student[0], "通知");
		// The check only requires that the button is not visible, so either INVISIBLE or GONE
		// passes.
		assertNotEquals(android.view.View.VISIBLE, notices.findViewById(R.id.commont_head_func).getVisibility());

		Activity teacher = Report.plugin("13800000002", "通知");
		assertEquals(android.view.View.VISIBLE, teacher.findViewById(R.id.commont_head_func).getVisibility());
		Activity send = menu(teacher, "新建通知");
		assertTrue(send instanceof NotificationSendActivity);
		// The header's right button sends. It checks the title first and the receivers second,
		// each with its own toast, so each check is reached by filling only what came before it.
		send.findViewById(R.id.commont_head_func_t).performClick();
		assertEquals("请输入标题", Report.toast());
		((EditText) send.findViewById(R.id.notification_send_title)).setText("通知");
		send.findViewById(R.id.commont_head_func_t).performClick();
		assertEquals("请添加收件人", Report.toast());
	}

	@Test
	public void aTeacherSendsANoticeWithAPictureToAClassItsStudentReadsItAndTheTeacherSeesTheReceipt() throws Exception {
		String[] student = Report.newUser(2, "classGradeId", 11);
		// The name repeats the rule newUser uses: 同学 plus the account from its eighth character
		// on. The tag keeps this subject apart from notices sent in earlier runs.
		String name = "同学" + student[0].substring(7), subject = "运动会通知" + NoticeTest.tag();
		int members = 0;
		// The class size comes from the server rather than a fixed number. If 软件2102 is absent,
		// members stays 0 and the label check below fails.
		for (Object c : Report.call(Report.REST + "notice/getClassAndUserList", "userId", 2, "schoolId", 1).getJSONArray("schoolClassDTOs"))
			if ("软件2102".equals(((JSONObject) c).getString("className")))
				members = ((JSONObject) c).getJSONArray("classUserDTOs").size();

		// the teacher picks the whole class, writes the notice with a photo and sends it
		NotificationSendActivity send = (NotificationSendActivity) menu(Report.plugin("13800000002", "通知"), "新建通知");
		send.findViewById(R.id.notification_send_class_add).performClick();
		Activity groups = AppHost.next(5000);
		ListView groupList = (ListView) groups.findViewById(R.id.notification_group_listView);
		AppHost.waitUntil(15000, () -> groupList.getChildCount() > 0);
		// Opening the class and pressing its header's right button picks its members. Backing out
		// of both screens leaves the group screen's result, which returnResult passes to the send
		// screen; the label then reads, for 30 members, 软件2102(30/30).
		Activity members2102 = AppHost.startIntent(Report.tapRow(groupList, "软件2102"));
		members2102.findViewById(R.id.commont_head_func_t).performClick();
		members2102.findViewById(R.id.commont_head_back).performClick();
		groups.findViewById(R.id.commont_head_back).performClick();
		Report.returnResult(send, groups);
		assertEquals("软件2102(" + members + "/" + members + ")", Report.text(send, R.id.notification_send_class));
		((EditText) send.findViewById(R.id.notification_send_title)).setText(subject);
		EditText body = (EditText) send.findViewById(R.id.notification_send_edit);
		body.setText("周五下午开幕");
		body.setSelection(body.length()); // where typing leaves the cursor
		DeviceImages.install();
		send.findViewById(R.id.notification_send_camera).performClick();
		Intent camera = AppHost.nextIntent();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		// The test plays the camera app: it writes a 64 by 48 orange picture at the output URI the
		// app chose, then delivers RESULT_OK with no data intent.
		DeviceImages.write(new File(DeviceImages.path((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))), Color.ORANGE, 64, 48);
		Shadows.shadowOf(send).receiveResult(camera, Activity.RESULT_OK, null);
		send.findViewById(R.id.commont_head_func_t).performClick();
		Report.waitToast("发送成功");
		// Read from the app's local database: the first notice of type 0, the kind this app stores
		// for sent notices.
		NoticeBean sent = ((MgApplication) send.getApplication()).getDatabase().getNoticesByType(0).get(0);
		assertEquals(subject, sent.getSubject());
		String content = Report.call(Report.REST + "notice/getNoticeDetail", "noticeId", sent.getNoticeId()).getJSONObject("obj").getString("content");
		// The stored content must begin with the typed text and hold an img tag with the uploaded
		// file's address, and that address must answer 200.
		Matcher img = Pattern.compile("<img src=\"(http://img\\.appserver\\.example/files/[^\"]+)\"").matcher(content);
		assertTrue(content, img.find() && content.startsWith("周五下午开幕"));
		assertEquals(200, ((HttpURLConnection) new URL(img.group(1)).openConnection()).getResponseCode());

		// the student receives it and opens it
		ListView received = (ListView) Report.plugin(student[0], "通知").findViewById(R.id.notifition_listVeiw);
		// The student is new and has only this notice, so exactly one row is expected.
		Report.waitRows(received, 1);
		Activity page = AppHost.startIntent(Report.tapRow(received, subject));
		assertTrue(page instanceof HtmlActivity);
		// Robolectric's WebView loads nothing, so fetching its last loaded URL makes the page's
		// request. That request is what the server counts as reading.
		Report.call(Shadows.shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

		// the teacher sees who has read it
		NotificationOfMeActivity mine = (NotificationOfMeActivity) menu(Report.plugin("13800000002", "通知"), "发布的通知");
		final ListView sentList = (ListView) mine.findViewById(R.id.notifition_of_me_listVeiw);
		// Everyone but the one student stays unread: a class of 30 gives 29未读.
		final String unread = (members - 1) + "未读";
		// The first row of the sent list must show the subject, the send time and that unread
		// count. The wait covers the list's load.
		AppHost.waitUntil(15000, () -> sentList.getChildCount() > 0 && AppHost.texts(sentList.getChildAt(0)).equals(Arrays.asList(subject, sent.getSendDate(), unread)));
		sentList.getChildAt(0).findViewById(R.id.item_notice_state).performClick();
		Intent status = AppHost.nextIntent();
		assertEquals(sent.getNoticeId(), status.getIntExtra("id", 0));
		NotificationReadStatusActivity readStatus = (NotificationReadStatusActivity) AppHost.startIntent(status);
		final ExpandableListView classes = (ExpandableListView) readStatus.findViewById(R.id.read_status_expandeablelist);
		// One group per receiving class, and only 软件2102 received this notice.
		AppHost.waitUntil(15000, () -> classes.getChildCount() == 1);
		assertEquals(Arrays.asList("软件2102", (members - 1) + "人未读"), AppHost.texts(classes.getChildAt(0)));
		classes.expandGroup(0);
		int at = 0;
		// Finds the student's child index through the adapter. Selecting that child brings its row
		// into the laid-out views that texts reads.
		while (!name.equals(((com.teldanex.bean.ReadStatusStepBean) classes.getExpandableListAdapter().getChild(0, at)).getUsername()))
			at++;
		classes.setSelectedChild(0, at, true);
		AppHost.idle();
		List<String> rows = AppHost.texts(classes);
		// Each child row shows the name followed by the status, so the text right after the name
		// is that student's state.
		assertTrue(rows.toString(), rows.get(rows.indexOf(name) + 1).equals("已读"));
	}
}
