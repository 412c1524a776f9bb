package com.teldanex.activity;

import com.teldanex.net.DefaultResultListener;

/**
 * Adds no overrides and relies entirely on DefaultResultListener's behaviour.
 */
class ActivityResultCallback extends DefaultResultListener {
    final BaseActivity activity;

    ActivityResultCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }
}
