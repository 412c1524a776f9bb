/*
 * Forwards each global layout pass of the view tree it is registered on to
 * KeyboardResizer.possiblyResizeChildOfContent, so the resize check runs after every layout
 * change.
 */
package com.teldanex.utils;

import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final KeyboardResizer callback;

    GlobalLayoutListener(final KeyboardResizer callback) {
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        callback.possiblyResizeChildOfContent();
    }
}
