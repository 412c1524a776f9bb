/*
 * Binds each ApplyBean to a row showing the applicant's head image, name, department, a
 * year-and-class line and a gender background, plus refuse and pass buttons. Each row is inflated
 * once, and its child views are cached in a ViewHolder kept as the view tag, so a recycled row
 * only rebinds data. Taps on refuse and pass go to RefuseClickListener and PassClickListener,
 * which report to the Callback set through setListener. A tap on the gender area opens a user-info
 * screen through UserInfoClickListener.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldanex.AppResources.Drawable2;
import com.teldanex.AppResources.Id;
import com.teldanex.AppResources.Layouts;
import com.teldanex.bean.ApplyBean;
import com.teldanex.net.Callback;
import com.teldanex.utils.ImageLoaderConfig;
import com.teldanex.view.RoundImageViewByXfermode;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 申请加入组织
 *
 */
public class ApplyListAdapter extends BaseContextAdapter<ApplyBean> {
    /**
     * Read by RefuseClickListener and PassClickListener on each tap; until setListener is called
     * it stays null and those taps do nothing.
     */
    Callback<ApplyBean> listener;

	public ApplyListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(Layouts.item_applylist2, parent, false);
			holder.checkBox = (CheckBox) convertView.findViewById(Id.cb_checked);
			holder.headImage = (RoundImageViewByXfermode) convertView
					.findViewById(Id.iv_head);
			holder.refuseLayout = (LinearLayout) convertView
					.findViewById(Id.ll_refuse);
			holder.passLayout = (LinearLayout) convertView
					.findViewById(Id.ll_pass);
			holder.allLayout = (LinearLayout) convertView.findViewById(Id.ll_all);
			holder.nicknameView = (TextView) convertView.findViewById(Id.tv_nickname);
			holder.statusView = (TextView) convertView
					.findViewById(Id.tv_status);
			holder.majorView = (TextView) convertView
					.findViewById(Id.tv_major);
			holder.wrapLayout = (RelativeLayout) convertView
					.findViewById(Id.rl_wrap);
			holder.genderLayout = (LinearLayout) convertView
					.findViewById(Id.ll_gender);
			holder.classView = (TextView) convertView.findViewById(Id.tv_class);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ApplyBean bean = (ApplyBean) getItem(position);
		ImageLoader.getInstance().displayImage(bean.getHeader(),
				holder.headImage, ImageLoaderConfig.getDefaultOptions());

		holder.nicknameView.setText(String.format("%s", bean.getName()));
		holder.majorView.setText(String.format("%s", bean.getDepartment()));
		// Joins year, the 级 suffix and class, e.g. year 2015 and class 3 give "2015级3".
		holder.classView.setText(String.format("%s%s%s", bean.getYear(), "级", bean.getClasses()));
		// A selected value of 3 hides the action buttons and shows the 已拒绝 status text instead;
		// any other value restores the buttons, which a recycled row needs if it last showed a
		// refused applicant.
		if (bean.getSelected() == 3) {
			holder.allLayout.setVisibility(View.GONE);
			holder.statusView.setVisibility(View.VISIBLE);
			holder.statusView.setText("已拒绝");
		} else {
			holder.allLayout.setVisibility(View.VISIBLE);
			holder.statusView.setVisibility(View.GONE);
		}

		// Sex 2 and 1 pick different head backgrounds; any other value clears the background so a
		// recycled row does not keep the previous applicant's.
		int gender = bean.getSex();
		if (gender == 2) {
			holder.genderLayout
					.setBackgroundResource(Drawable2.bg_campus_woman_head);
		} else if (gender == 1) {
			holder.genderLayout
					.setBackgroundResource(Drawable2.bg_campus_man_head);
		} else {
			holder.genderLayout.setBackgroundDrawable(null);
		}
		// New listeners are attached on every bind so that each one holds the bean this possibly
		// recycled row now shows.
		holder.refuseLayout.setOnClickListener(new RefuseClickListener(this, bean));
		holder.passLayout.setOnClickListener(new PassClickListener(this, bean));
		holder.genderLayout.setOnClickListener(new UserInfoClickListener(this, bean));
		return convertView;
	}

    public void setListener(Callback<ApplyBean> listener) {
        this.listener = listener;
    }

	static class ViewHolder {
		CheckBox checkBox;
		RoundImageViewByXfermode headImage;
		LinearLayout passLayout;
		LinearLayout allLayout;
		LinearLayout refuseLayout;
		TextView nicknameView;
		TextView statusView;
		TextView majorView;
		LinearLayout genderLayout;
		RelativeLayout wrapLayout;
		TextView classView;
	}
}
