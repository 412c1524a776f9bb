/*
 * Feeds a picture grid of rounded square cells, each a quarter of the screen width minus 20px.
 * While there are fewer than 9 images, one extra "add" cell follows the images.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.teldanex.AppResources;
import com.teldanex.bean.FindBannerBean;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter extends BaseListAdapter<FindBannerBean> {

	public ImageGridAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built on every call; convertView is not reused.
		RoundImageViewByXfermode iv = new RoundImageViewByXfermode(context,1,20);
		iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		AbsListView.LayoutParams lp = new AbsListView.LayoutParams(app.getScreenWidth()/4-20, app.getScreenWidth()/4-20);
		iv.setLayoutParams(lp);
		// the extra cell after the last image is the "add" button
		if (items.size() == position) {
			iv.setBackgroundResource(AppResources.Drawable2.tianjia);
		} else {
			String imgPath = items.get(position).getImgPath();
			ImageLoader.getInstance().displayImage(imgPath, iv);
		}
		return iv;
	}

	/**
	 * Count of real images, without the add cell that getCount may include.
	 */
	public int getDataCount(){
		return items == null ? 0 : items.size();
	}
	@Override
	public int getCount() {
		int size = 0;
		// At 9 or more images the add cell is dropped: 4 images give a count of 5 with position 4
		// as the add cell, while 9 images give 9.
		if (items != null && items.size() >= 9) {
			return items == null?0:items.size();
		}else if(items != null) {
			size =  items.size() + 1;
		}
		return size;
	}
}
