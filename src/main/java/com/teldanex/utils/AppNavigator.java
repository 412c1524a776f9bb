/*
 * Routes navigation between screens by mapping numeric route keys to Activity classes and by
 * turning plug-in and event records into Activity launches, in-app web pages or browser intents.
 * It also tracks open activities on a stack. handlePlugIn checks the user's account pattern,
 * identity and authentication state, then hands the plug-in's click event to handleEvent, which
 * resolves it through activityRoutes. launchIntent checks module privileges against
 * ActivityAuthUtils.activityTypeMap before starting an Activity. The stack is created by the first
 * pushActivity and discarded by finishAllActivities, so currentActivity needs a push after any
 * reset.
 */
package com.teldanex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;

import com.teldanex.MgApplication;
import com.teldanex.activity.BaseActivity;
import com.teldanex.activity.campus.CampusInfoActivity;
import com.teldanex.activity.campus.CampusMineFragmentActivity;
import com.teldanex.activity.find.act.ActivitesActivity2;
import com.teldanex.activity.find.act.ActivitesActivity3;
import com.teldanex.activity.find.bazaar.BazaarActivity;
import com.teldanex.activity.find.bazaar.BazaarInfoActivity;
import com.teldanex.activity.find.bazaar.BazaarMineActivity;
import com.teldanex.activity.find.lost.LostActivity;
import com.teldanex.activity.find.lost.LostInfoActivity;
import com.teldanex.activity.find.lost.LostMineActivity;
import com.teldanex.activity.home.AlertActivity;
import com.teldanex.activity.mine.ChangeNickNameActivity;
import com.teldanex.activity.mine.ChangePwdActivity;
import com.teldanex.activity.mine.ChangeTelActivity;
import com.teldanex.activity.mine.MyInfoActivity;
import com.teldanex.activity.mine.UserInfoActivity;
import com.teldanex.activity.school.classroom.ClassRoomActivity;
import com.teldanex.activity.school.contacts.ContactsClassActivity;
import com.teldanex.activity.school.course.CourseActivity;
import com.teldanex.activity.school.course.CourseImageActivity;
import com.teldanex.activity.school.exam.ExamScheduleActivity;
import com.teldanex.activity.school.notification.NotificationActivity;
import com.teldanex.activity.school.org.OrganizationActivity2;
import com.teldanex.activity.school.report.CetRequestActivity;
import com.teldanex.activity.school.report.NcreRequestActivity;
import com.teldanex.activity.school.report.ReportActivity;
import com.teldanex.activity.school.report.ReportImageActivity;
import com.teldanex.activity.school.report.ReportListActivity;
import com.teldanex.activity.web.HtmlActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.MapBean;
import com.teldanex.bean.PlugInBean;
import com.teldanex.bean.UserInfoBean;

import java.util.Map;
import java.util.Stack;
import java.util.regex.Pattern;

// 应用导航管理类
public class AppNavigator {

	private static AppNavigator instance;
	
	/**
	 * Route table read by handleEvent, where an event's integer data is the key. Some classes sit
	 * under two keys, such as MyInfoActivity under 301 and 401, and a key with no entry makes
	 * handleEvent show a "coming soon" toast.
	 */
	public static SparseArray<Class<?>> activityRoutes = new SparseArray<Class<?>>();

	/**
	 * Holds activities in push order, so the last element is the newest; it stays null until the
	 * first pushActivity.
	 */
	private Stack<Activity> activityStack;

