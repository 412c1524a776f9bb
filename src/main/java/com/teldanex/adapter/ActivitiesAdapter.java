/*
 * Binds ActivitesBean items into list rows: a square thumbnail, the name with an official icon in
 * front when isSchool is 1, the time, a place prefixed with 校外 or 校内, the type and, when enabled,
 * a status badge. The thumbnail size is computed once in the constructor from the application's
 * screen width and shared by all rows. Status visibility is fixed when a row is inflated, so
 * setShowState should be called before rows are created; each bind attaches a fresh
 * SettingsClickListener carrying the item id to the manage button.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ActivitesBean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ActivitiesAdapter extends BaseListAdapter<ActivitesBean> {
	private boolean showState = false;
	private LinearLayout.LayoutParams imageLayoutParams;
	Context context;
	
	public ActivitiesAdapter(Context context) {
		super(context);
		this.context = context;

		// Width and height are both 31% of the screen width, truncated: 1080 px gives 334 px. This
		// one params object is reused by every row.
		imageLayoutParams = new LinearLayout.LayoutParams((int) (app.getScreenWidth() * 0.31f), (int) (app.getScreenWidth() * 0.31f));
	}
	
	public void setShowState(boolean showState){
		this.showState = showState;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ActivitiesViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.item_activites, parent, false);
			holder = new ActivitiesViewHolder();
			holder.image = (ImageView) convertView.findViewById(Id.item_activites_image);
			holder.name = (TextView) convertView.findViewById(Id.item_activites_name);
			holder.date = (TextView) convertView.findViewById(Id.item_activites_date);
			holder.address = (TextView) convertView.findViewById(Id.item_activites_address);
			holder.type = (TextView) convertView.findViewById(Id.item_activites_type);
			holder.state = (TextView) convertView.findViewById(Id.item_activites_state);
			holder.manager = (TextView) convertView.findViewById(Id.tv_manager);
			holder.show=(TextView) convertView.findViewById(Id.tv_show);
			// Set only when a row is inflated; recycled rows keep the visibility they had when
			// created, even after a later setShowState.
			holder.state.setVisibility(showState ? View.VISIBLE : View.GONE);
			holder.image.setLayoutParams(imageLayoutParams);
			convertView.setTag(holder);
		} else {
			holder = (ActivitiesViewHolder) convertView.getTag();
		}
		
		ActivitesBean item = items.get(position);
		ImageLoader.getInstance().displayImage(item.getListImage(), holder.image);
		if(item.getIsSchool() == 1){
			// 官方活动在名称前插入图标
			SpannableStringBuilder string = new SpannableStringBuilder(" " + item.getName());
			// The span covers index 0 to 1 and replaces the leading space with the icon, so "Run"
			// is shown as the icon followed by "Run".
			string.setSpan(new ImageSpan(context, Drawable2.ic_activites_official, ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			holder.name.setText(string);
		}else{
			holder.name.setText(item.getName());
		}
		holder.date.setText(item.getListShowTime());
		// schoolId 0 marks an off-campus place: place "Hall" is shown as 【校外】Hall.
		holder.address.setText("【" + (item.getSchoolId() == 0 ? "校外" : "校内") + "】" + item.getPlace());
		holder.type.setText(item.getActivityType());
		if(showState){
			holder.state.setText(item.getActivityStatus());
			if(item.getActivityStatus().equals("进行中")){
				// Only this branch sets the left icons; the other status changes just the badge
				// background.
				setDrawableLeft(holder.date, Drawable2.ic_activities_time);
				setDrawableLeft(holder.address, Drawable2.ic_activities_place);
				setDrawableLeft(holder.type, Drawable2.ic_activities_type);
				holder.state.setBackgroundResource(Drawable2.ic_activities_state_ing);
			}else {
				holder.state.setBackgroundResource(Drawable2.ic_activities_state_finish);
			}
		}
		holder.manager.setOnClickListener(new SettingsClickListener(this, item.getId()));
		return convertView;
	}
	private void setDrawableLeft(TextView view, int drawableId){
		view.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
	}
	
	class ActivitiesViewHolder {
		ImageView image;
		TextView name;
		TextView date;
		TextView address;
		TextView type;
		TextView state;
		TextView manager;
		TextView show;
	}
}
