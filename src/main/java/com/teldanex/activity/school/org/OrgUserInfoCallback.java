/*
 * Fills a member's profile once the info request returns. Nickname, position, avatar and sex come
 * from fields already on the host; department and class come from the response data object; the
 * school name is a fixed string resource.
 */
package com.teldanex.activity.school.org;

import android.text.TextUtils;
import android.view.View;

import com.teldanex.AppResources;
import com.teldanex.net.Callback;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class OrgUserInfoCallback extends Callback<JSONObject> {
	OrgUserInfoCallback(OrgUserInfoActivity host) {
		this.host = host;
	}

	private final OrgUserInfoActivity host;

	@Override
	public void onResult(boolean error, JSONObject response) {
		host.dismissLoading();
		if (!error) {
			// The layout is made visible only on success, and the loading indicator is dismissed
			// in both cases.
			host.layout.setVisibility(View.VISIBLE);
			// 头像
			ImageLoader.getInstance().displayImage(
					host.header + "?imageView2/1/w/100/h/100/q/75",
					host.avatarImage, ImageLoaderConfig.getDefaultOptions());
			// 昵称
			host.nicknameText.setText(host.name);
			// 学校
			host.schoolText.setText(host
					.getString(AppResources.StringRes.school_name));
			// 学院
			host.collegeText.setText(response.optJSONObject("data").optString(
					"department"));
			// 职位
			if (!TextUtils.isEmpty(host.position)) {
				host.positionText.setText(host.position);
			} else {
				// A null or empty position hides the row rather than leaving it blank.
				host.positionText.setVisibility(View.GONE);
			}
			// 年级
			host.grandText.setText(response.optJSONObject("data").optString(
					"classes"));
			// Sex 1 and 2 pick the male and female header backgrounds. Any other value leaves the
			// background image unchanged.
			if (host.sex == 1) {
				host.backgroundImage
						.setImageResource(AppResources.Drawable2.bg_man_head);
			} else if (host.sex == 2) {
				host.backgroundImage
						.setImageResource(AppResources.Drawable2.bg_woman_head);
			}
		}
	}
}
