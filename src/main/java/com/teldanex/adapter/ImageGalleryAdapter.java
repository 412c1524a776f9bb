/*
 * Shows ImageLocalBean pictures in a RecyclerView through ImageLoader. For each item it chooses
 * between a local thumbnail, a remote primary image or the local primary file. RecyclerView calls
 * onCreateViewHolder and onBindViewHolder, which hand off to createImageViewHolder and
 * bindViewHolder. Item clicks go through ImageClickListener2 to the listener set with
 * setItemClickListener.
 */
package com.teldanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teldanex.MgApplication;
import com.teldanex.R;
import com.teldanex.bean.ImageLocalBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.PhotoMode;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片的Adapter
 * 
 */
public class ImageGalleryAdapter extends RecyclerView.Adapter {
	public static class ImageViewHolder extends RecyclerView.ViewHolder {
		public ImageViewHolder(View view) {
			super(view);
		}

		ImageView image;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createImageViewHolder only ever returns ImageViewHolder.
		bindViewHolder((ImageViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createImageViewHolder(parent, viewType);
	}

	private List<ImageLocalBean> items;
	OnItemClickListener itemClickListener;
	private LayoutInflater inflater;
	protected MgApplication app;

	public ImageGalleryAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		// Precondition: context must be an Activity whose Application is MgApplication, otherwise
		// these casts throw.
		app = (MgApplication) ((Activity) context).getApplication();
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setItems(List<ImageLocalBean> items) {
		this.items = new ArrayList<ImageLocalBean>();
		// The adapter keeps the caller's list object itself, so later addItems calls append to
		// that same list.
		this.items = items;
		notifyDataSetChanged();
	}

	public void addItems(List<ImageLocalBean> items) {
		// Creates the list lazily when none was set; a null argument makes addAll throw
		// NullPointerException.
		if (this.items == null) {
			this.items = new ArrayList<ImageLocalBean>();
		}
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public List<ImageLocalBean> getItems() {
		return items;
	}

	@Override
	public int getItemCount() {
		// Returns 0 before any list is set, so an empty gallery lays out without error.
		return items == null ? 0 : items.size();
	}

	// 给ViewHolder设置数据
	public void bindViewHolder(ImageViewHolder holder, int position) {
		ImageLocalBean bean = items.get(position);
		
		String photoPath = bean.getPathPrimary();
		String thumbnailPath = bean.getPathThumbnail();
		
		if (!TextUtils.isEmpty(thumbnailPath)) {
			ImageLoader.getInstance().displayImage(
					"file://" + thumbnailPath, holder.image,
					ImageLoaderConfig.getMemoryOnlyOptions());
		}else if(bean.getState() == PhotoMode.UPLOAD){
			ImageLoader.getInstance().displayImage(
					bean.getPathPrimary() + "?imageView2/1/w/160/h/160/q/50", holder.image,
					ImageLoaderConfig.getQuadrateOptions());
		}else{
			ImageLoader.getInstance().displayImage(
					"file://" + photoPath, holder.image,
					ImageLoaderConfig.getMemoryOnlyOptions());
		}
		// 设置点击事件
		if (itemClickListener != null) {
			holder.itemView.setOnClickListener(new ImageClickListener2(this,
					holder, position));
		}
	}

	public ImageViewHolder createImageViewHolder(ViewGroup parent, int viewType) {
		// 填充视图
		View view = inflater.inflate(R.layout.item_image_gallery, parent,
				false);
		// 绑定视图中的组件
		ImageViewHolder viewHolder = new ImageViewHolder(view);
		viewHolder.image = (ImageView) view.findViewById(R.id.item_image);
		return viewHolder;
	}

}
