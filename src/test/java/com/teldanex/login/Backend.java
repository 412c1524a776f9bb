/*
 * Reads the test server's request log by byte offset and sends requests to its API as the app
 * would. A test calls mark() before acting and then requests() or since() with that mark, so it
 * sees only the lines its own actions caused. smsCode() scans the whole log instead, and login()
 * builds on api() to check what the server holds.
 */
package com.teldanex.login;

import com.teldanex.AppHost;
import com.teldanex.utils.HashUtils;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What the tests read from the backend stand-in: its request log (every request and reply, SMS
 * codes included) and its replies to plain requests sent as the app would send them.
 */
final class Backend {

	private Backend() {
	}

	/**
	 * The log directory comes from the stub.out system property and falls back to
	 * target/stub-server.
	 */
	private static String log() {
		return System.getProperty("stub.out", "target/stub-server") + "/server.log";
	}

	/** The current end of the request log; lines written later are read with since(mark). */
	static long mark() throws Exception {
		RandomAccessFile f = new RandomAccessFile(log(), "r");
		try {
			return f.length();
		} finally {
			f.close();
		}
	}

	/** The request lines (not the replies) logged after mark that contain text. */
	static List<String> requests(long mark, String text) throws Exception {
		List<String> out = new ArrayList<String>();
		// Reply lines in the log are indented, so a line starting with a space is skipped; the
		// other matching lines are kept in log order.
		for (String line : since(mark).split("\n"))
			if (!line.startsWith(" ") && line.contains(text))
				out.add(line);
		return out;
	}

	static String since(long mark) throws Exception {
		RandomAccessFile f = new RandomAccessFile(log(), "r");
		try {
			// Reads exactly the bytes appended since mark: a 1000-byte log with mark 800 yields
			// 200 bytes from offset 800, and mark 0 reads everything.
			byte[] b = new byte[(int) (f.length() - mark)];
			f.seek(mark);
			f.readFully(b);
			return new String(b, "UTF-8");
		} finally {
			f.close();
		}
	}

	/** The newest SMS code the server sent to the phone (it writes them into its log). */
	static String smsCode(String tel) throws Exception {
		Matcher m = Pattern.compile("SMS to " + tel + " \\(\\w+\\): code (\\d+)").matcher(since(0));
		String code = null;
		// Every match is walked and the last one kept, so the latest code wins; the result is null
		// when the phone never got one.
		while (m.find())
			code = m.group(1);
		return code;
	}

	/** A phone number no account uses yet. */
	static String newPhone() {
		// Yields 11 digits, the prefix plus eight zero-padded digits; nextInt giving 4567 yields
		// 13900004567.
		return "139" + String.format("%08d", new Random().nextInt(100000000));
	}

	/** The reply of index.php?r=route with the params (as the app sends them, with no token). */
	static JSONObject api(String route, String... keyValues) throws Exception {
		return new JSONObject(AppHost.fetch("http://api.campus.example:9527/index.php?r=" + route, (Object[]) keyValues));
	}

	/** The user's data as the login reply gives it, or null when the password is refused. */
	static JSONObject login(String account, String password) throws Exception {
		JSONObject reply = api("user/identification/login", "account", account, "password", HashUtils.md5Lower(password));
		// optInt yields 0 when the reply has no error field, so a missing field counts as success.
		return reply.optInt("error") == 0 ? reply.getJSONObject("data") : null;
	}
}
