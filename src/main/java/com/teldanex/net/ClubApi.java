/*
 * Builds request bodies for the club and showcase endpoints and sends them through
 * ApiClient.callApi. Every method follows one pattern. A fresh JSONObject always gets schoolId
 * from AppConstants, then the method's own fields, some of them only when a condition holds. The
 * body goes to a fixed URL with a per-endpoint handler, which receives the raw reply and passes a
 * JSONObject or a failure on to the caller's callback. If building the body throws JSONException,
 * the caller's callback gets onResult(true, null) at once and no request is sent. Two methods
 * check user input first and show a toast instead of sending.
 */
package com.teldanex.net;

import android.content.Context;
import android.text.TextUtils;

import com.teldanex.utils.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubApi {

    /**
     * 查询社团首页
     *
     * @param context  context
     * @param userId   用户id
     * @param level    等级
     * @param callback callback
     */
    public static final void getClubIndex(Context context, int userId, int level,
                                          Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("userId", userId);
            json.put("level", level);
            // ClubIndexCallback parses the reply and hands the caller either (false, parsed
            // object) or (true, null). It shows a toast when the transport fails or the reply
            // carries a nonzero error field.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubIndex", json, true,
                    new ClubIndexCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            // This runs before any request is made, so the caller hears of the failure
            // synchronously, on the thread that called getClubIndex.
            callback.onResult(true, null);
        }
    }

    /**
     * 查询 banner
     *
     * @param context  context
     * @param callback callback
     */
    public static final void getBanners(Context context, Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            // Only schoolId is sent. BannersCallback applies the same error and message check as
            // the other shown callbacks.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/Banners", json, true,
                    new BannersCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询动态列表
     *
     * @param context  context
     * @param userId   用户id
     * @param level    等级
     * @param page     页码
     * @param callback callback
     */
    public static final void getDynamicList(Context context, int userId, int level, int page,
                                            Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("userId", userId);
            json.put("level", level);
            json.put("page", page);
            // page is sent as given, with no lower bound check, unlike getClubList, which drops a
            // page of 0 or less.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/DynamicList", json, true,
                    new JsonErrorHandler(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询活动列表
     *
     * @param context  context
     * @param clubId   社团id，类型为3时才传
     * @param userId   用户id
     * @param type     类型
     * @param page     页码
     * @param callback callback
     */
    public static final void getInfoActList(Context context, int clubId, int userId, int type,
                                            int page, Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("userId", userId);
            json.put("type", type);
            // clubId is only added for type 3, so for any other type the clubId argument is
            // ignored. For example, type 1 with clubId 42 sends only schoolId, userId, type and
            // page.
            if (type == 3) {
                json.put("clubId", clubId);
            }
            json.put("page", page);

            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/InfoActList", json, true,
                    new JsonErrorHandler2(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询社团列表
     *
     * @param context  context
     * @param join     加入状态，大于0时才传
     * @param keyWord  搜索
     * @param page     页码
     * @param callback callback
     */
    public static final void getClubList(Context context, int join, String keyWord, int page,
                                         Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            // Each optional field is left out rather than sent as a default. page and join are
            // sent only when above 0, and keyWord only when it is neither null nor empty. For
            // example, join 0, keyWord null and page 2 send just schoolId and page, while all
            // three at defaults send only schoolId.
            if (page > 0) {
                json.put("page", page);
            }
            if (join > 0) {
                json.put("join", join);
            }
            if (!TextUtils.isEmpty(keyWord)) {
                json.put("keyWord", keyWord);
            }
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubList", json, true,
                    new JsonErrorHandler3(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 社团详情页
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id
     * @param level    等级
     * @param callback callback
     */
    public static final void getClubContent(Context context, int clubId, int userId, int level,
                                            Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("userId", userId);
            json.put("level", level);
            // clubId, userId and level are all sent with no range checks, so a 0 for any of them
            // reaches the server as 0.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubContent", json, true,
                    new JsonErrorHandler4(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询社团名片
     *
     * @param context  context
     * @param clubId   社团id
     * @param page     页码
     * @param callback callback
     */
    public static final void getClubInfo(Context context, int clubId, int page,
                                         Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("page", page);
            // Unlike getClubList, page is always included here, even when it is 0 or negative.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubInfo", json, true,
                    new JsonErrorHandler5(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 更改 社团头像/图片
     *
     * @param context  context
     * @param clubId   社团id
     * @param headPic  true 更改头像，false 更改图片
     * @param image    图片
     * @param callback callback
     */
    public static final void editClubImage(Context context, int clubId, boolean headPic,
                                           String image,
                                           Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            // The flag chooses the key, not the endpoint. true sends the string under headPic and
            // false sends it under image, and both go to ClubEdit. A single request never carries
            // both keys.
            if (headPic) {
                json.put("headPic", image);
            } else {
                json.put("image", image);
            }
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubEdit", json, true,
                    new JsonErrorHandler6(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询社团风采
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id
     * @param page     页码
     * @param callback callback
     */
    public static final void getElegantIndex(Context context, int clubId, int userId, int page,
                                             Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("page", page);
            json.put("userId", userId);
            // userId is sent alongside clubId and page even though the reply is per club. All
            // three ints are passed through unchecked.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubElegant/ElegantIndex", json, true,
                    new JsonErrorHandler7(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 删除风采
     *
     * @param context   context
     * @param elegantId 风采id
     * @param callback  callback
     */
    public static final void deleteElegant(Context context, int elegantId,
                                           Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("elegantId", elegantId);
            // Only elegantId identifies what is removed; no clubId or userId goes with it.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubElegant/ElegantDel", json, true,
                    new ElegantDelCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 添加风采
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id
     * @param content  描述
     * @param image    图片
     * @param callback callback
     */
    public static final void addElegant(Context context, int clubId, int userId, String content,
                                        String image,
                                        Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("userId", userId);
            // content and img use the Object overload of put, so a null string removes the key and
            // the request goes out without it. The image argument travels under the key img, not
            // image.
            json.put("content", content);
            json.put("img", image);
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubElegant/ElegantAdd", json, true,
                    new ElegantAddCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 编辑社团信息
     *
     * @param context   context
     * @param clubId    社团id
     * @param type      类型
     * @param org       所属组织
     * @param clubName  社团名称
     * @param introduce 社团介绍
     * @param callback  callback
     */
    public static final void editClubInfo(Context context, int clubId, int type, int org,
                                           String clubName,
                                           String introduce, Callback<JSONObject> callback) {
        // Validation runs before any JSON is built. An empty or null clubName or introduce shows a
        // toast and returns without invoking callback at all, so a caller waiting on the callback
        // gets no result in this case. The name is checked first, so only its toast shows when
        // both fields are empty.
        if (TextUtils.isEmpty(clubName)) {
            ToastHelper.showToast(context, "名称不能为空哦!");
            return;
        }
        if (TextUtils.isEmpty(introduce)) {
            ToastHelper.showToast(context, "介绍不能为空哦!");
            return;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("type", type);
            json.put("clubName", clubName);
            json.put("org", org);
            json.put("introduce", introduce);
            // type and org are sent as ints exactly as given, with no check against the values
            // that getClubTypeOrg returns.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubEditInfo", json, true,
                    new ClubEditInfoCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询社团职位
     *
     * @param context  context
     * @param clubId   社团id
     * @param level    等级
     * @param callback callback
     */
    public static final void getClubPosition(Context context, int clubId, int level,
                                             Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("level", level);
            // ClubPositionCallback treats a reply whose error field is missing or 0 as success and
            // passes the whole object on.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubPosition", json, true,
                    new ClubPositionCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 修改社员职位
     *
     * @param context    context
     * @param clubId     社团id
     * @param userId     用户id
     * @param positionId 职位id
     * @param beforePId  前职位id
     * @param clubLevel  clubLevel
     * @param callback   callback
     */
    public static final void editClubPosition(Context context, int clubId, int userId,
                                              int positionId, int beforePId, int clubLevel,
                                              Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("userId", userId);
            json.put("positionId", positionId);
            // The key is spelled beforepId with a lowercase p, unlike the parameter beforePId.
            // Changing the key changes what the request carries.
            json.put("beforepId", beforePId);
            json.put("clubLevel", clubLevel);
            // push is fixed at 5 here, the same value deleteClubJoiner sends.
            json.put("push", 5);
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubPositionEdit", json, true,
                    new ClubPositionEditCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 踢人踢人踢人......
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id--被踢的社员
     * @param callback callback
     */
    public static final void deleteClubJoiner(Context context, int clubId, int userId,
                                              Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("userId", userId);
            json.put("push", 5);//踢人
            // Only clubId and userId identify the member; the reply goes through
            // ClubJoinerDelCallback.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubJoinerDel", json, true,
                    new ClubJoinerDelCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询审批列表
     *
     * @param context  context
     * @param clubId   社团id
     * @param selected 类型
     * @param initial  为1时才传
     * @param page     页码
     * @param label    筛选标签，为空不传
     * @param callback callback
     */
    public static final void getClubApplyList(Context context, int clubId, int selected,
                                              int initial, int page, String label,
                                              Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("selected", selected);
            json.put("page", page);
            // initial is only sent when it equals exactly 1, so both 0 and 2 leave it out. label
            // is left out when it is null or empty.
            if (initial == 1) {
                json.put("initial", initial);
            }
            if (!TextUtils.isEmpty(label)) {
                json.put("label", label);
            }
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubApplyList", json, true,
                    new ClubApplyListCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 审批、编辑审批、离开
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id
     * @param selected 类型
     * @param push     推送类型，大于0时才传
     * @param callback callback
     */
    public static final void manageClubApply(Context context, int clubId, String userId,
                                             int selected, int push, Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            // userId is a String here, unlike the int ids in most other methods, and a null value
            // drops the key. push is left out when it is 0 or negative.
            json.put("userId", userId);
            json.put("selected", selected);
            if (push > 0) {
                json.put("push", push);
            }
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubApplyManage", json, true,
                    new ClubApplyManageCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 社团类别、所属组织类别
     *
     * @param context  context
     * @param clubId   社团id
     * @param callback callback
     */
    public static final void getClubTypeOrg(Context context, int clubId,
                                            Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            // The body holds only schoolId and clubId; ClubTypeOrgCallback returns the whole
            // parsed reply.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubTypeOrg", json, true,
                    new ClubTypeOrgCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 快速通知
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id
     * @param content  通知内容
     * @param callback callback
     */
    public static final void sendQuickNotice(Context context, int clubId, String userId,
                                             String content, Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("userId", userId);
            // push is fixed at 4 for this request.
            json.put("push", 4);

            // The content check sits inside the try, after schoolId, clubId, userId and push are
            // already put. On empty or null content the partly built body is dropped, a toast
            // shows, and the callback is never invoked.
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showToast(context, "还是说点什么吧!");
                return;
            }
            json.put("content", content);

            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/SendQuickNotice", json, true,
                    new SendQuickNoticeCallback(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 标签
     *
     * @param context  context
     * @param clubId   社团id
     * @param callback callback
     */
    public static final void getClubLabels(Context context, int clubId,
                                           Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            // Only schoolId and clubId are sent. The result goes back through JsonErrorHandler8.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubLabel", json, true,
                    new JsonErrorHandler8(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 加入社团(申请加入)
     *
     * @param context  context
     * @param clubId   社团id
     * @param userId   用户id
     * @param labels   标签
     * @param callback callback
     */
    public static final void applyToClub(Context context, int clubId, int userId, String labels,
                                         Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("clubId", clubId);
            json.put("userId", userId);
            // labels is a single string and is sent only when it is neither null nor empty, so an
            // applicant with no labels sends schoolId, clubId and userId only.
            if (!TextUtils.isEmpty(labels)) {
                json.put("labels", labels);
            }
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubApply", json, true,
                    new JsonErrorHandler9(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询社员信息
     *
     * @param context  context
     * @param userId   用户id
     * @param callback callback
     */
    public static final void getClubJoinerInfo(Context context, int userId,
                                               Callback<JSONObject> callback) {
        JSONObject json = new JSONObject();
        try {
            json.put("schoolId", AppConstants.SCHOOL_ID);
            json.put("userId", userId);
            // The member is looked up by userId alone; no clubId is part of the body.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubJoinerInfo", json, true,
                    new JsonErrorHandler10(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 置顶 删除社团活动
     *
     * @param context    context
     * @param activityId 活动id
     * @param top        true 置顶，false 删除
     * @param callback   callback
     */
    public static final void updateClubActivity(Context context, int activityId, boolean top, Callback<JSONObject> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("schoolId", AppConstants.SCHOOL_ID);
            jsonObject.put("activityId", activityId);
            String url;
            // top picks between two endpoints: ClubActTop for true and ClubActDel for false. The
            // body and handler are the same either way, so activityId alone identifies the target.
            if (top) {
                url = "http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubActTop";
            } else {
                url = "http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/ClubActDel";
            }
            ApiClient.callApi(url, jsonObject, true, new JsonErrorHandler11(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }

    /**
     * 查询社团关联状态
     *
     * @param context  context
     * @param callback callback
     */
    public static final void checkRelated(Context context, Callback<JSONObject> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("schoolId", AppConstants.SCHOOL_ID);
            // Only schoolId is sent, so no user or club argument shapes this request.
            ApiClient.callApi("http://api.service.example:9527/index.php?r=campusgang/ClubOrganization/CheckRelated", jsonObject, true, new JsonErrorHandler12(context, callback));
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onResult(true, null);
        }
    }
}
