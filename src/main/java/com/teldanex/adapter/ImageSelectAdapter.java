/*
 * Shows local images as a grid of square thumbnails, each with a selection icon whose picture
 * follows the bean's PhotoMode state. Rows are recycled through a ViewHolder in the view tag, and
 * the square size is computed once in the constructor from the screen width.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ImageLocalBean;
import com.teldanex.utils.DensityUtils;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.utils.PhotoMode;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 图片选择Adapter
 *
 */
public class ImageSelectAdapter extends BaseListAdapter<ImageLocalBean> {

	/**
	 * Side length in pixels of each thumbnail; the starting 100 is replaced in the constructor.
	 */
	private int itemSize = 100;

	public ImageSelectAdapter(Context context) {
		super(context);
		// Screen width minus the pixel size of 75 dp, divided by four with integer truncation, so
		// four thumbnails fit across.
		this.itemSize = (AppUtils.getScreenWidth() - DensityUtils.dpToPx(
				this.context, 75.0F)) / 4;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(Layouts.item_image_select, parent,
					false);
			holder = new ViewHolder();
			holder.imageView = (ImageView) convertView
					.findViewById(Id.item_image);
			holder.selectIcon = (ImageView) convertView
					.findViewById(Id.item_image_text);
			// The size is set only at inflation, since every row shares the same itemSize.
			holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(
					itemSize, itemSize));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		ImageLocalBean bean = items.get(position);

		// Loading is skipped when the thumbnail path is null or empty.
		if (!TextUtils.isEmpty(bean.getPathThumbnail())) {
			ImageLoader.getInstance().displayImage(bean.getPathThumbnail(),
					holder.imageView, ImageLoaderConfig.getQuadrateOptions());
		}
		// Only the SELECT state shows the pressed icon; every other state shows the normal one,
		// which also resets a recycled row.
		if (bean.getState() == PhotoMode.SELECT) {
			holder.selectIcon
					.setImageResource(Drawable2.ic_select_image_pressed);
		} else {
			holder.selectIcon
					.setImageResource(Drawable2.ic_select_image_normal);
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView imageView;
		ImageView selectIcon;
	}

}
