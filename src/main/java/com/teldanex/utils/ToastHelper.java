/*
 * Reuses one lazily created Toast for every message and replaces its text before each show; the
 * Context from the first call is the one it keeps.
 */
package com.teldanex.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private static Toast sharedToast;

    public static void showToast(Context context, String text) {
        if (sharedToast == null) {
            sharedToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        }
        sharedToast.setText(text);
        sharedToast.show();
    }
}
