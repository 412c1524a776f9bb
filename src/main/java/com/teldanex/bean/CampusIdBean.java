/*
 * Carries a campus post's id together with its key, both empty strings until set.
 */
package com.teldanex.bean;

public class CampusIdBean {
	private String circleId = "";//消息id
	private String circleRedisKey = "";

	public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getCircleRedisKey() {
		return circleRedisKey;
	}

	public void setCircleRedisKey(String circleRedisKey) {
		this.circleRedisKey = circleRedisKey;
	}
}
