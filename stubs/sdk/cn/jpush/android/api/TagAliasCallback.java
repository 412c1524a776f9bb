// Stand-in for the push SDK's TagAliasCallback (cn.jpush.android.api), which is not on Maven Central.
// Only what the app's jpush/ classes call.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	/** code 0 = the alias and tags were registered. */
	void gotResult(int code, String alias, Set<String> tags);
}
