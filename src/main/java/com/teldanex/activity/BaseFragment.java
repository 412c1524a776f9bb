/*
 * Base fragment that wires the lifecycle to three abstract hooks: onCreateView inflates
 * getLayoutId(), onViewCreated passes the new view to initViews, and onActivityCreated calls
 * initData once the host activity exists. onCreate caches the host activity as context, together
 * with the application and its preference store, and the later helpers rely on these. onResume and
 * onPause report to the analytics agent and toggle the visible flag that gates toasts. One toast
 * and one alert dialog are created lazily and then reused.
 */
package com.teldanex.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.view.dialog.SimpleAlertDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    public static final int INVALID_ID = -1;
    /**
     * True only between onResume and onPause; showToast drops messages while it is false, so a
     * paused fragment shows no toasts.
     */
    protected boolean visible = false;

    public Context context;
    public MgApplication app;
    protected PreferenceStore dataManager;
    private SimpleAlertDialog loadingDialog;
    private Toast toast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the fragment is attached; the cast below needs the application class to be
        // MgApplication.
        this.context = getActivity();
        app = (MgApplication) getActivity().getApplication();
        dataManager = app.getPreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // manager adds the view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initViews, so subclasses can fill in the views built there.
        initData(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * 通用提示框
     */
    public void showToast(String msg) {
        // Null or empty messages are ignored, and so are calls made while the fragment is not
        // visible.
        if (!TextUtils.isEmpty(msg) && visible) {
            // One Toast is created and reused, so repeated calls only change its text instead of
            // building a new toast each time.
            if (toast == null) {
                toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            }
            toast.setText(msg);
            toast.show();
        }
    }

    protected void showToast(int msgId) {
        showToast(getResources().getString(msgId));
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * 检查网络状态
     */
    protected boolean checkNetworkWithToast() {
        return checkNetwork(true);
    }

    /**
     * Returns false when the application's network utility reports no connection, and toasts the
     * network error hint only when toast is true and the fragment is visible.
     */
    public boolean checkNetwork(boolean toast) {
        boolean flag = true;
        if (!app.getNetworkUtils().isNetworkConnected()) {
            if (toast) {
                showToast(AppResources.StringRes.hint_msg_network_error);
            }
            flag = false;
        }
        return flag;
    }

    protected String getStringById(int id) {
        return context.getResources().getString(id);
    }

    protected void dismissLoadingDialog() {
        // Does nothing if showDialog has never been called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        visible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        visible = true;
    }

    protected void showDialog(String title, String message, String leftBtnText, View.OnClickListener onLeftBtnClick,
                              String rightBtnText, View.OnClickListener onRightBtnClick) {
        // The same dialog instance is reused across calls, so an empty title, message or button
        // here leaves whatever the dialog already holds.
        if (loadingDialog == null) {
            loadingDialog = new SimpleAlertDialog(context);
        }
        // The dialog is shown before its texts are set, so the setters below update a dialog that
        // is already visible.
        loadingDialog.show();
        if (!TextUtils.isEmpty(title)) {
            loadingDialog.setTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            loadingDialog.setMessage(message);
        }

        // A button is set only when both its text and its listener are given.
        if (!TextUtils.isEmpty(leftBtnText) && onLeftBtnClick != null) {
            loadingDialog.setLeftButton(leftBtnText, onLeftBtnClick);
        }

        if (!TextUtils.isEmpty(rightBtnText) && onRightBtnClick != null) {
            loadingDialog.setRightButton(rightBtnText, onRightBtnClick);
        }
    }
}
