/*
 * Application object that, at startup, sets up the image loader, device info and pixel sizes in
 * AppConstants, then starts push messaging. It lazily creates and caches the database store,
 * preference store, network helper and screen size, and keeps the current user in memory,
 * mirroring its user id and school id into AppConstants. Login goes through setUserInfo, which
 * first splits the user's main config JSON into separate database entries and then saves the user
 * to preferences without that config; logout passes null and resets both ids to 0. Per-user and
 * per-identity keys are built here so that readers and writers agree.
 */
package com.teldanex;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.ConfigEduBean;
import com.teldanex.bean.EventBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.cache.DatabaseHelper;
import com.teldanex.jpush.JPushManager;
import com.teldanex.cache.LocalDataStore;
import com.teldanex.cache.PreferenceStore;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.DeviceInfo;
import com.teldanex.utils.DisplayUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.NetworkUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动类
 */
public class MgApplication extends Application {
	private PreferenceStore preferences;
	private LocalDataStore database;
	private NetworkUtils networkUtils;
	private UserInfoBean userInfo;
	private EventBean event;

	private Context context;
	
	private int screenWidth = 0;
	private int screenHeight = 0;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		com.teldanex.adapter.AppUtils.init(this);

		// Display setup runs first; it fills the AppConstants image sizes that adapters such as
		// ImageRecyclerAdapter read when they create rows.
		initDisplayConfig();
		initThirdParty();
	}
	
	private void initDisplayConfig() {
		ImageLoaderConfig.init(context);
		AppConstants.DEVICE_INFO = DeviceInfo.get(context);
		AppConstants.SMALL_IMAGE_SIZE = DensityUtils.dpToPx(context, 75.0f);
		AppConstants.LARGE_IMAGE_SIZE = DensityUtils.dpToPx(context, 95.0f);
	}
	//第三方，极光推送
	private void initThirdParty() {
		JPushInterface.setDebugMode(false);
		JPushManager.init(context);
	}

	public LocalDataStore getDatabase() {
		if (database == null) {
			DatabaseHelper helper = new DatabaseHelper(this.context);
			database = new LocalDataStore(helper.getWritableDatabase(), this);
		}
		return database;
	}
	
	public PreferenceStore getPreferences() {
		if (preferences == null) {
			preferences = new PreferenceStore(this.context);
		}
		return preferences;
	}
	
	public NetworkUtils getNetworkUtils() {
		if (networkUtils == null) {
			networkUtils = new NetworkUtils(this.context);
		}
		return networkUtils;
	}

	public int getScreenWidth(){
		if (screenWidth==0){
			screenWidth = DisplayUtils.getScreenWidth(context);

		}
		return screenWidth;
	}
	public int getScreenHeight(){
		if (screenHeight==0){
			screenHeight = DisplayUtils.getScreenHeight(context);

		}
		return screenHeight;
	}
	
	public UserInfoBean getUserInfo() {
		// Reloads from preferences when there is no user yet or the cached id is -1. It also
		// republishes USER_ID and SCHOOL_ID from the loaded bean, if one is saved.
		if (userInfo == null || userInfo.getUserId() == -1) {
			userInfo = getPreferences().getUserInfo();
			if (userInfo != null) {
				AppConstants.USER_ID = userInfo.getUserId();
				AppConstants.SCHOOL_ID = userInfo.getSchoolId();
			}
		}
		// Falls back to an empty bean so callers never get null, for example right after logout or
		// when nothing was ever saved.
		if (userInfo == null) {
			userInfo = new UserInfoBean();
		}
		return userInfo;
	}

	/**
	 * 登录会写入配置
	 * 登出会清除用户信息
     */
	public void setUserInfo(UserInfoBean userInfo) {
		if (userInfo != null) {
			// The field must be set before applyMainConfig runs, because that method checks the
			// config held by this field rather than its own argument.
			this.userInfo = userInfo;
			//全局保存id
			AppConstants.SCHOOL_ID = userInfo.getSchoolId();
			AppConstants.USER_ID = userInfo.getUserId();
			// 存储配置信息到数据库数据库
			applyMainConfig(userInfo.getMainConfig());
			// Cleared only after applyMainConfig has copied the config into the database, so the
			// saved preference entry leaves it out; swapping these two steps would make
			// applyMainConfig see an empty string and skip everything.
			userInfo.setMainConfig("");
			getPreferences().saveUserInfo(userInfo);
		}else{
			this.userInfo = null;
			AppConstants.USER_ID = 0;
			AppConstants.SCHOOL_ID = 0;
			getPreferences().clearUserInfo();
		}
		
	}

	private void applyMainConfig(String mainConfig){
		if(TextUtils.isEmpty(userInfo.getMainConfig()))
			return;
		int length = userInfo.getMainConfig().length();
		try {
			// Strings of 10 characters or fewer are ignored, so a short value such as "{}" leaves
			// every stored entry unchanged.
			if (length > 10) {
				JSONObject json = new JSONObject(mainConfig);
				//单独保存插件
				String plugins = json.optString("modules");
				// Each section either saves its value or deletes its key, so a section missing
				// from a new config removes the previously stored copy.
				if (!TextUtils.isEmpty(plugins)){
					getDatabase().saveContent("plugin", plugins, 0);
				}else{
					getDatabase().deleteContent("plugin", 0);
				}
				//单独保存首页背景
				String bgString = json.optString("homeImg");
				String bgUrl = "";
				if (!TextUtils.isEmpty(bgString)) {
					// homeImg holds a nested JSON object string; if it does not parse, the outer
					// catch ends the method and the edu and lastUpdate sections are not applied.
					JSONObject json2 = new JSONObject(bgString);
					bgUrl = json2.optString("an");
				}
				if (!TextUtils.isEmpty(bgUrl))
					getDatabase().saveContent("home_bg", bgUrl, 0);
				else
					getDatabase().deleteContent("home_bg", 0);
				//教务信息
				String info = json.optString("edu");
				if (!TextUtils.isEmpty(info)){
					try {
						// Each entry is stored under keys suffixed with its own identity: identity
						// 2 gives score_2, course_2 and auth_2.
						List<ConfigEduBean> eduBeen = JSON.parseArray(info, ConfigEduBean.class);
						if (eduBeen!=null&&eduBeen.size()>0){
							for (ConfigEduBean bean:eduBeen){
								int identity = bean.getIdentity();
								String score = bean.getScore();
								if (!TextUtils.isEmpty(score))
									getDatabase().saveContent(buildKey("score", identity), score, 0);
								else
									getDatabase().deleteContent(buildKey("score", identity), 0);
								String course = bean.getCourse();
								if (!TextUtils.isEmpty(course))
									getDatabase().saveContent(buildKey("course", identity), course, 0);
								else
									getDatabase().deleteContent(buildKey("course", identity), 0);
								String auth = bean.getInfo();//可以单独存储教务信息
								if (!TextUtils.isEmpty(auth))
									getDatabase().saveContent(buildKey("auth", identity), auth, 0);
								else
									getDatabase().deleteContent(buildKey("auth", identity), 0);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						// On a parse failure only the keys for the current user's identity are
						// removed; keys written for other identities stay.
						getDatabase().deleteContent(getIdentityScopedKey("score"), 0);
						getDatabase().deleteContent(getIdentityScopedKey("course"), 0);
						getDatabase().deleteContent(getIdentityScopedKey("auth"), 0);
					}
				}else{
					getDatabase().deleteContent(getIdentityScopedKey("score"), 0);
					getDatabase().deleteContent(getIdentityScopedKey("course"), 0);
					getDatabase().deleteContent(getIdentityScopedKey("auth"), 0);
				}

				//保存全局更新时间
				String lastUpdate = json.optString("lastUpdate");
				if (!TextUtils.isEmpty(lastUpdate))
					getDatabase().saveContent("config_time", lastUpdate, 0);
				else
					getDatabase().deleteContent("config_time",0);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 仅Preference保存的实体
	 */
	public void refreshUserInfo() {
		// Resaves the in-memory user and refreshes USER_ID only; SCHOOL_ID and the database config
		// entries are untouched, and nothing happens when no user is cached.
		if (userInfo != null) {
			AppConstants.USER_ID = userInfo.getUserId();
			getPreferences().saveUserInfo(userInfo);
		}
	}

	public EventBean getEvent() {
		return event;
	}

	public void setEvent(EventBean event) {
		this.event = event;
	}

	public boolean isNetworkConnected() {
		return this.getNetworkUtils().isNetworkConnected();
	}

	public String getUserScopedKey(String key) {
		// Appends the id with no separator: key "draft" and user 15 give "draft15".
		return key + getUserInfo().getUserId();
	}

	public String getIdentityScopedKey(String key) {
		int identity = getUserInfo().getIdentity();
		return buildKey(key, identity);
	}

	/**
	 * 构建key
	 */
	private String buildKey(String key, int identity) {
		// Joins with an underscore, so ("course", 3) gives course_3; applyMainConfig and
		// getIdentityScopedKey both go through this method so their keys match.
		return key + "_" + identity;
	}
}
