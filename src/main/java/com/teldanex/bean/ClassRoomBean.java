/*
 * Holds a seat number and classroom name plus a list of ClassRoomStepBean entries parsed from a
 * JSON array string.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ClassRoomBean {
	private String seatNumber = "";//座位号
	private String classRoomName = "";//教室号
	/**
	 * Has no initial value, so getClassDTOList returns null until setClassDTOList receives a
	 * non-empty string. Empty or null input leaves the previous value.
	 */
	private List<ClassRoomStepBean> classDTOList;
	
	public String getSeatNumber() {
		return seatNumber;
	}
	public void setSeatNumber(String seatNumber) {
		this.seatNumber = seatNumber;
	}
	public String getClassRoomName() {
		return classRoomName;
	}
	public void setClassRoomName(String classRoomName) {
		this.classRoomName = classRoomName;
	}
	public List<ClassRoomStepBean> getClassDTOList() {
		return classDTOList;
	}
	public void setClassDTOList(String classDTOList) {
		if (!TextUtils.isEmpty(classDTOList)) {
			this.classDTOList = JSON.parseArray(classDTOList, ClassRoomStepBean.class);
		}
	}
	
}
