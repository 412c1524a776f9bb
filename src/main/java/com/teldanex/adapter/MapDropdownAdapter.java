/*
 * Renders dropdown rows of key/value pairs, showing each key and checking the row whose value
 * equals the value of the selected item. Selection is matched by value, not by object identity.
 * setSelectedItem does not redraw, so callers refresh the list after changing it.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.teldanex.AppResources.Color2;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.MapBean;

public class MapDropdownAdapter extends BaseListAdapter<MapBean> {

    /**
     * Starts as an empty bean so the comparison in getView has an object before setSelectedItem is
     * first called; it must not be set to null.
     */
    private MapBean selectedItem = new MapBean();

    public MapDropdownAdapter(Context context) {
        super(context);
    }

    public void setSelectedItem(MapBean selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        MapDropdownViewHolder holder;
        if (contentView == null) {
            contentView = inflater.inflate(Layouts.item_spinner_dropdown, parent, false);
            holder = new MapDropdownViewHolder();
            holder.checkedTextView = (CheckedTextView) contentView.findViewById(android.R.id.text1);
            contentView.setTag(holder);
        } else {
            holder = (MapDropdownViewHolder) contentView.getTag();
        }

        MapBean bean = items.get(position);
        holder.checkedTextView.setText(items.get(position).getKey());
        // Each item's getValue() must be non-null, since equals is called on it; the checked state
        // and the text color are set in both branches so recycled rows show the right selection.
        if (bean.getValue().equals(selectedItem.getValue())) {
            holder.checkedTextView.setChecked(true);
            holder.checkedTextView.setTextColor(context.getResources().getColor(Color2.color_app));
        } else {
            holder.checkedTextView.setChecked(false);
            holder.checkedTextView.setTextColor(context.getResources().getColor(Color2.color_black2));
        }
        return contentView;
    }

    class MapDropdownViewHolder {
        CheckedTextView checkedTextView;
    }
}
