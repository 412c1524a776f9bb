/*
 * One step of the chained image upload. On success it replaces the marker "&index" in the HTML
 * with an img tag that points at the returned fileAddress. It then either uploads the next image
 * still marked in the text or, after the last one, builds the receivers and sends the notice.
 */
package com.teldanex.activity.school.notification;

import com.teldanex.net.ApiCallback;
import com.teldanex.bean.Result;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationImageUploadCallback extends ApiCallback {

	final NotificationSendActivity activity;
	private final String html;
	private final int imageIndex;

	NotificationImageUploadCallback(NotificationSendActivity activity,
			String html, int imageIndex) {
		super();
		this.activity = activity;
		this.html = html;
		this.imageIndex = imageIndex;
	}

	@Override
	public void onResult(Result result) {
		try {
			JSONObject json = new JSONObject(result.getObj().toString());
			String src = json.opt("fileAddress").toString();
			String img = "<img src=\"" + src + "\" >";

			activity.content = html.replace("&" + String.valueOf(imageIndex),
					img);

			// 既然请求成功了继续查找有该图片索引的内容
			// 注意一点：有可能图片重复或者图片已经处理过了但是传图时不一定按照处理时顺序所开所以一定注意判断
			if (imageIndex + 1 < activity.imagePaths.size()) {

				// Only indices above imageIndex whose marker is still in html are picked. For
				// example, with markers &0 and &2 and index 0, image 2 is uploaded next; if no
				// such marker is found, control falls through to sending.
				for (int i = 0; i < activity.imagePaths.size(); i++) {
					if (activity.containsSubstring(html,
							"&" + String.valueOf(i)) && imageIndex < i) {
						activity.currentImageIndex = i;
						activity.uploadImage(
								activity.imagePaths
										.get(activity.currentImageIndex),
								activity.currentImageIndex, activity.content);
						return;
					}
				}
			}

			String receiveUserArray = activity.buildReceiverJson();
			activity.sendNotice(receiveUserArray, activity.titleEdit
					.getText().toString(), activity.content);

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailureResult(Result result) {
		activity.dismissLoading();
		activity.showToast(result.getObj().toString());
	}
}
