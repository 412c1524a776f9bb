/*
 * Lists MapBean key and value pairs and passes a tapped row to a listener set by the caller.
 * initLayout finds the ListView and initData creates the adapter, so setItems has no effect before
 * the dialog is created. Unlike the id and request lists, it keeps no selection and sets no tag.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.adapter.BaseListAdapter;
import com.teldanex.bean.MapBean;

import java.util.List;

public class MapListDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private ListView listView;
    private MapAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    public MapListDialog(Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_list);

        listView = (ListView) findViewById(android.R.id.list);
    }

    @Override
    protected void initData() {
        adapter = new MapAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public void setItems(List<MapBean> beans) {
        if (adapter != null)
            adapter.setItems(beans);
    }

    /**
     * Takes a View visibility constant such as View.GONE for the layout's top area; call it only
     * after creation, when that view exists.
     */
    public void setTopVisibility(int visibility) {
        findViewById(AppResources.Id.common_dialog_top).setVisibility(visibility);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before dismiss, so it sees the dialog still showing.
        itemClickListener.onItemClick(parent, view, position, id);
        dismiss();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class MapAdapter extends BaseListAdapter<MapBean> {

        public MapAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = inflater.inflate(AppResources.Layouts.item_list_dialog, parent, false);

            MapBean bean = items.get(position);
            TextView tvKey = (TextView) convertView.findViewById(android.R.id.text1), tvValue = (TextView) convertView
                    .findViewById(android.R.id.text2);
            tvKey.setText(bean.getKey());
            // A value that is empty or starts with "null_" hides the second line, so the row shows
            // only its key. For example, "null_3" is hidden and "3" is shown.
            if (TextUtils.isEmpty(bean.getValue()) || bean.getValue().startsWith("null_")) {
                tvValue.setVisibility(View.GONE);
            } else {
                // a recycled row may have been hidden before
                tvValue.setVisibility(View.VISIBLE);
                tvValue.setText(bean.getValue());
            }
            return convertView;
        }

    }
}
