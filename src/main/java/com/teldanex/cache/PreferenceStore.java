/*
 * Wraps one private SharedPreferences file, named by the app_name string resource, behind typed
 * put, get and remove methods that each reopen the file and write with commit. The getters check
 * contains first, so a missing key yields the given default. User info and the campus-circle
 * introduction are stored as JSON text passed through HashUtils.encodeBase64. User info is also
 * mixed with a hash of the package name, and getUserInfo must strip that hash in the reverse order
 * that saveUserInfo added it.
 */
package com.teldanex.cache;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.teldanex.AppResources;
import com.teldanex.bean.IntroduceBean;
import com.teldanex.bean.UserInfoBean;
import com.teldanex.utils.HashUtils;
import com.teldanex.utils.Logger;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class PreferenceStore {

	private Context context;

	private String appName;

	/**
	 * Lower-case hash of the package name from HashUtils.md5Lower; saveUserInfo and getUserInfo
	 * rely on it being the same string on every run.
	 */
	private String packageKey = "";

	private final String TAG = getClass().getSimpleName();

	public PreferenceStore(Context cxt) {
		this.context = cxt;
		// 取得包名的哈希，方便下面保存用户数据
		packageKey = HashUtils.md5Lower(cxt.getPackageName());

		// All reads and writes use this as the preferences file name, so changing app_name
		// switches to a different file.
		this.appName = cxt.getResources().getString(
				AppResources.StringRes.app_name);
	}

	/**
	 * Picks the editor call by each value's runtime type: String, Integer, Boolean, Float and Long
	 * are written, any other type is skipped without notice, and all entries go in one commit.
	 */
	public void putValues(Map<String, Object> values) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			Iterator iter = values.entrySet().iterator();
			Object obj;
			while (iter.hasNext()) {
				Entry entry = (Entry) iter.next();
				obj = entry.getValue();
				if (obj instanceof String) {
					editor.putString(entry.getKey().toString(), entry.getValue()
							.toString());
				} else if (obj instanceof Integer) {
					editor.putInt(entry.getKey().toString(),
							Integer.parseInt(entry.getValue().toString()));
				} else if (obj instanceof Boolean) {
					editor.putBoolean(entry.getKey().toString(),
							Boolean.parseBoolean(entry.getValue().toString()));
				} else if (obj instanceof Float) {
					editor.putFloat(entry.getKey().toString(),
							Float.parseFloat(entry.getValue().toString()));
				} else if (obj instanceof Long) {
					editor.putLong(entry.getKey().toString(),
							Long.parseLong(entry.getValue().toString()));
				}
			}
			// commit writes synchronously on the calling thread and returns whether it succeeded;
			// the result is ignored here.
			editor.commit();
		}
	}

	public void putString(String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(key, value);
			editor.commit();
		}
	}

	public void putInt(String key, int value) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(key, value);
			editor.commit();
		}
	}

	public void putFloat(String key, Float value) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putFloat(key, value);
			editor.commit();
		}
	}

	public void putLong(String key, Long value) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putLong(key, value);
			editor.commit();
		}
	}

	public void putBoolean(String key, Boolean value) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(key, value);
			editor.commit();
		}
	}

	public String getString(String key) {
		return getString(key, null);
	}

	public String getString(String key, String def) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		// Checking contains first means a key missing from the file returns def without relying on
		// the platform's own default handling.
		if (sp != null && sp.contains(key)) {
			return sp.getString(key, def);
		} else
			return def;
	}

	/**
	 * Returns -1 when the key is absent, so a stored -1 cannot be told apart from a missing key.
	 */
	public Integer getInt(String key) {
		return getInt(key, -1);
	}

	public Integer getInt(String key, int def) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null && sp.contains(key)) {
			return sp.getInt(key, def);
		} else
			return def;
	}

	public Boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public Boolean getBoolean(String key, boolean def) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null && sp.contains(key)) {
			return sp.getBoolean(key, def);
		} else
			return def;
	}

	public Long getLong(String key) {
		return getLong(key, 0L);
	}

	public Long getLong(String key, Long def) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null && sp.contains(key)) {
			return sp.getLong(key, def);
		} else
			return def;
	}

	public Float getFloat(String key) {
		return getFloat(key, 0F);
	}

	public Float getFloat(String key, Float def) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null && sp.contains(key)) {
			return sp.getFloat(key, def);
		} else
			return def;
	}

	/**
	 * Same as remove, but any exception is caught and logged through Logger.debug instead of
	 * reaching the caller.
	 */
	public void removeSafely(String key) {
		try {
			SharedPreferences sp = context.getSharedPreferences(this.appName,
					Activity.MODE_PRIVATE);
			if (sp != null) {
				SharedPreferences.Editor editor = sp.edit();
				editor.remove(key);
				editor.commit();
			}
		} catch (Exception e) {
			Logger.debug(TAG, e.getMessage());
		}
	}

	public void clearLoginInfo() {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			// Removes only the tel and pwd keys in one commit; the stored user entry stays, and
			// clearUserInfo removes that.
			editor.remove("tel");
			editor.remove("pwd");
			editor.commit();
		}
	}

	public void remove(String key) {
		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp != null) {
			SharedPreferences.Editor editor = sp.edit();
			editor.remove(key);
			editor.commit();
		}
	}

	/**
	 * 保存用户信息，包括登录的
	 *
	 * @param userInfo
	 */
	public void saveUserInfo(UserInfoBean userInfo) {

		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp == null)
			return;
		try {
			// Steps: JSON of the bean, then packageKey appended, then HashUtils.encodeBase64, then
			// packageKey appended in upper case; getUserInfo undoes these in reverse.
			String json = JSON.toJSONString(userInfo);
			String result = HashUtils.encodeBase64(json + packageKey);
			result += packageKey.toUpperCase();

			SharedPreferences.Editor editor = sp.edit();
			editor.putString("user", result);
			editor.commit();

		} catch (Exception e) {
			// Any failure is printed and nothing is written, so the previous user entry stays.
			e.printStackTrace();
		}
	}

	/**
	 * 清除用户信息
	 */

	public void clearUserInfo() {
		remove("user");
	}

	/**
	 * 读取用户信息
	 *
	 * @return
	 */
	public UserInfoBean getUserInfo() {

		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		try {
			if (sp != null && sp.contains("user")) {
				String result = sp.getString("user", null);
				// The upper-case key must come off before decoding because it was added after
				// encoding; replace removes every occurrence, not just the trailing one.
				result = result.replace(packageKey.toUpperCase(), "");
				result = HashUtils.decodeBase64(result);
				// After decoding, the lower-case key appended to the JSON is removed so
				// parseObject sees only the JSON.
				result = result.replace(packageKey, "");
				UserInfoBean bean = JSON.parseObject(result, UserInfoBean.class);
				return bean;
			} else
				return null;
		} catch (Exception e) {
			// Any decoding or parsing failure is printed and reported as null, the same as when no
			// user is stored.
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * 保存校园圈介绍信息
	 *
	 * @param introduceBean
	 */
	public void saveIntroduce(IntroduceBean introduceBean) {

		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		if (sp == null)
			return;
		try {
			String json = JSON.toJSONString(introduceBean);
			// Unlike saveUserInfo, the introduction is encoded without packageKey, so getIntroduce
			// only decodes and parses.
			String result = HashUtils.encodeBase64(json);

			SharedPreferences.Editor editor = sp.edit();
			editor.putString("introduce", result);
			editor.commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 清除校园圈介绍信息
	 */

	public void clearIntroduce() {
		remove("introduce");
	}

	/**
	 * 读取校园圈介绍信息
	 *
	 */
	public IntroduceBean getIntroduce() {

		SharedPreferences sp = context.getSharedPreferences(this.appName,
				Activity.MODE_PRIVATE);
		try {
			if (sp != null && sp.contains("introduce")) {
				String result = sp.getString("introduce", null);
				result = HashUtils.decodeBase64(result);
				IntroduceBean bean = JSON.parseObject(result,
						IntroduceBean.class);
				return bean;
			} else
				return null;
		} catch (Exception e) {
			// Failures return null, as a missing entry does.
			e.printStackTrace();
			return null;
		}

	}


}
