/*
 * Binds online course entries to rows showing a picture, a title that carries the lesson count,
 * and a description. The picture size is worked out once from the screen width in the constructor
 * and is shared by every row.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.OnlineBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.CustomTextView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class OnlineAdapter extends BaseListAdapter<OnlineBean> {

    private LinearLayout.LayoutParams layoutParams;

    public OnlineAdapter(Context context) {
        super(context);
        // 图片宽为屏幕宽的0.45，高为宽的一半
        float f = app.getScreenWidth() * 0.45f;
        // For a screen width of 1080 pixels, f is 486, which gives a 486 by 243 image; the int
        // casts truncate any fractions.
        layoutParams = new LinearLayout.LayoutParams((int) f, (int) (f * 0.5f));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OnlineViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_online, parent, false);
            holder = new OnlineViewHolder();
            holder.image = (ImageView) convertView.findViewById(AppResources.Id.item_online_image);
            holder.name = (TextView) convertView.findViewById(AppResources.Id.item_online_name);
            holder.intro = (CustomTextView) convertView.findViewById(AppResources.Id.item_online_intro);
            // The layout params are applied only when a row is inflated, because recycled rows
            // keep them; all rows share this one params object.
            holder.image.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (OnlineViewHolder) convertView.getTag();
        }
        OnlineBean bean = items.get(position);
        ImageLoader.getInstance().displayImage(bean.getPicture(), holder.image, ImageLoaderConfig.getRectangleOptions());
        // A course with 12 lessons named X shows as "[12节]X".
        holder.name.setText("[" + bean.getCourseNumber() + "节]" + bean.getName());
        holder.intro.setText(bean.getDescription());
        return convertView;
    }

    class OnlineViewHolder {
        ImageView image;
        TextView name;
        CustomTextView intro;
    }
}
