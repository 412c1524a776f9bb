/*
 * Binds organisation activity entries to list rows, filling in the cover image, title, time,
 * source, view count, comment count and place. Each row also gets a badge chosen from the entry's
 * belongs value and a set of optional labels that disappear when empty. Row views are found once
 * and kept in a ViewHolder tag, so every bind must set each view's state again.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.OrgActivitesBean;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OrgActivityAdapter extends BaseContextAdapter<OrgActivitesBean> {

	public OrgActivityAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if(null == convertView){
			// Inflated against the parent but not attached, so the list lays the row out using the
			// row layout's own parameters.
			convertView =  inflater.inflate(AppResources.Layouts.item_eventlist,parent,false);
			holder = new ViewHolder();
			holder.photo = (ImageView) convertView.findViewById(AppResources.Id.iv_photo); 
			holder.title = (TextView) convertView.findViewById(AppResources.Id.tv_title);          
			holder.time = (TextView) convertView.findViewById(AppResources.Id.tv_time);     
			holder.address = (TextView) convertView.findViewById(AppResources.Id.tv_address);               
			holder.state = (TextView) convertView.findViewById(AppResources.Id.tv_state);      
			holder.manager = (TextView)convertView.findViewById(AppResources.Id.tv_manager);        
			holder.show = (TextView)convertView.findViewById(AppResources.Id.tv_show);      
			holder.views = (TextView)convertView.findViewById(AppResources.Id.tv_view);  
			holder.comments = (TextView)convertView.findViewById(AppResources.Id.tv_comment);    
			holder.sponsor = (TextView) convertView.findViewById(AppResources.Id.tv_spo);
			holder.type = (TextView) convertView.findViewById(AppResources.Id.tv_type);
			holder.online = (TextView) convertView.findViewById(AppResources.Id.tv_online);
			holder.vote = (TextView) convertView.findViewById(AppResources.Id.tv_vote);
			holder.volunteer = (TextView) convertView.findViewById(AppResources.Id.tv_envo);
			holder.hotIcon = (ImageView) convertView.findViewById(AppResources.Id.iv_hot);
			holder.stateLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_state);
			
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		// String.format("%s", ...) turns a null value into the text "null" rather than throwing.
		OrgActivitesBean au = (OrgActivitesBean) getItem(position);
		ImageLoader.getInstance().displayImage(String.format("%s", au.getListImage()), holder.photo);
		holder.title.setText(String.format("%s", au.getTitle()));
		holder.time.setText(String.format("%s", au.getTime()));
		// Fixed labels are joined to the values here: the source is prefixed with "来自:" and the
		// browse count is followed by "人浏览".
		holder.manager.setText(String.format("%s%s", "来自:",au.getComefrom()));
		holder.views.setText(String.format("%s%s", au.getBrowse(), "人浏览"));
		holder.comments.setText(String.format("%s", au.getComments()));
		String place = au.getPlace();
		// A null, empty or "无" place is shown as "线上活动" instead.
		if(place==null||"无".equals(place)||"".equals(place)){
			holder.address.setText(String.format("%s", "线上活动"));
		}else{
			holder.address.setText(String.format("%s", place));
		}
		int belongs = au.getBelongs();
		// Made visible before the switch because the default case may have hidden it on a recycled
		// row.
		holder.hotIcon.setVisibility(View.VISIBLE);
		// belongs picks the badge: 1, 2 and 3 each have their own drawable, and any other value
		// hides the badge while keeping its space.
		switch (belongs) {
		case 1:
			holder.hotIcon.setImageResource(AppResources.Drawable2.mezuzhi);
			break;
			
		case 2:
			holder.hotIcon.setImageResource(AppResources.Drawable2.meshetuan);
			break;
			
		case 3:
			holder.hotIcon.setImageResource(AppResources.Drawable2.label_2x_);
			break;
			
		default:
			holder.hotIcon.setVisibility(View.INVISIBLE);
			break;
		}
		
		String sponsor = au.getSponsor();
		String type = au.getType();
		String online = au.getOnline();
		String vote = au.getVote();
		String volunteer = au.getVolunteer();
		// Each optional label is made visible with its text when non-empty and removed from the
		// layout with GONE otherwise; both branches are needed because rows are recycled.
		if(!TextUtils.isEmpty(sponsor)){
			holder.sponsor.setVisibility(View.VISIBLE);
			holder.sponsor.setText(String.format("%s", sponsor));
		}else{
			holder.sponsor.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(type)){
			holder.type.setVisibility(View.VISIBLE);
			holder.type.setText(String.format("%s", type));
		}else{
			holder.type.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(online)){
			holder.online.setVisibility(View.VISIBLE);
			holder.online.setText(String.format("%s", online));
		}else{
			holder.online.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(vote)){
			holder.vote.setVisibility(View.VISIBLE);
			holder.vote.setText(String.format("%s", vote));
		}else{
			holder.vote.setVisibility(View.GONE);
		}
		if(!TextUtils.isEmpty(volunteer)){
			holder.volunteer.setVisibility(View.VISIBLE);
			holder.volunteer.setText(String.format("%s", volunteer));
		}else{
			holder.volunteer.setVisibility(View.GONE);
		}
		return convertView;
	}
	
	
	
	/**
	 * Cached per row view via setTag, so getView does not repeat the lookups.
	 */
	static class ViewHolder{
		ImageView photo;
		TextView title;
		TextView time;
		TextView address;
		TextView state;
		TextView manager;
		TextView show;
		TextView views;
		TextView comments,vote,online,sponsor,type,volunteer;
		ImageView hotIcon;
		LinearLayout stateLayout;
	}
}
