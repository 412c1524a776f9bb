/*
 * Lists NCRERequestBean names, checks the row at the selected position, and passes the tapped item
 * to a listener set by the caller. initLayout finds the ListView and initData creates the adapter,
 * so setItems and setSelectedIndex are ignored before the dialog is created. A tap closes the
 * dialog, marks that position and stores the item in the parent's tag before calling the listener.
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
import com.teldanex.bean.NCRERequestBean;

import java.util.List;

public class RequestListDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private ListView listView;
    private RequestAdapter adapter;
    private AdapterView.OnItemClickListener itemClickListener;

    public RequestListDialog(Context context) {
        super(context);
    }

    @Override
    protected void initLayout() {
        setContentView(AppResources.Layouts.view_dialog_list);

        listView = (ListView) findViewById(android.R.id.list);
    }

    @Override
    protected void initData() {
        adapter = new RequestAdapter(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public void setItems(List<NCRERequestBean> beans) {
        if (adapter != null)
            adapter.setItems(beans);
    }

    public void setSelectedIndex(int index) {
        if (adapter != null)
            adapter.setSelectedIndex(index);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // The selection is kept by position, so if the list is replaced, the mark goes to whatever
        // item is now at that index.
        adapter.setSelectedIndex(position);
        // The listener can read the chosen bean from parent.getTag().
        parent.setTag(adapter.getItems().get(position));
        itemClickListener.onItemClick(parent, view, position, id);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    class RequestAdapter extends BaseListAdapter<NCRERequestBean> {
        /**
         * With the default of 0, the first row is checked until another index is set.
         */
        private int selectedIndex = 0;

        public RequestAdapter(Context context) {
            super(context);
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled, so both branches below set the text color and the icon again.
            if (convertView == null)
                convertView = inflater.inflate(AppResources.Layouts.item_spinner, parent, false);

            TextView tvName = (TextView) convertView.findViewById(android.R.id.text1);
            tvName.setText(items.get(position).getName());
            ImageView ivSelected = (ImageView) convertView.findViewById(android.R.id.icon);
            // For example, with selectedIndex 2 only the third row gets the app color and the
            // checked box.
            if (selectedIndex == position) {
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
