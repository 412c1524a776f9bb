/*
 * Renders one list row per classroom: its name, its seat count and eleven state cells grouped into
 * five time slots. getView reuses a recycled row through a holder kept in the view tag, reads the
 * item from the inherited items list, then calls bindStateViews once per slot with that slot's
 * index into the classroom's step list. Slots 0 to 3 each paint two cells and slot 4 paints three,
 * so every one of the eleven cells is rewritten on each bind and no text or color from a
 * previously shown position survives.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ClassRoomBean;
import com.teldanex.bean.ClassRoomStepBean;

public class ClassRoomAdapter extends BaseListAdapter<ClassRoomBean> {

    public ClassRoomAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ClassRoomViewHolder holder;
        // The findViewById lookups run only when a row is first inflated; a recycled row already
        // carries its holder in its tag, so lookups are skipped on scrolling.
        if (contentView == null) {
            contentView = inflater.inflate(Layouts.item_classroom, parent, false);
            holder = new ClassRoomViewHolder();
            holder.nameView = (TextView) contentView.findViewById(Id.item_classroom_name);
            holder.seatsView = (TextView) contentView.findViewById(Id.item_classroom_seats);

            holder.state1View = (TextView) contentView.findViewById(Id.item_classroom_state1);
            holder.state2View = (TextView) contentView.findViewById(Id.item_classroom_state2);

            holder.state3View = (TextView) contentView.findViewById(Id.item_classroom_state3);
            holder.state4View = (TextView) contentView.findViewById(Id.item_classroom_state4);

            holder.state5View = (TextView) contentView.findViewById(Id.item_classroom_state5);
            holder.state6View = (TextView) contentView.findViewById(Id.item_classroom_state6);

            holder.state7View = (TextView) contentView.findViewById(Id.item_classroom_state7);
            holder.state8View = (TextView) contentView.findViewById(Id.item_classroom_state8);

            holder.state9View = (TextView) contentView.findViewById(Id.item_classroom_state9);
            holder.state10View = (TextView) contentView.findViewById(Id.item_classroom_state10);
            holder.state11View = (TextView) contentView.findViewById(Id.item_classroom_state11);
            contentView.setTag(holder);
        } else {
            holder = (ClassRoomViewHolder) contentView.getTag();
        }

        ClassRoomBean bean = items.get(position);

        holder.nameView.setText(bean.getClassRoomName());
        // A null or empty seat number shows a placeholder; otherwise the number gets a suffix, so
        // "40" is shown as "40座位".
        if (TextUtils.isEmpty(bean.getSeatNumber())) {
            holder.seatsView.setText("「--」");
        } else {
            holder.seatsView.setText(bean.getSeatNumber() + "座位");
        }

        // The third argument is the position in getClassDTOList() for that slot, so the slot order
        // on screen follows the list order.
        bindStateViews(bean, new TextView[] { holder.state1View, holder.state2View }, 0);
        bindStateViews(bean, new TextView[] { holder.state3View, holder.state4View }, 1);
        bindStateViews(bean, new TextView[] { holder.state5View, holder.state6View }, 2);
        bindStateViews(bean, new TextView[] { holder.state7View, holder.state8View }, 3);
        bindStateViews(bean, new TextView[] { holder.state9View, holder.state10View, holder.state11View }, 4);

        return contentView;
    }

    /**
     * Chooses one label, one text color and one background color for a slot, then applies them to
     * every cell in the array. A null list, or a list with no entry at index (for example size 3
     * and index 4), gets the same style as an unknown status. A listed step's getStatus() must be
     * non-null, because it is compared with equals.
     */
    private void bindStateViews(ClassRoomBean bean, TextView[] textViews, int index) {
        String text = "";
        String textColor = "";
        String backgrounldColor = "";
        if (bean.getClassDTOList() == null || bean.getClassDTOList().size() <= index) {
            text = "空";
            textColor = "#8fc41e";
            backgrounldColor = "#DBEABA";
        } else {
            ClassRoomStepBean stepBean = bean.getClassDTOList().get(index);
            String status = stepBean.getStatus();
            // "空闲中" gets a lighter green than a missing slot; "外部借用" and "正常教学" share the
            // grey-blue colors and differ only in their label; any other status falls through to
            // the missing-slot style.
            if (status.equals("空闲中")) {
                text = "空";
                textColor = "#99cc00";
                backgrounldColor = "#E8F2CA";
            } else {
                if (status.equals("外部借用")) {
                    text = "占";
                    textColor = "#c1dadf";
                    backgrounldColor = "#F4FAFB";
                } else if (status.equals("正常教学")) {
                    text = "课";
                    textColor = "#c1dadf";
                    backgrounldColor = "#F4FAFB";
                } else {
                    text = "空";
                    textColor = "#8fc41e";
                    backgrounldColor = "#DBEABA";
                }
            }
        }
        // Color.parseColor reads the "#RRGGBB" strings chosen above, and every cell in the group
        // gets identical text and colors.
        for (TextView tv : textViews) {
            tv.setText(text);
            tv.setTextColor(Color.parseColor(textColor));
            tv.setBackgroundColor(Color.parseColor(backgrounldColor));
        }
    }

    /**
     * Caches the row's views so getView does not repeat the lookups; the state fields pair up with
     * the slot groups passed to bindStateViews.
     */
    class ClassRoomViewHolder {
        TextView nameView;
        TextView seatsView;

        TextView state1View;
        TextView state2View;

        TextView state3View;
        TextView state4View;

        TextView state5View;
        TextView state6View;

        TextView state7View;
        TextView state8View;

        TextView state9View;
        TextView state10View;
        TextView state11View;
    }
}
