// Stand-in for the Umeng update SDK's UmengUpdateListener, which is not on Maven Central.
package com.umeng.update;

public interface UmengUpdateListener {
	/** updateStatus 0 = an update is offered (updateInfo set), 1 = no update. */
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
