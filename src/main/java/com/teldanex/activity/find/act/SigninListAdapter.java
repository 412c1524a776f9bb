/*
 * Binds the signed-user list rows to the activity's JSON array of sign records. Child views are
 * found once per inflated row and kept in the activity's holder as the row's tag, so recycled rows
 * skip the lookups. Each bind fills the avatar and texts and attaches fresh checkbox, cancel and
 * message listeners that carry that row's user id. In select mode it hides the details and shows
 * the checkbox from the activity's selection map.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

/**
 * Adapter for signin activity list.
 */
class SigninListAdapter extends BaseAdapter{

	final ActivitesSigninActivity activity;

	SigninListAdapter(ActivitesSigninActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null array counts as empty, so the list shows no rows.
		if (activity.dataArray != null) {
			return activity.dataArray.length();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		// optJSONObject returns null for an index out of range or a non-object entry, and getView
		// then skips binding.
		return activity.dataArray.optJSONObject(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivitesSigninActivity.ViewHolder holder = null;
		if (convertView == null) {
			// The holder is an inner class of the activity, so it is created through the activity
			// instance.
			holder = activity.new ViewHolder();
			convertView = LayoutInflater.from(activity).inflate(Layouts.item_signinlist, null);
			holder.checkBox = (CheckBox) convertView.findViewById(Id.cb_checked);
			holder.avatar = (RoundImageViewByXfermode) convertView.findViewById(Id.iv_head);
			holder.rootLayout = (LinearLayout) convertView.findViewById(Id.ll_cancel);
			holder.leftLayout = (LinearLayout) convertView.findViewById(Id.ll_message);
			holder.rightLayout = (LinearLayout) convertView.findViewById(Id.ll_all);
			holder.nameText = (TextView) convertView.findViewById(Id.tv_name);
			holder.numberText = (TextView) convertView.findViewById(Id.tv_nickname);
			holder.timeText = (TextView) convertView.findViewById(Id.tv_auth);
			holder.signText = (TextView) convertView.findViewById(Id.tv_status);
			holder.statusText = (TextView) convertView.findViewById(Id.tv_major);
			holder.placeText = (TextView) convertView.findViewById(Id.tv_time);
			holder.itemLayout = (RelativeLayout) convertView.findViewById(Id.rl_wrap);
			// Storing the holder as the tag lets a recycled view reuse the child views found here.
			convertView.setTag(holder);
		} else {
			holder = (ActivitesSigninActivity.ViewHolder) convertView.getTag();
		}
		JSONObject obj = (JSONObject) getItem(position);
		// A null record leaves a recycled row showing the content it was last bound with.
		if (obj != null) {
			ImageLoader.getInstance().displayImage(obj.optString("header"), 
					holder.avatar, ImageLoaderConfig.getDefaultOptions());
			String nickname = obj.optString("nickname");
			holder.numberText.setText(String.format("%s", nickname));

			String username = obj.optString("name");
			holder.nameText.setText(String.format("%s", username));
			String professional = obj.optString("professionalName");
			holder.statusText.setText(String.format("%s", professional));
			String time = obj.optString("gmtCreate");
			// %S prints the time in upper case after the fixed label.
			holder.placeText.setText(String.format("%s%S", "申请时间:", time));
			int authed = obj.optInt("authed");
			// Only authed equal to 1 counts as verified. A missing field reads as 0.
			holder.timeText.setText(authed == 1 ? "已认证" : "未认证");

			final String userId = obj.optString("userId");
			// Listeners are replaced on every bind, so a recycled row acts on its current user and
			// position, not the ones it showed before.
			holder.checkBox.setOnClickListener(new SigninCheckListener(this, userId, position));

			holder.rootLayout.setOnClickListener(new SigninCancelClickListener(this, userId));

			holder.leftLayout.setOnClickListener(new SigninDetailClickListener(this, userId));

			// In select mode the details block is hidden, and the checkbox restores the state
			// saved for this position in the selection map.
			if (activity.inSelectMode) {
				holder.itemLayout.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.VISIBLE);
				holder.checkBox.setChecked(activity.selectedMap.get(position));
			} else {
				holder.itemLayout.setVisibility(View.VISIBLE);
				// INVISIBLE, unlike GONE, keeps the checkbox's space in the row layout.
				holder.checkBox.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}
}
