/*
 * On a double tap, removes queued messages with what 0 from the image view's clickHandler. It then
 * starts an animated zoom centred on the tap point: below doubleTapScale it zooms in to that
 * scale, otherwise it zooms back to initScale.
 */
package com.teldanex.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomImageView zoomView;

    ZoomGestureListener(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        zoomView.clickHandler.removeMessages(0);
        zoomView.zoomState = 5;
        // While isAutoScale stays set, a further double tap starts no new animation; the animation
        // runnable begins after 16 ms.
        if (!zoomView.isAutoScale) {
            float x = e.getX();
            float y = e.getY();
            if (zoomView.getScale() < ZoomImageView.doubleTapScale) {
                zoomView.postDelayed(zoomView.new AutoScaleRunnable(ZoomImageView.doubleTapScale, x, y), 16L);
                zoomView.isAutoScale = true;
            } else {
                zoomView.postDelayed(zoomView.new AutoScaleRunnable(zoomView.initScale, x, y), 16L);
                zoomView.isAutoScale = true;
            }
        }
        return true;
    }
}
