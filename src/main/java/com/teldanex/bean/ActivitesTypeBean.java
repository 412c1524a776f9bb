/*
 * Parses JSON-object strings of filter options into lists of MapBean key/value pairs for time,
 * category and place filters. The lost-item category lists are set directly instead. Each String
 * setter walks the object's keys and adds to the list it already holds, so calling one twice
 * appends duplicates rather than replacing. setTypeMap and setScopeMap each fill two lists at
 * once: the full list with the catch-all key moved to the front, and a second list without it.
 */
package com.teldanex.bean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivitesTypeBean {
	private List<MapBean> timeMap = new ArrayList<MapBean>();// 时间
	private List<MapBean> typeMap = new ArrayList<MapBean>();// 筛选类型
	private List<MapBean> scopeMap = new ArrayList<MapBean>();// 筛选地点
	private List<MapBean> types = new ArrayList<MapBean>();// 种类
	private List<MapBean> scopes = new ArrayList<MapBean>();// 地点范围
	private List<MapBean> lostTypes = new ArrayList<MapBean>();// 寻物类型(除了全部分类)
	private List<MapBean> lostTypeMap = new ArrayList<MapBean>();// 寻物类型
	
	public List<MapBean> getLostTypes() {
		return lostTypes;
	}

	public void setLostTypes(List<MapBean> lostTypes) {
		this.lostTypes = lostTypes;
	}

	public List<MapBean> getLostTypeMap() {
		return lostTypeMap;
	}

	public void setLostTypeMap(List<MapBean> lostTypeMap) {
		this.lostTypeMap = lostTypeMap;
	}

	public List<MapBean> getTimeMap() {
		return timeMap;
	}

	/**
	 * Each key is inserted at index 0, so the list ends in the reverse of key iteration order:
	 * keys a, b, c give [c, b, a]. Only JSONException is caught and printed, and each value must
	 * be a JSON string for the cast to succeed.
	 */
	public void setTimeMap(String timeMap) {
		try {
			JSONObject jso = new JSONObject(timeMap);
			
			Iterator<String> keyIter= jso.keys();
			String key;
			String value;
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = (String) jso.get(key);
				this.timeMap.add(0, new MapBean(key, value));
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public List<MapBean> getTypeMap() {
		return typeMap;
	}

	public void setTypeMap(String typeMap) {
		try {
			JSONObject jso = new JSONObject(typeMap);
			
			Iterator<String> keyIter= jso.keys();
			String key;
			String value;
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = (String) jso.get(key);
				// The all-categories key goes to the front of typeMap and is left out of types. If
				// keys arrive as A, 全部分类, B, typeMap becomes [全部分类, A, B] and types becomes [A,
				// B].
				if (key.equals("全部分类")) {
					this.typeMap.add(0, new MapBean(key, value));
				} else {
					this.typeMap.add(new MapBean(key, value));
					this.types.add(new MapBean(key, value));
				}
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public List<MapBean> getScopeMap() {
		return scopeMap;
	}

	public void setScopeMap(String scopeMap) {
		try {
			JSONObject jso = new JSONObject(scopeMap);
			
			Iterator<String> keyIter= jso.keys();
			String key;
			String value;
			while (keyIter.hasNext()) {
				key = keyIter.next();
				value = (String) jso.get(key);
				// Same split as setTypeMap, keyed on the all-places entry, feeding scopeMap and
				// scopes.
				if (key.equals("全部地点")) {
					this.scopeMap.add(0, new MapBean(key, value));
				} else {
					this.scopeMap.add(new MapBean(key, value));
					this.scopes.add(new MapBean(key, value));
				}
			}
		}catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public List<MapBean> getTypes() {
		return types;
	}

	public void setTypes(List<MapBean> types) {
		this.types = types;
	}

	public List<MapBean> getScopes() {
		return scopes;
	}

	public void setScopes(List<MapBean> scopes) {
		this.scopes = scopes;
	}
	
}
