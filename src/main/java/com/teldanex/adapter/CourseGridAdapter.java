/*
 * Supplies the cells of a fixed-size course grid of 105 cells, whatever the items list holds.
 * Every getView builds a new LinearLayout and ignores the recycled view. The selected cell gets
 * the pressed background and an add icon, all others the normal background. setSelectedPosition
 * redraws the grid at once; -1 selects no cell.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.teldanex.AppResources.Drawable2;

public class CourseGridAdapter extends BaseListAdapter<String> {

    private int selectedPosition = -1;
    private int itemHeight = 50;

    public CourseGridAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER);
        // -1 is MATCH_PARENT for the width; the height is itemHeight + 1, so the default 50 gives
        // 51. setItemHeight does not redraw, so a new height takes effect on the next bind.
        layout.setLayoutParams(new AbsListView.LayoutParams(-1, itemHeight + 1));
        if (selectedPosition == position) {
            layout.setBackgroundResource(Drawable2.bg_course_item_p);
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(Drawable2.ic_course_add);
            layout.addView(imageView);
        } else {
            layout.setBackgroundResource(Drawable2.bg_course_item_n);
        }
        return layout;
    }

    @Override
    public int getCount() {
        // Fixed at 7 * 15 = 105, so the grid's size does not depend on the items list.
        return 7 * 15;
    }
}
