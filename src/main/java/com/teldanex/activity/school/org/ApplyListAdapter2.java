package com.teldanex.activity.school.org;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

/**
 * 申请列表Adapter
 */
class ApplyListAdapter2 extends BaseAdapter {
    final OrgApplyManagerActivity owner;

    ApplyListAdapter2(OrgApplyManagerActivity _owner) {
        owner = _owner;
    }

    /**
     * Binds one applicant row. Views are looked up once and kept in the ViewHolder tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrgApplyManagerActivity.ViewHolder vh;
        if (convertView == null) {
            vh = owner.new ViewHolder();
            convertView = LayoutInflater.from(owner).inflate(AppResources.Layouts.item_applylist, parent, false);
            vh.checkBox = (CheckBox) convertView.findViewById(AppResources.Id.cb_checked);
            vh.avatarView = (RoundImageViewByXfermode) convertView.findViewById(AppResources.Id.iv_head);
            vh.itemLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_refuse);
            vh.leftLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_pass);
            vh.middleLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_all);
            vh.nameView = (TextView) convertView.findViewById(AppResources.Id.tv_nickname);
            vh.reasonView = (TextView) convertView.findViewById(AppResources.Id.tv_status);
            vh.schoolView = (TextView) convertView.findViewById(AppResources.Id.tv_major);
            vh.contentLayout = (RelativeLayout) convertView.findViewById(AppResources.Id.rl_wrap);
            vh.rightLayout = (LinearLayout) convertView.findViewById(AppResources.Id.ll_gender);
            vh.timeView = (TextView) convertView.findViewById(AppResources.Id.tv_class);
            convertView.setTag(vh);
        } else {
            vh = (OrgApplyManagerActivity.ViewHolder) convertView.getTag();
        }
        JSONObject item = (JSONObject) getItem(position);
        // Positions with no JSON object skip binding, so the recycled view keeps its previous
        // content.
        if (item != null) {
            ImageLoader.getInstance().displayImage(item.optString("header"), vh.avatarView, ImageLoaderConfig.getDefaultOptions());
            vh.nameView.setText(String.format("%s", item.optString("name")));
            vh.schoolView.setText(String.format("%s", item.optString("department")));
            // Shows year, then the 级 suffix, then classes: year "A" and classes "B" give "A级B".
            vh.timeView.setText(String.format("%s%s%s", item.optString("year"), "级", item.optString("classes")));
            // A selected value of 3 hides the action buttons and shows 已拒绝. Any other value shows
            // the buttons.
            if (item.optInt("selected") == 3) {
                vh.middleLayout.setVisibility(View.GONE);
                vh.reasonView.setVisibility(View.VISIBLE);
                vh.reasonView.setText("已拒绝");
            } else {
                vh.middleLayout.setVisibility(View.VISIBLE);
                vh.reasonView.setVisibility(View.GONE);
            }
            int sex = item.optInt("sex");
            // Values 2 and 1 pick the woman and man backgrounds. Other values clear the background
            // so recycled rows do not keep one.
            if (sex == 2) {
                vh.rightLayout.setBackgroundResource(AppResources.Drawable2.bg_campus_woman_head);
            } else if (sex == 1) {
                vh.rightLayout.setBackgroundResource(AppResources.Drawable2.bg_campus_man_head);
            } else {
                vh.rightLayout.setBackgroundDrawable(null);
            }
            final String uid = item.optString("userId");
            // Listeners are rebuilt on every bind so recycled views act on this row's user id,
            // position and item.
            vh.checkBox.setOnClickListener(new ApplyCheckListener(this, uid, position));
            vh.itemLayout.setOnClickListener(new RefuseClickListener2(this, uid));
            vh.leftLayout.setOnClickListener(new PassClickListener2(this, uid));
            vh.rightLayout.setOnClickListener(new UserInfoClickListener2(this, uid, item, sex));
            // In edit mode the checkbox replaces the content block. Outside it the checkbox is
            // INVISIBLE, which keeps its space.
            if (owner.editMode) {
                vh.contentLayout.setVisibility(View.GONE);
                vh.checkBox.setVisibility(View.VISIBLE);
                vh.checkBox.setChecked(owner.checkedMap.get(position));
            } else {
                vh.contentLayout.setVisibility(View.VISIBLE);
                vh.checkBox.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return owner.applyList.optJSONObject(position);
    }

    @Override
    public int getCount() {
        // A null applyList counts as empty.
        return owner.applyList != null ? owner.applyList.length() : 0;
    }


}
