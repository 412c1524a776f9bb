/*
 * Creates and upgrades the app's local SQLite file teldanex.db through SQLiteOpenHelper, which
 * calls onCreate on first open and onUpgrade when DB_VERSION is above the stored version. Each
 * table's SQL is built by joining a prefix, a space-padded table name and a column list. An
 * upgrade drops five of the tables and then reruns onCreate, whose IF NOT EXISTS clauses rebuild
 * those five and leave the other tables and their rows in place.
 */
package com.teldanex.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Names carry a space on each side so they can be joined straight between the SQL prefix and
     * the column list, as in "DROP TABLE IF EXISTS " + " content ".
     */
    public static final String CONTENT_TABLE = " content ";
    public static final String SYLLABUS_TABLE = " syllabus ";
    public static final String MESSAGE_TABLE = " message ";
    public static final String NOTICE_TABLE = " notice ";
    public static final String CAMPUS_TABLE = " campus ";
    public static final String COURSE_TABLE = " course ";
    public static final String RECORDED_TABLE = " recorded ";
    /**
     * 插件列表
     */
    public static final String PLUGIN_TABLE = " plugin ";
    public static final String ALERT_TABLE = " alert ";
    //主题皮肤
    public static final String SYLLABUS_SKIN_TABLE = " syllabus_skin ";
    // 数据库版本号
    private static final int DB_VERSION = 13;
    // 数据库名
    private static final String DB_NAME = "teldanex.db";

    /**
     * IF NOT EXISTS lets onCreate run again after dropOldTables without failing on the tables that
     * were kept.
     */
    private static final String CREATE_TABLE_PREFIX = "CREATE TABLE IF NOT EXISTS ";

    private static final String DROP_TABLE_PREFIX = "DROP TABLE IF EXISTS ";

    //缓存数据
    private static final String CONTENT_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "userId INTEGER, type, context)";
    //课程信息
    private static final String SYLLABUS_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, userId INTEGER, " +
            "start INTEGER, end INTEGER, " +
            "courseId INTEGER, courseName, point FLOAT, " +
            "place, color, dayOfWeek INTEGER, weekNum INTEGER, " +
            "startDate, endDate)";

    //私信信息
    private static final String MESSAGE_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, fromHead, fromName, fromId, msgContent, msgTitle, msgType INTEGER, msgId INTEGER, eventid INTEGER," +
            "eventType INTEGER, sendDate, sendTime, " +
            "type INTEGER, toState INTEGER, unread INTEGER, sessionState INTEGER, userId INTEGER)";

    //系统通知
    private static final String NOTICE_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, noticeId INTEGER, " +
            "subject, content, sendDate, sendTime, unreadNum, type INTEGER, unread INTEGER, userId INTEGER)";

    //课程信息
    private static final String COURSE_COLUMNS = "(id INTEGER, courseId INTEGER, day INTEGER, begin INTEGER, end INTEGER, " +
            "weeks, classroom, courseName, teacherName, remarks, color, userId INTEGER)";

    /**
     * Columns written without a type, such as name and date here, get no declared type, so SQLite
     * stores each value with whatever type it has.
     */
    private static final String ALERT_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, name, date, type INTEGER, userId INTEGER)";
    private static final String SYLLABUS_SKIN_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT, type INTEGER, userId INTEGER)";
    //视频观看进度
    private static final String RECORDED_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, userId INTEGER, vu, progress INTEGER, progressMax INTEGER)";
    private static final String PLUGIN_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, userId INTEGER)";

    //校园圈bean
    private static final String CAMPUS_COLUMNS = "(id INTEGER PRIMARY KEY AUTOINCREMENT, circleId, circleRedisKey, groupId INTEGER, type INTEGER, text, " +
            "info, thumbs INTEGER, thumbed INTEGER, collected INTEGER, comments INTEGER, " +
            "updateTime, userId INTEGER, sex INTEGER, " +
            "nickname, header, organizationName, " +
            "gmtCreate, position INTEGER, schoolId INTEGER, settop INTEGER" +
            ")";

    /**
     * Lets callers choose the file name, cursor factory and version; the two shorter constructors
     * below both end here.
     */
    public DatabaseHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }


    /**
     * Default entry point: opens teldanex.db at DB_VERSION with no cursor factory.
     */
    public DatabaseHelper(Context context) {
        this(context, DB_NAME, DB_VERSION);
    }

    public DatabaseHelper(Context context, String name, int version) {
        this(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Ten CREATE statements in all; their order does not matter because no table references
        // another.
        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + CONTENT_TABLE
                + CONTENT_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + SYLLABUS_TABLE
                + SYLLABUS_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + COURSE_TABLE
                + COURSE_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + MESSAGE_TABLE
                + MESSAGE_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + NOTICE_TABLE
                + NOTICE_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + ALERT_TABLE
                + ALERT_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + SYLLABUS_SKIN_TABLE
                + SYLLABUS_SKIN_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + CAMPUS_TABLE + CAMPUS_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + RECORDED_TABLE + RECORDED_COLUMNS);

        sqLiteDatabase.execSQL(CREATE_TABLE_PREFIX + PLUGIN_TABLE + PLUGIN_COLUMNS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the new version is higher, so this check
        // passes there; a direct call with equal or lower versions does nothing.
        if (newVersion > oldVersion) {
            // Dropping first and then recreating gives the dropped tables the current column
            // lists, and their cached rows are lost.
            dropOldTables(sqLiteDatabase);
            onCreate(sqLiteDatabase);
        }
    }

    /**
     * 删除旧表
     */
    public void dropOldTables(SQLiteDatabase sqLiteDatabase) {
        // Only content, syllabus, message, notice and campus are dropped; course, alert,
        // syllabus_skin, recorded and plugin are not, so a column change in those tables does not
        // reach an existing database through this path.
        sqLiteDatabase.execSQL(DROP_TABLE_PREFIX + CONTENT_TABLE);

        sqLiteDatabase.execSQL(DROP_TABLE_PREFIX + SYLLABUS_TABLE);

        sqLiteDatabase.execSQL(DROP_TABLE_PREFIX + MESSAGE_TABLE);

        sqLiteDatabase.execSQL(DROP_TABLE_PREFIX + NOTICE_TABLE);

        sqLiteDatabase.execSQL(DROP_TABLE_PREFIX + CAMPUS_TABLE);
    }

}
