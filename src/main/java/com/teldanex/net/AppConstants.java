/*
 * Gathers the app's shared values in one class: final string tags and keys, action names,
 * timeouts, ratios and sizes, then public non-final static fields that serve as process-wide
 * state. The final primitives and string literals are compile-time constants, so javac inlines
 * them into the classes that use them, and changing one needs those classes recompiled. The
 * non-final fields are plain statics that other code reads and assigns directly, so one write
 * changes the value for every class that reads it afterwards, and the initializers here only set
 * the state at class load.
 */
package com.teldanex.net;

import com.teldanex.AppResources;

public class AppConstants {

	/**
	 * Holds the same text as SYLLABUS_KEY, so equals between the two is true even though they are
	 * separate fields.
	 */
	public static final String SYLLABUS_TYPE = "syllabus";

	/**
	 * 举报
	 */
	public static final String REPORT_TYPE = "report";

	public static final String EMPTY_D = "";

	public static final String NCRE_TYPE = "ncre";

	/**
	 * 程序发现
	 */
	public static final String FIND_TYPE = "find";

	/**
	 * 分组接口
	 */
	public static final String CAMPUS_GROUP_TYPE = "campus_group";

	/**
	 * 回复
	 */
	public static final String REPLY_TYPE = "reply";

	public static final String CONFIG_TIME_KEY = "config_time";

	/**
	 * 插件
	 */
	public static final String PLUGIN_TYPE = "plugin";

	/**
	 * 插件发现
	 */
	public static final String PLUGIN_FIND_TYPE = "plugin_find";

	/**
	 * 背景
	 */
	public static final String HOME_BG_KEY = "home_bg";

	/**
	 * 课程
	 */
	public static final String COURSE_TYPE = "course";

	/**
	 * 成绩
	 */
	public static final String SCORE_TYPE = "score";

	/**
	 * 用户认证
	 */
	public static final String AUTH_TYPE = "auth";

	public static final String FIND_MOBILE_TYPE = "find_mobile";

	/**
	 * 提示标识
	 */
	public static final String TIPS_ID_KEY = "tips_id";

	public static final String EMPTY_R = "";

	/**
	 * 所有
	 */
	public static final String ALL_TYPE = "all";

	/**
	 * 笔记
	 */
	public static final String NOTES_TYPE = "notes";

	/**
	 * 课表
	 */
	public static final String SYLLABUS_KEY = "syllabus";

	/**
	 * 课表时间
	 */
	public static final String SYLLABUS_TIME_KEY = "syllabus_time";

	/**
	 * 系统
	 */
	public static final String SYSTEM_TYPE = "system";

	/**
	 * 评论
	 */
	public static final String COMMENT_TYPE = "comment";

	/***
	 * 课程图像
	 */
	public static final String COURSE_IMAGE_KEY = "course_image";

	/**
	 * This token appears inside REPLY_FORMAT; replacing it there with a name such as abc gives 回复
	 * abc :.
	 */
	public static final String NAME_PLACEHOLDER = "[name]";
	/**
	 * 静态变量：空string
	 */
	public static final String EMPTY_AJ = "";
	/**
	 * 修改状态栏动作：添加新的通知
	 */
	public static final String NEW_NOTIFICATION_ACTION = "com.teldanex.NEW_NOTIFICATION_ACTION";
	/**
	 * 静态变量：15
	 */
	public static final int INT_VALUE_15 = 15;
	/**
	 * 静态变量：25
	 */
	public static final int INT_VALUE_25 = 25;
	/**
	 * 回复格式
	 */
	public static final String REPLY_FORMAT = "回复 [name] :";
	/**
	 * 空字符串
	 */
	public static final String EMPTY_C = "";
	/**
	 * 空字符串
	 */
	public static final String EMPTY_DD = "";
	/**
	 * 空字符串
	 */
	public static final String EMPTY_E = "";
	/**
	 * 空字符串
	 */
	public static final String EMPTY_F = "";
	/**
	 * out的类型
	 */
	public static final String OUT_TYPE = "out";
	/**
	 * outtitle的类型
	 */
	public static final String OUT_TITLE_TYPE = "outtitle";
	/**
	 * browser的类型
	 */
	public static final String BROWSER_TYPE = "browser";
	/**
	 * 空字符串
	 */
	public static final String EMPTY_M = "";
	/**
	 * 注册动作
	 */
	public static final String REGIST_ACTION = "REGIST";
	/**
	 * 重设密码动作
	 */
	public static final String RESET_PASSWORD_ACTION = "RESET_PASSWORD";
	/**
	 * 更改电话动作
	 */
	public static final String UPDATE_TEL_ACTION = "UPDATE_TEL";

