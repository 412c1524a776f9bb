/*
 * Adapter that shows the activity's students JSONArray as rows. On every call it reads the array
 * together with the shared checkedMap, editMode and selection, and it gives each row listeners
 * that write back into the activity. Fresh listeners bound to the row's user id and position are
 * attached on each bind, so a recycled view never keeps the previous row's target. In edit mode
 * the check box shows the stored state; otherwise it is hidden and the other layout shows.
 */
package com.teldanex.activity.find.act;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

class ExceptionListAdapter extends BaseAdapter {
    final ActivitesYiChangActivity activity;

    ExceptionListAdapter(ActivitesYiChangActivity activity) {
        this.activity = activity;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since rows carry no stable key of their own.
        return position;
    }

    @Override
    public Object getItem(int position) {
        // optJSONObject returns null for an out-of-range position or a non-object entry, and
        // getView then skips that row.
        return activity.students.optJSONObject(position);
    }

    @Override
    public int getCount() {
        // A null students array counts as zero rows.
        return activity.students != null ? activity.students.length() : 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivitesYiChangActivity.ViewHolder holder;

        if (convertView == null) {
            // ViewHolder is an inner class of the activity, so creating it needs an activity
            // instance.
            holder = activity.new ViewHolder();
            // Inflating with a null parent means the layout root's layout parameters are not
            // applied; the list view supplies its own.
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_yichanglist, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_checked);
            holder.avatarImage = (RoundImageViewByXfermode) convertView.findViewById(R.id.iv_head);
            holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.ll_yichang);
            holder.leftLayout = (LinearLayout) convertView.findViewById(R.id.ll_message);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_all);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
            holder.timeText = (TextView) convertView.findViewById(R.id.tv_nickname);
            holder.reasonText = (TextView) convertView.findViewById(R.id.tv_auth);
            holder.detailText = (TextView) convertView.findViewById(R.id.tv_status);
            holder.statusText = (TextView) convertView.findViewById(R.id.tv_major);
            holder.countText = (TextView) convertView.findViewById(R.id.tv_time);
            holder.checkLayout = (RelativeLayout) convertView.findViewById(R.id.rl_wrap);
            // The holder is stored on the view so that recycled calls skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ActivitesYiChangActivity.ViewHolder) convertView.getTag();
        }

        // A null record leaves a recycled view showing its previous contents.
        JSONObject student = (JSONObject) getItem(position);

        if (student != null) {
            ImageLoader.getInstance().displayImage(student.optString("header"),
                    holder.avatarImage, ImageLoaderConfig.getDefaultOptions());
            // Holder field names don't match their content: timeText shows the nickname,
            // statusText the professional name and countText the labelled creation time. optString
            // gives "" for a missing key.
            holder.timeText.setText(String.format("%s", student.optString("nickname")));
            holder.nameText.setText(String.format("%s", student.optString("name")));
            holder.statusText.setText(String.format("%s", student.optString("professionalName")));
            holder.countText.setText(String.format("%s%s", "申请时间:", student.optString("gmtCreate")));
            // authed equal to 1 shows "verified"; any other value or a missing key shows "not
            // verified".
            holder.reasonText.setText(student.optInt("authed") == 1 ? "已认证" : "未认证");

            String userId = student.optString("userId");

            // Listeners are set on every bind, not only on inflation, so they always carry the
            // current row's id and position.
            holder.checkBox.setOnClickListener(new CheckedChangeListener(this, userId, position));
            holder.itemLayout.setOnClickListener(new ReviewClickListener(this,userId));
            holder.leftLayout.setOnClickListener(new DetailClickListener(this,userId));

            if (activity.editMode) {
                holder.checkLayout.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
                // checkedMap needs an entry for every position shown in edit mode; the load
                // callbacks fill it with false on a refresh.
                holder.checkBox.setChecked(activity.checkedMap.get(position));
            } else {
                holder.checkLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the check box's space, so the row layout
                // doesn't shift.
                holder.checkBox.setVisibility(View.INVISIBLE);
            }

        }
        return convertView;
    }
}
