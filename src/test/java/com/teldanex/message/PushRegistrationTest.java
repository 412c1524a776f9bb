/*
 * Checks that a push registration failing after login is sent again ten seconds later and then
 * sets the user's alias and school tag. The test drives the main looper's clock by hand, so the
 * times below are simulated.
 */
package com.teldanex.message;

import android.os.Looper;

import com.teldanex.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

	@BeforeClass
	public static void server() throws Exception {
		AppHost.ensureServer();
	}

	@Test
	public void aTimedOutRegistrationAfterLoginIsSentAgainTenSecondsLater() throws Exception {
		String[] me = Msg.newUser("推送");
		// Sets the result code the push library reports for the next registration.
		JPushInterface.answerNextRegistration(6002);
		try {
			AppHost.login(me[0], "123456");
			ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
			looper.idleFor(Duration.ofSeconds(2)); // registered one second after the main screen opens: timed out
			looper.idleFor(Duration.ofSeconds(8));
			// At 10 s the retry, due about 10 s after the failure at 1 s, has not yet run.
			assertNotEquals(me[0], JPushInterface.getAlias());
			looper.idleFor(Duration.ofSeconds(2));
			// By 12 s the retry has set the alias to the account and added the school1 tag.
			assertEquals(me[0], JPushInterface.getAlias());
			assertTrue(JPushInterface.getTags().contains("school1"));
		} finally {
			// Reset in finally so a failing test leaves later registrations unaffected.
			JPushInterface.answerNextRegistration(0);
		}
	}
}
