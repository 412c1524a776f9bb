/*
 * Receives one page of comments for the detail screen. On success it ends the pull-to-refresh and
 * passes the list, with the page index given at construction, to appendComments. A server failure
 * only ends the refresh. A failed request reissues the same page through loadComments.
 */
package com.teldanex.activity.find.bazaar;

import com.teldanex.bean.CommentBean;
import com.teldanex.bean.ResultNew;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

/**
 * Paginated comment list callback.
 */
class BazaarInfoPageCallback extends DefaultResultListener {

	final BazaarInfoActivity activity;
	/**
	 * The page this request asked for; it is handed to appendComments and reused when retrying.
	 */
	private final int pageIndex;

	BazaarInfoPageCallback(BazaarInfoActivity activity, int pageIndex) {
		this.activity = activity;
		this.pageIndex = pageIndex;
	}

	/*
	 * (non-Javadoc)
	 * @see com.teldanex.net.DefaultResultListener#isRetryable()
	 */
	@Override
	public boolean isRetryable() {
		return activity.checkNetwork(false);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onNewResult(ResultNew result) {
		activity.commentList.onRefreshComplete();

		List<CommentBean> beans = (List<CommentBean>) result.getObj();
		activity.appendComments(beans, pageIndex);
	}

	@Override
	public void onFailureNewResult(ResultNew result) {
		activity.commentList.onRefreshComplete();
		// With no comments shown yet, only pull-from-start is left enabled, so the user can pull
		// down to try the first page again.
		if (activity.commentAdapter.getCount() <= 0) {
			activity.commentList.setMode(Mode.PULL_FROM_START);
		}
	}

	@Override
	public void onFailure() {
		activity.loadComments(pageIndex);
	}
}
