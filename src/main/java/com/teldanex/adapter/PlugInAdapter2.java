/*
 * Builds the tiles of a plugin grid, where each tile loads its icon from a URL, shows its name,
 * and uses one badge view. The badge depends on the plugin's click action data. Code "100" shows
 * the unread message count from the app's database, code "109" shows either a text label or a new
 * marker depending on a user flag and a plugin flag, and every other code hides it. Tile height
 * comes from setItemHeight and is applied only when a tile view is first inflated.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.PlugInBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 插件adapter
 *
 */
public class PlugInAdapter2 extends BaseListAdapter<PlugInBean> {
	/**
	 * Stays 0 until setItemHeight is called.
	 */
	private int itemHeight = 0;

	public PlugInAdapter2(Context context) {
		super(context);
	}

	/**
	 * 设置item高度
	 * @param width
	 */
	public void setItemHeight(int width){
		// Fits three tiles across the given width; for example, 1080 px gives 360 px per tile.
		this.itemHeight = width / 3;
	}

	@Override
	public View getView(int position, View reuse, ViewGroup root) {
		PlugInViewHolder holder;
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_plugin_home, root, false);
			holder = new PlugInViewHolder();
			holder.icon = (ImageView) reuse.findViewById(AppResources.Id.item_plugin_home_icon);
			holder.num = (TextView) reuse.findViewById(AppResources.Id.item_plugin_home_num);
			holder.name = (TextView) reuse.findViewById(AppResources.Id.item_plugin_home_name);
			holder.layout = (View) reuse.findViewById(AppResources.Id.item_plugin_home_layout);
			// 设置本条item的高度
			ViewGroup.LayoutParams params = reuse.getLayoutParams();
			params.height = itemHeight;
			reuse.setLayoutParams(params);

			reuse.setTag(holder);
		} else {
			holder = (PlugInViewHolder) reuse.getTag();
		}

		PlugInBean plugIn = items.get(position);
		if (TextUtils.isEmpty(plugIn.getName())) {
			holder.name.setVisibility(View.GONE);
		} else {
			holder.name.setText(plugIn.getName());
			holder.name.setVisibility(View.VISIBLE);
		}

		if (!TextUtils.isEmpty(plugIn.getIc())) {
			ImageLoader.getInstance().displayImage(plugIn.getIc(), holder.icon,
					ImageLoaderConfig.getPlainOptions());
		}

		// 处理 未读消息数量
		if(plugIn.getClickAn().getData().equals("100")){
			int countn = app.getDatabase().getUnreadMessageCount();
			// For code "100" the badge shows the count as text, for example 5 unread becomes "5";
			// zero hides the badge.
			if (countn > 0) {
				holder.num.setText(countn+"");
				holder.num.setVisibility(View.VISIBLE);
			} else {
				holder.num.setVisibility(View.GONE);
			}
		}else {
			holder.num.setVisibility(View.GONE);
		}

		// 处理 招新季
		if(plugIn.getClickAn().getData().equals("109")) {
			// The user flag takes priority: when visible is 1 the text label is shown even if the
			// plugin is also marked new.
			if(app.getUserInfo().getVisible() == 1) {
				holder.num.setText("招新季");
				holder.num.setVisibility(View.VISIBLE);
			}else {
				if(plugIn.getIsnew() == 1) {
					holder.num.setVisibility(View.VISIBLE);
					holder.num.setBackgroundResource(AppResources.Drawable2.ic_new);
				} else {
					holder.num.setVisibility(View.GONE);
				}
			}
		}else if (!plugIn.getClickAn().getData().equals("100")) {
			// Code "100" is excluded here so that the unread badge set above is not hidden again.
			holder.num.setVisibility(View.GONE);
		}

		// 处理是否是new
		holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0 , plugIn.getIsnew() == 1 ? AppResources.Drawable2.ic_new : 0, 0);

		return reuse;
	}

	class PlugInViewHolder {
		TextView num;
		ImageView icon;
		TextView name;
		View layout;
	}

}
