/*
 * Base activity that the app's screens extend, giving each one the same setup, shared dialogs,
 * toasts and network checks. onCreate wires up the context, application and preference store, then
 * runs the subclass's initViews before initData. After that it applies swipe-back, installs the
 * keyboard resizer and registers a receiver for CLOSE_ACTION, which onDestroy unregisters.
 * onResume and onPause keep isResumed and MainActivity.inBackground current, clear notifications
 * and consume any pending application event. Subclasses change behaviour by overriding the boolean
 * hooks isSwipeBackEnabled, isEventEnabled and shouldInitStatusBar.
 */
package com.teldanex.activity;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.ShareBean;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.utils.AppNavigator;
import com.teldanex.utils.KeyboardResizer;
import com.teldanex.utils.StatusBarHelper;
import com.teldanex.view.dialog.AuthDialog;
import com.teldanex.view.dialog.ProgressDialog;
import com.teldanex.view.dialog.SimpleAlertDialog;
import com.teldanex.view.popup.SharePopup;
import com.teldanex.view.swipeback.SwipeBackActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

public abstract class BaseActivity extends SwipeBackActivity implements View.OnClickListener {
    /**
     * Broadcast action for which every live instance registers a receiver in onCreate, so one
     * broadcast reaches all open screens built on this class.
     */
    public static final String CLOSE_ACTION = "com.teldanex.action.close";

    /**
     * Evaluated per instance, so it holds the concrete subclass's name rather than "BaseActivity".
     */
    public final String simpleName = getClass().getSimpleName();
    public Context context;
    /**
     * True only between onResume and onPause; showToast checks it, so toasts requested while the
     * screen is in the background are dropped.
     */
    public boolean isResumed = false;
    /**
     * One loading dialog, created on demand by showLoading and set back to null by dismissLoading.
     */
    private ProgressDialog loadingDialog;
    /**
     * A single alert dialog shared by the confirm, alert and two-button helpers, so showing one
     * reuses and changes the same instance.
     */
    private SimpleAlertDialog messageDialog;
    private SharePopup shareDialog;
    private AuthDialog rewardDialog;
    /**
     * A single Toast reused by showToast, so each call replaces the text of the current toast.
     */
    private Toast toast;

    public MgApplication application;
    public PreferenceStore appSession;

    private final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * The order matters: the fields are set before initViews, so subclasses can use context and
     * application there, and initViews runs before initData, so initData can use the views it
     * found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen that extends this class is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //注入成员
        context = this;
        application = (MgApplication) getApplication();
        // Cached here so subclasses read preferences through appSession without going through the
        // application each time.
        appSession = application.getPreferences();

        //初始化
        initViews();
        initData();
        // The subclass hook is read once here, so overriding isSwipeBackEnabled has no effect
        // after creation.
        setSwipeBackEnable(isSwipeBackEnabled());
        //设置透明状态栏
        initStatusBar();

