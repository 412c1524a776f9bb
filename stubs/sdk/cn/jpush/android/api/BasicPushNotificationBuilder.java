// Stand-in for the push SDK's BasicPushNotificationBuilder (cn.jpush.android.api), which is not on
// Maven Central. Holds the notification look the app sets (jpush/JPushManager).
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
	public int statusBarDrawable;
	public int notificationFlags;
	public int notificationDefaults;

	public BasicPushNotificationBuilder(Context context) {
	}
}
