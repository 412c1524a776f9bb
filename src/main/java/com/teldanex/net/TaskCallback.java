/*
 * Hooks for an asynchronous task: start, progress, messages, errors and acceptance.
 */
package com.teldanex.net;

public interface TaskCallback {
	
	void executeAsync(BaseTaskCallback callback);

	void onError(String msg);

	void onMessage(String message);

	void onProgress(double progress);

	void onStart();

	boolean isAccepted();
}
