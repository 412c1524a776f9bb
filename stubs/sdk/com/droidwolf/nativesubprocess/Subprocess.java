// Stand-in for the native sub-process library's Subprocess (com.droidwolf.nativesubprocess), which
// is not on Maven Central. The real one keeps a native daemon process alive; here nothing is started.
package com.droidwolf.nativesubprocess;

import android.content.Context;

public abstract class Subprocess {
	public static void create(Context context, Class<? extends Subprocess> daemon) {
	}
}
