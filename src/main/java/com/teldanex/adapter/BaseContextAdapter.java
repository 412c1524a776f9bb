/*
 * Generic list adapter base that holds a context, an inflater, the application object and a
 * backing list, and leaves getView to subclasses. Each mutator changes the list and then calls
 * notifyDataSetChanged so the attached view redraws. Every mutator except setItems does nothing
 * while the list is null, so setItems must come first.
 */
package com.teldanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.teldanex.MgApplication;

import java.util.List;

public abstract class BaseContextAdapter<T> extends BaseAdapter {

    protected Context context;
    protected MgApplication app;
    protected LayoutInflater inflater;
    /**
     * Null until setItems is called. The list is held by reference, so the caller and the adapter
     * see each other's changes.
     */
    protected List<T> items;


    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        if (items != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void insertItem(int position, T item) {
        if (items != null) {
            items.add(position, item);
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> tlist) {
        if (items != null) {
            items.addAll(tlist);
            notifyDataSetChanged();
        }
    }

    public void insertItems(int position, List<T> tlist) {
        if (items != null) {
            items.addAll(position, tlist);
            notifyDataSetChanged();
        }
    }

    public void prependItems(List<T> tlist) {
        if (items != null) {
            items.addAll(0, tlist);
            notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        if (items != null) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this has no null guard and fails if items was never set.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so ids shift when items are inserted or removed.
        return position;
    }

    public BaseContextAdapter(Context c) {
        this.context = c;
        this.inflater = LayoutInflater.from(context);
        // Requires an Activity context whose Application is MgApplication, otherwise the casts
        // fail.
        this.app = (MgApplication) ((Activity) this.context).getApplication();
    }
}
