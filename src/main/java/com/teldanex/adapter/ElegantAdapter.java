/*
 * Lists timeline posts, each showing a styled day-and-month date, an optional year divider, time,
 * text, and either one picture or a grid of pictures. Tapping the delete icon goes through
 * ElegantDeleteListener, which shows the shared confirm dialog. ElegantDeleteConfirmCallback then
 * calls deleteElegant, and ElegantDeleteResultCallback receives the server reply. A single picture
 * opens ElegantImageClickListener on tap, while several pictures are handed to the row's
 * ImageUrlAdapter.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.ElegantBean;
import com.teldanex.net.ClubApi;
import com.teldanex.view.MyGridView;
import com.teldanex.view.dialog.ConfirmDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ElegantAdapter extends BaseContextAdapter<ElegantBean> {
	
	/**
	 * Controls the delete icon: 0 hides it, 3 shows it only on the current user's own posts, and
	 * any other value shows it on every post. The one-argument constructor leaves it at 0.
	 */
	private int mode;
	/**
	 * One confirm dialog shared by all rows; ElegantDeleteListener creates it lazily and
	 * ElegantDeleteConfirmCallback dismisses it.
	 */
	ConfirmDialog dialog;

	public ElegantAdapter(Context context, int mode) {
		super(context);
		this.mode = mode;
	}

	public ElegantAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if(convertView==null){
			mHolder = new ViewHolder();
			convertView = inflater.inflate(AppResources.Layouts.item_elegant, parent, false);
			mHolder.photoGrid = (MyGridView) convertView.findViewById(AppResources.Id.gv_photo);
			mHolder.photo = (ImageView) convertView.findViewById(AppResources.Id.iv_photo);
			mHolder.yearDivider = (LinearLayout) convertView.findViewById(AppResources.Id.ll_div_year);
			mHolder.content = (TextView) convertView.findViewById(AppResources.Id.tv_content);
			mHolder.date = (TextView) convertView.findViewById(AppResources.Id.tv_date);
			mHolder.deleteIcon = (ImageView) convertView.findViewById(AppResources.Id.iv_dele);
			mHolder.time = (TextView) convertView.findViewById(AppResources.Id.tv_time);
			mHolder.year = (TextView) convertView.findViewById(AppResources.Id.tv_year);
			
			// Each inflated row gets its own grid adapter once; later binds only replace its
			// items, so recycled rows reuse it.
			mHolder.photoGrid.setAdapter(new ImageUrlAdapter(context));
			
			convertView.setTag(mHolder);
		}else{
			mHolder = (ViewHolder) convertView.getTag();
		}
		final ElegantBean elegantBean = (ElegantBean) getItem(position);
		if(elegantBean != null){
			int userId =  app.getUserInfo().getUserId();
			if(mode == 0){
				mHolder.deleteIcon.setVisibility(View.INVISIBLE);
			}else if(mode == 3){
				if(elegantBean.getUserId() == userId){
					mHolder.deleteIcon.setVisibility(View.VISIBLE);
				}else{
					mHolder.deleteIcon.setVisibility(View.INVISIBLE);
				}
			}else{
				mHolder.deleteIcon.setVisibility(View.VISIBLE);
			}
			// A new listener on every bind ties the icon to the post now shown, not to the post
			// the recycled row held before.
			mHolder.deleteIcon.setOnClickListener(new ElegantDeleteListener(this, elegantBean));
			String day = elegantBean.getDay();
			String month = elegantBean.getMonth();
			// Pads a one-digit day so the day fills the first two characters; day "5" and month
			// "3" give "053月", and the spans over positions 0 to 2 style just "05" as large bold
			// teal text.
			day = day.length()==1?"0"+day:day;
			month = month+"月";
			String str = day+month;
			SpannableString sp = new SpannableString(str);
			sp.setSpan(new AbsoluteSizeSpan(18, true), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new StyleSpan(Typeface.BOLD), 0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sp.setSpan(new ForegroundColorSpan(Color.parseColor("#30cbb9")), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			mHolder.date.setText(sp);
			// The year divider appears only when crsyear is non-zero.
			if(elegantBean.getCrsyear()==0){
				mHolder.yearDivider.setVisibility(View.GONE);
			}else{
				mHolder.yearDivider.setVisibility(View.VISIBLE);
				mHolder.year.setText(String.format("%s", elegantBean.getYear()));
			}
			
			mHolder.time.setText(String.format("%s", elegantBean.getTimes()));
			mHolder.content.setText(String.format("%s", elegantBean.getContent()));
			try {
				// The img field holds a JSON array of image URLs: one URL uses the single picture
				// view, more than one fills the grid, and an empty array hides both.
				JSONArray images = new JSONArray(elegantBean.getImg());
				if(images!=null&&images.length()>0){
					if(images.length() == 1){
						mHolder.photo.setVisibility(View.VISIBLE);
						mHolder.photoGrid.setVisibility(View.GONE);
						ImageLoader.getInstance().displayImage(images.optString(0), mHolder.photo);
						mHolder.photo.setOnClickListener(new ElegantImageClickListener(this, images, elegantBean));
						
					}else{
						mHolder.photo.setVisibility(View.GONE);
						mHolder.photoGrid.setVisibility(View.VISIBLE);
						List<String> imageList = new ArrayList<String>();
						for(int i = 0; i <images.length(); i++){
							imageList.add(images.optString(i));
						}
						((ImageUrlAdapter)mHolder.photoGrid.getAdapter()).setItems(imageList);
						((ImageUrlAdapter)mHolder.photoGrid.getAdapter()).setColumnCount(elegantBean.getId());
						((ImageUrlAdapter)mHolder.photoGrid.getAdapter()).setSource(elegantBean.getMonth()+"月"+elegantBean.getDay()+"日"+"     "+elegantBean.getTimes());
						((ImageUrlAdapter)mHolder.photoGrid.getAdapter()).setTarget(elegantBean.getContent());
					}
				}else{
					mHolder.photo.setVisibility(View.GONE);
					mHolder.photoGrid.setVisibility(View.GONE);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return convertView;
	}
	
	/**
	 * Sends the delete request; the reply goes to ElegantDeleteResultCallback, and the list itself
	 * is not changed here.
	 */
	void deleteElegant(int id) {
		ClubApi.deleteElegant(context, id, new ElegantDeleteResultCallback(this));
	}
	
	static class ViewHolder {
		private LinearLayout yearDivider;
		private ImageView photo, deleteIcon;
		private MyGridView photoGrid;
		private TextView content, date, year, time;
	}
}
