package com.teldanex.activity;

import android.media.MediaPlayer;

/**
 * When the beep has finished playing, rewind to queue up another one.
 */
class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    final MipcaActivityCapture capture;

    BeepCompletionListener(MipcaActivityCapture mipcaActivityCapture) {
        this.capture = mipcaActivityCapture;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Rewinds to the start so the next start() plays the whole beep again.
        player.seekTo(0);
    }
}
