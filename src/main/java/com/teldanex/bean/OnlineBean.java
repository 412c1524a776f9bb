/*
 * Holds one online course video entry: several ids, the name, description and picture, counts of
 * courses, comments and studies, playback fields and a sequence value. Each field has a plain
 * getter and setter. The class is Serializable with serialVersionUID fixed at 1L.
 */
package com.teldanex.bean;

import java.io.Serializable;

public class OnlineBean implements Serializable {
	
	/**
	 * Java serialization checks this id, so keeping it fixed while changing field types can make
	 * older serialized copies fail to read.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Int fields have no initializer and read 0 until set; browseCount sets its 0 explicitly, with
	 * the same effect.
	 */
	private int id;
	private int videoId;
	/**
	 * String fields here have no default, so getName, getDescription, getPicture, getVideoAddress,
	 * getVu and getUu return null until set. This differs from the empty-string defaults in the
	 * other beans, so check for null before use.
	 */
	private String name;
	private int subcategoryId;
	private int categoryId;
	private String description;
	private String picture;
	private int courseNumber;
	private int userVideoId;
	private String videoAddress;
	private int userVideoCollectId;
	private int commentNumber;
	private int studyNumber;
	private String vu;
	private String uu;
	private int browseCount = 0;
	private int videoDuration;
	private int sequence;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getVideoId() {
		return videoId;
	}
	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getSubcategoryId() {
		return subcategoryId;
	}
	public void setSubcategoryId(int subcategoryId) {
		this.subcategoryId = subcategoryId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPicture() {
		return picture;
	}
	public void setPicture(String picture) {
		this.picture = picture;
	}
	public int getUserVideoCollectId() {
		return userVideoCollectId;
	}
	public void setUserVideoCollectId(int userVideoCollectId) {
		this.userVideoCollectId = userVideoCollectId;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public int getCourseNumber() {
		return courseNumber;
	}
	public void setCourseNumber(int courseNumber) {
		this.courseNumber = courseNumber;
	}
	public int getCommentNumber() {
		return commentNumber;
	}
	public void setCommentNumber(int commentNumber) {
		this.commentNumber = commentNumber;
	}
	public String getVu() {
		return vu;
	}
	public void setVu(String vu) {
		this.vu = vu;
	}
	public String getUu() {
		return uu;
	}
	public void setUu(String uu) {
		this.uu = uu;
	}
	public int getBrowseCount() {
		return browseCount;
	}
	public void setBrowseCount(int browseCount) {
		this.browseCount = browseCount;
	}
	public int getUserVideoId() {
		return userVideoId;
	}
	public void setUserVideoId(int userVideoId) {
		this.userVideoId = userVideoId;
	}
	public String getVideoAddress() {
		return videoAddress;
	}
	public void setVideoAddress(String videoAddress) {
		this.videoAddress = videoAddress;
	}
	public int getStudyNumber() {
		return studyNumber;
	}
	public void setStudyNumber(int studyNumber) {
		this.studyNumber = studyNumber;
	}
	public int getVideoDuration() {
		return videoDuration;
	}
	public void setVideoDuration(int videoDuration) {
		this.videoDuration = videoDuration;
	}
	public int getSequence() {
		return sequence;
	}
	public void setSequence(int sequence) {
		this.sequence = sequence;
	}
	
}
