// Stand-in for the push SDK's CustomPushNotificationBuilder (cn.jpush.android.api), which is not on
// Maven Central. A notification look made from the app's own layout (jpush/JPushManager).
package cn.jpush.android.api;

import android.content.Context;

public class CustomPushNotificationBuilder extends BasicPushNotificationBuilder {
	public final int layout;
	public final int iconId;
	public final int titleId;
	public final int textId;
	public int layoutIconDrawable;
	public String developerArg0;

	public CustomPushNotificationBuilder(Context context, int layout, int iconId, int titleId, int textId) {
		super(context);
		this.layout = layout;
		this.iconId = iconId;
		this.titleId = titleId;
		this.textId = textId;
	}
}
