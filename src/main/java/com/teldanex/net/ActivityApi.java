/*
 * Builds requests for the campus activity service. Each method packs its arguments into a
 * JSONObject, usually tagged with AppConstants.SCHOOL_ID, and passes it to ApiClient.callApi with
 * a response handler that wraps the caller's Callback and Context. The methods keep no state and
 * can be called in any order. Results reach the caller only through the Callback. If a
 * JSONException occurs while the body is built, it is printed and reported at once as
 * callback.onResult(true, null), and no request is sent.
 */
package com.teldanex.net;

import android.content.Context;
import android.text.TextUtils;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityApi {
	/**
	 * Optional filters are sent only when set: sponsor from 0 up and page from 1 up, so page 0
	 * leaves the key out. Unlike the other methods, the school id comes from the school argument
	 * and is sent under the key school_id.
	 */
	public static void listActivities(Context context, int school, int sponsor,
			int hold, String st, String et, int page,
			final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("school_id", school); // 学校id

			if (sponsor > -1)
				data.put("sponsor", sponsor);

			if (page > 0)
				data.put("page", page);

			// hold acts as a three-way switch. For example, hold -2 sends neither hold nor a time
			// range, hold -1 sends start_time, end_time and hold, and hold 0 or higher sends hold
			// alone. st and et are ignored unless hold is -1.
			if (hold > -2) {
				// -1 时按起止时间筛选
				if (hold == -1) {
					data.put("start_time", st);
					data.put("end_time", et);
				}
				data.put("hold", hold);
			}
			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/list", data, true,
					new JsonCodeHandler(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void getActivityDetail(Context context, int activityId,
			final Callback<JSONObject> callback) {
		// The body carries only schoolId and activityId, and the response goes to
		// JsonResponseHandlerOne.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/Hq5rmSw", data, true,
					new JsonResponseHandlerOne(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void getActivityPage(Context context, int activityId,
			int page, final Callback<JSONObject> callback) {
		// getActivityPage, getActivityRecords and getActivityAttendees build the same body of
		// schoolId, activityId and page. They differ only in the endpoint and the handler class,
		// so a change to one body shape likely belongs in all three.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("page", page);
			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/Rx3dGl", data, true,
					new JsonResponseHandlerTwo(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void getActivityRecords(Context context, int activityId,
			int page, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("page", page);
			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/Qd5dHl", data, true,
					new JsonResponseHandlerThree(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	/**
	 * @param activityId
	 *            活动id
	 */
	public static void getActivityAttendees(Context context, int activityId,
			int page, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("page", page);
			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/Bm3rSh", data, true,
					new JsonResponseHandlerFour(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	// 推送
	public static void pushToUser(Context context, int activityId, String userId,
			int selected, final Callback<JSONObject> callback) {
		// pushToUser and notifyUnusualUser post to one endpoint with a single userId. pushToUsers
		// and notifyUnusualUsers post to a second endpoint with a userIds string.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("userId", userId);
			data.put("selfId", 100);
			data.put("selected", selected);
			// push repeats selected, so both keys always carry the same number. selfId is the
			// fixed value 100.
			data.put("push", selected);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/T3BlcmF0ZQ", data, true,
					new CodeKeyCallback5(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	// 推送
	public static void pushToUsers(Context context, int activityId, String userIds,
			int selected, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			// userIds is forwarded as a single string, and this method does not split or check it.
			data.put("userIds", userIds);
			data.put("selfId", 100);
			data.put("selected", selected);
			data.put("push", selected);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/T3BlcmF0ZQs", data, true,
					new CodeKeyCallback6(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

    // 搜索用户
    public static void searchUsers(Context context, int activityId, String keywords,
                                   int selected, final Callback<JSONObject> callback) {
        JSONObject data = new JSONObject();
        try {
            data.put("schoolId", AppConstants.SCHOOL_ID);
            data.put("activityId", activityId);
            // The search text goes out under the singular key keyword, and selected is forwarded
            // unchanged.
            data.put("keyword", keywords);
            data.put("selected", selected);

            ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/KeyWords", data, true,
                    new CodeKeyCallback7(callback, context));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    // 发送消息, push为消息内容
	public static void sendMessage(Context context, int activityId, String message,
			String userIds, int selfId, final Callback<JSONObject> callback) {
		// TextUtils.isEmpty treats both null and "" as empty. In that case a toast is shown and
		// the method returns without sending a request or calling the callback, so a caller
		// waiting on the callback gets no answer.
		if (TextUtils.isEmpty(userIds)) {
			ToastHelper.showToast(context, "请选择消息接收者");
		} else {
			JSONObject data = new JSONObject();
			try {
				data.put("schoolId", AppConstants.SCHOOL_ID);
				data.put("activityId", activityId);
				// The userIds string is sent under the singular key userId, and the message text
				// under push.
				data.put("userId", userIds);
				data.put("selfId", selfId); // 我自己的id
				data.put("push", message);

				ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/SendMsg", data, true,
						new ErrorKeyCallback3(callback, context));
			} catch (JSONException e) {
				e.printStackTrace();
				callback.onResult(true, null);
			}
		}
	}

	// 异常信息推送, userId为被推送的人的userId
	public static void notifyUnusualUser(Context context, int activityId,
			String userId, final Callback<JSONObject> callback) {
		// Only the target user varies. unusual is 1, selected and push are both 4, and selfId is
		// 100 on every call.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);

			// 异常
			data.put("unusual", 1);
			data.put("selected", 4);
			// 被推送的人的id
			data.put("userId", userId);
			data.put("push", 4);
			data.put("selfId", 100);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/T3BlcmF0ZQ", data, true,
					new CodeKeyCallback(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	// 多人异常信息推送, userIds为被推送的人
	public static void notifyUnusualUsers(Context context, int activityId,
			String userId, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);

			// 异常
			data.put("unusual", 1);
			data.put("selected", 4);
			// 被推送的人的id
			data.put("userIds", userId);
			data.put("push", 4);
			data.put("selfId", 100);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/ActManage/T3BlcmF0ZQs", data, true,
					new CodeKeyCallback2(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void listMyActivities(Context context, int page, int top,
			final Callback<JSONObject> callback) {

		// listMyActivities, listCollectedActivities and listAttendedActivities post to the same
		// endpoint. Their bodies differ only in the extra key: lastActivityId, collectUserId or
		// attendUserId.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("page", page);
			// lastActivityId is added only when top is 1, and its value is then 1 as well. Any
			// other top value sends page alone.
			if (top == 1)
				data.put("lastActivityId", top);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/TGlzdA", data, true,
					new JsonResponseHandlerFive(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	/**
	 * 列出我收藏的活动
	 */
	public static void listCollectedActivities(Context context,
			int collectUserId, int page, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("page", page);
			data.put("collectUserId", collectUserId);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/TGlzdA", data, true,
					new JsonResponseHandlerSix(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void collectActivity(Context context, String activityId,
			int userId, final Callback<JSONObject> callback) {
		// collectActivity and queryCollect send the same body, with activityId as a String here,
		// to two different endpoints through different handler classes.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("userId", userId);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/Q29sbGVjdADel", data, true,
					new JsonResponseHandlerSeven(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void queryCollect(Context context, String activityId,
			int userId, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("userId", userId);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/Q29sbGVjdA", data, true,
					new ErrorKeyCallback(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	/**
	 * 列出我参加的活动
	 */
	public static void listAttendedActivities(Context context,
			int attenduserId, int page, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("page", page);
			// The attenduserId parameter is sent under the key attendUserId.
			data.put("attendUserId", attenduserId);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/TGlzdA", data, true,
					new ErrorKeyCallback2(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	// 获取签到码
	public static void getCheckinCode(Context context, int userId,
			int activityId, final Callback<JSONObject> callback) {
		JSONObject data = new JSONObject();
		try {
			// This endpoint uses the short keys uid and aid instead of userId and activityId.
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("uid", userId);
			data.put("aid", activityId);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=Bactivity/main/lookcode", data, true,
					new CodeKeyCallback3(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}

	public static void signIn(Context context, String token, String activityId,
			String qrcodeId, final Callback<JSONObject> callback) {
		// The token argument is sent under userId next to the scanned qrcodeId. selected, push and
		// selfId use the same fixed values as notifyUnusualUser.
		JSONObject data = new JSONObject();
		try {
			data.put("schoolId", AppConstants.SCHOOL_ID);
			data.put("activityId", activityId);
			data.put("qrcodeId", qrcodeId);
			data.put("userId", token);
			data.put("selected", 4);
			data.put("push", 4);
			data.put("selfId", 100);

			ApiClient.callApi("http://api.campus.example:9527/index.php?r=activity/signin/U2lnbmlu", data, true,
					new CodeKeyCallback4(callback, context));
		} catch (JSONException e) {
			e.printStackTrace();
			callback.onResult(true, null);
		}
	}
}
