/*
 * Adds a comment's id and text to the commenter fields inherited from CampusBaseBean, so one
 * object carries both author and content.
 */
package com.teldanex.bean;

/**
 * 评论。
 */
public class CommentBean extends CampusBaseBean {
	private static final long serialVersionUID = 1L;
	/**
	 * The comment's own id, distinct from the inherited userId of its author.
	 */
	private int id;
	private String text = "";
	private String commentNickname = "";// 被回复人昵称

	public CommentBean() {
	}

	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public String getCommentNickname() {
		return commentNickname;
	}
	public void setCommentNickname(String commentNickname) {
		this.commentNickname = commentNickname;
	}
}
