/*
 * Robolectric tests of the one-to-one chat screen against a live server: a pushed message is
 * opened from the message tab and a reply is checked in the server's undelivered queue, a block
 * makes a send fail and a tap resends it, and the settings feedback entry opens a chat with the
 * assistant. Each test registers fresh users, logs in through AppHost, sends pushes with Msg and
 * then polls the history ListView instead of sleeping.
 */
package com.teldanex.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.activity.mine.SettingActivity;
import com.teldanex.bean.MessageBean;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Before
	public void fresh() {
		Msg.noChatOpen();
	}

	@Test
	public void aPushedMessageOpensItsChatFromTheListAndTheReplyReachesTheServer() throws Exception {
		// Each user array is {account, userId}; index 0 is used to log in and index 1 as a sender
		// or receiver id.
		String[] other = Msg.newUser("对方");
		String[] me = Msg.newUser("我");
		MainActivity main = AppHost.login(me[0], "123456");
		String t = Msg.tag();
		// The push's messageId is the id the server gave that same text, so the pushed message
		// matches a real server record; the tag t keeps texts distinct from other runs on the same
		// server.
		Msg.push(main, "", Msg.chat(other[1], "对方", "借我笔记" + t, sent(other[1], me[1], "借我笔记" + t), Msg.now()));
		Activity tab = AppHost.startTab(main, "message");
		ListView list = (ListView) tab.findViewById(R.id.message_listView);
		Msg.waitRows(list, 1);
		list.performItemClick(Msg.row(list, 0), 0, 0);

		Activity chat = AppHost.next(5000);
		assertTrue(chat instanceof MessageChatActivity);
		assertTrue(AppHost.texts(chat).contains("对方"));
		assertTrue(AppHost.texts(chat).contains("借我笔记" + t));
		// Opening the chat must have marked the pushed message read in the local store.
		assertEquals(0, ((MgApplication) chat.getApplication()).getDatabase().getUnreadMessageCount());

		ListView history = send(chat, "好的" + t);
		// Position 0 is the received message and 1 the reply; state 1 means the server accepted
		// it.
		waitState(history, 1, 1);
		assertTrue(AppHost.texts(history.getChildAt(1)).contains("好的" + t));
		// The failure marker stays hidden for a message that was sent.
		assertEquals(View.INVISIBLE, history.getChildAt(1).findViewById(R.id.tv_sendfailtrue).getVisibility());
		String held = Msg.pending(other[1]);
		// held is the assertion message, so a failure prints the whole queue; the reply must be
		// queued for the other user with this user's id in it.
		assertTrue(held, held.contains("好的" + t) && held.contains("\"id\":" + me[1]));

		// the answer arrives while the chat is open: shown at once and stored as read
		Msg.push(main, "", Msg.chat(other[1], "对方", "谢谢" + t, sent(other[1], me[1], "谢谢" + t), Msg.now()));
		// Three rows: the received message, the reply, and the new answer added at the end.
		Msg.waitRows(history, 3);
		assertTrue(AppHost.texts(history.getChildAt(2)).contains("谢谢" + t));
		assertEquals(0, ((MgApplication) chat.getApplication()).getDatabase().getUnreadMessageCount());
	}

	@Test
	public void aRefusedMessageShowsAsFailedAndATapOnItResendsIt() throws Exception {
		String[] other = Msg.newUser("拉黑者");
		String[] me = Msg.newUser("被拉黑");
		// other blocks me on the server before login; the returned id is kept so the block can be
		// lifted later.
		JSONObject black = Msg.call(Msg.REST + "blackUser/add", "userId", other[1], "blackUserId", me[1]);
		MainActivity main = AppHost.login(me[0], "123456");
		Activity chat = AppHost.start(MessageChatActivity.class, MessageChatActivity.newIntent(main, other[1], "拉黑者", ""));
		String t = Msg.tag();

		ListView history = send(chat, "在吗" + t);
		// State 3 is the failed state; because of the block the server refuses the message, so
		// nothing is queued for other.
		waitState(history, 0, 3);
		assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, history.getChildAt(0).findViewById(R.id.tv_sendfailtrue).getVisibility());
		assertFalse(Msg.pending(other[1]).contains("在吗" + t));

		Msg.call(Msg.REST + "blackUser/delete", "id", black.getString("id"));
		// Tapping the failed bubble resends it; after unblocking it must turn to state 1 in the
		// same row rather than add a second one.
		history.getChildAt(0).findViewById(R.id.tv_chatcontent_layout).performClick();
		waitState(history, 0, 1);
		assertEquals(1, history.getAdapter().getCount());
		List<MessageBean> stored = ((MgApplication) chat.getApplication()).getDatabase().getMessagesFromSender(other[1]);
		assertEquals(1, stored.size());
		// The store still holds one message, now with state 1, so the resend updated it instead of
		// inserting a copy.
		assertEquals(1, stored.get(0).getToState());
		assertTrue(Msg.pending(other[1]).contains("在吗" + t));
	}

	@Test
	public void feedbackFromTheSettingsGreetsAndGoesToTheAssistant() throws Exception {
		String[] me = Msg.newUser("反馈");
		MainActivity main = AppHost.login(me[0], "123456");
		Activity setting = AppHost.start(SettingActivity.class, new Intent(main, SettingActivity.class));
		setting.findViewById(R.id.setting_feedback).performClick();
		Activity chat = AppHost.next(5000);
		assertTrue(AppHost.texts(chat).contains("亲，遇到任何问题或有神马意见建议都可以给我说哦~"));

		String t = Msg.tag();
		ListView history = send(chat, "建议" + t);
		waitState(history, 1, 1);
		// The feedback lands in the server queue of user id "0".
		String held = Msg.pending("0");
		assertTrue(held, held.contains("建议" + t));
	}

	/** A chat message the server took from one user to another; its id (the one its push carries). */
	private static int sent(String fromId, String toId, String text) throws Exception {
		// Sends through the activity SendMsg route with activityId -1; userId is the receiver,
		// selfId the sender, and the id field of the reply is returned.
		return Msg.call("activity/ActManage/SendMsg", "activityId", -1, "userId", toId, "selfId", fromId, "push", text).getIntValue("id");
	}

	private static ListView send(Activity chat, String text) {
		((EditText) chat.findViewById(R.id.input_edit)).setText(text);
		chat.findViewById(R.id.input_send).performClick();
		ListView history = (ListView) chat.findViewById(R.id.message_chat_listview);
		// Idling runs the click's posted work and the adapter update before the caller reads the
		// list.
		AppHost.idle();
		return history;
	}

	/** Waits until the message at position has the send state (1 sent, 3 failed) and shows it. */
	private static void waitState(final ListView history, final int position, final int state) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// Both the adapter item's state and a laid-out child are required, because callers
				// then read the row with getChildAt(position) directly.
				return history.getCount() > position && ((MessageBean) history.getAdapter().getItem(position)).getToState() == state
						&& history.getChildCount() > position;
			}
		});
	}
}
