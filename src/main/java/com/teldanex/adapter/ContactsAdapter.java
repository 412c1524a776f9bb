/*
 * Renders contact rows with a name and an optional section letter. The letter shows only for items
 * flagged as the first of their letter group and only while setShowFirstLetter(true) is in effect.
 * The flag is read only in getView, so a change appears after the list is next redrawn.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ContactsBean;

public class ContactsAdapter extends BaseListAdapter<ContactsBean> {

    private boolean showFirstLetter = false;

    public ContactsAdapter(Context context) {
        super(context);
    }

    public void setShowFirstLetter(boolean showFirstLetter) {
        this.showFirstLetter = showFirstLetter;
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ContactsViewHolder holder;
        if (contentView == null) {
            contentView = inflater.inflate(Layouts.item_contacts, parent, false);
            holder = new ContactsViewHolder();
            holder.letterView = (CheckBox) contentView.findViewById(Id.item_contacts_letter);
            holder.nameView = (TextView) contentView.findViewById(Id.item_contacts_name);
            contentView.setTag(holder);
        } else {
            holder = (ContactsViewHolder) contentView.getTag();
        }

        ContactsBean bean = items.get(position);
        // A null or empty name is shown as "--".
        holder.nameView.setText(TextUtils.isEmpty(bean.getName()) ? "--" : bean.getName());
        // The letter view is a CheckBox used only to display the letter; visibility is set in both
        // branches so a recycled row never keeps a letter that belonged to another position.
        if (bean.isIsfirst() && showFirstLetter) {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(bean.getFirstLetter());
        } else {
            holder.letterView.setVisibility(View.GONE);
        }
        return contentView;
    }

    class ContactsViewHolder {
        CheckBox letterView;
        TextView nameView;
    }
}
