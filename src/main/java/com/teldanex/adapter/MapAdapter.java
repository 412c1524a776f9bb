/*
 * Lists MapBean key/value pairs as two-text rows, with an option to remove the value text's
 * compound drawables.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.MapBean;

public class MapAdapter extends BaseListAdapter<MapBean> {

    /**
     * Read only when a row is first inflated, so setShowIcon must be called before rows are
     * created to affect them.
     */
    private boolean showIcon = true;

    public MapAdapter(Context context) {
        super(context);
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(Layouts.item_map, parent, false);
            holder = new ViewHolder();
            holder.keyView = (TextView) convertView
                    .findViewById(Id.item_map_key);
            holder.valueView = (TextView) convertView
                    .findViewById(Id.item_map_value);
            // Clears all four compound drawables of the value text when icons are off; a recycled
            // row keeps the state it was built with.
            if (!showIcon) {
                holder.valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                        0, 0);
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.keyView.setText(items.get(position).getKey());
        holder.valueView.setText(items.get(position).getValue());
        return convertView;
    }

    class ViewHolder {
        TextView keyView;
        TextView valueView;
    }

}
