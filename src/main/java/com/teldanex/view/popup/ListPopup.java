/*
 * Shows a list of PopBean entries in a popup sized to its content. initView builds a ListView
 * backed by a PopAdapter, and callers fill it with setItems, mark a row with setSelectedIndex and
 * register a listener. A row tap closes the popup first, then passes the same click arguments to
 * that listener, if one is set.
 */
package com.teldanex.view.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.teldanex.AppResources;
import com.teldanex.adapter.PopAdapter;
import com.teldanex.bean.PopBean;

import java.util.List;

public class ListPopup extends BasePopup implements AdapterView.OnItemClickListener {
	private ListView listView;
	private PopAdapter adapter;
	private AdapterView.OnItemClickListener itemClickListener;

	public ListPopup(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		// -2 equals the platform's WRAP_CONTENT value, so width and height follow the list
		// content.
		setWidth(-2);
		setHeight(-2);
		View menuView = LayoutInflater.from(context).inflate(
				AppResources.Layouts.view_pop, null);
		listView = (ListView) menuView.findViewById(AppResources.Id.pop_listview);
		setContentView(menuView);
		setBackgroundDrawable(context.getResources().getDrawable(AppResources.Drawable2.bg_func));
		// The popup handles row clicks itself so it can dismiss before passing them on; the
		// caller's listener is only stored and then called from onItemClick.
		listView.setOnItemClickListener(this);
		adapter=new PopAdapter(context);
		listView.setAdapter(adapter);
	}
	
	public void setItems(List<PopBean> items){
		// A null or empty list is ignored, so the items already shown stay in place rather than
		// being cleared.
		if (items!=null && items.size()>0){
			adapter.setItems(items);
		}
	}

	public void setSelectedIndex(int index){
		if (adapter!=null){
			adapter.setSelectedPosition(index);
		}
	}

	/**
	 * Reads adapter without a null check, so initView must have run before this is called.
	 */
	public List<PopBean> getItems(){
		return adapter.getItems();
	}
	
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
		itemClickListener=listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		dismiss();
		if (itemClickListener!=null){
			itemClickListener.onItemClick(parent, view, index, id);
		}
	}

}
