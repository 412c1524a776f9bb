// Stand-in for the Umeng analytics SDK's MobclickAgent, which is not on Maven Central: records nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
