/*
 * Scanner screen that shows a camera preview, decodes barcodes and returns the text to its caller.
 * The camera opens only once the preview surface exists: onResume opens it at once if the surface
 * is still there, and otherwise registers this activity as a surface callback so that
 * surfaceCreated opens it. Opening the driver creates the CaptureActivityHandler, and onPause
 * quits that handler before closing the driver. handleDecode beeps and vibrates, then either
 * returns the text under "result" with RESULT_OK or toasts when the text is empty, and finishes in
 * both cases.
 */
package com.teldanex.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.teldanex.AppResources;
import com.teldanex.utils.quickmark.CameraManager;
import com.teldanex.utils.quickmark.CaptureActivityHandler;
import com.teldanex.utils.quickmark.InactivityTimer;
import com.teldanex.utils.quickmark.ViewfinderView;

import java.io.IOException;
import java.util.Vector;

/**
 * Initial the camera
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback {
	/**
	 * Beep volume on MediaPlayer's 0 to 1 scale, used for both channels.
	 */
	private static final float BEEP_VOLUME = 0.10f;
	/**
	 * Vibration length per decode, in milliseconds.
	 */
	private static final long VIBRATE_DURATION = 200L;
	private CaptureActivityHandler handler;
	/**
	 * Set in surfaceCreated, cleared in surfaceDestroyed and read in onResume to decide whether
	 * the camera can open right away.
	 */
	private boolean hasSurface;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private boolean playBeep;
	private boolean vibrate;
	private ViewfinderView viewfinderView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.Layouts.quickmark_camera);

		// The camera manager must be initialised here, before onResume calls CameraManager.get().
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(AppResources.Id.viewfinder_view);
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		View view = findViewById(AppResources.Id.commont_back);
		view.setOnClickListener(new FinishClickListener(this));

		setFullScreen(true);
	}

	/**
	 * set FullScreen
	 */
	private void setFullScreen(boolean isFullScreen) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		if (isFullScreen) {
			lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		} else {
			lp.flags &= ~ WindowManager.LayoutParams.FLAG_FULLSCREEN;
			
		}
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	};

	@Override
	protected void onResume() {
		super.onResume();

		SurfaceView surfaceView = (SurfaceView) findViewById(AppResources.Id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// After a pause the surface may still exist and no new surfaceCreated will arrive, so the
		// camera is reopened here.
		if (hasSurface) {
			// to refresh the surface, the camera will initial after the surface created
			initCamera(surfaceHolder);
		} else {
			// add callback to initial the camera
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		// Reset on every resume, so each new handler gets null formats and a null charset.
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent or vibrate ringer mode turns the beep off; vibration stays on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The handler is quit and cleared before the driver closes, so the next resume builds a
		// fresh one after reopening the camera.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.shutdown();
		super.onDestroy();
	}

	/**
	 * deal whit the decode result
	 * @param result
	 * @param barcode
	 */
	public void handleDecode(Result result, Bitmap barcode) {
		inactivityTimer.onActivity();
		playBeepSoundAndVibrate();
		String resultString = result.getText();
		// Empty text finishes without calling setResult, so the caller gets the default canceled
		// result.
		if (resultString.equals("")) {
			Toast.makeText(MipcaActivityCapture.this, "Scan failed!", Toast.LENGTH_SHORT).show();
		}else {
			Intent resultIntent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("result", resultString);
			resultIntent.putExtras(bundle);
			this.setResult(RESULT_OK, resultIntent);
		}
		MipcaActivityCapture.this.finish();
	}

	/**
	 * initial the camera  use surfaceHodler to get camera info
	 * @param surfaceHolder
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		// Open failures are swallowed and no handler is created, so decoding does not start.
		try {
			CameraManager.get().openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		if (handler == null) {
			handler = new CaptureActivityHandler(MipcaActivityCapture.this, decodeFormats, characterSet);
		}
	}

	/*
	 * (non-Javadoc)</P>
	 * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

	}

	/*
	 * (non-Javadoc)</P>
	 * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against a second surfaceCreated reopening the camera.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	/*
	 * (non-Javadoc)</P>
	 * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;

	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public Handler getHandler() {
		return handler;
	}

	public void drawViewfinder() {
		viewfinderView.clearResultBitmap();
	}

	private void initBeepSound() {
		// The player is built once and kept across resumes; it is not built while the ringer mode
		// turns the beep off.
		if (playBeep && mediaPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);
			AssetFileDescriptor file ;
			try{
				file = getResources().openRawResourceFd(AppResources.MiscRes.beep);
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// A failed load leaves no player, so playBeepSoundAndVibrate skips the sound.
				mediaPlayer = null;
			}
		}
	}

	private void playBeepSoundAndVibrate() {
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);

}
