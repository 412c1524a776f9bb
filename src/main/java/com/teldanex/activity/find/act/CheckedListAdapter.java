/*
 * Lists the student entries held in the activity's items JSON array, one row per object. getView
 * fills a recycled or newly inflated row from its JSON and fits it with fresh checkbox, cancel and
 * message listeners tied to that row's userId and position. The activity's editMode decides
 * whether a row shows its checkbox or its detail layout.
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

import com.teldanex.AppResources;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class CheckedListAdapter extends BaseAdapter
{
	final ActivitesCheckedActivity activity;

	CheckedListAdapter(ActivitesCheckedActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	@SuppressLint({"InflateParams"})
	public View getView(int position, View view, ViewGroup parent)
	{
		ActivitesCheckedActivity.ViewHolder  holder;
		// Only a fresh inflate looks up the child views. Recycled rows reuse the holder kept in
		// the view's tag and skip repeated findViewById calls.
		if (view == null)
		{
			holder = activity.new ViewHolder();
			view = LayoutInflater.from(this.activity).inflate(AppResources.Layouts.item_checkedlist, null);
			holder.checkBox = ((CheckBox) view.findViewById(AppResources.Id.cb_checked));
			holder.avatarImage = ((RoundImageViewByXfermode) view.findViewById(AppResources.Id.iv_head));
			holder.itemLayout = ((LinearLayout) view.findViewById(AppResources.Id.ll_cancel));
			holder.avatarLayout = ((LinearLayout) view.findViewById(AppResources.Id.ll_message));
			holder.infoLayout = ((LinearLayout) view.findViewById(AppResources.Id.ll_all));
			holder.nameText = ((TextView) view.findViewById(AppResources.Id.tv_name));
			holder.schoolText = ((TextView) view.findViewById(AppResources.Id.tv_nickname));
			holder.timeText = ((TextView) view.findViewById(AppResources.Id.tv_auth));
			holder.countText = ((TextView) view.findViewById(AppResources.Id.tv_status));
			holder.statusText = ((TextView) view.findViewById(AppResources.Id.tv_major));
			holder.contentText = ((TextView) view.findViewById(AppResources.Id.tv_time));
			holder.rootLayout = ((RelativeLayout) view.findViewById(AppResources.Id.rl_wrap));
			view.setTag(holder);
		}
		else
		{
			holder = (ActivitesCheckedActivity.ViewHolder) view.getTag();
		}
		// optJSONObject gives null past the array end or for a non-object element. In that case
		// the row is returned without being filled.
		JSONObject json = (JSONObject) getItem(position);
		if (json != null)
		{
			ImageLoader.getInstance().displayImage(json.optString("header"),
					holder.avatarImage, ImageLoaderConfig.getDefaultOptions());
			holder.schoolText.setText(String.format("%s", json.optString("nickname")));
			holder.nameText.setText(String.format("%s", json.optString("name")));
			holder.statusText.setText(String.format("%s", json.optString("professionalName")));
			holder.contentText.setText(String.format("%s%s", "申请时间:", json.optString("gmtCreate")));
			// authed equal to 1 shows the certified label. Any other value, or a missing key that
			// optInt turns into 0, shows the uncertified one.
			holder.timeText.setText(json.optInt("authed") == 1 ? "已认证" : "未认证");
			String userId = json.optString("userId");
			// New listeners are set on every bind, so a recycled row acts on its current userId
			// and position rather than on those of the row it showed before.
			holder.checkBox.setOnClickListener(new CheckBoxClickListener(this, userId, position));
			holder.itemLayout.setOnClickListener(new CancelQualifyClickListener(this, userId));
			holder.avatarLayout.setOnClickListener(new MessageClickListener(this, userId));
			
			// In edit mode the detail layout is taken out of layout with GONE, and the checkbox
			// shows the state checkedMap holds for this position. Otherwise the checkbox is
			// INVISIBLE and still keeps its space.
			if (this.activity.editMode)
			{
				holder.rootLayout.setVisibility(View.GONE);
				holder.checkBox.setVisibility(View.VISIBLE);
			    holder.checkBox.setChecked((Boolean) this.activity.checkedMap.get(position));
			}
			else
			{
				holder.rootLayout.setVisibility(View.VISIBLE);
				holder.checkBox.setVisibility(View.INVISIBLE);
			}
		}
		return view;
	}

	@Override
	public long getItemId(int position)
	{
		// Row ids are positions, so they change whenever items change.
		return position;
	}

	@Override
	public Object getItem(int position)
	{
		return this.activity.items.optJSONObject(position);
	}

	@Override
	public int getCount()
	{
		// A null items array counts as zero rows.
		return this.activity.items != null ? this.activity.items.length() : 0;
	}
}