	static {
		activityRoutes.append(100, NotificationActivity.class);
		activityRoutes.append(101, CourseActivity.class);
		activityRoutes.append(101001, CourseImageActivity.class);
		activityRoutes.append(102, ReportListActivity.class);
		activityRoutes.append(102001, CetRequestActivity.class);
		activityRoutes.append(102002, NcreRequestActivity.class);
		activityRoutes.append(102003, ReportActivity.class);
		activityRoutes.append(102004, ReportImageActivity.class);
		activityRoutes.append(103, ContactsClassActivity.class);
		activityRoutes.append(104, ClassRoomActivity.class);
		activityRoutes.append(107, AlertActivity.class);
		activityRoutes.append(109, OrganizationActivity2.class);
		activityRoutes.append(201001, ActivitesActivity2.class);
		activityRoutes.append(201002, ActivitesActivity3.class);
		activityRoutes.append(202, BazaarActivity.class);
		activityRoutes.append(202001, BazaarInfoActivity.class);
		activityRoutes.append(202002, BazaarMineActivity.class);
		activityRoutes.append(203, LostActivity.class);
		activityRoutes.append(203001, LostInfoActivity.class);
		activityRoutes.append(203002, LostMineActivity.class);
		activityRoutes.append(205001, CampusMineFragmentActivity.class);
		activityRoutes.append(205002, CampusInfoActivity.class);
		activityRoutes.append(301, MyInfoActivity.class);
		activityRoutes.append(302, UserInfoActivity.class);
		activityRoutes.append(303, ChangeNickNameActivity.class);
		activityRoutes.append(304, ChangePwdActivity.class);
		activityRoutes.append(305, ChangeTelActivity.class);
		activityRoutes.append(401, MyInfoActivity.class);
		activityRoutes.append(402, UserInfoActivity.class);
		activityRoutes.append(403, ChangeNickNameActivity.class);
		activityRoutes.append(403002, ChangePwdActivity.class);
		activityRoutes.append(1, ExamScheduleActivity.class);
	}

	private AppNavigator() {

	}

