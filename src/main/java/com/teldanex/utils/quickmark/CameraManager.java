/*
 * Stand-in for the camera part of the zxing scanner (com.teldanex.utils.quickmark).
 * The camera is a device and is not driven here: openDriver/closeDriver only track state.
 * Frames or already-decoded text are handed in through deliver(...) by a run or test.
 */
package com.teldanex.utils.quickmark;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * 扫码相机（替身）。MipcaActivityCapture 在 onCreate 调 init，onResume 时 openDriver，onPause 时 closeDriver。
 */
public final class CameraManager {

	/**
	 * Created once by init; get returns null until init has run.
	 */
	private static CameraManager cameraManager;

	/**
	 * Set only by openDriver and cleared by closeDriver; both deliver methods refuse input while
	 * it is false.
	 */
	private boolean opened;

	/** 正在等待结果的 handler，由 CaptureActivityHandler 登记与注销。 */
	CaptureActivityHandler handler;

	private CameraManager() {
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager();
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/**
	 * Only records the opened state; the holder is not used.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		opened = true;
	}

	public void closeDriver() {
		opened = false;
	}

	/**
	 * 把一帧画面交给 zxing 解码；识别出条码时交给扫码页并返回 true。
	 */
	public boolean deliver(Bitmap frame) {
		if (!opened || handler == null) {
			return false;
		}
		// Decoding runs synchronously on the calling thread, and only the result is posted, so
		// handleDecode runs on the handler's main looper.
		Result result = handler.decode(frame);
		if (result == null) {
			return false;
		}
		// True means the result was queued; quitSynchronously removes queued results, so a queued
		// result can still be dropped.
		Message.obtain(handler, CaptureActivityHandler.DECODE_SUCCEEDED, result).sendToTarget();
		return true;
	}

	/**
	 * 直接交给扫码页一段已识别的文字（当作二维码结果）；扫码页未在等待时返回 false。
	 */
	public boolean deliver(String text) {
		if (!opened || handler == null) {
			return false;
		}
		// No raw bytes or result points are attached, only the text and the QR_CODE format.
		Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
		Message.obtain(handler, CaptureActivityHandler.DECODE_SUCCEEDED, result).sendToTarget();
		return true;
	}
}
