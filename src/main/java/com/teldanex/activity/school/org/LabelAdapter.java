/*
 * Backs the label picker list in LabelActivity. Each row is read from the owner's labels array,
 * and its check state comes from the owner's checkedMap by position.
 */
package com.teldanex.activity.school.org;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.teldanex.AppResources;

import org.json.JSONObject;

/**
 * 标签列表Adapter
 */
class LabelAdapter extends BaseAdapter {
    final LabelActivity owner;

    LabelAdapter(LabelActivity _owner) {
        owner = _owner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LabelActivity.ViewHolder vh;
        // Rows are recycled through the holder kept in the view's tag, so every value bound below
        // must be set again each time.
        if (convertView == null) {
            vh = new LabelActivity.ViewHolder();
            convertView = LayoutInflater.from(owner.context).inflate(AppResources.Layouts.item_lable, parent, false);
            vh.checkBox = (CheckBox) convertView.findViewById(AppResources.Id.cb_lable);
            convertView.setTag(vh);
        } else {
            vh = (LabelActivity.ViewHolder) convertView.getTag();
        }
        JSONObject item = (JSONObject) getItem(position);
        vh.checkBox.setText(String.format("%s", item.optString("name")));
        // The checked state comes from checkedMap rather than the recycled view, so a reused row
        // does not keep the previous row's tick.
        vh.checkBox.setChecked(owner.checkedMap.get(position));
        //如果已经被选中了，将其id放入一个list中
        String id = item.optString("id");
        // A fresh listener on each bind ties clicks to this row's id and position, not to whatever
        // row the recycled view showed last.
        vh.checkBox.setOnClickListener(new LabelCheckListener(this, id, position));
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return owner.labels.optJSONObject(position);
    }

    @Override
    public int getCount() {
        // A null labels array yields an empty list instead of a crash.
        return owner.labels != null ? owner.labels.length() : 0;
    }


}
