package com.teldanex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 活动：活动接口的 JSON 解析而来，经 Intent 传递（"ab"）。
 */
public class ActivitesBean implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name = "";
	private String activityType = "";
	private String activityStatus = "";
	private int schoolId;
	private int isSchool;
	private int userId;
	private String image = "";
	private String listImage = "";
	private String description = "";
	private String place = "";
	private String startTime = "";
	private String endTime = "";
	private String createDate = "";
	private String listShowTime = "";
	private String detailShowTime = "";
	private int collectId;
	private int joinId;
	private int commentNumber;
	private int partNumber;
	private List<BaseUserBean> partUserList;
	private BaseUserBean sendUserDTO;

	public ActivitesBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getActivityType() {
		return activityType;
	}
	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}
	public String getActivityStatus() {
		return activityStatus;
	}
	public void setActivityStatus(String activityStatus) {
		this.activityStatus = activityStatus;
	}
	public int getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(int schoolId) {
		this.schoolId = schoolId;
	}
	public int getIsSchool() {
		return isSchool;
	}
	public void setIsSchool(int isSchool) {
		this.isSchool = isSchool;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getListImage() {
		return listImage;
	}
	public void setListImage(String listImage) {
		this.listImage = listImage;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getPlace() {
		return place;
	}
	public void setPlace(String place) {
		this.place = place;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getListShowTime() {
		return listShowTime;
	}
	public void setListShowTime(String listShowTime) {
		this.listShowTime = listShowTime;
	}
	public String getDetailShowTime() {
		return detailShowTime;
	}
	public void setDetailShowTime(String detailShowTime) {
		this.detailShowTime = detailShowTime;
	}
	public int getCollectId() {
		return collectId;
	}
	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}
	public int getJoinId() {
		return joinId;
	}
	public void setJoinId(int joinId) {
		this.joinId = joinId;
	}
	public int getCommentNumber() {
		return commentNumber;
	}
	public void setCommentNumber(int commentNumber) {
		this.commentNumber = commentNumber;
	}
	public int getPartNumber() {
		return partNumber;
	}
	public void setPartNumber(int partNumber) {
		this.partNumber = partNumber;
	}
	public List<BaseUserBean> getPartUserList() {
		return partUserList;
	}
	public void setPartUserList(List<BaseUserBean> partUserList) {
		this.partUserList = partUserList;
	}
	public BaseUserBean getSendUserDTO() {
		return sendUserDTO;
	}
	public void setSendUserDTO(BaseUserBean sendUserDTO) {
		this.sendUserDTO = sendUserDTO;
	}
}
