/*
 * Holds a single status string that starts as the idle text 空闲中 until set.
 */
package com.teldanex.bean;

public class ClassRoomStepBean {
	private String status = "空闲中";
	
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
