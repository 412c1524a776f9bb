package com.teldanex.net;

/**
 * Description: API网址资源类
 */
public class ApiUrls {

    /*******************基础网址******************/
    public static final String WEB_BASE_URL = "http://web.appserver.example";
    //rest服务基础网址
    public static final String REST_BASE_URL = WEB_BASE_URL + "/ligong/rest/";
    //api基础网址
    public static final String API_BASE_URL = "http://api.appserver.example:9527";
    //api rest服务基础网址
    public static final String API_ACTION_BASE_URL = API_BASE_URL + "/index.php?r=";
    //jx基础网址
    public static final String JX_BASE_URL = "http://jx.appserver.example";
    //yx基础网址
    public static final String YX_BASE_URL = "http://yx.appserver.example:83";
    //html基础网址
    public static final String HTML_BASE_URL = "http://html.appserver.example";
    //share基础网址
    public static final String SHARE_BASE_URL = "http://share.appserver.example/index.php?r=";
    //图片基础网址
    public static final String IMAGE_BASE_URL = "http://img.appserver.example/";
    //问卷调查网址
    public static final String SURVEY_URL = "http://admin.appserver.example:84/index.php?r=user/survey";

    /*******************WEB端网址******************/
    //修改昵称
    public static final String UPDATE_NICK_NAME_URL = ApiUrls.REST_BASE_URL + "user/updateNickName";
    //修改密码
    public static final String UPDATE_PASSWORD_URL = ApiUrls.REST_BASE_URL + "user/updatePassword";
    //修改手机
    public static final String UPDATE_TEL_URL = ApiUrls.REST_BASE_URL + "user/updateTel";
    //查询用户信息
    public static final String QUERY_USER_INFO_URL = ApiUrls.REST_BASE_URL + "user/queryUserInfo";
    //查询其他用户信息
    public static final String QUERY_OTHER_USER_URL = ApiUrls.REST_BASE_URL + "user/queryOther";
    //更新用户信息
    public static final String UPDATE_USER_INFO_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/user/updateUserInfo";
    //拉黑用户
    public static final String ADD_BLACK_USER_URL = ApiUrls.REST_BASE_URL + "blackUser/add";
    //解除拉黑用户
    public static final String DELETE_BLACK_USER_URL = ApiUrls.REST_BASE_URL + "blackUser/delete";
    //查询黑名单
    public static final String GET_BLACK_USER_URL = ApiUrls.REST_BASE_URL + "blackUser/getBlackUser";
    //是否为其黑名单
    public static final String IS_BLACK_USER_URL = ApiUrls.REST_BASE_URL + "blackUser/isBlackUser";
    //发现页面主页接口
    public static final String GET_DISCOVER_MAIN_PAGE_URL = ApiUrls.REST_BASE_URL + "discover/getMainPage";
    //查找失物招领全部信息
    public static final String QUERY_LOST_FOUND_URL = ApiUrls.REST_BASE_URL + "lostFound/queryLostFound";
    //查询最新的失物招领信息
    public static final String QUERY_NEW_LOST_FOUND_URL = ApiUrls.REST_BASE_URL + "lostFound/queryNewLostFound";
    //查询失物招领详情
    public static final String QUERY_LOST_FOUND_DETAIL_URL = ApiUrls.REST_BASE_URL + "lostFound/queryDetail";
    //根据作者id查询失物招领
    public static final String QUERY_LOST_FOUND_BY_AUTHOR_ID_URL = ApiUrls.REST_BASE_URL + "lostFound/queryLostFoundByAuthorId";
    //查询失物招领收藏信息
    public static final String QUERY_LOST_FOUND_COLLECT_URL = ApiUrls.REST_BASE_URL + "lostFound/queryCollect";
    //增加失物招领收藏信息
    public static final String ADD_LOST_FOUND_COLLECT_URL = ApiUrls.REST_BASE_URL + "lostFound/addCollect";
    //删除失物招领收藏信息
    public static final String DELETE_LOST_FOUND_COLLECT_URL = ApiUrls.REST_BASE_URL + "lostFound/deleteCollect";
    //上传图片 失物图片
    public static final String UPLOAD_LOST_IMG_URL = ApiUrls.REST_BASE_URL + "lostFound/uploadLostImg";
    //上传图片 招领图片
    public static final String UPLOAD_FOUND_IMG_URL = ApiUrls.REST_BASE_URL + "lostFound/uploadFoundImg";
    //删除图片 失物或者招领
    public static final String DELETE_LOST_FOUND_IMG_URL = ApiUrls.REST_BASE_URL + "lostFound/deleteLostFoundImg";
    //发布失物招领
    public static final String SAVE_LOST_FOUND_URL = ApiUrls.REST_BASE_URL + "lostFound/save";
    //增加失物招领评论
    public static final String ADD_LOST_FOUND_COMMENT_URL = ApiUrls.REST_BASE_URL + "lostFound/addComment";
    //查询失物招领评论
    public static final String QUERY_LOST_FOUND_COMMENT_URL = ApiUrls.REST_BASE_URL + "lostFound/queryComment";
    //获取最新评论
    public static final String QUERY_NEW_LOST_FOUND_COMMENT_URL = ApiUrls.REST_BASE_URL + "lostFound/queryNewComment";
    //更新失物招领
    public static final String UPDATE_LOST_FOUND_URL = ApiUrls.REST_BASE_URL + "lostFound/update";
    /**
     * The only int among the String constants. It is a compile-time constant like the rest, so any
     * caller that uses it as a page size gets 20 compiled in, and changing it here has no effect
     * on callers until they are rebuilt.
     */
    public static final int DEFAULT_PAGE_SIZE = 20;
    //校园小市场最新商品
    public static final String QUERY_NEW_COMMODITY_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryNewCommodity";
    //我发布的
    public static final String QUERY_MY_PUBLISH_COMMODITY_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryMyPublishCommodity";
    //校园小市场查询收藏信息
    public static final String QUERY_MARKET_COLLECT_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryCollect";
    //校园小市场详情接口
    public static final String QUERY_MARKET_DETAIL_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryDetail";
    //校园小市场评论
    public static final String ADD_MARKET_COMMENT_URL = ApiUrls.REST_BASE_URL + "schoolMarket/addComment";
    //校园小市场查询评论
    public static final String QUERY_MARKET_COMMENT_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryComment";
    //校园小市场查询最新评论
    public static final String QUERY_NEW_MARKET_COMMENT_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryNewComment";
    //校园小市场增加收藏信息
    public static final String ADD_MARKET_COLLECT_URL = ApiUrls.REST_BASE_URL + "schoolMarket/addCollect";
    //校园小市场删除收藏信息
    public static final String DELETE_MARKET_COLLECT_URL = ApiUrls.REST_BASE_URL + "schoolMarket/deleteCollect";
    //校园小市场上传图片
    public static final String UPLOAD_MARKET_IMG_URL = ApiUrls.REST_BASE_URL + "schoolMarket/upload";
    //发布大集市
    public static final String SAVE_MARKET_URL = ApiUrls.REST_BASE_URL + "schoolMarket/save";
    //更新商品状态
    public static final String UPDATE_COMMODITY_STATUS_URL = ApiUrls.REST_BASE_URL + "schoolMarket/updateCommodityStatus";
    //更新大集市
    public static final String UPDATE_MARKET_URL = ApiUrls.REST_BASE_URL + "schoolMarket/update";
    //视频增加新评论
    public static final String ADD_VIDEO_COMMENT_URL = ApiUrls.REST_BASE_URL + "video/addComment";
    //视频查询评论详情
    public static final String QUERY_VIDEO_COMMENT_URL = ApiUrls.REST_BASE_URL + "video/queryComment";
    //获取最新评论
    public static final String QUERY_NEW_VIDEO_COMMENT_URL = ApiUrls.REST_BASE_URL + "video/queryNewComment";
    //视频收藏
    public static final String ADD_VIDEO_COLLECT_URL = ApiUrls.REST_BASE_URL + "video/addCollect";
    //视频取消收藏
    public static final String DELETE_VIDEO_COLLECT_URL = ApiUrls.REST_BASE_URL + "video/deleteCollect";
    //视频查询收藏
    public static final String GET_VIDEO_COLLECTS_URL = ApiUrls.REST_BASE_URL + "video/getCollects";
    //更新视频浏览次数
    public static final String UPDATE_VIDEO_BROWSE_COUNT_URL = ApiUrls.REST_BASE_URL + "video/updateBroswerCount";
    //导航界面信息初始化
    public static final String INIT_NAVIGATOR_URL = ApiUrls.REST_BASE_URL + "navigator/init";
    //根据方向id查询交通图
    public static final String QUERY_TRAFFIC_MAP_BY_DIRECTION_URL = ApiUrls.REST_BASE_URL + "trafficMap/queryByDirectionId";
    //查询交通图详情
    public static final String QUERY_TRAFFIC_MAP_URL = ApiUrls.REST_BASE_URL + "trafficMap/queryTrafficMap";
    //获取学校
    public static final String GET_SCHOOL_URL = ApiUrls.REST_BASE_URL + "school/getSchool";
    //初始化学校大楼信息
    public static final String INIT_SCHOOL_BUILDING_URL = ApiUrls.REST_BASE_URL + "school/initSchoolBuilding";
    //查询空教室
    public static final String QUERY_FREE_CLASSROOM_URL = ApiUrls.REST_BASE_URL + "school/queryFreeClassRoom";
    //失物招领 back
    public static final String BACK_LOST_FOUND_URL = ApiUrls.REST_BASE_URL + "lostFound/back";
    //初始化活动数据
    public static final String INIT_ACTIVITY_DATA_URL = ApiUrls.REST_BASE_URL + "activity/initActivityData";
    //查询最新的活动
    public static final String QUERY_NEW_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/queryNewActivity";
    //查找活动
    public static final String QUERY_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/queryActivity";
    //上传活动图片
    public static final String UPLOAD_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/upload";
    //增加活动
    public static final String ADD_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/add";
    //更新活动
    public static final String UPDATE_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/update";
    //通过id查询活动详情
    public static final String QUERY_ACTIVITY_BY_ID_URL = ApiUrls.REST_BASE_URL + "activity/queryByActivityId";
    //查询活动参与者信息
    public static final String QUERY_ACTIVITY_PART_USER_URL = ApiUrls.REST_BASE_URL + "activity/queryPartUser";
    //增加活动收藏信息
    public static final String ADD_ACTIVITY_COLLECT_URL = ApiUrls.REST_BASE_URL + "activity/addMyCollect";
    //删除收藏
    public static final String DELETE_ACTIVITY_COLLECT_URL = ApiUrls.REST_BASE_URL + "activity/deleteCollect";
    //我要参加活动
    public static final String ADD_MY_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/addMyActivity";
    //删除我参加的活动
    public static final String DELETE_JOIN_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/deleteJoinActivity";
    //增加活动评论
    public static final String ADD_ACTIVITY_COMMENT_URL = ApiUrls.REST_BASE_URL + "activity/addActivityComment";
    //查询活动评论
    public static final String QUERY_ACTIVITY_COMMENT_URL = ApiUrls.REST_BASE_URL + "activity/queryComment";
    //获取最新评论
    public static final String QUERY_NEW_ACTIVITY_COMMENT_URL = ApiUrls.REST_BASE_URL + "activity/queryNewComment";
    //查询我发布的活动
    public static final String QUERY_MY_PUBLISH_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/queryMyPublish";
    //查询我参加的活动
    public static final String QUERY_MY_ACTIVITY_URL = ApiUrls.REST_BASE_URL + "activity/queryMyActivity";
    //查询我收藏的活动
    public static final String QUERY_MY_ACTIVITY_COLLECT_URL = ApiUrls.REST_BASE_URL + "activity/queryMyActivityCollect";
    //查询视频分类
    public static final String QUERY_VIDEO_CATEGORY_URL = ApiUrls.REST_BASE_URL + "video/queryCategory";
    //查询最新的有趣的课程
    public static final String QUERY_NEW_INTERESTING_CLASS_URL = ApiUrls.REST_BASE_URL + "video/queryNewInterestingClass";
    //查询有趣的课程
    public static final String QUERY_INTERESTING_CLASS_URL = ApiUrls.REST_BASE_URL + "video/queryInterestingClass";
    //查询视频信息
    public static final String QUERY_VIDEO_URL = ApiUrls.REST_BASE_URL + "video/queryVideo";
    //查询视频目录
    public static final String GET_VIDEO_DIRECTORY_URL = ApiUrls.REST_BASE_URL + "video/getDirctory";
    //大集市初始化
    public static final String INIT_MARKET_URL = ApiUrls.REST_BASE_URL + "schoolMarket/init";
    //查询校园小市场商品
    public static final String QUERY_COMMODITY_URL = ApiUrls.REST_BASE_URL + "schoolMarket/queryCommodity";
    //NCRE查询相关
    public static final String QUERY_NCRE_DATE_URL = ApiUrls.REST_BASE_URL + "score/queryNcreDate";
    public static final String QUERY_NCRE_PROVINCE_URL = ApiUrls.REST_BASE_URL + "score/queryNcreProvince";
    public static final String QUERY_NCRE_SUBJECT_URL = ApiUrls.REST_BASE_URL + "score/queryNcreSubject";

