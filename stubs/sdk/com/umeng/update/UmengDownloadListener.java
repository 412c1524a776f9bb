// Stand-in for the Umeng update SDK's UmengDownloadListener, which is not on Maven Central.
package com.umeng.update;

public interface UmengDownloadListener {
	void OnDownloadStart();

	/** progress 0..99 */
	void OnDownloadUpdate(int progress);

	/** result 1 = the file is downloaded to the given path. */
	void OnDownloadEnd(int result, String file);
}
