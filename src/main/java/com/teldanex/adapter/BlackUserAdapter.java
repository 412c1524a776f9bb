/*
 * Lists black-listed users with avatar and name, and gives each row a remove button. A click shows
 * a progress dialog and posts the entry's id to the delete endpoint. BlackDeleteCallback then
 * dismisses the progress and, on success, calls playRemoveAnimation, which attaches a SyncTask
 * listener holding the row position.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.BlackBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.DeleteListView;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.view.ScrollLinerLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

public class BlackUserAdapter extends BaseListAdapter<BlackBean> 
{

	DeleteListView deleteListView;
	public void setDeleteListView(DeleteListView listView){
		this.deleteListView = listView;
	}
	public BlackUserAdapter(Context c) 
	{
		super(c);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		BlackViewHolder holder;
		if(convertView == null)
		{
			convertView = inflater.inflate(AppResources.Layouts.item_black, parent, false);
			holder = new BlackViewHolder();
			
			holder.head = (RoundImageViewByXfermode)convertView.findViewById(AppResources.Id.item_black_head);
			holder.name = (TextView) convertView.findViewById(AppResources.Id.item_black_name);
			holder.removeButton = (TextView)convertView.findViewById(AppResources.Id.item_black_remove);
			holder.layout = (ScrollLinerLayout)convertView.findViewById(AppResources.Id.item_black_layout);
			
			convertView.setTag(holder);
		}else {
			holder = (BlackViewHolder)convertView.getTag();
		}
		BlackBean item = items.get(position);

		
		// Appends a fixed query suffix to the avatar URL before loading it with the default image
		// options.
		ImageLoader.getInstance().displayImage(item.getBlackUserHeadImg()+"?imageView2/1/w/100/h/100/q/75", holder.head,ImageLoaderConfig.getDefaultOptions());
		holder.name.setText(item.getBlackUserName());
		// A new listener is bound on every getView, so a recycled row removes the entry it now
		// shows, not the one it showed before.
		holder.removeButton.setOnClickListener(new BlackDeleteClickListener(holder.layout,position,item.getId()));
		
		return convertView;
	}
	
	class BlackViewHolder 
	{
		RoundImageViewByXfermode head;
		TextView name;
		TextView removeButton;
		
		ScrollLinerLayout layout;
	}
	
	class BlackDeleteClickListener implements View.OnClickListener {
		// the enclosing adapter, used by the request callback
		final BlackUserAdapter outer = BlackUserAdapter.this;
		View itemView;
		/**
		 * Captured at bind time and later passed to playRemoveAnimation by the callback.
		 */
		int position;
		private int userId;
		
		public BlackDeleteClickListener(View itemView,int position,int userId){
			this.itemView = itemView;
			this.position = position;
			this.userId = userId;
		}
		@Override
		public void onClick(View v) {
			RequestParams params = new RequestParams();
			params.putInt("id", userId);
			// Progress is shown before the request is sent; BlackDeleteCallback dismisses it on
			// both success and failed results.
			showProgress("执行中...");
			ResultRequest.getObject("http://web.school.example/app/rest/blackUser/delete", params.getParams(), CommonBean.class, new BlackDeleteCallback(this), "");
		}
	}
	
	private Animation removeAnimation;

	public void playRemoveAnimation(View view,int pos) {
		// show remove animation
		if(removeAnimation == null) {
			// Loaded once and shared by every row.
			removeAnimation = AnimationUtils.loadAnimation(context, AppResources.Anim.anim_item_remove);
		}
		view.startAnimation(removeAnimation);

		// Each call replaces the shared animation's listener with a new SyncTask built from this
		// adapter and the given position.
		removeAnimation.setAnimationListener(new SyncTask(this,pos));
	}
}