    //查询NCRE code
    public static final String QUERY_NCRE_CODE_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/score/queryNcreCode";
    //查询NCRE
    public static final String QUERY_NCRE_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/score/queryNcre";
    //广告配置
    public static final String GET_ADVERT_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/advert";
    //点击广告
    public static final String CLICK_ADVERT_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/ClickAdv";
    //摇奖
    public static final String GET_LUCKY_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/lucky";
    //获取分数列表
    public static final String GET_SCORE_LIST_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/scoreList";
    //快速注册
    public static final String FAST_REGISTER_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/fastregister";
    //获取七牛token
    public static final String GET_QINIU_TOKEN_URL = ApiUrls.API_BASE_URL + "/index.php?r=user/identification/getqiniutoken";
    //获取cookie
    public static final String GET_COOKIE_URL = ApiUrls.API_BASE_URL + "/index.php?r=user/identification/getcookie";
    //登陆
    public static final String TEACHER_LOGIN_URL = ApiUrls.API_BASE_URL + "/index.php?r=user/identification/login";
    //获取用户信息
    public static final String GET_TEACHER_USER_INFO_URL = ApiUrls.API_BASE_URL + "/index.php?r=user/identification/UserInfo";
    //修改教师端用户名
    public static final String MODIFY_TEACHER_NAME_URL = ApiUrls.API_BASE_URL + "/index.php?r=user/identification/modifyteachername";
    //注册
    public static final String REGIST_TEACHER_URL = ApiUrls.API_BASE_URL + "/index.php?r=user/identification/regist";
    //筛选圈子
    public static final String FILTER_CIRCLE_URL = API_BASE_URL + "/index.php?r=circle/main/filter";
    //获取圈子群组
    public static final String GET_CIRCLE_GROUPS_URL = API_BASE_URL + "/index.php?r=circle/main/groups";
    //发布圈子
    public static final String ADD_CIRCLE_URL = API_BASE_URL + "/index.php?r=circle/main/add";
    //删除圈子
    public static final String DELETE_CIRCLE_URL = API_BASE_URL + "/index.php?r=circle/main/delete";
    //获取圈子排序列表
    public static final String LIST_SORT_CIRCLE_URL = API_BASE_URL + "/index.php?r=circle/main/listsort";
    //获取圈子信息
    public static final String GET_CIRCLES_INFO_URL = API_BASE_URL + "/index.php?r=circle/main/circlesinfo";
    //获取圈子列表
    public static final String LIST_CIRCLE_URL = API_BASE_URL + "/index.php?r=circle/main/list";
    //获取圈子详情
    public static final String GET_CIRCLE_INFO_URL = API_BASE_URL + "/index.php?r=circle/main/info";
    //圈子点赞
    public static final String CIRCLE_THUMB_CLICK_URL = API_BASE_URL + "/index.php?r=circle/main/thumbclick";
    //圈子评论
    public static final String COMMENT_CIRCLE_URL = API_BASE_URL + "/index.php?r=circle/main/comment";
    //查询联系人信息
    public static final String QUERY_CONTACT_URL = ApiUrls.REST_BASE_URL + "contact/queryContact";
    //查询所有联系人
    public static final String QUERY_CONTACT_LIST_URL = ApiUrls.REST_BASE_URL + "contact/queryContactList";
    //查询成绩
    public static final String QUERY_SCORE_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/score/queryScore";
    //查询成绩图片
    public static final String QUERY_SCORE_IMG_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/score/queryScoreImg";
    //查询课程表
    public static final String QUERY_SCHEDULE_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/schedule/querySchedule";
    //查询课程表图片
    public static final String QUERY_SCHEDULE_IMG_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/schedule/queryScheduleImg";
    //查询课程详情
    public static final String QUERY_COURSE_DETAIL_URL = ApiUrls.REST_BASE_URL + "schedule/queryCourseDetail";
    //更新课程评价
    public static final String UPDATE_COURSE_IMPRESSION_URL = ApiUrls.REST_BASE_URL + "schedule/updateCourseImpression";
    //根据课程名称更新课程评价
    public static final String UPDATE_COURSE_IMPRESSION_BY_NAME_URL = ApiUrls.REST_BASE_URL + "schedule/updateCourseImpressionByName";
    //获取通知阅读详情
    public static final String GET_NOTICE_READ_DETAIL_URL = ApiUrls.REST_BASE_URL + "notice/getNoticeReadDetail";
    //获取能够发送通知的对象
    public static final String GET_CLASS_AND_USER_LIST_URL = ApiUrls.REST_BASE_URL + "notice/getClassAndUserList";
    //通知上传（82端口）
    public static final String UPLOAD_NOTICE_URL = ApiUrls.WEB_BASE_URL + ":82/ligong/rest/notice/upload";
    //发送通知
    public static final String SEND_NOTICE_URL = ApiUrls.REST_BASE_URL + "notice/sendNotice";
    //获取通知详情
    public static final String GET_NOTICE_DETAIL_URL = ApiUrls.REST_BASE_URL + "notice/getNoticeDetail";
    //获取我发送的通知
    public static final String GET_MY_SEND_NOTICE_URL = ApiUrls.REST_BASE_URL + "notice/getMySendNotice";
    //获取二维码图片网址
    public static final String GET_QR_CODE_URL = ApiUrls.REST_BASE_URL + "system/getQRCode";
    //获取推荐地址
    public static final String GET_RECOMMEND_ADDRESS_URL = ApiUrls.REST_BASE_URL + "system/getRecommendAddress";

