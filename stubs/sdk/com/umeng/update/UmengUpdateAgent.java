// Stand-in for the Umeng update SDK's UmengUpdateAgent, which is not on Maven Central. No update
// server is asked: update() answers "no update" (1) unless a run has offered one with
// setUpdate(UpdateResponse), then 0 with that response. Answers come on the main thread and go to
// the listener set at that time (the app often sets it right after calling update()).
// startDownload writes the package file into the app's cache folder and reports the progress.
package com.umeng.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

public class UmengUpdateAgent {
	private static final Handler main = new Handler(Looper.getMainLooper());
	private static UpdateResponse offered;
	private static UmengUpdateListener updateListener;
	private static UmengDownloadListener downloadListener;

	/** For runs and tests: the update the next checks offer, or null for none. */
	public static void setUpdate(UpdateResponse update) {
		offered = update;
	}

	/**
	 * Ignored here; the real agent by default checks only over Wi-Fi.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	/**
	 * Ignored; no update dialog is ever shown, while the real agent pops one up by default.
	 */
	public static void setUpdateAutoPopup(boolean autoPopup) {
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		updateListener = listener;
	}

	public static void setDownloadListener(UmengDownloadListener listener) {
		downloadListener = listener;
	}

	public static void update(Context context) {
		final UpdateResponse update = offered;
		main.post(new Runnable() {
			@Override
			public void run() {
				if (updateListener != null) {
					updateListener.onUpdateReturned(update != null ? 0 : 1, update);
				}
			}
		});
	}

	public static File downloadedFile(Context context, UpdateResponse update) {
		if (update == null) {
			return null;
		}
		return new File(context.getCacheDir(), "update-" + update.version + ".apk");
	}

	public static void startDownload(Context context, UpdateResponse update) {
		final File file = downloadedFile(context, update);
		final UmengDownloadListener listener = downloadListener;
		main.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.OnDownloadStart();
					listener.OnDownloadUpdate(99);
				}
				boolean done;
				try {
					// Creates an empty file; nothing is downloaded, unlike the real agent.
					done = file != null && (file.exists() || file.createNewFile());
				} catch (IOException e) {
					done = false;
				}
				if (listener != null) {
					listener.OnDownloadEnd(done ? 1 : 0, done ? file.getPath() : null);
				}
			}
		});
	}

	public static void startInstall(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
