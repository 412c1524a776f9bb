/*
 * Lists schools by name, and each row's look depends on an Alignment mode. In LEFT mode the name
 * is centered with no compound drawables, the row at selectedPosition gets a white background, and
 * every other row gets a dark background color. In RIGHT mode every row is white. Changing the
 * selection redraws the list at once; changing the alignment shows on the next bind.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.SchoolBean;

/**
 * 学校列表软件
 *
 */
public class SchoolAdapter extends BaseListAdapter<SchoolBean> {

    public enum Alignment {

        LEFT,
        RIGHT
    }

    /**
     * Starts at 0, so in LEFT mode the first row is highlighted before any choice is made.
     */
    private int selectedPosition = 0;
    private Alignment alignment = Alignment.LEFT;

    public SchoolAdapter(Context context) {
        super(context);
    }

    public void setAlignment(Alignment alignment) {
        // Only stored; rows use it the next time they are bound.
        this.alignment = alignment;
    }

    public int getSelectedPosition() {
        // Returns the last value set, which is not checked against the item count.
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View reuse, ViewGroup root) {
        SchoolViewHolder holder;
        if (reuse == null) {
            reuse = inflater.inflate(AppResources.Layouts.item_school, root, false);
            holder = new SchoolViewHolder();
            
            holder.nameView = (TextView) reuse.findViewById(AppResources.Id.item_school_name);
            reuse.setTag(holder);
        } else {
            holder = (SchoolViewHolder) reuse.getTag();
        }

        SchoolBean school = getItems().get(position);
        holder.nameView.setText(school.getName());

        if (alignment == Alignment.LEFT) {
            holder.nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            // Only LEFT mode clears drawables and sets gravity; RIGHT mode leaves both as the
            // layout or an earlier bind left them.
            holder.nameView.setGravity(Gravity.CENTER);
            reuse.setBackgroundColor(context.getResources().getColor(selectedPosition == position ? AppResources.Color2.color_white
                    : AppResources.Color2.color_black_bg));
        } else {

            // In RIGHT mode the selection plays no part in the background.
            reuse.setBackgroundColor(context.getResources().getColor(AppResources.Color2.color_white));
        }

        return reuse;
    }


    class SchoolViewHolder {

        TextView titleView;
        TextView nameView;
    }

}
