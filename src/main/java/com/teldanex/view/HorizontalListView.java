/*
 * Shows every item of a ListAdapter side by side in one horizontal LinearLayout inside a
 * HorizontalScrollView, building all item views at once. setAdapter swaps the observer
 * registration and calls populate, and the observer calls populate again on every data change,
 * which rebuilds all item views.
 */
package com.teldanex.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向滚动的列表：把适配器的每一项横排在一行里，数据变化时重新生成
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout container;
    private ListAdapter adapter;
    /**
     * Kept in a field so the same instance can be unregistered from the old adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops the old adapter's changes from rebuilding this list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        populate();
    }

    private void populate() {
        // 旧的子视图作为 convertView 交还给适配器
        View[] old = new View[container.getChildCount()];
        for (int i = 0; i < old.length; i++) {
            old[i] = container.getChildAt(i);
        }
        // Removed before getView is called, so a reused view has no parent when it is added again.
        container.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // The old child at the same position is passed as convertView. With 5 old and 7 new
            // items, positions 5 and 6 get null. Every item is built on each change, so the cost
            // grows with the item count.
            container.addView(adapter.getView(i, i < old.length ? old[i] : null, container));
        }
    }
}