	/**
	 * 0.5比率
	 */
	public static final float RATIO_HALF = 0.5f;
	/**
	 * 0.31比率
	 */
	public static final float RATIO_031 = 0.31f;
	/**
	 * 0.6666比率
	 */
	public static final float RATIO_TWO_THIRDS = 0.666666f;
	/**
	 * The three timeouts rank MEDIUM 10000, LONG 20000, LONGEST 30000; they are plain ints and
	 * carry no unit of their own.
	 */
	public static final int TIMEOUT_LONG = 20000;
	public static final int TIMEOUT_MEDIUM = 10000;
	public static final int TIMEOUT_LONGEST = 30000;
	/**
	 * 主题的类型
	 */
	public static final String THEME_TYPE = "theme";
	/**
	 * 用户的类型
	 */
	public static final String USER_TYPE = "user";
	/**
	 * 介绍的类型
	 */
	public static final String INTRODUCE_TYPE = "introduce";
	/**
	 * From here on the fields are public and non-final, so any class may reassign them, and their
	 * starting values hold only until the first write.
	 */
	public static String EMPTY_J = "";
	public static String EMPTY_K = "";
	public static String EMPTY_L = "";
	/**
	 * Counters begin at 0 on class load, and nothing in this class changes or resets them.
	 */
	public static int COUNTER_Z = 0;
	public static int COUNTER_A = 0;
	public static int COUNTER_UPPER_Z = 0;
	public static int COUNTER_AA = 0;
	public static String EMPTY_AB = "";
	public static String EMPTY_AC = "";
	public static String EMPTY_AD = "";
	public static int COUNTER_AE = 0;
	/**
	 * 静态标志位
	 */
	public static boolean FLAG_AF = false;
	/**
	 * COUNTER_AG, like the counters above, starts at 0 and is shared by every class that touches
	 * it.
	 */
	public static int COUNTER_AG = 0;
	/**
	 * 静态字符串：100
	 */
	public static String VALUE_100 = "100";
	/**
	 * 静态字符串：101
	 */
	public static String VALUE_101 = "101";
	/**
	 * 静态字符串数组
	 */
	public static String[] STRING_ARRAY_AN = new String[]{"", "", "", "", "",
			"", ""};
	/**
	 * These four start as empty strings and, being non-final, may hold other text after any
	 * assignment elsewhere.
	 */
	public static String EMPTY_AO = "";
	public static String EMPTY_AP = "";
	public static String EMPTY_AQ = "";
	public static String EMPTY_AR = "";

	/**
	 * 当前用户的学校id、用户id（登录时由 MgApplication 写入，注册时由选校页写入学校id）
	 */
	public static int SCHOOL_ID = 0;
	/**
	 * A read before any write returns 0.
	 */
	public static int USER_ID = 0;
	/**
	 * 版本号，格式 x.y.z（与 AndroidManifest 的 versionName 一致）
	 */
	public static String VERSION = "1.0.0";
	/**
	 * 设备信息，启动时写入
	 */
	public static String DEVICE_INFO;
	/**
	 * 图片格子宽度（px），启动时按 75dp / 95dp 计算
	 */
	public static int SMALL_IMAGE_SIZE = 0;
	/**
	 * Both are 0 until set at startup, so an earlier read yields a zero size.
	 */
	public static int LARGE_IMAGE_SIZE = 0;
	/**
	 * 检查更新结果：0 未检查（或检查失败），1 有更新，2 无更新
	 */
	public static int UPDATE_STATE = 0;
	/**
	 * 二维码图片地址（设置页、主页请求后写入）
	 */
	public static String QR_CODE_URL = "";
	/**
	 * 推荐地址
	 */
	public static String RECOMMEND_ADDRESS = "";
	/**
	 * 抽奖活动id及图标
	 */
	public static int CONDUCT_ID = 0;
	public static String CONDUCT_IMAGE = "";
	/**
	 * 多校模式：注册时选学校，登录不传学校id
	 */
	public static boolean MULTI_SCHOOL = true;
	/**
	 * 二维码按默认学校(0)请求
	 */
	public static boolean USE_DEFAULT_SCHOOL = false;
	/**
	 * 首页标题显示学校名
	 */
	public static boolean SHOW_SCHOOL_NAME = true;
	/**
	 * 免认证（发布/评论无需认证）
	 */
	public static boolean SKIP_AUTH = false;
	/**
	 * 分享默认图片
	 */
	public static final int DEFAULT_SHARE_IMAGE = AppResources.Drawable2.ic_launcher;
	/**
	 * 第三方分享 SDK 的 key（占位值，发布前替换）
	 */
	public static final String WEIXIN_APP_ID = "WEIXIN_APP_ID";
	public static final String WEIXIN_APP_SECRET = "WEIXIN_APP_SECRET";
	public static final String QQ_APP_ID = "QQ_APP_ID";
	public static final String QQ_APP_KEY = "QQ_APP_KEY";

}
