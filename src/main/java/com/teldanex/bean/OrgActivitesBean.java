/*
 * Carries one activity as shown in a list: an int activityId, a set of text attributes and three
 * int counters. Every text field starts as an empty string and every counter starts at 0. A partly
 * filled instance therefore returns no nulls unless a setter is given one.
 */
package com.teldanex.bean;

/**
 * 社团活动。
 */
public class OrgActivitesBean {
	private int activityId;
	private String title = "";
	private String type = "";
	/**
	 * time is kept as the text received, and nothing here parses or validates it as a date.
	 */
	private String time = "";
	private String place = "";
	private String sponsor = "";
	private String comefrom = "";
	private String listImage = "";
	/**
	 * online, volunteer and vote are strings rather than booleans, so callers must compare the
	 * exact text.
	 */
	private String online = "";
	private String volunteer = "";
	private String vote = "";
	/**
	 * browse, comments and belongs are plain counts. The setters accept any int, including
	 * negatives.
	 */
	private int browse;
	private int comments;
	private int belongs;

	public OrgActivitesBean() {
	}

	public int getActivityId() {
		return activityId;
	}
	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getSponsor() {
		return sponsor;
	}
	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}
	public String getComefrom() {
		return comefrom;
	}
	public void setComefrom(String comefrom) {
		this.comefrom = comefrom;
	}
	public String getListImage() {
		return listImage;
	}
	public void setListImage(String listImage) {
		this.listImage = listImage;
	}
	public String getOnline() {
		return online;
	}
	public void setOnline(String online) {
		this.online = online;
	}
	public String getVolunteer() {
		return volunteer;
	}
	public void setVolunteer(String volunteer) {
		this.volunteer = volunteer;
	}
	public String getVote() {
		return vote;
	}
	public void setVote(String vote) {
		this.vote = vote;
	}
	public int getBrowse() {
		return browse;
	}
	public void setBrowse(int browse) {
		this.browse = browse;
	}
	public int getComments() {
		return comments;
	}
	public void setComments(int comments) {
		this.comments = comments;
	}
	public int getBelongs() {
		return belongs;
	}
	public void setBelongs(int belongs) {
		this.belongs = belongs;
	}
}
