/*
 * Handles a message for a ZoomImageView by passing the view to its onClickListener, as long as the
 * view's clickHandler field is not null.
 */
package com.teldanex.view;

import android.os.Handler;
import android.os.Message;

class ZoomImageHandler extends Handler {

    final ZoomImageView zoomView;

    ZoomImageHandler(ZoomImageView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (this.zoomView.clickHandler != null) {
            zoomView.onClickListener.onClick(zoomView);
        }
    }
}
