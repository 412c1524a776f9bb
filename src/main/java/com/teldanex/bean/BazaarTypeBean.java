/*
 * Turns JSON-array strings into MapBean lists for market item categories and sort orders, then
 * builds display lists from the parsed entries. Null or empty input leaves every list untouched.
 * Non-empty input replaces the raw list but appends to the derived lists.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class BazaarTypeBean {
	private List<MapBean> type = new ArrayList<MapBean>();
	private List<MapBean> listOrder = new ArrayList<MapBean>();
	private List<MapBean> types = new ArrayList<MapBean>();// 种类(集)
	private List<MapBean> typeMap = new ArrayList<MapBean>();// 筛选类型
	private List<MapBean> orderMap = new ArrayList<MapBean>();// 排序方法
	
	public List<MapBean> getType() {
		return type;
	}

	public void setType(String type) {
		if (!TextUtils.isEmpty(type)) {
			this.type = JSON.parseArray(type, MapBean.class);
			for (MapBean bazaarType : this.type) {
				if (bazaarType.getKey().equals("all")) {
					// Derived entries pass value before key to the MapBean constructor, the
					// reverse of the parsed pair. The entry keyed all goes first in typeMap and is
					// kept out of types.
					typeMap.add(0, new MapBean(bazaarType.getValue(), bazaarType.getKey()));
				} else {
					typeMap.add(new MapBean(bazaarType.getValue(), bazaarType.getKey()));
					types.add(new MapBean(bazaarType.getValue(), bazaarType.getKey()));
				}
			}
		}
	}

	public List<MapBean> getListOrder() {
		return listOrder;
	}

	public void setListOrder(String listOrder) {
		if (!TextUtils.isEmpty(listOrder)) {
			this.listOrder = JSON.parseArray(listOrder, MapBean.class);
			for (MapBean bazaarType : this.listOrder) {
				// Inserting at index 0 reverses the parsed order: entries x, y, z give orderMap
				// [z, y, x].
				orderMap.add(0, new MapBean(bazaarType.getValue(), bazaarType.getKey()));
			}
		}
	}

	public List<MapBean> getTypes() {
		return types;
	}

	public List<MapBean> getTypeMap() {
		return typeMap;
	}

	public List<MapBean> getOrderMap() {
		return orderMap;
	}
	
}
