/*
 * Builds the rows of the ActivitesManagerActivity list from the activity_activites_manager layout
 * and caches the looked-up child views in the activity's ViewHolder. Each row's settings button
 * gets a ManagerItemClickListener that holds this adapter.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;

class ManagerListAdapter extends BaseAdapter {
    final ActivitesManagerActivity activity;

    ManagerListAdapter(ActivitesManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return 10;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position also serves as its id.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivitesManagerActivity.ViewHolder holder;
        // A new row is inflated only when no recycled view is offered. Its holder is stored as the
        // tag, so a recycled view later skips the findViewById lookups and reads the holder back
        // from the tag.
        if (convertView == null) {
            holder = activity.new ViewHolder();
            // Inflating with a null parent means the list's layout params are not applied to the
            // row, which is what the lint suppression above covers.
            convertView = LayoutInflater.from(activity).inflate(
                    Layouts.activity_activites_manager,
                    null);
            holder.image = (ImageView) convertView
                    .findViewById(Id.iv_pic);
            holder.title = (TextView) convertView
                    .findViewById(Id.tv_title);
            holder.date = (TextView) convertView
                    .findViewById(Id.tv_time);
            holder.address = (TextView) convertView
                    .findViewById(Id.tv_address);
            holder.status = (TextView) convertView
                    .findViewById(Id.tv_view);
            holder.type = (TextView) convertView
                    .findViewById(Id.tv_count);
            holder.button = (Button) convertView
                    .findViewById(Id.btn_settings);
            convertView.setTag(holder);
        } else {
            holder = (ActivitesManagerActivity.ViewHolder) convertView.getTag();
        }
        // A new listener is set on every call and replaces any listener left on a recycled button.
        holder.button.setOnClickListener(new ManagerItemClickListener(this));
        return convertView;
    }
}
