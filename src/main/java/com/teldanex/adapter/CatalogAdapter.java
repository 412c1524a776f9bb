/*
 * Binds catalog entries to list rows, each showing a name with an optional duration and a progress
 * bar. The progress shown comes from the current user's saved record in the app database when one
 * exists, and otherwise from the entry itself.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.CatalogBean;
import com.teldanex.view.MyProgressBar;

public class CatalogAdapter extends BaseListAdapter<CatalogBean> {

    public CatalogAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CatalogViewHolder holder;
        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(AppResources.Layouts.item_online_catalog, parent, false);
            holder = new CatalogViewHolder();
            holder.name = (TextView) convertView.findViewById(AppResources.Id.item_online_catalog_name);
            holder.progressBar = (MyProgressBar) convertView.findViewById(AppResources.Id.item_online_catalog_bar);
            convertView.setTag(holder);
        } else {
            holder = (CatalogViewHolder) convertView.getTag();
        }
        CatalogBean bean = items.get(position);
        // 取当前用户已保存的观看进度
        CatalogBean saved = app.getDatabase().getVideoProgress(app.getUserInfo().getUserId(), bean.getVu());
        if (saved != null) {
            // Copying the saved values into the bean changes the list item itself, so the values
            // stay on the entry after the row scrolls away.
            bean.setProgress(saved.getProgress());
            bean.setProgressMax(saved.getProgressMax());
        }
        holder.progressBar.setProgressMax(bean.getProgressMax());
        holder.progressBar.setProgress(bean.getProgress());
        // A zero or negative duration shows the bare name; otherwise a duration of 12 on a name X
        // gives "X (12分钟)".
        if (bean.getVideoDuration() <= 0) {
            holder.name.setText(bean.getName());
        } else {
            holder.name.setText(new StringBuilder().append(bean.getName()).append(" (").append(bean.getVideoDuration()).append("分钟)").toString());
        }
        return convertView;
    }

    class CatalogViewHolder {
        TextView name;
        MyProgressBar progressBar;
    }
}
