/*
 * Receives one page of the course catalog. It updates the browse count label and the stored bean,
 * then grows the catalog list. The activity's pageNo advances only when a page has entries, and
 * the list's pull mode is set so that a full page allows loading more from the end.
 */
package com.teldanex.activity.find.online;

import com.alibaba.fastjson.JSON;
import com.teldanex.bean.CatalogBean;
import com.teldanex.bean.Result;
import com.teldanex.net.DefaultResultListener;
import com.teldanex.utils.ListUtils;
import com.teldanex.view.refresh.PullToRefreshBase2.Mode;

import java.util.List;

import org.json.JSONObject;

class CatalogListCallback extends DefaultResultListener {

	final OnlineInfoActivity activity;

	CatalogListCallback(OnlineInfoActivity activity) {
		super();
		this.activity = activity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldanex.net.DefaultResultListener#onFailureResult(com.teldanex
	 * .bean.Result)
	 */
	@Override
	public void onFailureResult(Result result) {
		activity.catalogList.onRefreshComplete();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.teldanex.net.DefaultResultListener#onResult(com.teldanex
	 * .bean.Result)
	 */
	@Override
	public void onResult(Result result) {
		activity.catalogList.onRefreshComplete();
		try {
			// The payload is reparsed as JSON text; optInt gives 0 when browserCount is absent.
			JSONObject json = new JSONObject(result.getObj().toString());
			List<CatalogBean> videoList = JSON.parseArray(json.optString("videoDTOList"),CatalogBean.class);
			int browseCount = json.optInt("browserCount");
			activity.playsView.setText(browseCount + "人浏览");
			activity.onlineBean.setBrowseCount(browseCount);
			if (!ListUtils.isEmpty(videoList)) {
				// On the first page the first entry becomes the selected one, and its saved watch
				// progress for the current user is restored from the local database.
				if (activity.pageNo == 0) {
					activity.selectedCatalog = videoList.get(0);
					// 查询观看进度
					CatalogBean progress = activity.application.getDatabase()
							.getVideoProgress(activity.application.getUserInfo().getUserId(),
									activity.selectedCatalog.getVu());
					if (progress != null) {
						activity.selectedCatalog.setProgress(progress
								.getProgress());
					}
					activity.catalogAdapter.setItems(videoList);
				} else {
					activity.catalogAdapter.addItems(videoList);
				}
				// 20 matches the pageRowNo sent by loadCatalog, so a full page may mean more
				// follow; a page of 13 items, for example, disables further paging.
				if (videoList.size() == 20) {
					activity.catalogList.setMode(Mode.PULL_FROM_END);
				} else {
					activity.catalogList.setMode(Mode.DISABLED);
				}
				activity.pageNo++;
			}
			// With nothing shown, a pull from the start lets the user retry.
			if (activity.catalogAdapter.getCount() <= 0) {
				activity.catalogList.setMode(Mode.PULL_FROM_START);
			}
		} catch (Exception e) {
			// Parse or cast errors are only printed; the refresh indicator was already stopped at
			// the top.
			e.printStackTrace();
		}
	}

}