        // Registered last; the matching unregisterReceiver in onDestroy is guarded by a null check
        // on the receiver.
        registerCloseReceiver();
    }

    /**
     * On KitKat (API 19) and later, installs the keyboard resizer on this activity. Older
     * versions, and subclasses that return false from shouldInitStatusBar, skip it.
     */
    protected void initStatusBar() {
        if (shouldInitStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KeyboardResizer.install(this);
        }
    }

    /**
     * Screens without text input return false and skip initStatusBar.
     */
    protected boolean shouldInitStatusBar() {
        return true;
    }

    @TargetApi(19)
    private void setStatusBarColor() {
        if (isStatusBarColorEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper statusBarHelper = new StatusBarHelper(this);
            statusBarHelper.setStatusBarTranslucent(true);
            statusBarHelper.setStatusBarBackground(AppResources.Drawable2.shape_head_bg);
            View mContentView = getWindow().getDecorView().findViewById(Window.ID_ANDROID_CONTENT);
            ViewGroup mContentViewGroup = (ViewGroup) mContentView;
            mContentViewGroup.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    private void registerCloseReceiver() {
        closeReceiver = new FinishOnReceiveReceiver(this);
        registerReceiver(closeReceiver, new IntentFilter(CLOSE_ACTION));
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        dismissDialog();
        isResumed = false;
        // Clears the share service's listeners so they do not keep a reference to this destroyed
        // activity.
        shareService.getConfig().cleanListeners();
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
        }

        super.onDestroy();
    }

    /**
     * Called from onCreate before initData. Implementations are expected to set the content view
     * and look up views here.
     */
    protected abstract void initViews();

    /**
     * Called right after initViews, so the views are already in place.
     */
    protected abstract void initData();

    /**
     * Empty default, so subclasses can call super.onClick and handle only the ids they care about.
     */
    @Override
    public void onClick(View v) {
    }

    private NotificationManager notificationManager;

    /**
     * Lazily fetched and cached. It relies on context, which is set only in onCreate.
     */
    public NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    protected void showDefaultLoading() {
        showLoading("加载中...");
    }

    /**
     * Does nothing once the activity is finishing. Calling it again while the dialog is open only
     * changes the message, for example showLoading("A") then showLoading("B") leaves one dialog
     * that reads "B".
     */
    protected void showLoading(CharSequence loadingMsg) {
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(context);
            }
            loadingDialog.setMessage(loadingMsg);
            if (!loadingDialog.isShowing())
                loadingDialog.show();
        }
    }

    /**
     * Only changes text on a dialog that already exists; it never creates or shows one.
     */
    public void updateLoading(CharSequence loadingMsg) {
        if (!isFinishing() && (loadingDialog != null)) {
            loadingDialog.setMessage(loadingMsg);
        }
    }

    /**
     * Nulling the field means the next showLoading builds a new dialog.
     */
    public void dismissLoading() {
        if (!isFinishing() && (loadingDialog != null)) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Shows the shared dialog first, then sets its content. The message is applied only when
     * non-empty, and the right button's listener only when one is given.
     */
    public void showConfirmDialog(String msg, View.OnClickListener listener) {
        if (!isFinishing()) {
            //1提示框初始化
            if (messageDialog == null) {
                messageDialog = new SimpleAlertDialog(context);
            }
            messageDialog.show();
            if (!TextUtils.isEmpty(msg))
                messageDialog.setMessage(msg);
            if (listener != null) {
                messageDialog.setRightButton(listener);
            }
        }
    }

    public void showAlertDialog(String msg, String buttonText) {
        if (!isFinishing()) {
            //1提示框初始化
            if (messageDialog == null) {
                messageDialog = new SimpleAlertDialog(context);
            }
            messageDialog.show();
            if (!TextUtils.isEmpty(msg))
                messageDialog.setMessage(msg);
            // Hides the left button so the dialog has one button, whose label is buttonText.
            messageDialog.getLeftButton().setVisibility(View.GONE);
            messageDialog.getRightButton().setText(buttonText);
        }
    }

    public void showTwoButtonDialog(String title, String msg, String leftText, View.OnClickListener leftListener,
                                    String rightText, View.OnClickListener rightListener) {
        if (!isFinishing()) {
            //1提示框初始化
            if (messageDialog == null) {
                messageDialog = new SimpleAlertDialog(context);
            }
            messageDialog.show();
            if (!TextUtils.isEmpty(title))
                messageDialog.setTitle(title);
            if (!TextUtils.isEmpty(msg))
                messageDialog.setMessage(msg);
            // A button is configured only when both its text and its listener are given; otherwise
            // it is left as the shared dialog already has it.
            if (!TextUtils.isEmpty(leftText) && leftListener != null) {
                messageDialog.setLeftButton(leftText, leftListener);
            }
            if (!TextUtils.isEmpty(rightText) && rightListener != null) {
                messageDialog.setRightButton(rightText, rightListener);
            }
        }
    }

    public void showDefaultRewardDialog() {
        showRewardDialog(0);
    }

    /**
     * Unlike the other dialog helpers, this one has no isFinishing check. The dialog is created
     * once with the application and shown before its state is set, and showDefaultRewardDialog
     * passes state 0.
     */
    public void showRewardDialog(int authState) {
        if (rewardDialog == null) {
            rewardDialog = new AuthDialog(context, application);
        }
        rewardDialog.show();
        rewardDialog.setAuthState(authState);
    }


    /**
     * Hides the shared dialog but keeps the instance for reuse.
     */
    public void dismissDialog() {
        if (!isFinishing() && (messageDialog != null)) {
            messageDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;

        // inBackground is raised only when the intent carries the boolean extra set to true;
        // onResume resets it to false.
        if (getIntent().hasExtra("notification_msg_id") && getIntent().getBooleanExtra("notification_msg_id", false)) {
            MainActivity.inBackground = true;
        }
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // Clears every notification this app has posted each time any screen comes to the front.
        getNotificationManager().cancelAll();
        // Runs on every resume, so an event stored on the application is handled by the first
        // resumed screen that has isEventEnabled true.
        handlePendingEvent();
        MainActivity.inBackground = false;

        MobclickAgent.onResume(context);
    }

    private void handlePendingEvent() {
        if (isEventEnabled()) {
            EventBean event = application.getEvent();
            if (event != null) {
                AppNavigator.getInstance().handleEvent(this, event, "");
                // Cleared after handling so the same event is not handled again on the next
                // resume.
                application.setEvent(null);
            }
        }
    }

    /**
     * Subclasses return false to leave the pending event on the application for a later screen.
     */
    protected boolean isEventEnabled() {
        return true;
    }

    /**
     * toast
     */
    public void showToast(String msg) {
        // Empty text or a paused screen drops the call silently.
        if (!TextUtils.isEmpty(msg) && isResumed) {
            if (toast == null) {
                // Created with empty text and then changed with setText, so repeated calls reuse
                // one toast instead of queuing new ones.
                toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();
        }
    }

    /**
     * 显示toast文本
     */
    public void showToastResource(int id) {
        showToast(getResources().getString(id));
    }

    public boolean checkNetwork() {
        return checkNetwork(true);
    }

    /**
     * Returns true when the application reports a connection. When offline it returns false and,
     * if flag is true, shows the network-error toast, which appears only while the screen is
     * resumed.
     */
    public boolean checkNetwork(boolean flag) {
        boolean isAviable = false;
        if (!application.getNetworkUtils().isNetworkConnected()) {
            if (flag)
                showToastResource(AppResources.StringRes.hint_msg_network_error);
        } else {
            isAviable = true;
        }
        return isAviable;
    }

    public String getResString(int resid) {
        return context.getResources().getString(resid);
    }

    private BroadcastReceiver closeReceiver;

    /**
     * Makes sure the input method manager is cached, then posts the runnable 200 ms later on a
     * Handler bound to the calling thread's looper.
     */
    protected void hideKeyboardDelayed() {
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        new Handler().postDelayed(new ShowKeyboardRunnable(this), 200L);
    }

    /**
     * Lazily obtained and shared by hideKeyboardDelayed and hideSoftInput.
     */
    InputMethodManager inputMethodManager;

    /**
     * Returns the input method manager's result when it is active. Returns false when it is
     * inactive or when the call throws.
     */
    public boolean hideSoftInput(IBinder token) {
        if (inputMethodManager == null)
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        try {
            if (inputMethodManager.isActive()) {
                return inputMethodManager.hideSoftInputFromWindow(token, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends an empty parameter set. The event name is appended to the request URL as is, and the
     * result goes to an ActivityResultCallback bound to this activity.
     */
    protected void trackEvent(String event) {
        RequestParams params = new RequestParams();
        ApiClient2.post("http://api.campus-app.example:9527/index.php?r=track/" + event, params.getParams(), null,
                new ActivityResultCallback(this));
    }

    protected void showLuckyView() {
        // When an id and an image are already held in the constants, the overlay is added at once;
        // otherwise the config request is sent with a ConductCallback for this activity.
        if (AppConstants.CONDUCT_ID != 0 && !TextUtils.isEmpty(AppConstants.CONDUCT_IMAGE)) {
            View contentLayout = getWindow().getDecorView().findViewById(android.R.id.content);
            wrapWithLuckyView(contentLayout);
        } else {
            ApiClient2.post("http://api.campus-app.example:9527/index.php?r=config/lucky", new RequestParams().getParams(), null,
                    new ConductCallback(this));
        }
    }

    /**
     * Swaps contentLayout for a new FrameLayout at the same index and with the same layout params,
     * puts the content inside it, and stacks the inflated overlay on top.
     */
    void wrapWithLuckyView(View contentLayout) {
        FrameLayout frameLayout = new FrameLayout(context);
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        ViewGroup parent = (ViewGroup) contentLayout.getParent();
        // The index and layout params are read before removal, so the frame takes the content's
        // exact slot.
        int index = parent.indexOfChild(contentLayout);
        // The content has to leave its parent before frameLayout.addView, because a view can
        // belong to only one parent and adding it while still attached throws
        // IllegalStateException.
        parent.removeView(contentLayout);
        parent.addView(frameLayout, index, layoutParams);
        frameLayout.addView(contentLayout);

        View inflate = View.inflate(context, AppResources.Layouts.common_lucky_view, null);
        inflate.findViewById(AppResources.Id.lucky_close).setOnClickListener(new HideViewClickListener(this, inflate));
        ImageView imageView = (ImageView) inflate.findViewById(AppResources.Id.lucky_icon);
        imageView.setOnClickListener(new LuckyClickListener(this));
        ImageLoader.getInstance().loadImage(AppConstants.CONDUCT_IMAGE, new ImageLoadListener(this, imageView, inflate));
        // Added after the content, so FrameLayout draws the overlay above it.
        frameLayout.addView(inflate);

        parent.invalidate();
    }

    protected boolean isStatusBarColorEnabled() {
        return false;
    }

    /**
     * Read once in onCreate. Subclasses return false to turn off the swipe-to-close gesture.
     */
    protected boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * Each call first loads the share data into the popup, then toggles it: it opens at the bottom
     * of the window, and a second call while it is open closes it.
     */
    public void showShareDialog(ShareBean share) {
        if (shareDialog == null) {
            shareDialog = new SharePopup(context, this);
        }
        shareDialog.share(share);
        if (shareDialog.isShowing()) {
            shareDialog.dismiss();
        } else {
            shareDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public MgApplication getMgApplication() {
        return application;
    }
}
