// Stand-in for the push SDK's JPushInterface (cn.jpush.android.api), which is not on Maven Central.
// No push service is reached: init/resume mark the service as connected, alias and tags are
// confirmed (code 0, or the code a run asks for with answerNextRegistration) on the main thread and
// kept (getAlias/getTags), and deliverCustomMessage lets a run or a test
// hand the app a custom message the way the push service does (the ACTION_MESSAGE_RECEIVED
// broadcast to the app's package, caught by the manifest's jpush.MyReceiver).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
	public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
	public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
	public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

	private static boolean connected;
	private static String alias;
	private static Set<String> tags;
	private static int nextCode;

	/**
	 * Debug mode is ignored here; the real SDK uses it to switch its debug logging on or off.
	 */
	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
		connected = true;
	}

	public static void resumePush(Context context) {
		connected = true;
	}

	/**
	 * True once init or resumePush has run, and never false again, since nothing here disconnects;
	 * the real SDK reports whether its push connection is up.
	 */
	public static boolean getConnectionState(Context context) {
		return connected;
	}

	/**
	 * Registration succeeds (code 0, answered on the main thread), unless a run asked for another
	 * answer with answerNextRegistration: then nothing is kept and that code is answered.
	 */
	public static void setAliasAndTags(Context context, final String newAlias, final Set<String> newTags,
			final TagAliasCallback callback) {
		final int code = nextCode;
		nextCode = 0;
		if (code == 0) {
			alias = newAlias;
			tags = newTags;
		}
		if (callback != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.gotResult(code, newAlias, newTags);
				}
			});
		}
	}

	/** For runs and tests: the next registration is answered with this code (e.g. 6002, a timeout). */
	public static void answerNextRegistration(int code) {
		nextCode = code;
	}

	/** For runs and tests: the alias the push service holds for this device (null before any). */
	public static String getAlias() {
		return alias;
	}

	/** For runs and tests: the tags the push service holds for this device (null before any). */
	public static Set<String> getTags() {
		return tags;
	}

	/** Notifications are built by the app itself (jpush/MyReceiver); the look is not used here. */
	public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
	}

	/**
	 * Delivers a custom message as the push service would: broadcasts ACTION_MESSAGE_RECEIVED with
	 * EXTRA_MESSAGE = message and EXTRA_EXTRA = extrasJson to the app's package (category = package).
	 */
	public static void deliverCustomMessage(Context context, String message, String extrasJson) {
		Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
		intent.addCategory(context.getPackageName());
		intent.setPackage(context.getPackageName());
		intent.putExtra(EXTRA_MESSAGE, message);
		intent.putExtra(EXTRA_EXTRA, extrasJson);
		context.sendBroadcast(intent);
	}
}
