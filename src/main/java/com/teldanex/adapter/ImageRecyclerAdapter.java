/*
 * Supplies RecyclerView rows of CampusImageBean thumbnails: onCreateViewHolder delegates to
 * createImageViewHolder, which inflates a row and fixes the image to a square of
 * AppConstants.SMALL_IMAGE_SIZE, and onBindViewHolder delegates to bindImage. Binding loads the
 * thumbnail, shows the item's size text only while NetworkUtils.wifiConnected is false, and
 * attaches an ItemClickListener when a listener has been set. Items live in one mutable list that
 * setItems replaces and addItems extends.
 */
package com.teldanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.MgApplication;
import com.teldanex.bean.CampusImageBean;
import com.teldanex.net.AppConstants;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 采用RecyclerView实现的图片列表
 */
public class ImageRecyclerAdapter extends RecyclerView.Adapter {

	private List<CampusImageBean> items;
	private LayoutInflater inflater;
	protected MgApplication app;

	public static interface OnItemClickListener {
		public void onItemClick(View view, int position);
	}

	OnItemClickListener listener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		bindImage((ImageViewHolder)viewHolder, i);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		return createImageViewHolder(viewGroup,i);
	}

	public static class ImageViewHolder extends RecyclerView.ViewHolder {
		ImageView image;
		TextView size;

		public ImageViewHolder(View itemView) {
			super(itemView);
		}
	}

	public ImageRecyclerAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
		// The context must be an Activity whose application is MgApplication; any other context
		// fails this cast.
		app = (MgApplication)((Activity)context).getApplication();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public void setItems(List<CampusImageBean> items) {
		this.items = new ArrayList<>();
		// Keeps the caller's list itself, not a copy, so addItems later appends into that same
		// list; passing null leaves the adapter empty.
		this.items = items;
		notifyDataSetChanged();
	}

	public void addItems(List<CampusImageBean> items) {
		if (this.items == null) {
			this.items = new ArrayList<>();
		}
		this.items.addAll(items);
		notifyDataSetChanged();
	}


	public List<CampusImageBean> getItems() {
		return this.items;
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before setItems is called.
		return this.items == null ? 0 : this.items.size();
	}

	public void bindImage(ImageViewHolder imageViewHolder, int position){
		CampusImageBean img = this.items.get(position);
		ImageLoader.getInstance().displayImage(img.getPath() + "?imageView2/1/w/160/h/160/q/50", imageViewHolder.image,
				ImageLoaderConfig.getQuadrateOptions());
		if (NetworkUtils.wifiConnected){
			imageViewHolder.size.setVisibility(View.GONE);
		}else {
			imageViewHolder.size.setVisibility(View.VISIBLE);
			imageViewHolder.size.setText(img.getSize());
		}
		// Checked at bind time: rows bound before setOnItemClickListener stay unclickable until
		// they are bound again.
		if(listener != null) {
			imageViewHolder.itemView.setOnClickListener(new ItemClickListener(this, imageViewHolder, position));
		}
	}

	public ImageViewHolder createImageViewHolder(ViewGroup container, int i){
		View view = inflater.inflate(Layouts.item_image_gallery, container,false);
		ImageViewHolder holder =  new ImageViewHolder(view);
		holder.image = (ImageView)view.findViewById(Id.item_image);
		holder.size = (TextView) view.findViewById(Id.item_image_text);
		// SMALL_IMAGE_SIZE is set by MgApplication.initDisplayConfig at startup, so every
		// thumbnail gets the same square pixel size.
		holder.image.setLayoutParams(new LinearLayout.LayoutParams(AppConstants.SMALL_IMAGE_SIZE,AppConstants.SMALL_IMAGE_SIZE));//需要自己制定好宽度、
		return holder;
	}

}
