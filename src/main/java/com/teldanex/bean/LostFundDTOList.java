/*
 * Holds the full record of one lost-and-found or market item, including its images and poster, and
 * is the base that BazaarCommodity and LostBean extend. Every string starts empty while both
 * object fields start null, so code reading the image list or the poster must check for null,
 * while string fields can be read directly. Being Serializable, it serializes whole only if the
 * list implementation used for imgDTOList is serializable too; FindBannerBean and BaseUserBean
 * both implement Serializable.
 */
package com.teldanex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 失物招领/集市商品详情，经 Intent 传递（"list"）。
 */
public class LostFundDTOList implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String name = "";
	private String type = "";
	private String status = "";
	private String tel = "";
	private String detail = "";
	private String time = "";
	private String location = "";
	private String gmtCreate = "";
	/**
	 * price, seeNumber and time are strings, so no numeric or date checks happen here; callers
	 * parse them as needed.
	 */
	private String price = "";
	private String seeNumber = "";
	/**
	 * collectId and commentNumber are ints that read 0 when never set.
	 */
	private int collectId;
	private int commentNumber;
	private List<FindBannerBean> imgDTOList;
	private BaseUserBean userDTO;

	public LostFundDTOList() {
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
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getTel() {
		return tel;
	}
	public void setTel(String tel) {
		this.tel = tel;
	}
	public String getDetail() {
		return detail;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getGmtCreate() {
		return gmtCreate;
	}
	public void setGmtCreate(String gmtCreate) {
		this.gmtCreate = gmtCreate;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getSeeNumber() {
		return seeNumber;
	}
	public void setSeeNumber(String seeNumber) {
		this.seeNumber = seeNumber;
	}
	public int getCollectId() {
		return collectId;
	}
	public void setCollectId(int collectId) {
		this.collectId = collectId;
	}
	public int getCommentNumber() {
		return commentNumber;
	}
	public void setCommentNumber(int commentNumber) {
		this.commentNumber = commentNumber;
	}
	public List<FindBannerBean> getImgDTOList() {
		return imgDTOList;
	}
	public void setImgDTOList(List<FindBannerBean> imgDTOList) {
		this.imgDTOList = imgDTOList;
	}
	public BaseUserBean getUserDTO() {
		return userDTO;
	}
	public void setUserDTO(BaseUserBean userDTO) {
		this.userDTO = userDTO;
	}
}
