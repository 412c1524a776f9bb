/*
 * Forwards a gallery item click to the adapter's OnItemClickListener, passing the holder's root
 * view and the position captured when the item was bound.
 */
package com.teldanex.adapter;

import android.view.View;

/**
 * 图片点击事件
 */
class ImageClickListener2 implements View.OnClickListener {
	private final ImageGalleryAdapter.ImageViewHolder holder;
	private final int position;
	final ImageGalleryAdapter adapter;

	ImageClickListener2(ImageGalleryAdapter adapter, ImageGalleryAdapter.ImageViewHolder holder,
			int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.itemClickListener.onItemClick(holder.itemView, position);
	}
}
