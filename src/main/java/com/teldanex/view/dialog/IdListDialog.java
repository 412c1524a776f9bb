/*
 * Lists MapBean2 names, checks the row whose id equals the selected id, and passes the tapped item
 * to a listener set by the caller. initLayout finds the ListView and initData creates the adapter,
 * so setItems and setSelectedId do nothing before the dialog is created. A tap closes the dialog,
 * makes the tapped item's id the selection and stores the item in the parent's tag before calling
 * the listener.
 */
package com.teldanex.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.adapter.BaseListAdapter;
import com.teldanex.bean.MapBean2;

import java.util.List;

public class IdListDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private ListView listView;
    private IdAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    public IdListDialog(Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_list);

        listView = (ListView) findViewById(android.R.id.list);
    }

    @Override
    protected void initData() {
        adapter = new IdAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public void setItems(List<MapBean2> beans) {
        if (adapter != null)
            adapter.setItems(beans);
    }

    public void setSelectedId(int id) {
        if (adapter != null)
            adapter.setSelectedId(id);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // The selection is kept by id, not by position, so the same item stays checked if the list
        // is replaced with one in a different order.
        adapter.setSelectedId(adapter.getItems().get(position).getId());
        // The listener can read the chosen bean from parent.getTag().
        parent.setTag(adapter.getItems().get(position));
        itemClickListener.onItemClick(parent, view, position, id);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class IdAdapter extends BaseListAdapter<MapBean2> {
        /**
         * With the default of 0, no row is checked unless an item's id is 0.
         */
        private int selectedId = 0;

        public IdAdapter(Context context) {
            super(context);
        }

        public void setSelectedId(int selectedId) {
            this.selectedId = selectedId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below set the text color and the icon to clear
            // any state left from an earlier row.
            if (convertView == null)
                convertView = inflater.inflate(AppResources.Layouts.item_spinner, parent, false);

            TextView tvName = (TextView) convertView.findViewById(android.R.id.text1);
            tvName.setText(items.get(position).getName());
            ImageView ivSelected = (ImageView) convertView.findViewById(android.R.id.icon);
            if (selectedId == items.get(position).getId()) {
                tvName.setTextColor(context.getResources().getColor(AppResources.Color2.color_app));
                ivSelected.setImageResource(AppResources.Drawable2.ic_checkbox_t);
            } else {
                ivSelected.setImageResource(AppResources.Drawable2.ic_checkbox1_f);
                tvName.setTextColor(context.getResources().getColor(AppResources.Color2.color_black1));
            }
            return convertView;
        }
    }
}
