/*
 * Collects request parameters in one JSONObject: the constructor seeds shared fields from
 * AppConstants and an optional user bean, the put methods add or overwrite keys, and getParams
 * returns that same live object. Each mutator prints and swallows its exception, so a rejected
 * value leaves the key as it was.
 */
package com.teldanex.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.UserInfoBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class RequestParams {
	
	private JSONObject params;
	
	public RequestParams(){
		this(null);
	}
	
	/**
	 * Defaults go in first, then bean fields overwrite them, so a bean's userId replaces
	 * AppConstants.USER_ID. A null bean keeps only the defaults.
	 */
	public RequestParams(UserInfoBean bean){
		params=new JSONObject();
		putInt("schoolId", AppConstants.SCHOOL_ID);
		putInt("userId", AppConstants.USER_ID);
		putString("from", "an");
		putString("version", AppConstants.VERSION);
		if(bean!=null){
			putInt("userId", bean.getUserId());
			putString("nickname", bean.getNickname());
			putString("header", bean.getHeader());
			putInt("sex", bean.getSex());
			putInt("organizationId", bean.getOrganizationId());
			putString("organizationName", bean.getOrganizationName());
		}
	}
	
	/**
	 * JSONObject.put rejects NaN and infinite values, so those leave key unchanged.
	 */
	public void putDouble(String key,double value){
		try {
			params.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void putBoolean(String key,boolean value){
		try {
			params.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void putInt(String key,int value){
		try {
			params.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A null value removes key instead of storing JSON null.
	 */
	public void putString(String key,String value){
		try {
			params.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void putLong(String key,long value){
		try {
			params.put(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void putObject(String key,Object obj){
		try {
			params.put(key, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A first call stores obj as is; a second on the same key turns the entry into an array
	 * holding both.
	 */
	public void accumulate(String key,Object obj){
		try {
			params.accumulate(key, obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void remove(String key){
		try {
			if(!TextUtils.isEmpty(key)&&params.has(key)){
				params.remove(key);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * obj is serialized with fastjson and reparsed, so it must yield a JSON array; a single bean
	 * throws and nothing is stored.
	 */
	public void putArray(String key, Object obj) {
		try {
			JSONArray array = new JSONArray(JSON.toJSONString(obj));
			params.put(key, array);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public JSONObject getParams() {
		return params;
	}
}
