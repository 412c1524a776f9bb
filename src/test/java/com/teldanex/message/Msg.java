/*
 * Shared helpers of the message tests: HTTP calls to the test server returning parsed JSON,
 * registration of fresh users, JSON builders for chat, system and comment push payloads, push
 * delivery followed by looper idling, and reading or waiting on ListView rows while skipping
 * header and footer views. The builders only produce strings; push is what hands a payload to the
 * app.
 */
package com.teldanex.message;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.teldanex.AppHost;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import cn.jpush.android.api.JPushInterface;

/** Helpers of the message tests: the backend stand-in over HTTP, fresh users, pushes, list rows. */
final class Msg {
	private Msg() {
	}

	static final String API = "http://api.campusapp.example:9527/index.php?r=";
	static final String REST = "http://web.campusapp.example/ligong/rest/";

	/** GET of an index.php route (or a full URL) with name/value pairs; the reply as JSON. */
	static JSONObject call(String route, Object... kv) throws Exception {
		// Routes starting with http are used as given, others are appended to API; kv holds
		// name/value pairs passed on to AppHost.fetch.
		return JSON.parseObject(AppHost.fetch(route.startsWith("http") ? route : API + route, kv));
	}

	/** A fresh student of school 1 (password 123456); returns {account, userId}. */
	static String[] newUser(String nickname) throws Exception {
		// An 11-digit account: a fixed prefix plus a random number padded to 8 digits, e.g. 42
		// gives 13900000042.
		String account = "139" + String.format("%08d", new Random().nextInt(100000000));
		JSONObject r = call("user/identification/regist", "account", account,
				"password", "e14fcd72fc01736928c70c08a0328de5", "nickname", nickname, "sex", 1, "identity", 2, "schoolId", 1);
		// The new user's id comes back as data.userId.
		return new String[] {account, r.getJSONObject("data").getString("userId")};
	}

	/** What the server holds for a user and has not delivered yet (contents of the messages). */
	static String pending(String userId) throws Exception {
		// The whole reply is returned as one JSON string so callers can test it for contained
		// texts.
		return call(REST + "userMessage/getUserMessage", "targetUserId", userId).toJSONString();
	}

	static String now() {
		// Second precision in the local time zone, the time format the payloads carry.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The push payload of a chat message, as the server sends it. */
	static String chat(String fromId, String fromName, String text, int messageId, String time) {
		return obj("msgType", 1, "type", 1, "messageId", messageId, "fromUserId", fromId, "fromUserName", fromName,
				"fromUserHeadPic", "", "msgContent", text, "sendTime", time, "unread", 1, "sessionState", 1);
	}

	/** A system message (types 4..8) about the record eventId. */
	static String system(int type, int eventId, int messageId, String title, String text, String time) {
		// fromUserId is always "100", the sender under which the tests later find system messages
		// in the local store.
		return obj("msgType", type, "type", 1, "id", eventId, "messageId", messageId, "fromUserId", "100",
				"msgTitle", title, "msgContent", text, "sendTime", time, "unread", 1, "sessionState", 1);
	}

	/** "Someone commented on your things". */
	static String comment(String text, String time) {
		// Comment pushes come from "101" and carry no messageId.
		return obj("msgType", 101, "type", 1, "fromUserId", "101", "msgContent", text, "sendTime", time,
				"unread", 1, "sessionState", 1);
	}

	private static String obj(Object... kv) {
		// JSONObject(true) keeps insertion order, so keys are written in the order given; the loop
		// bound drops a trailing key that has no value.
		JSONObject o = new JSONObject(true);
		for (int i = 0; i + 1 < kv.length; i += 2)
			o.put(String.valueOf(kv[i]), kv[i + 1]);
		return o.toJSONString();
	}

	/** Delivers a custom message through the push stand-in and lets the receivers run. */
	static void push(Context context, String message, String extras) {
		JPushInterface.deliverCustomMessage(context, message, extras);
		// Idling runs the work the delivery posts, so the message is handled before push returns.
		AppHost.idle();
	}

	/**
	 * No chat screen is open, as at a fresh start: MessageChatActivity.currentChatId is static and an
	 * earlier test's screen that was never destroyed leaves its id there (pushes from that sender
	 * would be stored as read).
	 */
	static void noChatOpen() {
		com.teldanex.activity.message.MessageChatActivity.currentChatId = "mm";
	}

	static String tag() {
		// Nanoseconds modulo 10^9 in base 36 give a short suffix of at most six characters, e.g.
		// 36 becomes "10".
		return Long.toString(System.nanoTime() % 1000000000L, 36);
	}

	/** The texts of each row the list shows. */
	static List<List<String>> rows(ListView list) {
		List<List<String>> out = new ArrayList<List<String>>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Children include header and footer views; their positions fall outside the data
			// range and are skipped.
			int p = list.getPositionForView(list.getChildAt(i));
			if (p >= list.getHeaderViewsCount() && p < list.getCount() - list.getFooterViewsCount())
				out.add(AppHost.texts(list.getChildAt(i)));
		}
		return out;
	}

	/** Waits until the list shows n rows. */
	static List<List<String>> waitRows(final ListView list, final int n) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() {
				// Both the adapter's data count and the laid-out rows must equal n, so the rows
				// are on screen and not only in the adapter.
				return list.getAdapter() != null && list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == n
						&& rows(list).size() == n;
			}
		});
		return rows(list);
	}

	/** The row view of an adapter position. */
	static View row(ListView list, int position) {
		// Adapter position to child index: add the headers, subtract the first visible position;
		// position 1 with one header and first visible 0 is child 2, and a row not laid out gives
		// null.
		return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
	}
}
