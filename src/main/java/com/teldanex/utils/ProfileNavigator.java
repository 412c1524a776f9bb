/*
 * Opens a profile screen for a user id through AppNavigator: the logged-in user's own id opens the
 * personal info screen, and any other id opens the other-user screen.
 */
package com.teldanex.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.activity.mine.MyInfoActivity;
import com.teldanex.activity.mine.UserInfoActivity;

public class ProfileNavigator {

    /**
     * Your own id opens MyInfoActivity without a network check. Other users need isNetworkConnected;
     * otherwise a network-error toast is shown.
     */
    public static void openUserProfile(MgApplication app, Context context, int userId) {
        if (app.getUserInfo().getUserId() == userId) {
            Intent intent = new Intent(context, MyInfoActivity.class);
            AppNavigator.getInstance().launchIntent(app, context, intent);
        } else if (app.isNetworkConnected()) {
            AppNavigator.getInstance().launchIntent(
                    app, context, new Intent(context, UserInfoActivity.class).putExtra("id", userId));
        } else {
            Toast.makeText(context, context.getResources().getString(
                    AppResources.StringRes.hint_msg_network_error), Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
