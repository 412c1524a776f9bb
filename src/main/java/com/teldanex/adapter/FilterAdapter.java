/*
 * Renders a list of filter groups, each row showing an optional title and a nested list of options
 * backed by its own MapAdapter2. When an option is tapped, the row's FifterBean takes that
 * option's key and value, the nested list redraws with the new check mark, and the registered
 * FilterSelectionListener, if any, is told. The chosen value lives in the bean, so a row that is
 * rebuilt later shows the choice already made.
 */
package com.teldanex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldanex.AppResources;
import com.teldanex.bean.FifterBean;
import com.teldanex.view.MyListView;

/**
 * 筛选列表adapter
 */
public class FilterAdapter extends BaseListAdapter<FifterBean> {

	/**
	 * Optional; when null, taps still update the bean but nobody is notified.
	 */
	private FilterSelectionListener listener;

	public interface FilterSelectionListener {
		void onSelected();
	}

	public FilterAdapter(Context context) {
		super(context);
	}

	/**
	 * 设置选中监听
	 * @param listener
	 */
	public void setListener(FilterSelectionListener listener) {
		this.listener = listener;
	}



	@Override
	public View getView(int position, View reuse, ViewGroup root) {
		FilterViewHolder holder;
		// The nested adapter is created only once per inflated row and then travels with the row.
		// Binding must therefore replace its items, its selection and the click listener every
		// time, because a recycled row may now show a different FifterBean.
		if (reuse == null) {
			reuse = inflater.inflate(AppResources.Layouts.item_popfifter, root, false);
			holder = new FilterViewHolder();
			holder.title = (TextView) reuse.findViewById(AppResources.Id.item_popfifter_title);
			holder.listView = (MyListView) reuse.findViewById(AppResources.Id.item_popfifter_listview);
			holder.layout = (LinearLayout) reuse.findViewById(AppResources.Id.item_popfifter_layout);
			MapAdapter2 adapter2 = new MapAdapter2(context);
			holder.listView.setAdapter(adapter2);
			reuse.setTag(holder);
		} else {
			holder = (FilterViewHolder) reuse.getTag();
		}

		// 绑定数据
		FifterBean fifterBean = items.get(position);

		// 设置item点击
		holder.listView.setOnItemClickListener(new FilterItemClickListener(fifterBean));

		// An empty or null title hides the whole header layout, not just the text, so the group
		// shows only its options.
		if (TextUtils.isEmpty(fifterBean.getTitle())) {
			holder.layout.setVisibility(View.GONE);
		} else {
			holder.title.setText(fifterBean.getTitle());
			holder.layout.setVisibility(View.VISIBLE);
		}

		// 设置数据源
		MapAdapter2 mapAdapter2 = (MapAdapter2) holder.listView.getAdapter();
		mapAdapter2.setItems(fifterBean.getMaps());
		// setSelectedValue refreshes the inner list, so calling it after setItems redraws with both
		// the new options and the current selection.
		mapAdapter2.setSelectedValue(fifterBean.getValue());

		return reuse;
	}

	class FilterViewHolder {
		TextView title;
		MyListView listView;
		LinearLayout layout;
	}


	/**
	 * item 点击监听
	 */
	class FilterItemClickListener implements AdapterView.OnItemClickListener{
		FifterBean fifterBean;
		public FilterItemClickListener(FifterBean fifterBean) {
			this.fifterBean = fifterBean;
		}
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// The click position indexes getMaps() directly, which matches the inner adapter
			// because its items were set from that same list.
			fifterBean.setValue(fifterBean.getMaps().get(position).getValue());
			fifterBean.setKey(fifterBean.getMaps().get(position).getKey());

			MapAdapter2 adapter = (MapAdapter2) adapterView.getAdapter();
			adapter.setSelectedValue(fifterBean.getMaps().get(position).getValue());

			// The listener is called only after the bean and the inner list are updated, so it
			// sees the new key and value.
			if (null != listener) {
				listener.onSelected();
			}
		}

	}

}
