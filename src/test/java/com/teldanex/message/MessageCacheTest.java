/*
 * Exercises the app's local store directly after a real login: messages are saved, a duplicate
 * refused and an outgoing one given a server receipt, then sessions, history and unread counts are
 * read back and the session deleted, and a notice goes through save, read marking, counter update,
 * lookup and deletion. The steps depend on their order, since later counts reflect earlier saves
 * and reads.
 */
package com.teldanex.message;

import com.teldanex.AppHost;
import com.teldanex.MgApplication;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.NoticeBean;
import com.teldanex.cache.LocalDataStore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageCacheTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Before
	public void fresh() {
		Msg.noChatOpen();
	}

	@Test
	public void messagesAndNoticesRoundTripThroughTheLocalStore() throws Exception {
		String[] me = Msg.newUser("缓存");
		LocalDataStore db = ((MgApplication) AppHost.login(me[0], "123456").getApplication()).getDatabase();

		MessageBean in = message(1, 81, "你好", "2025-03-01 08:00:00");
		in.setUnread(1);
		assertTrue(db.saveMessage(in) > 0);
		// The same messageId from the same sender again is refused with -1 and stores nothing,
		// which the history size of 2 below confirms.
		assertEquals(-1, db.saveMessage(message(1, 81, "你好", "2025-03-01 08:00:00"))); // the same push again
		MessageBean out = message(0, 0, "收到", "2025-03-01 08:01:00");
		out.setToState(2);
		// sent is the local row id that updateMessageReceipt then takes, with server messageId 900
		// and its send time; the receipt turns state 2 into 1, as checked below.
		int sent = db.saveMessage(out);
		assertEquals(1, db.getUnreadMessageCount());
		db.updateMessageReceipt(sent, 900, "2025-03-01 08:02:00");

		List<MessageBean> sessions = db.getMessageSessions();
		assertEquals(1, sessions.size());
		assertEquals("收到", sessions.get(0).getMsgContent());
		// The single session of sender 7 shows the later message and one unread.
		assertEquals(1, sessions.get(0).getUnread());

		List<MessageBean> history = db.getMessagesFromSender("7");
		assertEquals(2, history.size());
		assertEquals("你好", history.get(0).getMsgContent());
		assertEquals("小明", history.get(0).getFromUserName());
		assertEquals(1, history.get(0).getType());
		assertEquals(81, history.get(0).getMessageId());
		assertEquals(1, history.get(1).getToState());
		assertEquals(900, history.get(1).getMessageId());
		assertEquals("2025-03-01 08:02:00", history.get(1).getSendTime());
		// Reading the history marks the sender's messages read, so the unread count falls from 1
		// to 0.
		assertEquals(0, db.getUnreadMessageCount()); // reading the chat marked it read

		assertTrue(db.deleteSession("7"));
		assertTrue(db.getMessageSessions().isEmpty());
		// deleteSession removes only the session entry; the two stored messages of sender 7
		// remain.
		assertEquals(2, db.getMessagesFromSender("7").size());

		NoticeBean notice = new NoticeBean();
		notice.setNoticeId(91);
		notice.setType(1);
		notice.setUnread(1);
		notice.setSubject("停电");
		notice.setContent("周日停电");
		notice.setSendTime("2025-03-02 09:00:00");
		assertTrue(db.saveNotice(notice) > 0);
		// A notice whose noticeId is already stored is refused with -1.
		assertEquals(-1, db.saveNotice(notice));
		assertEquals(1, db.getUnreadNoticeCount());
		db.markNoticeRead(91);
		// markNoticeRead clears unread while updateNoticeUnreadNum sets a separate counter; both
		// are read back below.
		db.updateNoticeUnreadNum(91, 5);
		NoticeBean back = db.getNoticesByType(1).get(0);
		assertEquals("停电", back.getSubject());
		assertEquals("周日停电", back.getContent());
		assertEquals(0, back.getUnread());
		assertEquals(5, back.getUnreadNum());
		assertEquals(91, db.getLatestNotice().getNoticeId());
		db.deleteNotice(91);
		assertFalse(db.hasNotice(91));
	}

	private static MessageBean message(int type, int messageId, String text, String time) {
		MessageBean m = new MessageBean(type);
		m.setMessageId(messageId);
		m.setFromUserId("7");
		m.setFromUserName("小明");
		m.setMsgType(1);
		m.setMsgContent(text);
		m.setSendTime(time);
		m.setSessionState(1);
		return m;
	}
}
