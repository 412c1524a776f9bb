/*
 * Renders each class as one line of text showing its name. The inflated layout's root is itself
 * the TextView, so it is cast directly with no findViewById, and the holder kept in the tag lets
 * recycled rows skip that cast. The root of item_contacts_class must be a TextView or the cast
 * throws ClassCastException.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ContactsClassBean;

public class ContactsClassAdapter extends BaseListAdapter<ContactsClassBean> {

        public ContactsClassAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            ContactsClassViewHolder holder;
            if (contentView == null) {
                contentView = inflater.inflate(Layouts.item_contacts_class, parent, false);
                holder = new ContactsClassViewHolder();
                holder.nameView = (TextView) contentView;
                contentView.setTag(holder);
            } else {
                holder = (ContactsClassViewHolder) contentView.getTag();
            }

            ContactsClassBean bean = items.get(position);
            holder.nameView.setText(bean.getName());
            return contentView;
        }

        /**
         * Static, so the holder keeps no reference to the adapter.
         */
        static class ContactsClassViewHolder {
            TextView nameView;
        }
}
