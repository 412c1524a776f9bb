/*
 * Holds one campus feed post: its text, like, favourite and comment counts, the latest comment, a
 * list of comments and a list of image entries. Images are never set directly. setType and setInfo
 * both call getInfoMsg, which parses info as a JSON array of CampusImageBean only when type is 2,
 * so the images are built whichever of the two setters runs last. The comment list is likewise
 * parsed from a JSON string.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class CampusBean extends CampusBaseBean {
	private static final long serialVersionUID = 1L;
	private String circleId = "";
	private String circleRedisKey = "";
	private int groupId = 1;//分组id
	private int type = 1;//2:图片
	private String text = "";// 消息内容
	//可能是图片的json数据
	private String info = "";
	private int thumbs = 0;// 点赞数
	private int thumbed = 0;//0:未点赞 1:已点赞
	private String thumbsUser = "";
	private int collected = 0;// 收藏数
	private int comments = 0;// 评论数
	private String commentText = "";// 最新评论文字
	private String commentTime = "";// 最新评论时间
	private List<CommentBean> commentsInfo = new ArrayList<CommentBean>();
	
	/**
	 * Has no setter; getInfoMsg fills it, and it starts empty.
	 */
	private List<CampusImageBean> images = new ArrayList<CampusImageBean>();
	
	private String updateTime = "";// 最新更新时间
	private int settop = 0;//是否置顶
	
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
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
		getInfoMsg();
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
		getInfoMsg();
	}
	public int getThumbs() {
		return thumbs;
	}
	public void setThumbs(int thumbs) {
		this.thumbs = thumbs;
	}
	public int getThumbed() {
		return thumbed;
	}
	public void setThumbed(int thumbed) {
		this.thumbed = thumbed;
	}
	public String getThumbsUser() {
		return thumbsUser;
	}
	public void setThumbsUser(String thumbsUser) {
		this.thumbsUser = thumbsUser;
	}
	public int getCollected() {
		return collected;
	}
	public void setCollected(int collected) {
		this.collected = collected;
	}
	public int getComments() {
		return comments;
	}
	public void setComments(int comments) {
		this.comments = comments;
	}
	public String getCommentText() {
		return commentText;
	}
	public void setCommentText(String commentText) {
		this.commentText = commentText;
	}
	public String getCommentTime() {
		return commentTime;
	}
	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}
	public List<CampusImageBean> getImages() {
		return images;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	public int getSettop() {
		return settop;
	}
	public void setSettop(int settop) {
		this.settop = settop;
	}
	public List<CommentBean> getCommentsInfo() {
		return commentsInfo;
	}
	public void setCommentsInfo(String commentsInfo) {
		// Strings of 10 characters or fewer, such as "[]" or "null", are skipped so the current
		// list stays; a longer string replaces it.
		if (!TextUtils.isEmpty(commentsInfo) && commentsInfo.length() > 10) {
			this.commentsInfo = JSON.parseArray(commentsInfo, CommentBean.class);
		}
	}
	
	/**
	 * If info is set while type is still 1, nothing happens, and a later setType(2) parses it.
	 * Parse errors are printed and leave images as they were. Switching type away from 2 does not
	 * clear a list parsed earlier.
	 */
	private void getInfoMsg() {
		if (!TextUtils.isEmpty(info) && this.type == 2) {
			try {
				images = JSON.parseArray(info, CampusImageBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
