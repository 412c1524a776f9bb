/*
 * Binds TeamBean members into grid cells showing an avatar, name, position, unread count and
 * delete button. Two values set at construction choose the mode. level decides who gets a delete
 * button and which listener the position text gets in select mode. showNewMes turns on the unread
 * badge and the getHeadPic avatar. Clicks go through small listener classes that report to
 * callback, with true for delete and false otherwise.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.bean.TeamBean;
import com.teldanex.view.RoundImageViewByXfermode;
import com.teldanex.net.Callback;
import com.nostra13.universalimageloader.core.ImageLoader;

public class TeamGridAdapter extends BaseContextAdapter<TeamBean> {
	/**
	 * The listener classes read this at click time, so it can be set after rows are bound.
	 */
	Callback<TeamBean> callback;
	private int level;

	private boolean showNewMes;
	private boolean selectMode;

	public boolean getSelectMode() {
		return selectMode;
	}

	/**
	 * Rebinds so delete buttons and position listeners appear or disappear at once.
	 */
	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
		notifyDataSetChanged();
	}

	/**
	 * This constructor leaves showNewMes false; the other one leaves level 0.
	 */
	public TeamGridAdapter(Context context, int level) {
		super(context);
		this.level = level;
	}

	public TeamGridAdapter(Context context, boolean showNewMes) {
		super(context);
		this.showNewMes = showNewMes;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.item_org_grid, parent, false);
			holder.deleteButton = (ImageView) view.findViewById(R.id.iv_del);
			holder.head = (RoundImageViewByXfermode) view
					.findViewById(R.id.iv_head);
			holder.name = (TextView) view.findViewById(R.id.tv_name);
			holder.position = (TextView) view.findViewById(R.id.tv_position);
			holder.count = (TextView) view.findViewById(R.id.tv_count);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		TeamBean t = (TeamBean) getItem(position);
		if (t != null) {
			holder.name.setText(String.format("%s", t.getName()));
			holder.position.setText(String.format("%s", t.getPosition()));

			if (selectMode) {
				// For example, viewer level 2 with member level 1 hides the button, and viewer
				// level 1 with member level 3 shows it with a delete listener. A member with level
				// 1 is never deletable.
				if (level > t.getLevel()) {// 低级看不见
					holder.deleteButton.setVisibility(View.INVISIBLE);
					holder.deleteButton.setOnClickListener(null);
				} else {
					if (t.getLevel() == 1) {// 看自己，不能删除
						holder.deleteButton.setVisibility(View.INVISIBLE);
						holder.deleteButton.setOnClickListener(null);
					} else {// 同级与高级看得见,可以删除
						holder.deleteButton.setVisibility(View.VISIBLE);
						holder.deleteButton.setOnClickListener(new TeamDeleteListener(this,t));
					}
				}

				// Level -1 attaches TeamNameClickListener. Level 1 attaches
				// TeamPositionClickListener except on level-1 members. Every other level clears
				// the listener.
				switch (level) {
				case -1:
					holder.position.setOnClickListener(new TeamNameClickListener(this,t));
					break;
				case 1:
					if(t.getLevel()!=1){
						holder.position.setOnClickListener(new TeamPositionClickListener(this,t));
					}else{
						holder.position.setOnClickListener(null);
					}
					break;

				default:
					holder.position.setOnClickListener(null);
					break;
				}
			} else {
				// Outside select mode every handler is cleared, so recycled cells keep nothing
				// from a previous bind.
				holder.deleteButton.setVisibility(View.INVISIBLE);
				holder.deleteButton.setOnClickListener(null);
				holder.position.setOnClickListener(null);
			}

			if (showNewMes) {
				int count = t.getNewMes();
				if (count > 0) {
					holder.count.setVisibility(View.VISIBLE);
					// Counts above 99 show 99+, so 150 shows 99+ and 7 shows 7; zero or a negative
					// count hides the badge.
					holder.count.setText(String.format("%s",
							count > 99 ? "99+" : count));
				} else {
					holder.count.setVisibility(View.INVISIBLE);
				}

				ImageLoader.getInstance()
						.displayImage(t.getHeadPic(), holder.head);
			} else {
				holder.count.setVisibility(View.INVISIBLE);
				ImageLoader.getInstance().displayImage(t.getHeader(),
						holder.head);
			}
		}
		return view;
	}

	public void setCallback(Callback<TeamBean> callback_) {
		callback = callback_;
	}

	class ViewHolder {
		TextView name;
		TextView position;
		TextView count;
		RoundImageViewByXfermode head;
		ImageView deleteButton;
	}
}
