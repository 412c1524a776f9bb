/*
 * Result listener that keeps a reference to an activity and overrides none of the default
 * callbacks.
 */
package com.teldanex.activity;

import android.app.Activity;

import com.teldanex.net.DefaultResultListener;

class ActivityResultCallback extends DefaultResultListener {
    final Activity activity;

    ActivityResultCallback(Activity baseActivity) {
        this.activity = baseActivity;
    }
}
