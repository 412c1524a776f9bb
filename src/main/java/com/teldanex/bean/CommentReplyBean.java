/*
 * Describes one comment or reply notice: its id, its owning module, and three nested ReplyBean
 * parts for the commented item, the sender and the comment. Each nested part is set from a JSON
 * string and parsed with fastjson. The TYPE_ constants give the module codes and their matching
 * display prefixes.
 */
package com.teldanex.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class CommentReplyBean {
	/**
	 * These are the module codes compared against type. Each has a _TEXT prefix below in the same
	 * position, for example TYPE_PRODUCT pairs with TYPE_PRODUCT_TEXT.
	 */
	public static final String TYPE_CIRCLE = "circle";
	public static final String TYPE_ACTIVITY = "activity";
	public static final String TYPE_PRODUCT = "product";
	public static final String TYPE_LOSTFOUND = "lostfound";
	public static final String TYPE_SUBCATEGORY = "subcategory";
	public static final String TYPE_WELCOME = "welcome";
	public static final String TYPE_CIRCLE_TEXT = "评论我的校园圈: ";
	public static final String TYPE_ACTIVITY_TEXT = "评论我的活动: ";
	public static final String TYPE_PRODUCT_TEXT = "评论我的校园集市: ";
	public static final String TYPE_LOSTFOUND_TEXT = "评论我的失物招领: ";
	public static final String TYPE_SUBCATEGORY_TEXT = "评论我的兴趣课堂: ";
	public static final String TYPE_WELCOME_TEXT = "回答了我的提问: ";
	
	private String id = "";// 消息id
	private String type = "";// 所属模块(circle,activity,product,lostfound,subcategory,welcome)
	private String module = "";// 模块名称
	
	private ReplyBean contentInfo = new ReplyBean();// 对应评论的东西,比如活动名、校园圈的文字、提问名称等
	
//	评论的情况
	private ReplyBean sendUserInfo = new ReplyBean();// 评论人信息
	private ReplyBean commentInfo = new ReplyBean();// 评论内容
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getModule() {
		return module;
	}
	public void setModule(String module) {
		this.module = module;
	}
	public ReplyBean getContentInfo() {
		return contentInfo;
	}
	public void setContentInfo(String contentInfo) {
		// Input of 10 characters or fewer, such as "{}" or "null", is ignored and the existing
		// object is kept. A parse failure is printed and also keeps the existing object.
		if (!TextUtils.isEmpty(contentInfo) && contentInfo.length() > 10) {
			try {
				this.contentInfo = JSON.parseObject(contentInfo, ReplyBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public ReplyBean getSendUserInfo() {
		return sendUserInfo;
	}
	public void setSendUserInfo(String sendUserInfo) {
		// Same guard and failure handling as setContentInfo.
		if (!TextUtils.isEmpty(sendUserInfo) && sendUserInfo.length() > 10) {
			try {
				this.sendUserInfo = JSON.parseObject(sendUserInfo, ReplyBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	public ReplyBean getCommentInfo() {
		return commentInfo;
	}
	public void setCommentInfo(String commentInfo) {
		// Same guard and failure handling as setContentInfo.
		if (!TextUtils.isEmpty(commentInfo) && commentInfo.length() > 10) {
			try {
				this.commentInfo = JSON.parseObject(commentInfo, ReplyBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	
	
}