    /*******************Share端网址******************/
    //圈子分享网址
    public static final String CIRCLE_SHARE_PAGE_URL = SHARE_BASE_URL + "shared&module=circle";

    //分享
    public static final String SHARE_URL = ApiUrls.API_BASE_URL + "/index.php?r=share/share";
    //获取用户消息
    public static final String GET_USER_MESSAGE_URL = ApiUrls.REST_BASE_URL + "userMessage/getUserMessage";
    //发送用户消息
    public static final String SEND_USER_MESSAGE_URL = ApiUrls.REST_BASE_URL + "userMessage/sendUserMessage";
    //获取验证码
    public static final String GET_VALID_CODE_URL = ApiUrls.REST_BASE_URL + "user/getValidCode";
    //获取上传token
    public static final String GET_UP_TOKEN_URL = ApiUrls.REST_BASE_URL + "system/getUpToken";
    //查询CET的信息
    public static final String QUERY_CET_INFO_URL = ApiUrls.REST_BASE_URL + "score/queryCetInfo";
    //查询CET
    public static final String QUERY_CET_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/score/queryCet";
    //查询CET code图
    public static final String QUERY_CET_CODE_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/score/queryCetCode";
    //问题详情页面
    public static final String ORIENTATION_QUESTION_DETAIL_PAGE_URL = YX_BASE_URL + "/orientation/qusetiondetail.html?";
    //活动列表
    public static final String ACTIVITY_PAGE_URL = YX_BASE_URL + "/activity/activity.html?";
    //活动信息页面
    public static final String ACTIVITY_GOTO_INFO_PAGE_URL = YX_BASE_URL + "/activity/gotoInfo.html?";
    //活动签到
    public static final String ACTIVITY_SIGNIN_URL = ApiUrls.API_BASE_URL + "/index.php?r=activity/signin/U2lnbmlu";
    //课程相关
    public static final String COURSE_COURSE_ACTION_URL_1 = ApiUrls.API_ACTION_BASE_URL + "course/course/QWRk";
    public static final String COURSE_COURSE_ACTION_URL_2 = ApiUrls.API_ACTION_BASE_URL + "course/course/UXVlcnlDb3Vyc2U";
    /**
     * Same r-parameter route form as the other course actions. The route segment is case-sensitive
     * text and must be kept exactly as written.
     */
    public static final String COURSE_COURSE_ACTION_URL_3 = ApiUrls.API_ACTION_BASE_URL + "course/course/RWRpdA";
    /**
     * Another course/course route in the r parameter; it differs from its neighbours only in the
     * last segment.
     */
    public static final String COURSE_COURSE_ACTION_URL_4 = ApiUrls.API_ACTION_BASE_URL + "course/course/RGVs";
    /**
     * Course action route built the same way. Because the route ends the string, callers that need
     * more parameters must append them with "&".
     */
    public static final String COURSE_COURSE_ACTION_URL_5 = ApiUrls.API_ACTION_BASE_URL + "course/course/RW1wdHk";
    /**
     * Course action route built the same way as the others in this group. Its final segment uses a
     * different set of characters from the rest, and it is passed through unchanged.
     */
    public static final String COURSE_COURSE_ACTION_URL_6 = ApiUrls.API_ACTION_BASE_URL + "course/course/5ZCM5a2m";
    /**
     * The last of the course/course actions. Like the others, it is a plain concatenation with no
     * encoding applied by this class.
     */
    public static final String COURSE_COURSE_ACTION_URL_7 = ApiUrls.API_ACTION_BASE_URL + "course/course/SW1wb3J0TWF0ZQ";
    //课程提醒相关
    public static final String REMIND_ACTION_URL_1 = ApiUrls.API_ACTION_BASE_URL + "course/remind/TGlzdA";
    /**
     * Reminder actions follow the course pattern, with routes of the form "course/remind/" plus a
     * segment inside the r parameter on the API host at port 9527.
     */
    public static final String REMIND_ACTION_URL_2 = ApiUrls.API_ACTION_BASE_URL + "course/remind/YWRk";
    /**
     * Reminder route built the same way; only the final segment differs from its neighbours.
     */
    public static final String REMIND_ACTION_URL_3 = ApiUrls.API_ACTION_BASE_URL + "course/remind/ZWRpdA";
    /**
     * Reminder route built the same way as the others in this group.
     */
    public static final String REMIND_ACTION_URL_4 = ApiUrls.API_ACTION_BASE_URL + "course/remind/ZGVsZXRl";
    /**
     * This route begins with the same characters as the previous constant but has extra trailing
     * characters, so the two are distinct strings and cannot be swapped for each other.
     */
    public static final String REMIND_ACTION_URL_5 = ApiUrls.API_ACTION_BASE_URL + "course/remind/ZGVsZXRlllA";
    //行为跟踪
    public static final String TRACK_URL = ApiUrls.API_ACTION_BASE_URL + "track/";
    //消息主入口
    public static final String MESSAGE_MAIN_ACTION_URL = ApiUrls.API_ACTION_BASE_URL + "message/main/YXJyaXZl";
    /**
     * API_ACTION_BASE_URL already ends in "/index.php?r=", so this builds the same kind of address
     * as API_BASE_URL + "/index.php?r=...". The route here is written "user/Identification" with a
     * capital I, while the login and registration routes further up use lower case; the text is
     * sent exactly as written.
     */
    public static final String VISIT_IDENTIFICATION_URL = ApiUrls.API_ACTION_BASE_URL + "user/Identification/Visit";
    public static final String FIND_HOME_PAGE_URL = YX_BASE_URL + "/find/findhome.html?";
    /**
     * YX page with a trailing "?", used the same way as the find-home page.
     */
    public static final String RANK_PAGE_URL = YX_BASE_URL + "/personage/rank.html?";
    /**
     * YX page under the activity folder. The trailing "?" means an empty suffix still yields a
     * valid address with an empty query.
     */
    public static final String VOLUNTEER_PAGE_URL = YX_BASE_URL + "/activity/volunteer.html?";
    /**
     * A config route on the API host, written in the "/index.php?r=" form rather than through
     * API_ACTION_BASE_URL; both forms produce the same prefix.
     */
    public static final String TIPS_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/Tips";
    /**
     * Config route built in the same form as TIPS_URL just above.
     */
    public static final String VOLUNTEER_CONFIG_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/Volunteer";
    //用户信息相关
    public static final String USER_INFO_ACTION_URL_1 = ApiUrls.API_ACTION_BASE_URL + "user/info/Y29sbGVjdA";
    /**
     * The second user/info action, built in the r-parameter form. It is separate from the
     * REST_BASE_URL user endpoints, which are served by the web host.
     */
    public static final String USER_INFO_ACTION_URL_2 = ApiUrls.API_ACTION_BASE_URL + "user/info/Y2hhbmdl";
    //圈子评论列表
    public static final String GET_CIRCLE_COMMENTS_URL = ApiUrls.API_BASE_URL + "/index.php?r=circle/main/getcomments";
    //个人圈子列表
    public static final String GET_MY_CIRCLES_URL = ApiUrls.API_BASE_URL + "/index.php?r=circle/main/mine";
    //我的评论圈子
    public static final String GET_MY_COMMENT_CIRCLES_URL = ApiUrls.API_BASE_URL + "/index.php?r=circle/main/mycommentcircles";
    //我收藏的圈子
    public static final String GET_MY_COLLECT_CIRCLES_URL = ApiUrls.API_BASE_URL + "/index.php?r=circle/main/mycollectcircles";
    //收藏圈子
    public static final String COLLECT_CIRCLE_URL = ApiUrls.API_BASE_URL + "/index.php?r=circle/main/collect";
    //点赞列表
    public static final String GET_CIRCLE_THUMBS_URL = ApiUrls.API_BASE_URL + "/index.php?r=circle/main/getthumbs";
    //圈子分享详情页
    public static final String CIRCLE_SHARE_ID_URL = ApiUrls.WEB_BASE_URL + "/ligong/circle/fenxiang.do?circleId=";
    //消息评论列表
    public static final String COMMENT_MESSAGES_URL = ApiUrls.API_BASE_URL + "/index.php?r=comment/commentmessages";
    //活动评论列表
    public static final String GET_ACTIVITY_COMMENTS_URL = ApiUrls.API_BASE_URL + "/index.php?r=activity/main/getcomments";
    //活动评论
    public static final String ADD_ACTIVITY_MAIN_COMMENT_URL = ApiUrls.API_BASE_URL + "/index.php?r=activity/main/comment";
    /**
     * Product comments go through the API host's "product/main" routes. The REST_BASE_URL
     * schoolMarket comment endpoints above are separate addresses on the web host, so the two
     * comment paths are not interchangeable.
     */
    public static final String GET_PRODUCT_COMMENTS_URL = ApiUrls.API_BASE_URL + "/index.php?r=product/main/getcomments";
    /**
     * The posting counterpart of the product comment list above, on the same "product/main" route
     * prefix.
     */
    public static final String ADD_PRODUCT_COMMENT_URL = ApiUrls.API_BASE_URL + "/index.php?r=product/main/comment";
    /**
     * Lost-and-found comment listing on the API host, written with a lower-case "lostfound" route.
     * It sits alongside the REST_BASE_URL "lostFound/queryComment" endpoint, which targets a
     * different host.
     */
    public static final String GET_LOST_FOUND_COMMENTS_URL = ApiUrls.API_BASE_URL + "/index.php?r=lostfound/main/getcomments";
    /**
     * The posting counterpart of the lost-and-found comment list, on the API host rather than the
     * web REST service.
     */
    public static final String ADD_LOST_FOUND_MAIN_COMMENT_URL = ApiUrls.API_BASE_URL + "/index.php?r=lostfound/main/comment";
    /**
     * Subcategory comment listing. Like the other getcomments routes, it is built from
     * API_BASE_URL plus "/index.php?r=".
     */
    public static final String GET_SUBCATEGORY_COMMENTS_URL = ApiUrls.API_BASE_URL + "/index.php?r=subcategory/main/getcomments";
    /**
     * Subcategory comment posting. This completes the getcomments/comment pairs that share one
     * naming pattern across product, lostfound and subcategory.
     */
    public static final String ADD_SUBCATEGORY_COMMENT_URL = ApiUrls.API_BASE_URL + "/index.php?r=subcategory/main/comment";
    //web 81端口基础网址
    public static final String WEB_PORT_81_BASE_URL = "http://web.appserver.example:81";
    //rest服务基础网址
    public static final String REST_PORT_81_BASE_URL = WEB_PORT_81_BASE_URL + "/ligong/rest/";
    //教务认证显示页面
    public static final String AUTH_PROMPT_PAGE_URL = YX_BASE_URL + "/authed/prompt.html?";
    /**
     * An authentication page on the YX host, ending in "?" like AUTH_PROMPT_PAGE_URL above so that
     * parameters can be appended directly.
     */
    public static final String AUTH_APPROVE_PAGE_URL = YX_BASE_URL + "/authed/approve.html?";
    /**
     * Educational-account binding page on the YX host. It is the page counterpart to the port 81
     * REST bind and update endpoints at the end of the class.
     */
    public static final String EDU_BIND_PAGE_URL = YX_BASE_URL + "/authed/eduBind.html?";
    //教师端认证
    public static final String TEACHER_APPROVE_PAGE_URL = YX_BASE_URL + "/personage/teacapprove.html?";
    /**
     * A teacher approval page that sits next to TEACHER_APPROVE_PAGE_URL; the two paths differ
     * only by "ing", so they are easy to confuse.
     */
    public static final String TEACHER_APPROVING_PAGE_URL = YX_BASE_URL + "/personage/teacapproving.html?";
    //认证注册
    public static final String CERTIFICATION_PAGE_URL = YX_BASE_URL + "/personage/certification.html?";
    //用户协议
    public static final String PROTOCOL_PAGE_URL = YX_BASE_URL + "/personage/protocol.html?";
    //通知详情页面
    public static final String NOTICE_DETAIL_PAGE_URL = HTML_BASE_URL + "/newHtml5/Notice/noticeDetail.html?";
    /**
     * Unlike most page addresses, which use the YX host, this one is on HTML_BASE_URL. It pairs
     * with GET_LUCKY_URL, the config/lucky route on the API host.
     */
    public static final String LUCKY_PAGE_URL = HTML_BASE_URL + "/lucky/lucky.html?";
    //新学期页面
    public static final String NEW_SEMESTER_PAGE_URL = YX_BASE_URL + "/orientation/newsemester.html?";
    //活动列表
    public static final String B_ACTIVITY_LIST_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/list";
    //活动管理相关
    public static final String ACT_MANAGE_HQ5RMSW_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/Hq5rmSw";
    /**
     * ActManage routes are appended to API_ACTION_BASE_URL, so they land in the r parameter as
     * "activity/ActManage/" plus a segment. The mixed-case segment must be kept exactly.
     */
    public static final String ACT_MANAGE_RX3DGL_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/Rx3dGl";
    /**
     * ActManage route built the same way as its neighbours; only the last segment differs.
     */
    public static final String ACT_MANAGE_QD5DHL_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/Qd5dHl";
    /**
     * Last of the first group of ActManage routes. Each one is distinct, so constants in this
     * group cannot replace one another.
     */
    public static final String ACT_MANAGE_BM3RSH_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/Bm3rSh";
    //活动详情页面
    public static final String ACTIVITY_DETAIL_PAGE_URL = YX_BASE_URL + "/activity/activedetail.html";
    /**
     * Like ACTIVITY_DETAIL_PAGE_URL just above, this page has no trailing "?", unlike most YX
     * pages. Callers must add "?" themselves before any parameters, or the parameters become part
     * of the file name.
     */
    public static final String ACTIVITY_DEVOTE_PAGE_URL = YX_BASE_URL + "/activity/acdevote.html";
    /**
     * ActManage route. The next constant is this same string with "s" appended, so the two reach
     * different routes.
     */
    public static final String ACT_MANAGE_T3BLCMF0ZQ_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/T3BlcmF0ZQ";
    /**
     * This equals the previous route plus a trailing "s". ACT_MANAGE_T3BLCMF0ZQS_COPY_URL below
     * holds the same text as this one.
     */
    public static final String ACT_MANAGE_T3BLCMF0ZQS_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/T3BlcmF0ZQs";
    /**
     * ActManage route with a readable segment, built through API_ACTION_BASE_URL like the others.
     */
    public static final String ACT_MANAGE_KEYWORDS_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/KeyWords";
    /**
     * ActManage message route. Any parameters follow the r value and must be appended with "&".
     */
    public static final String ACT_MANAGE_SEND_MSG_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/SendMsg";
    //与上面相同的地址
    public static final String ACT_MANAGE_T3BLCMF0ZQ_COPY_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/T3BlcmF0ZQ";
    /**
     * Holds the same text as ACT_MANAGE_T3BLCMF0ZQS_URL, while ACT_MANAGE_T3BLCMF0ZQ_COPY_URL
     * matches ACT_MANAGE_T3BLCMF0ZQ_URL. These are separate declarations, so editing one of a pair
     * does not change the other.
     */
    public static final String ACT_MANAGE_T3BLCMF0ZQS_COPY_URL = ApiUrls.API_ACTION_BASE_URL + "activity/ActManage/T3BlcmF0ZQs";
    /**
     * The "Bactivity/main" routes use an upper-case B prefix, which sets them apart from the
     * "activity/..." routes. This route holds the same text as B_ACTIVITY_TGLZDA_COPY_URL and
     * B_ACTIVITY_TGLZDA_SECOND_COPY_URL.
     */
    public static final String B_ACTIVITY_TGLZDA_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/TGlzdA";
    /**
     * Same string as B_ACTIVITY_TGLZDA_URL just above. Each declaration is independent, so keep
     * all three in step when one changes.
     */
    public static final String B_ACTIVITY_TGLZDA_COPY_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/TGlzdA";
    /**
     * This is the next route's segment with "Del" appended, so it reaches a different route than
     * B_ACTIVITY_Q29SBGVJDA_URL.
     */
    public static final String B_ACTIVITY_Q29SBGVJDADEL_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/Q29sbGVjdADel";
    /**
     * Bactivity/main route whose segment is a prefix of the one in the previous constant.
     */
    public static final String B_ACTIVITY_Q29SBGVJDA_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/Q29sbGVjdA";
    /**
     * The third declaration holding the "Bactivity/main/TGlzdA" route text.
     */
    public static final String B_ACTIVITY_TGLZDA_SECOND_COPY_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/TGlzdA";
    /**
     * Bactivity/main route with a readable segment, built through API_ACTION_BASE_URL like the
     * rest of this group.
     */
    public static final String B_ACTIVITY_LOOK_CODE_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/main/lookcode";
    //活动签到
    public static final String B_ACTIVITY_SIGNIN_URL = ApiUrls.API_ACTION_BASE_URL + "Bactivity/signin/U2lnbmlu";
    //社团相关
    public static final String CLUB_INDEX_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubIndex";
    public static final String CLUB_BANNERS_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/Banners";
    /**
     * ClubOrganization route built the same way as CLUB_INDEX_URL above.
     */
    public static final String CLUB_DYNAMIC_LIST_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/DynamicList";
    /**
     * ClubOrganization route; the last segment, written in CamelCase, is what tells it apart from
     * the others.
     */
    public static final String CLUB_INFO_ACT_LIST_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/InfoActList";
    /**
     * ClubOrganization route built the same way.
     */
    public static final String CLUB_LIST_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubList";
    /**
     * ClubOrganization route built the same way.
     */
    public static final String CLUB_CONTENT_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubContent";
    /**
     * ClubOrganization route. CLUB_EDIT_INFO_URL below uses a different segment, so the two
     * address different routes.
     */
    public static final String CLUB_INFO_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubInfo";
    /**
     * These three constants switch to the ClubElegant group, "campusgang/ClubElegant/" plus a
     * segment, instead of ClubOrganization.
     */
    public static final String CLUB_ELEGANT_INDEX_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubElegant/ElegantIndex";
    /**
     * ClubElegant route that differs from the next constant only in its final word.
     */
    public static final String CLUB_ELEGANT_DEL_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubElegant/ElegantDel";
    /**
     * The last ClubElegant route. The constants that follow return to the ClubOrganization group.
     */
    public static final String CLUB_ELEGANT_ADD_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubElegant/ElegantAdd";
    /**
     * ClubOrganization route. Its segment is a prefix of the next one, yet the two are distinct
     * routes.
     */
    public static final String CLUB_EDIT_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubEdit";
    /**
     * The segment is "ClubEditInfo", so this differs from CLUB_EDIT_URL only by the trailing
     * "Info".
     */
    public static final String CLUB_EDIT_INFO_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubEditInfo";
    /**
     * ClubOrganization position route. The next constant appends "Edit" to the same segment.
     */
    public static final String CLUB_POSITION_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubPosition";
    /**
     * The same segment as CLUB_POSITION_URL with "Edit" appended.
     */
    public static final String CLUB_POSITION_EDIT_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubPositionEdit";
    /**
     * ClubOrganization route built the same way as the others.
     */
    public static final String CLUB_JOINER_DEL_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubJoinerDel";
    /**
     * ClubOrganization route; "ClubApplyList", "ClubApplyManage" and "ClubApply" share a prefix
     * but are separate routes.
     */
    public static final String CLUB_APPLY_LIST_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubApplyList";
    /**
     * ClubOrganization route built the same way.
     */
    public static final String CLUB_APPLY_MANAGE_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubApplyManage";
    /**
     * The only club route whose segment lacks the "Club" prefix apart from CheckRelated; it is
     * still in the ClubOrganization group.
     */
    public static final String CLUB_SEND_QUICK_NOTICE_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/SendQuickNotice";
    /**
     * ClubOrganization route built the same way.
     */
    public static final String CLUB_TYPE_ORG_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubTypeOrg";
    /**
     * ClubOrganization route built the same way.
     */
    public static final String CLUB_LABEL_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubLabel";
    /**
     * Shortest of the ClubApply-prefixed segments in this group.
     */
    public static final String CLUB_APPLY_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubApply";
    /**
     * ClubOrganization route built the same way.
     */
    public static final String CLUB_JOINER_INFO_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubJoinerInfo";
    /**
     * ClubOrganization route; the next constant shares the "ClubAct" prefix.
     */
    public static final String CLUB_ACT_TOP_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubActTop";
    /**
     * ClubOrganization route built the same way as CLUB_ACT_TOP_URL.
     */
    public static final String CLUB_ACT_DEL_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/ClubActDel";
    /**
     * The last club route, still in the ClubOrganization group, built through API_ACTION_BASE_URL.
     */
    public static final String CLUB_CHECK_RELATED_URL = ApiUrls.API_ACTION_BASE_URL + "campusgang/ClubOrganization/CheckRelated";
    //WEB端网址
    //学校详情
    public static final String SCHOOL_DETAIL_URL = ApiUrls.WEB_BASE_URL + "/ligong/school/school.do?schoolId=";
    //登陆
    public static final String USER_LOGIN_URL = ApiUrls.REST_BASE_URL + "user/login";
    //发送短信验证码
    public static final String SEND_SMS_CODE_URL = ApiUrls.REST_BASE_URL + "user/sendSmsShortCode";
    //验证短信验证码
    public static final String VALIDATE_SMS_CODE_URL = ApiUrls.REST_BASE_URL + "user/validSmsCode";
    //收集学校
    public static final String COLLECTION_SCHOOL_URL = ApiUrls.API_BASE_URL + "/index.php?r=config/CollectionSchool";
    //注册
    public static final String REGIST_USER_URL = ApiUrls.REST_BASE_URL + "user/regist";
    //获取验证码
    public static final String GET_VALID_CODE_PORT_81_URL = ApiUrls.WEB_PORT_81_BASE_URL + "/ligong/rest/user/getValidCode";
    //绑定教务网 查询是否绑定教务网
    public static final String QUERY_EDU_ACCOUNT_URL = ApiUrls.REST_BASE_URL + "user/queryEduAccount";
    //绑定教务网 绑定教务网
    public static final String BIND_EDU_ACCOUNT_URL = WEB_PORT_81_BASE_URL + "/ligong/rest/user/bindEduAccount";
    //修改教务网
    public static final String UPDATE_EDU_ACCOUNT_URL = WEB_PORT_81_BASE_URL + "/ligong/rest/user/updateEduAccount";
    //修改昵称和头像
    public static final String UPDATE_NICK_NAME_AND_HEAD_URL = ApiUrls.REST_BASE_URL + "user/updateNickNameAndHead";
    //重置密码
    public static final String RESET_PASSWORD_URL = ApiUrls.REST_BASE_URL + "user/resetPassword";
    //更新头像
    public static final String UPDATE_USER_HEAD_URL = ApiUrls.REST_BASE_URL + "user/updateUserHead";

}
