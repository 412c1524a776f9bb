/*
 * Hosts the app's five-tab main screen, with each tab backed by its own activity and switched from
 * a radio group. On every resume it starts a background task and registers two receivers: one for
 * time ticks plus the app's new-message and new-notification broadcasts, and one for system dialog
 * closing. Both are unregistered on pause, so registration pairs with each resume/pause cycle. It
 * also sets push tags from the user's school and group ids, then pulls offline messages, stores
 * new ones in the app database and rebroadcasts them as the same intents its own receiver listens
 * for. A static flag tracks whether the app is in the background.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.activity.campus.CampusFragmentActivity;
import com.teldanex.activity.find.FindActivity;
import com.teldanex.activity.home.HomeActivity;
import com.teldanex.activity.message.MessageActivity;
import com.teldanex.activity.mine.MineActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.MessageOfflineBean;
import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.TagAndAlias;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.bean.UserMessage;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.jpush.JPushManager;
import com.teldanex.net.ApiClient2;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.StatusBarHelper;
import com.teldanex.view.NavigationView;
import com.teldanex.view.dialog.AuthDialog;
import com.umeng.update.UmengUpdateAgent;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {

	Context context;
	/**
	 * Static, so any class can read it without a reference to the activity. It starts true, is set
	 * false in onResume, and is set true again by the back key, the home key or the recent-apps
	 * key.
	 */
	public static boolean inBackground = true; // 是否在后台

	/**
	 * Gates showToast. It is reset only in onDestroy, not in onPause, so it stays true while the
	 * activity is paused.
	 */
	protected boolean isResumed = false;
	/**
	 * Replaced by a new instance on every resume and unregistered on every pause.
	 */
	private SystemDialogReceiver homeKeyReceiver;
	/**
	 * 主程序Intention接收器
	 */
	private BroadcastReceiver mainReceiver = new MainTimeReceiver(this);

	public RadioGroup tabRadioGroup;
	protected TabHost tabHost;
	NavigationView menuView;

	PreferenceStore dataManager;
	MgApplication app;

	private AuthDialog waitDialog;
	private Toast toast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.Layouts.common_main);
		// The radio group must be found before init runs, because init attaches the checked-change
		// listener to it.
		tabRadioGroup = (RadioGroup) this.findViewById(AppResources.Id.group);

		init();
	}

	private void init() {
		this.app = (MgApplication) this.getApplication();
		this.context = this;
		this.dataManager = app.getPreferences();

		tabRadioGroup.setOnCheckedChangeListener(this);
		tabHost = getTabHost();

		setupTabs();
		// Handler() binds to the calling thread's looper, so the task runs on the main thread one
		// second after the tabs are built.
		new Handler().postDelayed(new MainPeriodicTask(this), 1000L);
	}

	@TargetApi(19)
	private void setupStatusBar() {
		if (Build.VERSION.SDK_INT >= 19) {
			StatusBarHelper x = new StatusBarHelper(this);
			x.setStatusBarTranslucent(true);
			x.setStatusBarBackground(0);
		}
	}

	/**
	 * The order of addTab calls fixes the indices 0 to 4 that onCheckedChanged selects, so
	 * reordering tabs needs a matching change there. Each tab's content is an Intent, so TabHost
	 * runs that activity inside the tab.
	 */
	protected void setupTabs() {
		tabHost.addTab(tabHost.newTabSpec("home").setIndicator("home")
				.setContent(new Intent(this, HomeActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("find").setIndicator("find")
				.setContent(new Intent(this, FindActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("campus").setIndicator("campus")
				.setContent(new Intent(this, CampusFragmentActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("message").setIndicator("message")
				.setContent(new Intent(this, MessageActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("mine").setIndicator("mine")
				.setContent(new Intent(this, MineActivity.class)));
	}

	/**
	 * Appends the id directly with no separator; for example, key "draft" and user id 42 give
	 * "draft42".
	 */
	final String appendUserId(String key) {
		return key + app.getUserInfo().getUserId();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down of Back is consumed. The activity is never finished: the whole task
		// moves behind other apps, so the tab activities and their state survive.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			inBackground = true;
			moveTaskToBack(true);// do nothing, JUST run in background
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		inBackground = false;
		isResumed = true;
		// Each resume starts a fresh thread, with no check for one still running from an earlier
		// resume.
		startSync();
		registerReceivers();
		registerDialogReceiver();
	}

	public void startSync() {
		new Thread(new UnreadBadgeTask(this)).start();
	}

	@Override
	protected void onDestroy() {
		isResumed = false;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registrations in onResume; skipping this would leave the receivers
		// registered after the activity leaves the foreground.
		unregisterReceivers();
		unregisterDialogReceiver();
	}

	private void registerReceivers() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_TIME_TICK);
		filter.addAction("com.teldanex.NEW_NOTIFICATION_ACTION");
		filter.addAction("com.teldanex.NEW_MESSAGE_ACTION");
		this.registerReceiver(mainReceiver, filter);
	}

	private void unregisterReceivers() {
		if (mainReceiver != null) {
			// unregisterReceiver throws if the receiver is not currently registered; the catch
			// keeps onPause from crashing in that case.
			try {
				this.unregisterReceiver(mainReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	final void requestQrCode() {
		// The request is sent only while the constant is empty; once it holds a value, no request
		// is made.
		if (TextUtils.isEmpty(AppConstants.QR_CODE_URL)) {
			RequestParams params = new RequestParams();
			if (AppConstants.USE_DEFAULT_SCHOOL) {
				params.putInt("schoolId", 0);
			} else {
				params.putInt("schoolId", AppConstants.SCHOOL_ID);
			}
			ResultRequest
					.postObject("http://web.appserver.example/ligong/rest/system/getQRCode",
							params.getParams(), CommonBean.class,
							new QrCodeCallback(this), "");
		}
	}

	final void startPush(Context context) {
		// The connection state is read right after the thread starts, without waiting for it.
		new Thread(new PushConnectTask(this, context)).start();
		boolean connection = JPushInterface.getConnectionState(context);
		// Tags and alias are registered only when the push connection reports as disconnected.
		if (!connection) {
			registerJPushTags();
		}
	}

	final void registerJPushTags() {
		JPushManager.init(getApplicationContext()); // init JPush
		JPushManager.resumePush(context); // resume JPush

		UserInfoBean info = app.getUserInfo();
		// LinkedHashSet keeps insertion order and drops duplicates. An id of -1 means unset, so
		// its tag is skipped. For example, school 3, organization 12, professional -1 and class 7
		// give the tags school3, organization12 and class7.
		final Set<String> tags = new LinkedHashSet<String>();
		tags.add("school" + AppConstants.SCHOOL_ID);
		if (info.getOrganizationId() != -1) {
			tags.add("organization" + info.getOrganizationId());
		}
		if (info.getProfessionalId() != -1) {
			tags.add("professional" + info.getProfessionalId());
		}
		if (info.getClassGradeId() != -1) {
			tags.add("class" + app.getUserInfo().getClassGradeId());
		}

		JPushManager manager = new JPushManager(this);
		manager.setTagAndAlias(new TagAndAlias(info.getAccount() + "", tags));
		// Offline messages are fetched only after the tags and alias have been set.
		fetchUserMessages();
	}

	private void fetchUserMessages() {
		// 获取离线消息
		RequestParams params = new RequestParams();
		// The response's "userDTOList" field is parsed as a list of MessageOfflineBean and handed
		// to the callback.
		params.putInt("targetUserId", app.getUserInfo().getUserId());
		ResultRequest
				.getList("http://web.appserver.example/ligong/rest/userMessage/getUserMessage",
						params.getParams(), MessageOfflineBean.class,
						new UserMessageCallback(this), "userDTOList");
	}

	/**
	 * Each offline bean is one sender with its own message list. Each message is dispatched by
	 * type: 1 becomes a message with msgType 1, 2 becomes a notice, and 4 to 8 become messages
	 * with msgType 4. Any other type is ignored. Ids already in the database are skipped, so
	 * repeated fetches do not duplicate rows or broadcasts.
	 */
	final void processOfflineMessages(List<MessageOfflineBean> list) {
		for (MessageOfflineBean offlineMessage : list) {
			List<UserMessage> userMessageList = offlineMessage
					.getUserMessageDTOList();
			// 重新排序
			Collections.sort(userMessageList, new UserMessageComparator());
			for (UserMessage userMessage : userMessageList) {
				// A new bean is built per message, carrying the sender's id, name and picture from
				// the enclosing offline bean.
				final MessageBean mb = new MessageBean(1);
				// 离线消息未读，进入会话列表
				mb.setUnread(1);
				mb.setSessionState(1);
				mb.setFromUserId(offlineMessage.getId() + "");
				mb.setFromUserName(offlineMessage.getName());
				mb.setFromUserHeadPic(offlineMessage.getHeadImgPath());
				switch (userMessage.getType()) {
				case 1: {
					if (!app.getDatabase().hasMessage(userMessage.getId())) {
						mb.setSendTime(userMessage.getGmtCreate());
						mb.setMsgContent(userMessage.getContent());
						mb.setMsgType(1);

						mb.setMessageId(userMessage.getId());
						saveAndBroadcastMessage(mb);
					}
					break;
				}
				case 2: {
					if (!app.getDatabase().hasNotice(userMessage.getId())) {
						final NoticeBean nb = new NoticeBean();
						// 收到的通知 (type 1), 未读
						nb.setType(1);
						nb.setUnread(1);
						nb.setNoticeId(userMessage.getId());
						nb.setSubject(userMessage.getContent());
						nb.setContent(userMessage.getTitle());
						nb.setSendDate(userMessage.getGmtCreate());
						nb.setSendTime(userMessage.getGmtCreate());
						saveAndBroadcastNotice(nb);
						reportArrival(nb.getNoticeId(), "noticeId");
					}
					break;
				}
				// Types 4 to 8 share one path. The event id comes from typeId and the event type
				// keeps the original type number.
				case 4:
				case 5:
				case 6:
				case 7:
				case 8: {
					if (!app.getDatabase().hasMessage(userMessage.getId())) {
						mb.setMessageId(userMessage.getId());
						mb.setSendTime(userMessage.getGmtCreate());
						mb.setMsgContent(userMessage.getContent());
						mb.setMessageId(userMessage.getId());
						mb.setEventId(userMessage.getTypeId());
						mb.setEventType(userMessage.getType());
						mb.setMsgTitle(userMessage.getTitle());
						mb.setMsgType(4);
						mb.setFromUserName("\u7cfb\u7edf\u901a\u77e5");

						// A sender id of "0" (offline bean id 0) is replaced with
						// AppConstants.VALUE_100.
						if (mb.getFromUserId().equals("0")) {
							mb.setFromUserId(AppConstants.VALUE_100);
						}
						// For these types, arrival is reported before saving; for notices, it is
						// reported after saving.
						reportArrival(mb.getMessageId(), "messageId");
						saveAndBroadcastMessage(mb);
					}
					break;
				}
				}
			}
		}
	}

	class UserMessageComparator implements Comparator<UserMessage> {
		@Override
		public int compare(UserMessage lhs, UserMessage rhs) {
			return lhs.getGmtCreate().compareTo(rhs.getGmtCreate());
		}
	}

	/**
	 * Posts the single id under the given parameter name, either "noticeId" or "messageId".
	 */
	private void reportArrival(int id, String key) {
		RequestParams messageArrive = new RequestParams();
		messageArrive.putInt(key, id);
		ApiClient2.post("http://api.appserver.example:9527/index.php?r=message/main/YXJyaXZl",
				messageArrive.getParams(), null, new ActivityResultCallback(this));
	}

	private void saveAndBroadcastMessage(MessageBean mb) {
		long id = app.getDatabase().saveMessage(mb);
		// A return of -1 is treated as not saved, and nothing is broadcast. Otherwise the intent
		// reaches mainReceiver whenever it is registered, since it filters this action.
		if (id != -1) {
			Intent intent = new Intent("com.teldanex.NEW_MESSAGE_ACTION");
			intent.putExtra("mb", mb);
			context.sendBroadcast(intent);
		}
	}

	private void saveAndBroadcastNotice(NoticeBean nb) {
		long id = app.getDatabase().saveNotice(nb);
		if (id != -1) {
			Intent intent = new Intent("com.teldanex.NEW_NOTIFICATION_ACTION");
			intent.putExtra("nb", nb);
			context.sendBroadcast(intent);
		}
	}

	/**
	 * Tapping the notification opens CourseActivity. Request code 0 with FLAG_UPDATE_CURRENT
	 * reuses one PendingIntent and updates it. FLAG_AUTO_CANCEL clears the notification on tap,
	 * and sound and vibration use the system defaults.
	 */
	final Notification buildNotification(Context context, String title,
			CharSequence message) {
		Notification notification = new Notification(
				AppResources.Drawable2.ic_launcher, message,
				System.currentTimeMillis());
		Intent intent = new Intent(context, CourseActivity.class);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, message, pendingIntent);
		notification.defaults = Notification.DEFAULT_SOUND
				| Notification.DEFAULT_VIBRATE;
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		return notification;
	}

	public void showWaitDialog() {
		// Created lazily on first use, then reused for later calls.
		if (waitDialog == null)
			waitDialog = new AuthDialog(context, app);
		waitDialog.show();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// radio0 to radio4 map to tab indices 0 to 4 in setupTabs order; any other id leaves the
		// current tab unchanged.
		if (checkedId == AppResources.Id.radio0) {
			tabHost.setCurrentTab(0);
		} else if (checkedId == AppResources.Id.radio1) {
			tabHost.setCurrentTab(1);
		} else if (checkedId == AppResources.Id.radio2) {
			tabHost.setCurrentTab(2);
		} else if (checkedId == AppResources.Id.radio3) {
			tabHost.setCurrentTab(3);
		} else if (checkedId == AppResources.Id.radio4) {
			tabHost.setCurrentTab(4);
		}
	}

	final void checkUpdate() {
		// Updates are checked on any network type, and the automatic popup is off, so the result
		// is handled only through the listener.
		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.update(context);
		UmengUpdateAgent.setUpdateListener(new UpdateListener(this));
	}

	private void registerDialogReceiver() {
		homeKeyReceiver = new SystemDialogReceiver();
		IntentFilter filter = new IntentFilter(
				Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(homeKeyReceiver, filter);
	}

	private void unregisterDialogReceiver() {
		if (homeKeyReceiver != null) {
			try {
				this.unregisterReceiver(homeKeyReceiver);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * ACTION_CLOSE_SYSTEM_DIALOGS carries a "reason" extra. Only "homekey" and "recentapps" mark
	 * the app as backgrounded; a missing or other reason leaves the flag unchanged.
	 */
	private class SystemDialogReceiver extends BroadcastReceiver {
		final String reasonKey = "reason";
		final String recentAppsReason = "recentapps";
		final String homeKeyReason = "homekey";

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
				String reasonValue = intent.getStringExtra(reasonKey);
				if (reasonValue != null) {
					if (reasonValue.equals(homeKeyReason)) {
						MainActivity.inBackground = true;
					} else if (reasonValue.equals(recentAppsReason)) {
						MainActivity.inBackground = true;
					}
				}
			}
		}
	}

	/**
	 * 封装Toast
	 */
	public void showToast(String message) {
		// Empty messages, and any message before the first onResume, are dropped silently.
		if (TextUtils.isEmpty(message) || !isResumed) {
			return;
		}
		// A single Toast is reused, so a new call replaces the text on screen instead of queuing
		// another toast.
		if (toast == null) {
			toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
		}
		toast.setText(message);
		toast.show();
	}
}