	/**
	 * Creates the shared instance on the first call and returns that same object on every later
	 * call.
	 */
	public static AppNavigator getInstance() {
		if (instance == null) {
			instance = new AppNavigator();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		activityStack.add(activity);
	}

	/**
	 * Throws if the stack is null or empty, because Stack.lastElement has no element to return;
	 * callers must have pushed at least once since the last finishAllActivities.
	 */
	public Activity currentActivity() {
		Activity activity = activityStack.lastElement();
		return activity;
	}

	/**
	 * A null activity or an empty or missing stack does nothing; an activity that was never pushed
	 * is still finished, and its remove call simply finds nothing.
	 */
	public void finishActivity(Activity activity) {
		if (activityStack != null && activityStack.size() > 0
				&& null != activity) {
			activity.finish();
			activityStack.remove(activity);
		}
	}

	/**
	 * Works from the top down, finishing and removing the newest activity until none are left, so
	 * the most recent screens close first.
	 */
	public void finishAllActivities() {
		if (null != activityStack) {
			while (activityStack.size() > 0) {
				Activity activity = currentActivity();
				if (activity == null) {
					break;
				}
				finishActivity(activity);
			}
			// Dropping the stack lets the next pushActivity start a fresh one.
			activityStack = null;
		}
	}

	/**
	 * 判断是否拒绝
	 */
	private boolean isPrivilegeDenied(MgApplication application,
			Map<String, MapBean> activityTypeMap, String activityKey,
			Intent intent) {
		// Only activities listed in the map are checked; any other key is never denied. The user's
		// module privileges build a comma list, and the map entry's key must appear in it.
		boolean isDenied = false;
		if (activityTypeMap.containsKey(activityKey)) {
			MapBean mapBean = activityTypeMap.get(activityKey);
			UserInfoBean userInfo = application.getUserInfo();
			StringBuffer permission = new StringBuffer();
			// A module counts as granted only when its level is above 1. For example, activity 2
			// and circle 1 give "activity,", so an entry keyed "circle" is denied.
			if (userInfo.getPrivilege().getActivity() > 1) {
				permission.append("activity");
				permission.append(",");
			}
			if (userInfo.getPrivilege().getLostfound() > 1) {
				permission.append("lostfound");
				permission.append(",");
			}
			if (userInfo.getPrivilege().getProduct() > 1) {
				permission.append("product");
				permission.append(",");
			}
			if (userInfo.getPrivilege().getCircle() > 1) {
				permission.append("circle");
				permission.append(",");
			}
			// The match is a substring search over the whole list, not an exact comparison of one
			// item.
			if (permission.toString().indexOf(mapBean.getKey()) == -1) {
				isDenied = true;
			}
		}
		return isDenied;
	}

	/**
	 * Keys 1 to 4 choose an identity-specific "not yet available" message. Any other key, such as
	 * the 0 passed by launchIntent, keeps the generic no-permission message.
	 */
	public String getPermissionMessage(int key) {
		String message = "对不起，貌似你没有对应的权限哦~";
		switch (key) {
		case 1:
			message = "对不起，老师暂不能使用该功能，敬请期待.";
			break;
		case 2:
			message = "对不起，大学生暂不能使用该功能，敬请期待.";
			break;
		case 3:
			message = "对不起，研究生暂不能使用该功能，敬请期待.";
			break;
		case 4:
			message = "对不起，博士生暂不能使用该功能，敬请期待.";
			break;
		}
		return message;
	}
	
	public boolean handlePlugIn(BaseActivity activity, PlugInBean plugIn) {
		return handlePlugIn(activity, plugIn, true);
	}

	/**
	 * Checks run in a fixed order, and only the first one that fails sets the feedback. When
	 * showToast is false the checks still run, but nothing is shown. True means the event was
	 * dispatched, whatever handleEvent returns.
	 */
	public boolean handlePlugIn(BaseActivity activity, PlugInBean plugIn, boolean showToast) {
		boolean goOn = false;
		UserInfoBean userInfo = activity.getMgApplication().getUserInfo();
		// The account must match the whole pattern, because matches() anchors both ends; an empty
		// pattern skips this check.
		if (!TextUtils.isEmpty(plugIn.getRegular()) && !Pattern.compile(plugIn.getRegular()).matcher(userInfo.getAccount()).matches()) {
			if(showToast) {
				activity.showToast(plugIn.getMessage());
			}
			goOn = false;
		} else if (!TextUtils.isEmpty(plugIn.getIdentity()) && plugIn.getIdentity().indexOf(userInfo.getIdentity() + "") == -1) {
			if(showToast) {
				String message = getPermissionMessage(Integer.valueOf(userInfo.getIdentity()));
				activity.showToast(message);
			}
			goOn = false;
		} else if(!TextUtils.isEmpty(plugIn.getAuthed()) && plugIn.getAuthed().equals("1") && userInfo.getAuthed() == 0) {
			if(showToast) {
				activity.showDefaultRewardDialog();
			}
			goOn = false;
		} else if(!TextUtils.isEmpty(plugIn.getAuthed()) && plugIn.getAuthed().equals("2") && (userInfo.getAuthed() == 0 || (userInfo.getAuthed() == 1 && TextUtils.isEmpty(userInfo.getNewEduAccount())))) {
			if(showToast) {
				activity.showRewardDialog(1);
			}
			goOn = false;
		} else {
			handleEvent(activity, plugIn.getClickAn(), plugIn.getName());
			goOn = true;
		}
		return goOn;
	}

	public boolean handleEvent(BaseActivity activity, EventBean event, String title) {
		if (event != null && !TextUtils.isEmpty(event.getData())) {
			if (event.getType().equals("in")) {
				try {
					// Non-numeric data or dataId throws NumberFormatException, which the catch
					// below logs, so nothing is launched.
					int key = Integer.valueOf(event.getData());
					Class<?> klass = activityRoutes.get(key);
					// The stored user-scoped "course_image" preference redirects key 101 to the
					// CourseImageActivity route.
					if (key == 101 && activity.getMgApplication().getPreferences().getBoolean(activity.getMgApplication().getUserScopedKey("course_image"), false)) {
						klass = activityRoutes.get(101001);
					}
					if (klass != null) {
						Intent intent = new Intent(activity, klass);
						if (!TextUtils.isEmpty(event.getDataId())) {
							// The id extra is passed as an Integer, so the target must read it as
							// an int.
							intent.putExtra("id", Integer.valueOf(event.getDataId()));
						}
						activity.startActivity(intent);
					} else {
						if (activity != null) {
							activity.showToast("敬请期待!");
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (event.getType().equals("out")) {
				String versionName = AppConstants.VERSION;
				// VERSION must have three dot-separated parts. A short revision is
				// right-padded to three digits, e.g. "5" becomes 500 and "51" becomes 510.
				String[] array = versionName.split("\\.");
				String major = array[0];
				String minor = array[1];
				String revision = array[2];
				if (revision.length() == 3) {

				} else {
					if (revision.length() == 2) {
						revision = revision + "0";
					} else {
						revision = revision + "00";
					}
				}
				// Parts are compared in order, major first, so 2.0.600 counts as newer than
				// 1.3.502.
				if (Integer.parseInt(major) > 1 || (Integer.parseInt(major) == 1 && (Integer.parseInt(minor) > 3 || (Integer.parseInt(minor) == 3 && Integer.parseInt(revision) > 502)))) {
					// On this branch newdata holds the route, not data. An empty value stops with
					// a toast, and that is the only path with data present that returns false.
					if ("".equals(event.getNewdata())) {
						activity.showToast("敬请期待!");
						return false;
					}
					// Only route 201 is handled here; any other newdata value falls through and
					// nothing opens. Users with an empty admin field get ActivitesActivity3, and
					// the rest get ActivitesActivity2.
					if (Integer.valueOf(event.getNewdata()) == 201) {
						Class<?> klass = null;
						if (TextUtils.isEmpty(activity.getMgApplication().getUserInfo().getAdmin())) {
							klass = activityRoutes.get(201002);
						} else {
							klass = activityRoutes.get(201001);
						}
						Intent intent = new Intent(activity, klass);
						activity.startActivity(intent);
					}
				} else {
					// Builds at 1.3.502 or older open data as a web page, and only when it is an
					// http or https address.
					if (event.getData().startsWith("http:") || event.getData().startsWith("https:")) {
						HtmlActivity.start(activity, event.getData());
					}
				}
			}else if (event.getType().equals("outtitle")) {
				if (event.getData().startsWith("http:") || event.getData().startsWith("https:")) {
					HtmlActivity.start(activity, event.getData(), title);
				}
			} else if (event.getType().equals("browser")) {
				if (event.getData().startsWith("http:") || event.getData().startsWith("https:")) {
					Uri url = Uri.parse(event.getData());
					Intent intent = new Intent(Intent.ACTION_VIEW, url);
					activity.startActivity(intent);
				}
			}
			// True here means the event carried data, even if the type was unknown or nothing
			// opened.
			return true;
		} else {
			return false;
		}
	}

	public boolean launchIntent(MgApplication application, Context context, Intent intent) {
		return launchIntent(application, context, -888, intent);
	}
	
	public boolean launchIntent(MgApplication application, Context context, int requestCode, Intent intent) {
		boolean isSuccess = true;
		// The intent must name an explicit component, otherwise getComponent() is null. The simple
		// class name after the last dot is the key, so ".find.lost.LostActivity" becomes
		// "LostActivity".
		String activityName = intent.getComponent().getClassName();
		String activityKey = activityName.substring(activityName.lastIndexOf(".") + 1);
		if (isPrivilegeDenied(application, ActivityAuthUtils.activityTypeMap, activityKey, intent)) {
			if (context instanceof BaseActivity) {
				BaseActivity activity = (BaseActivity) context;
				String message = getPermissionMessage(0);
				activity.showToast(message);
			}
			isSuccess = false;
		} else {
			// -888 is the marker the two-argument overload passes to ask for a plain start with no
			// result.
			if (requestCode == -888) {
				context.startActivity(intent);
			} else {
				// A context that is not an Activity starts nothing here, yet the method still
				// returns true.
				if (context instanceof Activity) {
					((Activity) context).startActivityForResult(intent, requestCode);
				}
			}
		}
		return isSuccess;
	}

}
