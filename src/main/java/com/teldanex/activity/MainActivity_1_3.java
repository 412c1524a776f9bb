/*
 * Hosts the main screen: a TabHost of four child activities switched by a radio group, a left
 * drawer menu with profile, notice settings, cache clearing, blacklist, about and logout entries,
 * and a shared title bar that child tabs configure through the public setters. onCreate binds
 * every view, then setUpViews wires the listeners, adds the tabs, fills in the profile and posts a
 * delayed initializer one second later. Each resume starts a background unread-count load. Offline
 * messages fetched after push registration are checked against the local database, saved, and
 * rebroadcast under the same actions the message receiver listens for.
 */
package com.teldanex.activity;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.DrawerLayout.DrawerListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.activity.campus.CampusFragmentActivity;
import com.teldanex.activity.find.FindActivity;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.activity.message.MessageActivity;
import com.teldanex.activity.mine.BlackListActivity;
import com.teldanex.activity.mine.MyInfoActivity;
import com.teldanex.activity.mine.NoticeSettingActivity;
import com.teldanex.activity.mine.SettingActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageOfflineBean;
import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.TagAndAlias;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.bean.UserMessage;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.jpush.JPushManager;
import com.teldanex.net.AppConstants;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.StatusBarHelper;
import com.teldanex.view.NavigationView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.dialog.AuthDialog;
import com.teldanex.view.dialog.SimpleAlertDialog;
import com.teldanex.view.dialog.WelcomeDialog;
import com.nineoldandroids.view.ViewHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MainActivity_1_3 extends TabActivity implements DrawerListener,
		OnClickListener, OnCheckedChangeListener {
	/**
	 * Static and public, so it is shared with other classes; set false in onResume and true when
	 * back moves the task behind or when the system-dialogs broadcast reports the home key or
	 * recent apps.
	 */
	public static boolean inBackground = true;
	/**
	 * Matched in onActivityResult so a successful return from the profile screen reloads the
	 * drawer header.
	 */
	private static final int REQUEST_CODE_MY_INFO = 20000;// 个人信息
	private RoundImageViewByXfermode backButton;
	public TextView titleView;
	public ImageView headFuncView;
	public ImageView headFuncView0;
	private DrawerLayout drawerLayout;
	/**
	 * Mirrors the drawer state through the DrawerListener callbacks; dispatchKeyEvent reads it to
	 * decide whether back closes the drawer or leaves the app.
	 */
	private boolean drawerOpen = false;
	private LinearLayout menuInfoLayout;
	private LinearLayout menuSettingLayout;
	private LinearLayout menuClearLayout;
	private LinearLayout menuBlackLayout;
	private LinearLayout menuAboutLayout;
	private TextView statusBarView;
	private Button logoutButton;
	private LinearLayout headLayout;
	private RoundImageViewByXfermode menuHeadImage;
	private TextView menuNameView;
	private TextView menuSchoolView;
	/**
	 * Shows the cache size, recomputed every time the drawer finishes opening.
	 */
	TextView menuSizeView;
	public RadioGroup tabRadioGroup;
	protected TabHost tabHost;
	/**
	 * Created lazily and reused by both the clear-cache and logout prompts.
	 */
	SimpleAlertDialog confirmDialog;
	PreferenceStore prefs;
	MgApplication app;
	Context context;
	NavigationView tagHelper;

	/**
	 * True from the first onResume until onDestroy; showToast does nothing while it is false.
	 */
	protected boolean resumed = false;

	/**
	 * 系统Home键广播监听器
	 */
	private SystemDialogReceiver homeKeyReceiver;
	/**
	 * One Toast instance is kept and only its text is replaced on each showToast call.
	 */
	private Toast toast;
	/**
	 * Stays null until the first listener is added; every listener is called in insertion order
	 * when the title is tapped.
	 */
	private List<OnClickListener> titleClickListeners;
	private AuthDialog popupDialog;

	/**
	 * Created with the field, so it is never null; onDestroy unregisters it inside a try because
	 * unregistering a receiver that was never registered throws.
	 */
	private BroadcastReceiver messageReceiver = new TimeTickReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.Layouts.activity_main);
		backButton = (RoundImageViewByXfermode) findViewById(AppResources.Id.commont_head_back);
		titleView = (TextView) findViewById(AppResources.Id.commont_head_title);
		headFuncView = (ImageView) findViewById(AppResources.Id.commont_head_func);
		headLayout = (LinearLayout) findViewById(AppResources.Id.main_head_layout);
		headFuncView0 = (ImageView) findViewById(AppResources.Id.commont_head_func0);
		statusBarView = (TextView) findViewById(AppResources.Id.commont_head_status);
		drawerLayout = (DrawerLayout) findViewById(AppResources.Id.main_drawerlayout);
		tabRadioGroup = (RadioGroup) findViewById(AppResources.Id.group);
		menuInfoLayout = (LinearLayout) this
				.findViewById(AppResources.Id.menu_info_layout);
		menuHeadImage = (RoundImageViewByXfermode) this
				.findViewById(AppResources.Id.menu_head);
		menuNameView = (TextView) this.findViewById(AppResources.Id.menu_name);
		menuSchoolView = (TextView) this.findViewById(AppResources.Id.menu_school);
		menuSettingLayout = (LinearLayout) this
				.findViewById(AppResources.Id.menu_setting_layout);
		menuClearLayout = (LinearLayout) this
				.findViewById(AppResources.Id.menu_clear_layout);
		menuSizeView = (TextView) this.findViewById(AppResources.Id.menu_size);
		menuBlackLayout = (LinearLayout) this
				.findViewById(AppResources.Id.menu_black_layout);
		menuAboutLayout = (LinearLayout) this
				.findViewById(AppResources.Id.menu_about_layout);
		logoutButton = (Button) findViewById(AppResources.Id.menu_logout);

		setUpStatusBar();
		setUpViews();
	}

	private void setUpViews() {
		app = (MgApplication) getApplication();
		context = this;
		prefs = app.getPreferences();
		backButton.setOnClickListener(this);
		titleView.setOnClickListener(this);
		tabRadioGroup.setOnCheckedChangeListener(this);
		drawerLayout.setDrawerListener(this);
		logoutButton.setOnClickListener(this);
		menuInfoLayout.setOnClickListener(this);
		menuSettingLayout.setOnClickListener(this);
		menuBlackLayout.setOnClickListener(this);
		menuClearLayout.setOnClickListener(this);
		menuAboutLayout.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		// A scrim with zero alpha leaves the content undimmed; the open/close effect comes from
		// the scaling in onDrawerSlide instead.
		drawerLayout.setScrimColor(0x00FFFFFF);
		tabHost = getTabHost();
		addTabs();

		refreshUserInfo();
		// The Handler is created on the UI thread, so the initializer runs on the main looper
		// after 1000 ms, when the first layout has already been set up.
		new Handler().postDelayed(new MainInitRunnable(this), 1000l);
	}

	/**
	 * The key is "welcome" plus the user id, so each account on the device sees the dialog once; a
	 * missing key reads as false and shows it.
	 */
	private void showWelcomeIfFirstRun() {
		boolean firstRun = prefs.getBoolean(
				"welcome" + app.getUserInfo().getUserId(), false);
		if (!firstRun) {
			new WelcomeDialog(context, app).show();
			prefs.putBoolean("welcome" + app.getUserInfo().getUserId(), true);
		}
	}

	@TargetApi(19)
	private void setUpStatusBar() {
		// From API 19 the placeholder view at the top is made visible and sized to the status bar
		// height so the header starts below the bar; older versions keep the layout's own
		// settings.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			statusBarView.setVisibility(View.VISIBLE);
			statusBarView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtils.statusBarHeight));
		}
	}

	@TargetApi(19)
	private void applyStatusBarTint() {
		// Makes the status bar translucent with background 0, a fully transparent colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			StatusBarHelper statusBarHelper = new StatusBarHelper(this);
			statusBarHelper.setStatusBarTranslucent(true);
			statusBarHelper.setStatusBarBackground(0);
		}
	}

	/**
	 * The order of addTab fixes the indices 0 to 3 that onCheckedChanged passes to setCurrentTab.
	 */
	protected void addTabs() {
		tabHost.addTab(tabHost.newTabSpec("home").setIndicator("home")
				.setContent(new Intent(this, HomeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("find").setIndicator("find")
				.setContent(new Intent(this, FindActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("campus").setIndicator("campus")
				.setContent(new Intent(this, CampusFragmentActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("message").setIndicator("message")
				.setContent(new Intent(this, MessageActivity.class)));
	}

	/**
	 * Appends the current user id, for example key "welcome" with id 42 gives "welcome42".
	 */
	final String buildUserScopedKey(String key) {
		return key + app.getUserInfo().getUserId();
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}

	@Override
	public void setTitle(int titleId) {
		titleView.setText(titleId);
	}

	/**
	 * 设置头部标题栏按钮监听器
	 */
	public void setHeadFuncListener(OnClickListener listener) {
		if (headFuncView != null) {
			headFuncView.setOnClickListener(listener);
		}
	}

	/**
	 * 设置头部标题栏按钮0监听器
	 */
	public void setHeadFunc0Listener(OnClickListener listener) {
		if (headFuncView0 != null) {
			headFuncView0.setOnClickListener(listener);
		}
	}

	/**
	 * Listeners only accumulate; there is no removal and the same listener may be added twice.
	 */
	public void addTitleClickListener(OnClickListener listener) {
		if (titleClickListeners == null) {
			titleClickListeners = new ArrayList<OnClickListener>();
		}
		titleClickListeners.add(listener);
	}

	private void refreshUserInfo() {
		menuNameView.setText(app.getUserInfo().getNickname());
		// The school line is only filled and shown when an organization name exists; otherwise it
		// keeps the visibility from the layout.
		if (!TextUtils.isEmpty(app.getUserInfo().getOrganizationName())) {
			menuSchoolView.setText(app.getUserInfo().getOrganizationName());
			menuSchoolView.setVisibility(View.VISIBLE);
		}
		// The same suffixed header URL is loaded into both the drawer avatar and the title bar's
		// back button, so the two always show the same picture.
		ImageLoader.getInstance().displayImage(
				app.getUserInfo().getHeader() + "?imageView2/1/w/100/h/100/q/75",
				menuHeadImage, ImageLoaderConfig.getDefaultOptions());
		ImageLoader.getInstance().displayImage(
				app.getUserInfo().getHeader() + "?imageView2/1/w/100/h/100/q/75",
				backButton, ImageLoaderConfig.getDefaultOptions());
		logoutButton.setVisibility(View.VISIBLE);
	}

	/**
	 * Sums file lengths one level deep in the image loader cache directory; for example 1572864
	 * bytes gives 1.5, scaled to two places as "1.50M", while an empty or missing directory shows
	 * "0M".
	 */
	private void updateCacheSize() {
		File imageCacheDir = StorageUtils.getCacheDirectory(this);
		long cacheSize = 0;
		if (imageCacheDir.exists()) {
			for (File cache : imageCacheDir.listFiles()) {
				cacheSize += cache.length();
			}
		}
		if (cacheSize == 0) {
			menuSizeView.setText("0M");
		} else {
			BigDecimal bigDecimal = new BigDecimal(cacheSize / (1024.0 * 1024.0));
			bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
			menuSizeView.setText(bigDecimal + "M");
		}
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		// The avatar in the title bar opens the drawer; the title itself fans out to the
		// registered title listeners.
		if (vid == AppResources.Id.commont_head_back) {
			drawerLayout.openDrawer(Gravity.LEFT);
		} else if (vid == AppResources.Id.menu_info_layout) {
			startActivityForResult(
					new Intent(context, MyInfoActivity.class),
					REQUEST_CODE_MY_INFO);
		} else if (vid == AppResources.Id.menu_setting_layout) {
			startActivity(new Intent(context, NoticeSettingActivity.class));
		} else if (vid == AppResources.Id.menu_clear_layout) {
			showClearCacheDialog();
		} else if (vid == AppResources.Id.menu_black_layout) {
			startActivity(new Intent(context, BlackListActivity.class));
		} else if (vid == AppResources.Id.menu_about_layout) {
			Intent aboutIntent = new Intent(context, SettingActivity.class);
			startActivity(aboutIntent);
		} else if (vid == AppResources.Id.menu_logout) {
			showLogoutDialog();
		} else if (vid == AppResources.Id.commont_head_title) {
			if (titleClickListeners != null) {
				for (OnClickListener listener : titleClickListeners) {
					listener.onClick(v);
				}
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled, and only the profile request code leads to a refresh; any
		// other result is ignored.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_CODE_MY_INFO:
				refreshUserInfo();
				break;
			}
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back is consumed on key down: an open drawer is closed, otherwise the whole task moves
		// behind instead of finishing, so the tabs stay alive.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (drawerOpen) {
				drawerLayout.closeDrawer(Gravity.LEFT);
			} else {
				inBackground = true;
				moveTaskToBack(true);
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	private void showClearCacheDialog() {
		// Cancel only dismisses; confirm hands off to the clear-cache listener.
		showConfirmDialog("提示", "确定清空本地的缓存数据?", "取消",
				new DismissDialogListener(this), "确定", new ClearCacheClickListener(this));
	}

	private void showLogoutDialog() {
		showConfirmDialog("提示", "确定退出登录?", "取消",
				new CancelDialogListener(this), "确定", new LogoutClickListener(this));
	}

	private void showConfirmDialog(String title, String message,
			String negativeBtnMsg, OnClickListener negativeBtnClickListener,
			String positiveBtnMsg, OnClickListener positiveBtnClickListener) {
		// No dialog is shown once the activity is finishing.
		if (!this.isFinishing()) {
			if (confirmDialog == null) {
				confirmDialog = new SimpleAlertDialog(this);
			}
			// Because the dialog is shared, any title, message or button skipped by the checks
			// below keeps whatever the previous call set on it.
			confirmDialog.show();
			if (!TextUtils.isEmpty(title))
				confirmDialog.setTitle(title);
			if (!TextUtils.isEmpty(message))
				confirmDialog.setMessage(message);
			if (!TextUtils.isEmpty(negativeBtnMsg)
					&& negativeBtnClickListener != null)
				confirmDialog.setLeftButton(negativeBtnMsg, negativeBtnClickListener);
			if (!TextUtils.isEmpty(positiveBtnMsg)
					&& positiveBtnClickListener != null)
				confirmDialog.setRightButton(positiveBtnMsg, positiveBtnClickListener);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Marks the app as foreground, enables toasts, and reloads unread counts each time the
		// screen comes back.
		inBackground = false;
		resumed = true;
		loadMessages();
	}

	public void loadMessages() {
		// Each call starts its own thread, so rapid resumes can run several loads at once.
		new Thread(new UnreadCountRunnable(this)).start();
	}

	@Override
	protected void onDestroy() {
		// Both unregister helpers catch the exception raised when a receiver was never registered.
		resumed = false;
		unregisterMessageReceiver();
		unregisterHomeKeyReceiver();
		super.onDestroy();
	}

	final void registerMessageReceiver() {
		IntentFilter filter = new IntentFilter();
		// TIME_TICK arrives every minute and only reaches receivers registered in code; the two
		// custom actions are the ones broadcastMessage and broadcastNotice send, so saved offline
		// items reach this receiver too.
		filter.addAction(Intent.ACTION_TIME_TICK);
		filter.addAction("com.teldanex.NEW_NOTIFICATION_ACTION");
		filter.addAction("com.teldanex.NEW_MESSAGE_ACTION");
		registerReceiver(messageReceiver, filter);
	}

	private void unregisterMessageReceiver() {
		if (messageReceiver != null) {
			try {
				unregisterReceiver(messageReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	final void initPush(Context context) {
		// The course-reminder thread starts on every call; push tags are registered only when the
		// push service reports no connection.
		new Thread(new CourseReminderRunnable(this, context)).start();
		boolean isConnected = JPushInterface.getConnectionState(context);
		if (!isConnected) {
			registerPushTags();
		}
	}

	final void registerPushTags() {
		// Push is initialised and resumed before tags and alias are set.
		JPushManager.init(getApplicationContext());
		JPushManager.resumePush(context);
		UserInfoBean userInfo = app.getUserInfo();
		// The LinkedHashSet keeps insertion order and drops duplicates; an id of -1 means absent
		// and omits that tag, so organization id 12 adds "organization12" while -1 adds nothing.
		Set<String> tags = new LinkedHashSet<String>();
		tags.add("school" + AppConstants.SCHOOL_ID);
		if (userInfo.getOrganizationId() != -1) {
			tags.add("organization" + userInfo.getOrganizationId());
		}
		if (userInfo.getProfessionalId() != -1) {
			tags.add("professional" + userInfo.getProfessionalId());
		}
		if (userInfo.getClassGradeId() != -1) {
			tags.add("class" + app.getUserInfo().getClassGradeId());
		}
		JPushManager jPushManager = new JPushManager(this);
		// The alias is the account converted to a string.
		jPushManager.setTagAndAlias(new TagAndAlias(userInfo.getAccount() + "",
				tags));
		fetchOfflineMessages();
	}

	private void fetchOfflineMessages() {
		RequestParams params = new RequestParams();
		params.putInt("targetUserId", app.getUserInfo().getUserId());
		// The server list is read from the "userDTOList" field into MessageOfflineBean objects and
		// delivered to the callback.
		ResultRequest.getList("http://web.campus.example/ligong/rest/userMessage/getUserMessage",
				params.getParams(), MessageOfflineBean.class,
				new ListResultCallback(this),
				"userDTOList");
	}

	/**
	 * For each sender, messages are sorted oldest first in place so they are saved and broadcast
	 * in creation order; type 1 becomes message type 1, type 2 a notice, types 4 to 8 message type
	 * 4 with event data, and any other type is skipped.
	 */
	final void processOfflineMessages(List<MessageOfflineBean> offlineBeans) {
		for (MessageOfflineBean messageOfflineBean : offlineBeans) {
			List<UserMessage> userMessages = messageOfflineBean
					.getUserMessageDTOList();
			Collections.sort(userMessages, new UserMessageComparator());
			for (UserMessage message : userMessages) {
				MessageBean user = new MessageBean(1);
				user.setFromUserId(messageOfflineBean.getId() + "");
				user.setFromUserName(messageOfflineBean.getName());
				user.setFromUserHeadPic(messageOfflineBean.getHeadImgPath());
				switch (message.getType()) {
				case 1:
					// Ids already in the local database are skipped, so refetching the same list
					// stores nothing twice.
					if (!app.getDatabase().hasMessage(message.getId())) {
						user.setSendTime(message.getGmtCreate());
						user.setMsgContent(message.getContent());
						user.setMsgType(1);
						user.setMessageId(message.getId());
						broadcastMessage(user);
					}
					break;
				case 2:
					if (!app.getDatabase().hasNotice(message.getId())) {
						NoticeBean notice = new NoticeBean();
						notice.setNoticeId(message.getId());
						notice.setSubject(message.getContent());
						notice.setContent(message.getTitle());
						notice.setSendDate(message.getGmtCreate());
						notice.setSendTime(message.getGmtCreate());
						broadcastNotice(notice);
						// The notice is reported read only after it is saved and broadcast; type 1
						// messages are never reported here.
						markMessageRead(notice.getNoticeId(), "noticeId");
					}
					break;
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
					if (!app.getDatabase().hasMessage(message.getId())) {
						user.setMessageId(message.getId());
						user.setSendTime(message.getGmtCreate());
						user.setMsgContent(message.getContent());
						user.setMessageId(message.getId());
						user.setEventId(message.getTypeId());
						user.setEventType(message.getType());
						user.setMsgTitle(message.getTitle());
						user.setMsgType(4);
						user.setFromUserName("系统通知");
						// The sender id was built from getId() plus an empty string, so a sender
						// id of 0 arrives here as "0" and is replaced.
						if (user.getFromUserId().equals("0")) {
							user.setFromUserId(AppConstants.VALUE_100);
						}
						// For these types the read report is posted before the local save and
						// broadcast.
						markMessageRead(user.getMessageId(), "messageId");
						broadcastMessage(user);
					}
					break;
				}
			}
		}
	}

	/**
	 * Posts a single int parameter whose name is either "noticeId" or "messageId", chosen by the
	 * caller.
	 */
	private void markMessageRead(int id, String key) {
		RequestParams params = new RequestParams();
		params.putInt(key, id);
		ApiClient2.post("http://api.campus.example:9527/index.php?r=message/main/YXJyaXZl",
				params.getParams(), null,
				new ActivityResultCallback(this));
	}

	private void broadcastMessage(MessageBean message) {
		// A save result of -1 suppresses the broadcast.
		long msgId = app.getDatabase().saveMessage(message);
		if (msgId != -1) {
			Intent intent = new Intent("com.teldanex.NEW_MESSAGE_ACTION");
			intent.putExtra("mb", message);
			context.sendBroadcast(intent);
		}
	}

	private void broadcastNotice(NoticeBean notice) {
		long msgId = app.getDatabase().saveNotice(notice);
		if (msgId != -1) {
			Intent intent = new Intent("com.teldanex.NEW_NOTIFICATION_ACTION");
			intent.putExtra("nb", notice);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * Orders messages ascending by the compareTo of their creation time.
	 */
	class UserMessageComparator implements Comparator<UserMessage> {
		@Override
		public int compare(UserMessage lhs, UserMessage rhs) {
			return compareByCreateTime(lhs, rhs);
		}

		public int compareByCreateTime(UserMessage lhs, UserMessage rhs) {
			return lhs.getGmtCreate().compareTo(rhs.getGmtCreate());
		}
	}

	final Notification buildNotification(Context context, String title,
			CharSequence message) {
		// Tapping opens CourseActivity; with request code 0 and FLAG_UPDATE_CURRENT every such
		// notification shares one PendingIntent, and auto-cancel removes it on tap.
		Notification notification = new Notification(
				AppResources.Drawable2.ic_launcher, message,
				System.currentTimeMillis());
		Intent intent = new Intent(context, CourseActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, message, pendingIntent);
		notification.defaults = Notification.DEFAULT_VIBRATE
				| Notification.DEFAULT_SOUND;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	@Override
	public void onDrawerClosed(View arg0) {
		drawerOpen = false;
	}

	@Override
	public void onDrawerOpened(View arg0) {
		drawerOpen = true;
		// Recomputed on every open, so a clear done earlier is reflected next time.
		updateCacheSize();
	}

	/**
	 * scale runs from 1 (closed) to 0 (open): the menu grows from 0.75 to 1 in size and alpha, the
	 * header fades out, and the content shrinks from 1 to 0.875 around its left-middle point while
	 * sliding right by the drawer width times the offset; at offset 0.5 the menu is 0.875, the
	 * content 0.9375 and shifted half the drawer width.
	 */
	@Override
	public void onDrawerSlide(View view, float slideOffset) {
		// DrawerLayout keeps the main content as its first child, so child 0 is the page behind
		// the drawer.
		final View mContent = drawerLayout.getChildAt(0);
		float scale = 1 - slideOffset;
		float rightScale = 0.875f + scale * 0.125f;
		float leftScale = 1 - 0.25f * scale;
		float headScale = 0.75f + 0.25f * (1 - scale);
		ViewHelper.setScaleX(view, leftScale);
		ViewHelper.setScaleY(view, leftScale);
		ViewHelper.setAlpha(view, headScale);
		ViewHelper.setAlpha(headLayout, scale);
		float xOffset = view.getMeasuredWidth() * (1 - scale);
		ViewHelper.setTranslationX(mContent, xOffset);
		ViewHelper.setPivotX(mContent, 0);
		ViewHelper.setPivotY(mContent, mContent.getMeasuredHeight() / 2);
		ViewHelper.setScaleX(mContent, rightScale);
		ViewHelper.setScaleY(mContent, rightScale);
		mContent.invalidate();
	}

	public void showPopupDialog() {
		// Created lazily and reused on later calls.
		if (popupDialog == null) {
			popupDialog = new AuthDialog(context, app);
		}
		popupDialog.show();
	}

	@Override
	public void onDrawerStateChanged(int arg0) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == AppResources.Id.radio0) {
			tabHost.setCurrentTab(0);
			headFuncView.setVisibility(View.GONE);
			headFuncView0.setVisibility(View.GONE);
		} else if (checkedId == AppResources.Id.radio1) {
			tabHost.setCurrentTab(1);
			headFuncView.setVisibility(View.GONE);
			headFuncView0.setVisibility(View.GONE);
		} else if (checkedId == AppResources.Id.radio2) {
			tabHost.setCurrentTab(2);
			headFuncView.setVisibility(View.VISIBLE);
			headFuncView0.setVisibility(View.VISIBLE);
		} else if (checkedId == AppResources.Id.radio3) {
			tabHost.setCurrentTab(3);
			headFuncView.setVisibility(View.GONE);
			headFuncView0.setVisibility(View.GONE);
		}
	}

	final void checkAppUpdate() {
		// Updates are allowed on any network and no automatic popup appears; the result goes to
		// the UpdateListener.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.update(context);
		UmengUpdateAgent
				.setUpdateListener(new UpdateListener(this));
	}

	/**
	 * Reads the "reason" extra of the close-system-dialogs broadcast; "homekey" and "recentapps"
	 * mark the app as in background, while other reasons or a missing extra are ignored.
	 */
	private class SystemDialogReceiver extends BroadcastReceiver {
		final String KEY_REASON = "reason";
		final String REASON_RECENT_APPS = "recentapps";
		final String REASON_HOME_KEY = "homekey";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reason = intent.getStringExtra(KEY_REASON);
				if (reason != null) {
					if (reason.equals(REASON_HOME_KEY)) {
						inBackground = true;
					} else if (reason.equals(REASON_RECENT_APPS)) {
						inBackground = true;
					}
				}
			}
		}
	}

	/**
	 * 注册Home键广播
	 */
	final void registerHomeKeyReceiver() {
		homeKeyReceiver = new SystemDialogReceiver();
		IntentFilter intentFilter = new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(homeKeyReceiver, intentFilter);
	}

	/**
	 * 取消注册Home键广播
	 */
	private void unregisterHomeKeyReceiver() {
		if (homeKeyReceiver != null) {
			try {
				unregisterReceiver(homeKeyReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Does nothing for null or empty text, or while resumed is false.
	 */
	public void showToast(String mes) {
		if (!TextUtils.isEmpty(mes) && resumed) {
			if (toast == null) {
				toast = Toast.makeText(context, "",
						Toast.LENGTH_SHORT);
			}
			toast.setText(mes);
			toast.show();
		}
	}
}
