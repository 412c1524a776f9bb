/*
 * Binds user entries to rows showing a round avatar and a name. Each avatar is requested from the
 * image loader in a resized form through a fixed query suffix on its image path.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.BaseUserBean;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

public class JoinUserAdapter extends BaseListAdapter<BaseUserBean> {

    public JoinUserAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JoinUserViewHolder holder;
        // Views are looked up once for each inflated row and kept in the row's tag.
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_activites_joins, parent, false);
            holder = new JoinUserViewHolder();
            holder.image = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.item_activites_joins_image);
            holder.name = (TextView) convertView.findViewById(AppResources.Id.item_activites_joins_text);
            convertView.setTag(holder);
        } else {
            holder = (JoinUserViewHolder) convertView.getTag();
        }
        // The suffix is appended as-is to whatever path the bean holds, and the image uses the
        // shared default display options from ImageLoaderConfig.
        BaseUserBean bean = items.get(position);
        //按100*100的缩略图请求头像

        ImageLoader.getInstance().displayImage(bean.getHeadImgPath()+"?imageView2/1/w/100/h/100/q/75", holder.image, ImageLoaderConfig.getDefaultOptions());
        holder.name.setText(bean.getName());
        return convertView;
    }

    class JoinUserViewHolder {
        RoundImageViewByXfermode image;
        TextView name;
    }
}
