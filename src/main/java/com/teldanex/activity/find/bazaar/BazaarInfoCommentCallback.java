package com.teldanex.activity.find.bazaar;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.CommonBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;

/**
 * Once the server acknowledges the posted comment, stores its id and shows it
 * at the top of the list.
 */
class BazaarInfoCommentCallback extends DefaultResultListener {

	final BazaarInfoActivity activity;
	/**
	 * The comment built before sending; it gets the server's id and enters the list only after
	 * success.
	 */
	private final CommentBean comment;

	BazaarInfoCommentCallback(BazaarInfoActivity activity, CommentBean comment) {
		this.activity = activity;
		this.comment = comment;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#isRetryable()
	 */
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onNewResult(com.teldanex.
	 * bean.ResultNew)
	 */
	@Override
	public void onNewResult(ResultNew result) {
		activity.dismissLoading();
		CommonBean bean = (CommonBean) result.getObj();

		activity.showToast("评论成功");
		activity.inputEdit.setText("");

		// The count is raised locally before refreshCommentCount, so the shown number includes
		// this comment without reloading the detail.
		activity.commodity.setCommentNumber(activity.commodity.getCommentNumber() + 1);
		comment.setId(bean.getId());

		activity.refreshCommentCount();
		// Cleared so a later comment does not keep the previous reply target.
		activity.replyTarget = null;
		// Position 0 puts the new comment at the top of the list.
		activity.commentAdapter.insertItem(0, comment);
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onFailureNewResult(com.
	 * teldanex.bean.ResultNew)
	 */
	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#onFailure()
	 */
	@Override
	public void onFailure() {
		// A transport failure sends the comment again through sendComment.
		activity.sendComment();
	}
}
