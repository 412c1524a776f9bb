/*
 * Generic list adapter base that adds UI helpers on top of a backing list: a reused toast, a
 * progress dialog, a two-button alert dialog and a network check. The add and insert methods
 * create an empty ArrayList when the list is null, so items can be added before setItems. Each
 * list change ends with notifyDataSetChanged. Subclasses supply getView and read items, inflater,
 * context and app directly.
 */
package com.teldanex.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.teldanex.AppResources;
import com.teldanex.MgApplication;
import com.teldanex.view.dialog.ProgressDialog;
import com.teldanex.view.dialog.SimpleAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Path：com.teldanex.adapter.BaseListAdapter.java
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    /**
     * One Toast is created lazily and reused, so each call updates the same toast's text rather
     * than making a new one.
     */
    private Toast toast;
    /**
     * Set back to null after dismissal, so the next showProgress builds a fresh dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Unlike the progress dialog, this is kept after dismissDialog and reused by later showDialog
     * calls.
     */
    private SimpleAlertDialog loadingDialog;

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> items;

    protected MgApplication app;
    protected ListView listView;


    public BaseListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.app = (MgApplication) ((Activity) this.context).getApplication();
    }

    protected void showToast(String msg) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            if (toast == null) {
                toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            }
            toast.setText(msg);
            toast.show();
        }
    }

    protected void showToast(int resId) {
        String msg = context.getResources().getString(resId);
        showToast(msg);
    }

    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            // The back key can cancel it, but touches outside cannot.
            progressDialog.setCancelable(true);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void dismissProgress() {
        // Does nothing when no dialog exists or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null rather than throwing when no list has been set.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items == null ? 0 : position;
    }

    public void setItems(List<T> items) {
        this.items = new ArrayList<T>();
        // The argument replaces the list by reference, so later adapter mutations change the
        // caller's list too.
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void addItem(T item) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        items.add(item);
        notifyDataSetChanged();
    }

    public void insertItem(int position, T item) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        items.add(position, item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> tlist) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        items.addAll(tlist);
        notifyDataSetChanged();
    }

    public void insertItems(int position, List<T> tlist) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        items.addAll(position, tlist);
        notifyDataSetChanged();
    }

    public void prependItems(List<T> tlist) {
        if (items == null) {
            items = new ArrayList<T>();
        }

        // Adds the whole batch at index 0 in its own order. For example, prepending [a, b] to [c]
        // gives [a, b, c].
        items.addAll(0, tlist);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (items != null) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        if (items != null) {
            items.removeAll(items);
            notifyDataSetChanged();
        }
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }
    public ListView getListView() {
        return listView;
    }

    protected boolean checkNetwork() {
        return isNetworkAvailable(true);
    }

    /**
     * Returns whether the device is connected. filterLogin only controls whether a network-error
     * toast is shown when it is not: checkNetwork passes true, while retry checks pass false.
     */
    protected boolean isNetworkAvailable(boolean filterLogin) {
        boolean notAvailable = !app.getNetworkUtils().isNetworkConnected();
        if (notAvailable) {
            if (filterLogin) {
                showToast(AppResources.StringRes.hint_msg_network_error);
            }
            return false;
        }else {
            return true;
        }
    }

    public void dismissDialog() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    /**
     * Shows the shared dialog, then fills it in. Title and message are set only when non-empty.
     * Each button is set only when both its label and its listener are given: the right button
     * gets the ok pair and the left button the cancel pair.
     */
    public void showDialog(String title,String name,String oktitle,View.OnClickListener okListener,String cancelTitle,View.OnClickListener cancelListener){
        if(loadingDialog == null){
            loadingDialog = new SimpleAlertDialog(context);
        }
        loadingDialog.show();
        if (!TextUtils.isEmpty(title)) {
            loadingDialog.setTitle(title);
        }
        if (!TextUtils.isEmpty(name)) {
            loadingDialog.setMessage(name);
        }

        if (!TextUtils.isEmpty(oktitle) && okListener != null) {
            loadingDialog.setRightButton(oktitle, okListener);
        }

        if (!TextUtils.isEmpty(cancelTitle) && cancelListener != null) {
            loadingDialog.setLeftButton(cancelTitle, cancelListener);
        }
    }
}
