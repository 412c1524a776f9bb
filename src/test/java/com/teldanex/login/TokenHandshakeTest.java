/*
 * Checks the token handshake through the request log: the cookie is set before each test, an
 * action is triggered, and the logged request lines show whether and with which token each call
 * went out. waitFor polls until the expected count arrives, then waits 1.5 seconds and reads
 * again, so a stray extra request would still be counted.
 */
package com.teldanex.login;

import android.app.Activity;
import android.widget.EditText;

import com.teldanex.AppHost;
import com.teldanex.R;
import com.teldanex.activity.MainActivity;
import com.teldanex.activity.login.LoginActivity;
import com.teldanex.utils.CookieManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The token handshake of the net layer (CookieManager, ApiClient2): the first call fetches the
 * token, later calls send it, a 401 fetches it again; each call goes out once more, not lost.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenHandshakeTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	private static List<String> waitFor(final long mark, final String route, final int count) throws Exception {
		AppHost.waitUntil(15000, new Callable<Boolean>() {
			public Boolean call() throws Exception {
				return Backend.requests(mark, route).size() >= count;
			}
		});
		AppHost.runFor(1500); // nothing more comes
		return Backend.requests(mark, route);
	}

	@Test
	public void theFirstCallFetchesTheTokenThenGoesOutOnceAndLaterCallsSendIt() throws Exception {
		CookieManager.cookie = "";
		long mark = Backend.mark();
		// the launcher tracks its start ("initiate") with a callback that has no retry of its own
		AppHost.startIntent(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.teldanex"));
		List<String> tracked = waitFor(mark, "r=track/initiate", 1);
		assertEquals(1, tracked.size());
		String token = CookieManager.cookie;
		assertFalse(token.isEmpty());
		// The token is the last parameter of the request line.
		assertTrue(tracked.get(0).endsWith("token=" + token));
		String log = Backend.since(mark);
		// The token fetch, logged with un=, must come before the tracked start.
		assertTrue(log.indexOf("un=") < log.indexOf("r=track/initiate"));

		long later = Backend.mark();
		AppHost.start(LoginActivity.class); // tracks "login"
		assertTrue(waitFor(later, "r=track/login", 1).get(0).endsWith("token=" + token));
		// No getcookie request after the mark means the saved token was reused.
		assertEquals(0, Backend.requests(later, "getcookie").size());
	}

	@Test
	public void aRefusedTokenIsFetchedAgainAndEachCallGoesOutOnceMore() throws Exception {
		// A token the server refuses, so every call must fetch a new one and go out again.
		CookieManager.cookie = "stale";
		long mark = Backend.mark();
		Activity login = AppHost.start(LoginActivity.class); // trackEvent: the default retry
		((EditText) login.findViewById(R.id.login_tel)).setText("13800000001");
		((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
		login.findViewById(R.id.login_submit).performClick(); // LoginRequestCallback: its own retry

		assertTrue(Ui.next(15000) instanceof MainActivity);
		for (String route : new String[] { "r=track/login", "r=user/identification/login" }) {
			List<String> sent = waitFor(mark, route, 2);
			assertEquals(route, 2, sent.size());
			assertTrue(sent.get(0).endsWith("token=stale"));
			// The retry carries a 32-hex-digit token in place of stale.
			assertTrue(sent.get(1).matches(".* token=[0-9a-f]{32}")); // a fresh one
		}
		// The server's refusal message for the stale token appears among the logged replies.
		assertTrue(Backend.since(mark).contains("登录凭证已失效"));
	}
}
