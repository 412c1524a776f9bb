/*
 * Follows a reply notification into a class page on a phone-sized screen and checks its tabs,
 * collecting and commenting. The test seeds a question from user 1 and a unique answer from user 2
 * through the index.php side, finds the answer's row in user 1's replies, opens it and checks
 * intro, catalog and comments, with collect and uncollect verified through the server's count.
 */
package com.teldanex.find;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.find.online.OnlineInfoActivity;
import com.teldanex.activity.message.CommentReplyActivity;
import com.teldanex.bean.CommentReplyBean;
import com.teldanex.view.refresh.PullToRefreshListView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** On a phone-sized screen: the tab content sits below the poster, the title and the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class OnlineTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void aReplyOpensTheClassWithIntroCatalogCommentsAndCollect() throws Exception {
		// user 1 asked about the seeded class "Java 入门"; user 2 answered
		String answer = Find.unique("第三节开始讲");
		// The reply's "data.id" is the new comment's id; the answer names it as commentId so the
		// answer shows as a reply to user 1.
		int asked = Find.api("subcategory/main/comment", "subcategoryId", 1, "userId", 1, "text", "难不难").getJSONObject("data").getIntValue("id");
		Find.api("subcategory/main/comment", "subcategoryId", 1, "userId", 2, "text", answer, "commentId", asked, "commentUserId", 1);

		AppHost.login("13800000001", "123456");
		Activity replies = AppHost.start(CommentReplyActivity.class);
		final ListView rows = ((PullToRefreshListView) replies.findViewById(R.id.common_listview)).getRefreshableView();
		// A one-element array so the anonymous Callable can hand the found row back; -1 means not
		// found yet.
		final int[] row = {-1};
		AppHost.waitUntil(Find.WAIT, new Callable<Boolean>() {
			public Boolean call() {
				for (int i = 0; i < rows.getAdapter().getCount(); i++) {
					Object o = rows.getAdapter().getItem(i);
					// Other rows are skipped by the instanceof check; the match is by the answer
					// text, which the bean's send user info holds as its title.
					if (o instanceof CommentReplyBean && answer.equals(((CommentReplyBean) o).getSendUserInfo().getTitle()))
						row[0] = i;
				}
				return row[0] >= 0;
			}
		});
		Find.tapRow(rows, row[0]);
		Activity info = AppHost.next(Find.WAIT);
		assertEquals(OnlineInfoActivity.class, info.getClass());
		Find.waitFor(info, "第一课 环境");
		assertTrue(Find.shows(info, "Java 入门"));
		((RadioButton) info.findViewById(R.id.radio0)).setChecked(true);
		Find.waitFor(info, "十节课学会 Java");
		((RadioButton) info.findViewById(R.id.radio2)).setChecked(true);
		Find.waitFor(info, answer);

		info.findViewById(R.id.online_info_collection).performClick();
		Find.waitFor(info, "已收藏");
		// Collecting and taking it back change the server's count for user 1 from 1 to 0, so user
		// 1 must hold no other collected class.
		assertEquals(1, collects());
		info.findViewById(R.id.online_info_collection).performClick();
		assertEquals("已取消收藏", Find.waitToast("已取消收藏"));
		assertEquals(0, collects());

		((EditText) info.findViewById(R.id.input_edit)).setText("谢谢");
		info.findViewById(R.id.input_send).performClick();
		assertEquals("评论成功", Find.waitToast("评论成功"));
		Find.waitFor(info, "谢谢");
	}

	/** How many classes user 1 holds collected, as the server tells. */
	private static int collects() throws Exception {
		// Page 0 of user 1's collected classes; the count is the size of videoDTOList.
		return Find.restApp("video/getCollects", "userId", 1, "currentPageNo", 0).getJSONArray("videoDTOList").size();
	}
}
