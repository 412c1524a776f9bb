/*
 * Handles the send response. On success it records the sent notice locally as type 0, using the id
 * and createTime from the response and the selected receiver count as its unread number, then
 * closes the send screen. On failure the screen stays open with a toast.
 */
package com.teldanex.activity.school.notification;

import com.teldanex.net.ApiCallback;
import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.Result;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationSendCallback extends ApiCallback {

		final NotificationSendActivity activity;
		private final String subject;
		private final String content;

		NotificationSendCallback(NotificationSendActivity activity,
				String subject, String content) {
			super();
			this.activity = activity;
			this.subject = subject;
			this.content = content;
		}

		@Override
		public void onResult(Result result) {

			try {

				JSONObject json = new JSONObject(result.getObj().toString());
				int id = json.optInt("id");
				String createTime = json.optString("createTime");

				NoticeBean bean = new NoticeBean();
				bean.setType(0);
				bean.setNoticeId(id);
				bean.setSubject(subject);
				bean.setContent(content);
				bean.setUnreadNum(activity.selectedReceiverCount);
				bean.setUnread(0);
				bean.setSendTime(createTime);
				bean.setSendDate(createTime);

				activity.application.getDatabase().saveNotice(bean);

			} catch (JSONException e) {
				// A parse failure skips the local save, yet the success toast and finish below
				// still run.
				e.printStackTrace();
			}

			activity.dismissLoading();
			activity.showToast("发送成功");
			activity.finish();
		}

		@Override
		public void onFailureResult(Result result) {
			activity.dismissLoading();
			activity.showToast("发布失败");
		}
	};
