/*
 * Stand-in for the zxing scanner's capture handler (com.teldanex.utils.quickmark).
 * No camera preview loop runs: frames reach it through CameraManager.deliver(...),
 * the decoding itself is zxing core's MultiFormatReader.
 */
package com.teldanex.utils.quickmark;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.teldanex.activity.MipcaActivityCapture;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码页的消息处理：解码成功后在主线程调用 activity.handleDecode。
 */
public final class CaptureActivityHandler extends Handler {

	/**
	 * Message code for a decoded Result carried in message.obj, posted by CameraManager.
	 */
	static final int DECODE_SUCCEEDED = 1;

	private final MipcaActivityCapture activity;
	private final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);

	/**
	 * decodeFormats 为空时识别所有格式；characterSet 为空时由 zxing 自行判断编码。
	 */
	public CaptureActivityHandler(MipcaActivityCapture activity, Vector<BarcodeFormat> decodeFormats,
			String characterSet) {
		// Bound to the main looper, so handleDecode runs on the UI thread whichever thread
		// delivers frames.
		super(Looper.getMainLooper());
		this.activity = activity;
		if (decodeFormats != null && !decodeFormats.isEmpty()) {
			hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
		}
		if (characterSet != null) {
			hints.put(DecodeHintType.CHARACTER_SET, characterSet);
		}
		// Registering replaces any earlier handler; CameraManager.init must already have run,
		// since get() is dereferenced here.
		CameraManager.get().handler = this;
		activity.drawViewfinder();
	}

	/**
	 * 识别不出时返回 null。
	 */
	Result decode(Bitmap frame) {
		int width = frame.getWidth();
		int height = frame.getHeight();
		// One ARGB int per pixel, e.g. a 640 by 480 frame needs 307200 ints; RGBLuminanceSource
		// turns them into grayscale before binarization.
		int[] pixels = new int[width * height];
		frame.getPixels(pixels, 0, width, 0, 0, width, height);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
		try {
			// MultiFormatReader throws a ReaderException subclass when no code is found, and that
			// becomes null; each frame gets a new reader using this handler's hints.
			return new MultiFormatReader().decode(bitmap, hints);
		} catch (ReaderException e) {
			return null;
		}
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == DECODE_SUCCEEDED) {
			// The second argument is always null here: no barcode image comes with the result.
			activity.handleDecode((Result) message.obj, null);
		}
	}

	/**
	 * 停止接收结果，已排队的结果也丢弃。
	 */
	public void quitSynchronously() {
		CameraManager manager = CameraManager.get();
		// Clears the registration only if it is still this handler, so a newer handler's
		// registration is not undone.
		if (manager.handler == this) {
			manager.handler = null;
		}
		removeMessages(DECODE_SUCCEEDED);
	}
}
