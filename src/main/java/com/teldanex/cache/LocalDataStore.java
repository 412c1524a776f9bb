/*
 * Caches the app's data in a local SQLite database: chat messages and the per-sender sessions
 * built from them, notices, video progress, text content by type, two timetable tables (syllabus
 * and course), a timetable skin, campus posts and countdown alerts. Most methods scope rows by a
 * user id, either passed in or read from app.getUserInfo().getUserId() on each call. Reads build
 * SQL in a StringBuffer, run rawQuery and copy columns by position into beans. Several writes
 * build on other methods: saveMessage and saveNotice run a duplicate check first, saveSyllabusSkin
 * tries an update before an insert, and saveContent, saveSyllabus and saveCourses delete before
 * inserting. Course week lists are stored wrapped in commas so that week filters can use LIKE.
 */
package com.teldanex.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.teldanex.MgApplication;
import com.teldanex.activity.message.MessageChatActivity;
import com.teldanex.net.AppConstants;
import com.teldanex.bean.AlertBean;
import com.teldanex.bean.CampusBean;
import com.teldanex.bean.CatalogBean;
import com.teldanex.bean.CourseBean;
import com.teldanex.bean.CourseTimeBean;
import com.teldanex.bean.MessageBean;
import com.teldanex.bean.NoticeBean;
import com.teldanex.bean.PopBean;
import com.teldanex.bean.SyllabusBean;
import com.teldanex.bean.SyllabusSkinBean;
import com.teldanex.utils.Logger;
import com.teldanex.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes straight to the database through the one db handle; the class keeps no rows in
 * memory, so each call sees the current table contents.
 */
public class LocalDataStore {
    /**
     * Simple class name, passed as the log tag to every Logger.debug call below.
     */
    private final String tag = this.getClass().getSimpleName();

    private SQLiteDatabase db;
    private MgApplication app;

    /**
     * Both references are kept as given; app is not read here but is asked for the current user id
     * inside each method that scopes by the logged-in user.
     */
    public LocalDataStore(SQLiteDatabase db, MgApplication app) {
        this.db = db;
        this.app = app;
    }

    /**
     * 保存聊天记录
     * @param bean
     */
    public int saveMessage(MessageBean bean) {
        // 通知消息判重
        if (bean.getType() == 1 && hasMessage(bean.getMessageId())) {
            // Only type-1 messages are checked for duplicates, by msgId within the current user;
            // other types are inserted even when the same msgId is already stored. A duplicate
            // returns -1, the same value SQLiteDatabase.insert gives on failure, so callers cannot
            // tell the two cases apart.
            return -1;
        }

        ContentValues values = new ContentValues();
        values.put("fromHead", bean.getFromUserHeadPic());
        values.put("fromName", bean.getFromUserName());
        values.put("fromId", bean.getFromUserId());
        values.put("msgContent", bean.getMsgContent());
        values.put("msgTitle", bean.getMsgTitle());
        values.put("msgType", bean.getMsgType());
        values.put("msgId", bean.getMessageId());
        values.put("eventid", bean.getEventId());
        values.put("eventType", bean.getEventType());
        values.put("sendTime", bean.getSendTime());
        values.put("type", bean.getType());
        values.put("toState", bean.getToState());
        // A type-1 message from the sender of the chat that MessageChatActivity.currentChatId
        // names is stored as already read, so it adds nothing to getUnreadMessageCount or to that
        // sender's session unread sum; in every other case the bean's own unread value is kept.
        if (bean.getType() == 1 && MessageChatActivity.currentChatId.equals(bean.getFromUserId())) {
            values.put("unread", 0);
        } else {
            values.put("unread", bean.getUnread());
        }
        // The owner comes from the logged-in user, not from the bean, which is what lets every
        // userId filter below see only the current user's messages.
        values.put("userId", app.getUserInfo().getUserId());
        // 会话状态，会话列表只查询 sessionState=1 的记录
        values.put("sessionState", bean.getSessionState());

        // insert returns the new rowid as a long, or -1 on failure; it is narrowed to int here.
        int id = (int) db.insert(" message ", null, values);
        return id;
    }

    /**
     * 查询聊天记录列表
     */
    public List<MessageBean> getMessagesFromSender(String fromUserId) {
        // Marking read runs before the query, so every bean returned carries unread 0; opening a
        // sender's messages this way also removes them from getUnreadMessageCount and from the
        // session's unread sum in getMessageSessions.
        Cursor cursor = null;
        // 将该发送者的未读消息标记为已读
        markMessagesReadBySender(fromUserId);
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("unread,");
            sql.append("fromHead,");
            sql.append("fromName,");
            sql.append("fromId,");
            sql.append("msgContent,");
            sql.append("msgTitle,");
            sql.append("msgType,");
            sql.append("msgId,");
            sql.append("eventid,");
            sql.append("eventType,");
            sql.append("sendTime,");
            sql.append("type,");
            sql.append("toState,");
            sql.append("id,");
            // unread is selected a second time at index 14 and userId follows at 15; the loop
            // below reads only indices 0 to 13, so neither is used.
            sql.append("unread,");
            sql.append("userId ");

            sql.append("FROM");
            sql.append(" message ");

            sql.append("WHERE ");
            sql.append("userid=? ");
            sql.append("AND ");
            sql.append("fromId=?");
            // 按照时间排序
            if (fromUserId.equals("100")
                    || fromUserId.equals("101")) {
                // Only these two sender ids get a newest-first order; for any other sender the
                // statement has no ORDER BY, so rows come back in whatever order SQLite returns
                // them.
                sql.append(" ORDER BY sendTime").append(" DESC");
            }

            // The current user id is bound as a string through + "", matching the userid=?
            // placeholder; fromUserId fills fromId=?.
            cursor = db.rawQuery(sql.toString(), new String[] { app.getUserInfo().getUserId() + "", fromUserId });
            List<MessageBean> messages = new ArrayList<MessageBean>();
            while (cursor.moveToNext()) {
                MessageBean bean = new MessageBean();
                bean.setUnread(cursor.getInt(0));
                bean.setFromUserHeadPic(cursor.getString(1));
                bean.setFromUserName(cursor.getString(2));
                bean.setFromUserId(cursor.getString(3));
                bean.setMsgContent(cursor.getString(4));
                bean.setMsgTitle(cursor.getString(5));
                bean.setMsgType(cursor.getInt(6));
                bean.setMessageId(cursor.getInt(7));
                bean.setEventId(cursor.getInt(8));
                bean.setEventType(cursor.getInt(9));
                bean.setSendTime(cursor.getString(10));
                bean.setType(cursor.getInt(11));
                bean.setToState(cursor.getInt(12));
                // id is the local row key that markMessageRead, updateMessageSendTime,
                // updateMessageToState, updateMessageReceipt and deleteMessage take, which is
                // different from the msgId set above.
                bean.setId(cursor.getInt(13));
                messages.add(bean);
            }
            return messages;
        } catch (Exception e) {
            Logger.debug(tag, "查询消息列表：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after an exception was caught; a sender with no messages gives an empty
        // list instead, so callers must handle both null and empty.
        return null;
    }

    /**
     * <p>
     * 判断是否存在msgId相同的消息
     * @param msgId
     * @return
     */
    public boolean hasMessage(int msgId) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("msgId,");
            sql.append("fromId ");

            sql.append("FROM ");
            sql.append("message ");
            sql.append("WHERE ");
            sql.append("msgId=? ");
            sql.append("AND ");
            sql.append("userId=?");

            // Only the row count matters; the selected columns are never read. A caught exception
            // falls through to false, which makes saveMessage go on and insert.
            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(msgId),
                    String.valueOf(app.getUserInfo().getUserId()) });
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger.debug(tag, "查询是否有相同消息存在：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 标记指定发送者的所有消息为已读
     */
    public void markMessagesReadBySender(String fromUserId) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        // The filter is fromId alone, so rows with this sender are cleared whichever userId they
        // are stored under.
        db.update(" message ", values, "fromId=?", new String[] { fromUserId });
    }

    /**
     * 标记指定ID消息为已读
     */
    public void markMessageRead(int id) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        // Keyed by the local row id from saveMessage, not by the server msgId.
        db.update(" message ", values, "id=?", new String[] { String.valueOf(id) });
    }

    /**
     * 更新指定id消息的时间
     */
    public void updateMessageSendTime(int id, String newTime) {
        ContentValues values = new ContentValues();
        values.put("sendTime", newTime);
        // Rewrites sendTime for one local row; getMessageSessions orders sessions by this stored
        // value.
        db.update(" message ", values, "id=?", new String[] { String.valueOf(id) });
    }

    /**
     * Sets toState alone for one local row; updateMessageReceipt writes the value 1 here together
     * with msgId and sendTime.
     */
    public void updateMessageToState(int id, int state) {
        ContentValues values = new ContentValues();
        values.put("toState", state);
        db.update(" message ", values, "id=?", new String[] { String.valueOf(id) });
    }

    /**
     * 修改信息回执
     * @param id
     * @param backendId
     * @param newTime
     */
    public void updateMessageReceipt(int id, int backendId, String newTime) {
        ContentValues values = new ContentValues();
        // After this the row carries the backend id in msgId, so a later hasMessage(backendId) for
        // the same user finds it and a type-1 copy of it would be rejected by saveMessage.
        values.put("msgId", backendId);
        values.put("sendTime", newTime);
        values.put("toState", 1);
        db.update(" message ", values, "id=?", new String[] { String.valueOf(id) });
    }

    /**
     * 修改与指定消息发送者的头像 和 昵称
     */
    public int updateMessageSenderInfo(String fromUserId, String fromUserHead, String fromUserName) {
        ContentValues values = new ContentValues();
        values.put("fromHead", fromUserHead);
        values.put("fromName", fromUserName);
        // Returns how many rows were rewritten, 0 when nothing from that sender is stored; because
        // the match is on fromId only, older messages also take the new head picture and name.
        int updateCount = db.update(" message ", values, "fromId=?",
                new String[] { fromUserId });
        return updateCount;
    }

    /**
     * 删除指定ID的消息
     */
    public void deleteMessage(int id) {
        // Removes one row by local id; a session whose last row is removed simply drops out of
        // getMessageSessions.
        db.delete(" message ", "id=?", new String[] { String.valueOf(id) });
    }

    /**
     * 获取未读消息总条数
     */
    public synchronized int getUnreadMessageCount() {
        // SUM covers all of the user's messages regardless of sessionState. An aggregate without
        // GROUP BY returns one row even when nothing matches, and its NULL sum reads as 0 through
        // getInt. synchronized locks this instance, so it only excludes concurrent calls to itself
        // and to getUnreadNoticeCount.
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT SUM(unread) AS unreads, ");
            sql.append("userId ");
            sql.append("FROM message ");
            sql.append("WHERE userId=?");
            cursor = db.rawQuery(sql.toString(), new String[] { app.getUserInfo().getUserId() + "" });
            int res = 0;
            if (cursor.moveToNext()) {
                res = cursor.getInt(0);
            }
            return res;
        } catch (Exception e) {
            Logger.debug(tag, "查询会话列表是否存在未读消息：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * 查询会话列表
     * @return
     */
    public List<MessageBean> getMessageSessions() {
        // Rows are grouped per sender, so each session bean holds SUM(unread) over that sender's
        // visible messages: three unread and one read message from one sender give one bean with
        // unread 3. userId and MAX(id) at indices 13 and 14 are not copied, so session beans carry
        // no local id.
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("SUM(unread) AS unreads,");
            sql.append("fromHead,");
            sql.append("fromName,");
            sql.append("fromId,");
            sql.append("msgContent,");
            sql.append("msgTitle,");
            sql.append("msgType,");
            sql.append("msgId,");
            sql.append("eventid,");
            sql.append("eventType,");
            sql.append("sendTime,");
            sql.append("type,");
            sql.append("toState,");
            // MAX(id) makes SQLite take the other columns from the newest message of each sender, so
            // a session row shows its last message (without it the row is an arbitrary one).
            sql.append("userId, MAX(id) ");

            sql.append("FROM");
            sql.append(" message ");

            sql.append("WHERE ");
            // sessionState=1 is what deleteSession clears, so a hidden session drops out here
            // while its rows stay in the table.
            sql.append("sessionState=1 ");
            sql.append("AND ");
            sql.append("userId=? ");

            sql.append("GROUP BY ").append("fromId ");
            sql.append("ORDER BY ").append("sendTime DESC");

            // sendTime is ordered as stored, so sessions are listed by the text of their last
            // message's time.
            cursor = db.rawQuery(sql.toString(), new String[] { app.getUserInfo().getUserId() + "" });
            List<MessageBean> sessions = new ArrayList<MessageBean>();
            while (cursor.moveToNext()) {
                MessageBean bean = new MessageBean();
                bean.setUnread(cursor.getInt(0));
                bean.setFromUserHeadPic(cursor.getString(1));
                bean.setFromUserName(cursor.getString(2));
                bean.setFromUserId(cursor.getString(3));
                bean.setMsgContent(cursor.getString(4));
                bean.setMsgTitle(cursor.getString(5));
                bean.setMsgType(cursor.getInt(6));
                bean.setMessageId(cursor.getInt(7));
                bean.setEventId(cursor.getInt(8));
                bean.setEventType(cursor.getInt(9));
                bean.setSendTime(cursor.getString(10));
                bean.setType(cursor.getInt(11));
                bean.setToState(cursor.getInt(12));
                sessions.add(bean);
            }
            return sessions;
        } catch (Exception e) {
            Logger.debug(tag, "会话列表：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // null only after a caught exception; no sessions gives an empty list.
        return null;
    }

    /**
     * 删除指定会话
     */
    public boolean deleteSession(String fromUserId) {
        try {
            // Unread flags are cleared first so a hidden session leaves nothing behind in
            // getUnreadMessageCount. Rows are kept with sessionState 0, not deleted, so
            // getMessagesFromSender still returns them; a later message saved with sessionState 1
            // makes the sender reappear, grouping only the new rows.
            markMessagesReadBySender(fromUserId);
            ContentValues values = new ContentValues();
            values.put("sessionState", 0);
            int updateCount = db.update(
                    " message ",
                    values,
                    "sessionState=1 AND fromId=? AND userId=? ", new String[] { fromUserId,
                            app.getUserInfo().getUserId() + "" });
            // true when at least one visible row was hidden; an already hidden or unknown sender
            // gives false, as does a caught exception.
            if (updateCount > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            Logger.debug(tag, "删除会话(" + fromUserId + ")：错误");
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存视频观看进度
     * @param userId
     * @param bean
     */
    public void saveVideoProgress(int userId, CatalogBean bean) {
        // A userId of 0 or a null bean means nothing is saved.
        if (userId == 0 || bean == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("progress", bean.getProgress());
        values.put("progressMax", bean.getProgressMax());

        // Upsert on the (userId, vu) pair: an existing row has only its two progress columns
        // rewritten, while a new row also receives the key columns. If hasVideoProgress catches an
        // exception it reports false, so the insert branch runs.
        if (hasVideoProgress(userId, bean)) {
            db.update(" recorded ", values, "userId=? and vu=?", new String[] { String.valueOf(userId), bean.getVu() });
        } else {
            values.put("userId", userId);
            values.put("vu", bean.getVu());
            db.insert(" recorded ", null, values);
        }
    }

    /**
     * Reports whether a recorded row exists for the user and the bean's vu; only the row count is
     * used.
     */
    private boolean hasVideoProgress(int userId, CatalogBean bean) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("userId,");
            sql.append("vu");

            sql.append(" FROM ");
            sql.append("recorded");

            sql.append(" WHERE ");
            sql.append("userId=? and ");
            sql.append("vu=?");

            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(userId), bean.getVu() });
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger.debug(tag, "判断是否已经存在改视频的播放记录：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * The returned bean carries only vu, progress and progressMax; its other fields stay at their
     * defaults. null means no record for this user and vu, or a caught exception.
     */
    public CatalogBean getVideoProgress(int userId, String vu) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("progress,");
            sql.append("progressMax,");
            sql.append("userId,");
            sql.append("vu");

            sql.append(" FROM ");
            sql.append("recorded");

            sql.append(" WHERE ");
            sql.append("userId=? and ");
            sql.append("vu=?");

            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(userId), vu });
            // If several rows share the pair, the first one returned is used; userId and vu at
            // indices 2 and 3 are not read.
            if (cursor.moveToNext()) {
                CatalogBean bean = new CatalogBean();
                bean.setVu(vu);
                bean.setProgress(cursor.getInt(0));
                bean.setProgressMax(cursor.getInt(1));
                return bean;
            } else {
                return null;
            }
        } catch (Exception e) {
            Logger.debug(tag, "获取视频播放记录：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 删除指定用户的插件记录
     */
    public void deletePlugins(int userId) {
        // Clears every plugin row of the given user.
        db.delete(" plugin ", "userId=?", new String[] { String.valueOf(userId) });
    }

    /**
     * 保存默认内容到本地
     * @param type
     * @param content
     */
    public void saveDefaultContent(String type, String content) {
        // Default content is stored under the user id AppConstants.COUNTER_AG in the same content
        // table as per-user rows and is told apart only by that value.
        saveContent(type, content, AppConstants.COUNTER_AG);
    }

    /**
     * 保存指定用户的内容到本地
     * @param type
     * @param content
     * @param userId
     */
    public void saveContent(String type, String content, int userId) {
        // The old row for (type, userId) goes first, so this path keeps at most one row per pair,
        // and empty or null content acts as a delete: saveContent("t", "", 5) leaves
        // getContent("t", 5) returning null.
        deleteContent(type, userId);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("userId", userId);
        values.put("type", type);
        // The text column is named context; getContent reads it back at index 2.
        values.put("context", content);
        db.insert(" content ", null, values);
    }

    /**
     * <p>
     * 删除默认表格中内容
     * @param type
     */
    public void deleteDefaultContent(String type) {
        // Same delete as deleteContent, under the AppConstants.COUNTER_AG user id that
        // saveDefaultContent writes with.
        deleteContent(type, AppConstants.COUNTER_AG);
    }

    /**
     * <p>
     * 删除指定的表格中内容
     * @param type
     */
    public void deleteContent(String type, int userId) {
        // Removes every row for the (type, userId) pair; nothing happens when none exists.
        db.delete(" content ", "type=? AND userId=?",
                new String[] { type, String.valueOf(userId) });
    }

    /**
     * 获取默认内容
     * @param type
     * @return
     */
    public String getDefaultContent(String type) {
        // Reads what saveDefaultContent stored, under the AppConstants.COUNTER_AG user id.
        return getContent(type, AppConstants.COUNTER_AG);
    }

    /**
     * 获取指定用户的本地数据
     * @param type
     * @return
     */
    public String getContent(String type, int userId) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("userId, ");
            sql.append("type, ");
            sql.append("context ");

            sql.append("FROM ");
            sql.append("content ");

            sql.append("WHERE ");
            sql.append("type=? ");
            sql.append("AND ");
            sql.append("userId = ?");

            // Returns the first matching row's text; null when no row exists for the pair or when
            // an exception was caught.
            cursor = db.rawQuery(sql.toString(), new String[] { type, String.valueOf(userId) });
            String res = null;
            if (cursor.moveToNext()) {
                res = cursor.getString(2);
            }
            return res;
        } catch (Exception e) {
            Logger.debug(tag, "获取该用户本地数据 ：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 保存课表到本地
     */
    public void saveSyllabus(List<SyllabusBean> syllabuses, int userId) {
        // When ListUtils.isEmpty reports the list empty, the method returns before deleteSyllabus
        // runs, so the stored timetable is kept; saveCourses, by contrast, deletes first and so
        // clears on an empty list.
        if (ListUtils.isEmpty(syllabuses)) {
            return;
        }
        // 清空之前的课表
        deleteSyllabus(userId);
        // 保存新课表
        for (SyllabusBean bean : syllabuses) {
            // Each bean becomes one row, inserted one at a time after the user's old rows were
            // removed.
            ContentValues values = new ContentValues();
            values.put("userId", userId);
            values.put("start", bean.getStart());
            // An end of 0 is stored as the start, making the entry one slot long: start 3 with end
            // 0 is saved as 3 to 3.
            values.put("end", (bean.getEnd() == 0 ? bean.getStart() : bean.getEnd()));
            values.put("courseId", bean.getCourseId());
            values.put("courseName", bean.getCourseName());
            values.put("point", bean.getPoint());
            values.put("place", bean.getPlace());
            values.put("color", bean.getColor());
            values.put("dayOfWeek", bean.getDayOfWeek());
            values.put("weekNum", bean.getWeekNum());
            values.put("startDate", bean.getStartDate());
            values.put("endDate", bean.getEndDate());

            db.insert(" syllabus ", null, values);
        }
    }

    /**
     * 获取某用户某周的课表
     */
    public List<SyllabusBean> getSyllabusByWeek(int userId, int weekNum) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("start, ");
            sql.append("end, ");
            sql.append("courseId, ");
            sql.append("courseName, ");
            sql.append("point, ");
            sql.append("color, ");
            sql.append("dayOfWeek, ");
            sql.append("weekNum, ");
            sql.append("startDate, ");
            sql.append("endDate, ");
            sql.append("place, ");
            sql.append("userId ");

            sql.append("FROM");
            sql.append(" syllabus ");

            sql.append("WHERE ");
            sql.append("userId=? ");
            sql.append("and ");
            sql.append("weekNum=? ");

            // 课程按start排序
            sql.append("ORDER ").append("BY ").append("start");

            // Rows come back sorted by start; userId at index 11 is selected but not copied, and
            // point is read as a float.
            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(userId), String.valueOf(weekNum) });
            List<SyllabusBean> syllabusBeans = new ArrayList<SyllabusBean>();
            while (cursor.moveToNext()) {
                SyllabusBean bean = new SyllabusBean();
                bean.setStart(cursor.getInt(0));
                bean.setEnd(cursor.getInt(1));
                bean.setCourseId(cursor.getInt(2));
                bean.setCourseName(cursor.getString(3));
                bean.setPoint(cursor.getFloat(4));
                bean.setColor(cursor.getString(5));
                bean.setDayOfWeek(cursor.getInt(6));
                bean.setWeekNum(cursor.getInt(7));
                bean.setStartDate(cursor.getString(8));
                bean.setEndDate(cursor.getString(9));
                bean.setPlace(cursor.getString(10));
                syllabusBeans.add(bean);
            }
            return syllabusBeans;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 获取某一天的课表
     * @param weekNum
     * @param dayOfWeek
     * @return
     */
    public List<SyllabusBean> getSyllabusByDay(int userId, int weekNum, int dayOfWeek) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("start, ");
            sql.append("end, ");
            sql.append("courseId, ");
            sql.append("courseName, ");
            sql.append("point, ");
            sql.append("color, ");
            sql.append("dayOfWeek, ");
            sql.append("weekNum, ");
            sql.append("startDate, ");
            sql.append("endDate, ");
            sql.append("place, ");
            sql.append("userId ");

            sql.append("FROM");
            sql.append(" syllabus ");

            sql.append("WHERE ");
            sql.append("userId=? ");
            sql.append("AND ");
            sql.append("weekNum=? ");
            sql.append("AND ");
            sql.append("dayOfWeek=? ");
            sql.append("AND ");
            // Rows with courseId 0 are left out here, while getSyllabusByWeek returns them; this
            // query has no ORDER BY.
            sql.append("courseId != 0");

            cursor = db.rawQuery(sql.toString(),
                    new String[] { String.valueOf(userId), String.valueOf(weekNum), String.valueOf(dayOfWeek) });
            List<SyllabusBean> syllabusBeans = new ArrayList<SyllabusBean>();
            while (cursor.moveToNext()) {
                SyllabusBean bean = new SyllabusBean();
                bean.setStart(cursor.getInt(0));
                bean.setEnd(cursor.getInt(1));
                bean.setCourseId(cursor.getInt(2));
                bean.setCourseName(cursor.getString(3));
                bean.setPoint(cursor.getFloat(4));
                bean.setColor(cursor.getString(5));
                bean.setDayOfWeek(cursor.getInt(6));
                bean.setWeekNum(cursor.getInt(7));
                bean.setStartDate(cursor.getString(8));
                bean.setEndDate(cursor.getString(9));
                bean.setPlace(cursor.getString(10));
                syllabusBeans.add(bean);
            }
            return syllabusBeans;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 获取某用户课程表内容的个数
     * @param userId
     * @return
     */
    public int countSyllabus(int userId) {
        Cursor cursor = null;
        try {
            String sql = "SELECT userId FROM syllabus WHERE userId=?";
            cursor = db.rawQuery(sql, new String[] {String.valueOf(userId)});
            int count = 0;
            // getCount is the number of matching rows; it is read only after moveToNext succeeds,
            // and no rows leave the count at 0.
            if (cursor.moveToNext()) {
                count = cursor.getCount();
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * 根据目前周计算其他周的pop集合
     * @param currentWeekNum
     * @return
     */
    public List<PopBean> getWeekPopList(int currentWeekNum) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("weekNum, ");
            sql.append("userId ");

            // There is no userId filter, so the weeks of every user's stored syllabus rows are
            // combined; GROUP BY makes each week number appear once.
            sql.append("FROM");
            sql.append(" syllabus ");

            sql.append("GROUP BY ").append("weekNum");

            cursor = db.rawQuery(sql.toString(), new String[] {});
            List<PopBean> popBeans = new ArrayList<PopBean>();

            // 课表中最小的周，没有课表时从20开始
            int startWeekNum = 20;

            // Each stored week adds one label and lowers startWeekNum to the smallest week seen:
            // with weeks 3, 4 and 5 and current week 4 the list is 第3周, 第4周(本周), 第5周 and
            // startWeekNum becomes 3. Non-current labels end in a space, the current one in (本周).
            while (cursor.moveToNext()) {
                int weekNum = cursor.getInt(0);
                startWeekNum = startWeekNum < weekNum ? startWeekNum : weekNum;

                popBeans.add(new PopBean("第" + weekNum + (weekNum == currentWeekNum ? "周(本周)" : "周 ")));
            }

            // 在最小周之前补齐从第1周开始的各周
            for (int i = startWeekNum; i > 1; i--) {
                // Missing weeks below the smallest are inserted at index 0 in falling order, so
                // from startWeekNum 3 the list becomes weeks 1, 2, 3, 4, 5. With no rows
                // startWeekNum stays 20 and the list is weeks 1 to 19.
                popBeans.add(0, new PopBean("第" + (i - 1) + ((i - 1) == currentWeekNum ? "周(本周)" : "周 ")));
            }

            return popBeans;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 删除某用户的所有课程
     */
    public void deleteSyllabus(int userId) {
        // Removes all of one user's syllabus rows; saveSyllabus calls it before inserting a new
        // timetable.
        db.delete(" syllabus ", "userId=?", new String[] {String.valueOf(userId)});
    }

    /**
     * 保存通知
     * @param bean
     * @return
     */
    public int saveNotice(NoticeBean bean) {
        // 通知消息判重
        if (bean.getType() == 1 && hasNotice(bean.getNoticeId())) {
            // Only type-1 notices are checked for duplicates, by noticeId within the current user;
            // -1 marks a rejected duplicate, the same value insert returns on failure.
            return -1;
        }

        ContentValues values = new ContentValues();
        values.put("noticeId", bean.getNoticeId());
        values.put("subject", bean.getSubject());
        values.put("content", bean.getContent());
        values.put("sendDate", bean.getSendDate());
        values.put("sendTime", bean.getSendTime());
        values.put("unreadNum", bean.getUnreadNum());
        values.put("type", bean.getType());
        values.put("unread", bean.getUnread());
        // The owner is the logged-in user, matching the userId filters in the notice reads below.
        values.put("userId", app.getUserInfo().getUserId());

        int id = (int) db.insert(" notice ", null, values);
        return id;
    }

    /**
     * 查询通知列表
     * @param type
     * @return
     */
    public List<NoticeBean> getNoticesByType(int type) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("noticeId, ");
            sql.append("subject, ");
            sql.append("content, ");
            sql.append("sendDate, ");
            sql.append("sendTime, ");
            sql.append("unreadNum, ");
            sql.append("type, ");
            sql.append("unread, ");
            sql.append("userId ");

            sql.append("FROM");
            sql.append(" notice ");

            sql.append("WHERE ");
            sql.append("userId=? ");
            sql.append("AND ");
            sql.append("type=? ");

            // 按照时间排序
            sql.append("ORDER ").append("BY sendTime").append(" DESC");

            // Notices of the given type for the current user, newest sendTime first; userId at
            // index 8 is selected but not copied.
            cursor = db.rawQuery(sql.toString(), new String[] { app.getUserInfo().getUserId() + "", type + "" });
            List<NoticeBean> messages = new ArrayList<NoticeBean>();
            while (cursor.moveToNext()) {
                NoticeBean bean = new NoticeBean();
                bean.setNoticeId(cursor.getInt(0));
                bean.setSubject(cursor.getString(1));
                bean.setContent(cursor.getString(2));
                bean.setSendDate(cursor.getString(3));
                bean.setSendTime(cursor.getString(4));
                bean.setUnreadNum(cursor.getInt(5));
                bean.setType(cursor.getInt(6));
                bean.setUnread(cursor.getInt(7));
                messages.add(bean);
            }
            return messages;
        } catch (Exception e) {
            Logger.debug(tag, "通知列表 ：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 标记指定ID通知为已读
     * @param noticeId
     */
    public void markNoticeRead(int noticeId) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        // Matches on noticeId alone, so copies of that notice under any userId are marked read.
        db.update(" notice ", values, "noticeId=?", new String[] { String.valueOf(noticeId) });
    }

    /**
     * 更新通知未读人数
     * @param noticeId
     * @param unreadNum
     */
    public void updateNoticeUnreadNum(int noticeId, int unreadNum) {
        ContentValues values = new ContentValues();
        values.put("unreadNum", unreadNum);
        // unreadNum is a separate column from the unread flag and does not feed
        // getUnreadNoticeCount.
        db.update(" notice ", values, "noticeId=?", new String[] { String.valueOf(noticeId) });
    }

    /**
     * 删除指定通知
     * @param noticeId
     */
    public void deleteNotice(int noticeId) {
        // Unlike markNoticeRead and updateNoticeUnreadNum, the delete is limited to the current
        // user's rows.
        db.delete(" notice ", "noticeId=? AND userId = ?",
                new String[] { String.valueOf(noticeId), String.valueOf(app.getUserInfo().getUserId()) });
    }

    /**
     * <p>
     * 判断该通知是否存在于本地
     * @param noticeId
     * @return
     */
    public boolean hasNotice(int noticeId) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("noticeId");

            sql.append(" FROM ");
            sql.append("notice");

            sql.append(" WHERE ");
            sql.append("noticeId=? AND ");
            sql.append("userId=?");

            // Only the row count is used; a caught exception reports false, so saveNotice would
            // then insert.
            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(noticeId), String.valueOf(app.getUserInfo().getUserId()) });
            int count = cursor.getCount();
            if (count > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger.debug(tag, "判断该通知是否已存在：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * 查询未读通知的数量
     * @return
     */
    public synchronized int getUnreadNoticeCount() {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT SUM(unread) AS unreads, ");
            sql.append("userId ");
            sql.append("FROM notice ");
            sql.append("WHERE userId=? ");
            sql.append("AND type=1");

            // Sums the unread flag over type-1 notices only. An aggregate without GROUP BY returns
            // one row even with no matches, and its NULL sum reads as 0 through getInt.
            cursor = db.rawQuery(sql.toString(), new String[] { app.getUserInfo().getUserId() + "" });
            int res = 0;
            if (cursor.moveToNext()) {
                res = cursor.getInt(0);
            }
            return res;
        } catch (Exception e) {
            Logger.debug(tag, "查询未读通知条数 ：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * <p>
     * 获取最新一条通知
     * @return
     */
    public NoticeBean getLatestNotice() {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("noticeId, ");
            sql.append("subject, ");
            sql.append("content, ");
            sql.append("sendDate, ");
            sql.append("sendTime, ");
            sql.append("unreadNum, ");
            sql.append("type, ");
            sql.append("unread, ");
            sql.append("userId ");

            sql.append("FROM");
            sql.append(" notice ");

            sql.append("WHERE ");
            sql.append("userId=? ");
            sql.append("AND ");
            sql.append("type=1 ");

            // 获取最后一条通知
            sql.append("ORDER ").append("BY sendTime DESC ");
            // With the descending sendTime order, LIMIT 1 keeps the notice whose stored sendTime
            // sorts highest among the user's type-1 notices.
            sql.append("LIMIT 1");

            cursor = db.rawQuery(sql.toString(), new String[] { app.getUserInfo().getUserId() + "" });

            NoticeBean bean = null;
            if (cursor.moveToNext()) {
                bean = new NoticeBean();
                bean.setNoticeId(cursor.getInt(0));
                bean.setSubject(cursor.getString(1));
                bean.setContent(cursor.getString(2));
                bean.setSendDate(cursor.getString(3));
                bean.setSendTime(cursor.getString(4));
                bean.setUnreadNum(cursor.getInt(5));
                bean.setType(cursor.getInt(6));
                bean.setUnread(cursor.getInt(7));
            }
            // null when the user has no type-1 notice; also null after a caught exception.
            return bean;
        } catch (Exception e) {
            Logger.debug(tag, " 获取最后一条通知 ：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * <p>
     * 插入当前用户的课表皮肤
     */
    public int insertSyllabusSkin(SyllabusSkinBean bean) {
        ContentValues values = new ContentValues();
        values.put("type", bean.getType());
        values.put("data", bean.getData());
        values.put("userId", app.getUserInfo().getUserId());

        // Always adds a row, even when the user already has one; saveSyllabusSkin avoids that by
        // trying updateSyllabusSkin first.
        int result = (int) db.insert(" syllabus_skin ", null, values);

        return result;
    }

    /**
     * <p>
     * 修改当前用户的课表皮肤
     * @param bean
     * @return
     */
    public int updateSyllabusSkin(SyllabusSkinBean bean) {
        ContentValues values = new ContentValues();
        values.put("type", bean.getType());
        values.put("data", bean.getData());

        // Returns the number of rows changed, 0 when the current user has no skin row.
        int result = db.update(" syllabus_skin ", values, "userId=?", new String[] {
                String.valueOf(app.getUserInfo().getUserId()) });

        return result;
    }

    /**
     * <p>
     * 保存当前用户的课表皮肤：已有则修改，没有则插入
     */
    public void saveSyllabusSkin(SyllabusSkinBean bean) {
        // Only a result of 0, meaning no existing row, leads to an insert, so starting from none,
        // repeated saves keep one skin row per user.
        if (updateSyllabusSkin(bean) == 0) {
            insertSyllabusSkin(bean);
        }
    }

    /**
     * <p>
     * 获取当前用户的课表皮肤
     * @return
     */
    public SyllabusSkinBean getSyllabusSkin() {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("id, ");
            sql.append("type, ");
            sql.append("data, ");
            sql.append("userId ");

            sql.append("FROM");
            sql.append(" syllabus_skin ");

            sql.append("WHERE ");
            sql.append("userId=?");

            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(app.getUserInfo().getUserId()) });
            // Uses the first row for the user; null when none exists or after a caught exception.
            if (cursor.moveToNext()) {
                SyllabusSkinBean bean = new SyllabusSkinBean();
                bean.setId(cursor.getInt(0));
                bean.setType(cursor.getInt(1));
                bean.setData(cursor.getString(2));
                return bean;
            }
        } catch (Exception e) {
            Logger.debug(tag, "判断此用户是否存在皮肤：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The category passed in is stored in the position column, which is what getCampusList and
     * deleteCampusByPosition filter on; the returned value is the new rowid narrowed to int, or -1
     * on failure.
     */
    private int insertCampus(CampusBean bean, int position) {
        ContentValues values = new ContentValues();
        values.put("circleId", bean.getCircleId());
        values.put("circleRedisKey", bean.getCircleRedisKey());
        values.put("groupId", bean.getGroupId());
        values.put("type", bean.getType());
        values.put("text", bean.getText());
        values.put("info", bean.getInfo());
        values.put("thumbs", bean.getThumbs());
        values.put("thumbed", bean.getThumbed());
        values.put("collected", bean.getCollected());
        values.put("comments", bean.getComments());
        values.put("updateTime", bean.getUpdateTime());
        values.put("userId", bean.getUserId());
        values.put("sex", bean.getSex());
        values.put("nickname", bean.getNickname());
        values.put("header", bean.getHeader());
        values.put("organizationName", bean.getOrganizationName());
        values.put("gmtCreate", bean.getGmtCreate());
        values.put("position", position);
        values.put("settop", bean.getSettop());
        // Every row is tagged with AppConstants.SCHOOL_ID, and getCampusList reads back only rows
        // with that same value.
        values.put("schoolId", AppConstants.SCHOOL_ID);

        int id = (int) db.insert(" campus ", null, values);
        return id;
    }

    /**
     * Appends each post under the category without removing earlier rows; a null or empty list
     * does nothing.
     */
    public void saveCampusList(List<CampusBean> campusBeans, int category) {
        if (campusBeans == null || campusBeans.size() <= 0) {
            return;
        }
        for (CampusBean campusBean : campusBeans) {
            insertCampus(campusBean, category);
        }
    }

    /**
     * Returns only rows of this category tagged with AppConstants.SCHOOL_ID; position and schoolId
     * are selected at indices 18 and 19 but not copied back.
     */
    public List<CampusBean> getCampusList(int category) {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("circleId,");
            sql.append("circleRedisKey,");
            sql.append("groupId,");
            sql.append("type,");
            sql.append("text,");
            sql.append("info,");
            sql.append("thumbs,");
            sql.append("thumbed,");
            sql.append("collected,");
            sql.append("comments,");
            sql.append("updateTime,");
            sql.append("userId,");
            sql.append("sex,");
            sql.append("nickname,");
            sql.append("header,");
            sql.append("organizationName,");
            sql.append("gmtCreate,");
            sql.append("settop,");
            sql.append("position,");
            sql.append("schoolId ");

            sql.append("FROM");
            sql.append(" campus ");

            sql.append("WHERE ");
            sql.append("position = ? ");
            sql.append("AND ");
            sql.append("schoolId = ?");

            // With no ORDER BY, posts come back in whatever order SQLite returns them.
            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(category), String.valueOf(AppConstants.SCHOOL_ID) });
            List<CampusBean> campuss = new ArrayList<CampusBean>();
            while (cursor.moveToNext()) {
                CampusBean bean = new CampusBean();
                bean.setCircleId(cursor.getString(0));
                bean.setCircleRedisKey(cursor.getString(1));
                bean.setGroupId(cursor.getInt(2));
                bean.setType(cursor.getInt(3));
                bean.setText(cursor.getString(4));
                bean.setInfo(cursor.getString(5));
                bean.setThumbs(cursor.getInt(6));
                bean.setThumbed(cursor.getInt(7));
                bean.setCollected(cursor.getInt(8));
                bean.setComments(cursor.getInt(9));
                bean.setUpdateTime(cursor.getString(10));
                bean.setUserId(cursor.getInt(11));
                bean.setSex(cursor.getInt(12));
                bean.setNickname(cursor.getString(13));
                bean.setHeader(cursor.getString(14));
                bean.setOrganizationName(cursor.getString(15));
                bean.setGmtCreate(cursor.getString(16));
                bean.setSettop(cursor.getInt(17));
                campuss.add(bean);
            }
            return campuss;
        } catch (Exception e) {
            Logger.debug(tag, "查询消息列表：错误");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    public int deleteCampusByPosition(int category) {
        // Removes every post of the category whatever its schoolId; returns the number of rows
        // deleted.
        int result = db.delete(" campus ", "position=?",
                new String[] { String.valueOf(category) });
        return result;
    }

    public int deleteCampusByCircle(String circleId, String redisKey) {
        // A row is removed when either key matches, so one call can delete posts matched only by
        // circleId or only by circleRedisKey.
        int result = db.delete(" campus ", "circleId=? OR circleRedisKey=?", new String[] { circleId, redisKey });
        return result;
    }

    /**
     * <p>
     * 保存课程到course表 ，这部分数据以courseTime为主数据，course为附带信息
     * @param courses
     * @param userId
     */
    public void saveCourses(List<CourseBean> courses, int userId) {
        // All of the user's course rows are deleted before the null or empty check, so an empty
        // list clears the user's courses.
        deleteCoursesByUser(userId);
        if (courses == null || courses.size() <= 0) {
            return;
        }
        for (CourseBean course : courses) {
            saveCourse(course, userId);
        }
    }

    /**
     * A course with no time entries stores nothing. Course-level fields are written into each
     * passed CourseTimeBean, changing the caller's objects, and courseId is taken from the
     * course's id. Earlier rows are not removed here.
     */
    public void saveCourse(CourseBean bean, int userId) {
        if (bean.getCourseTime() == null || bean.getCourseTime().size() <= 0) {
            return;
        }
        for (CourseTimeBean courseTime : bean.getCourseTime()) {
            courseTime.setCourseName(bean.getCourseName());
            courseTime.setTeacherName(bean.getTeacherName());
            courseTime.setRemarks(bean.getRemarks());
            courseTime.setUserId(userId);
            courseTime.setCourseId(bean.getId());
            courseTime.setColor(bean.getColor());
            insertCourseTime(courseTime);
        }
    }

    private int insertCourseTime(CourseTimeBean bean) {
        ContentValues values = new ContentValues();
        // id comes from the time entry itself, not from the database.
        values.put("id", bean.getId());
        values.put("courseId", bean.getCourseId());
        values.put("day", bean.getDay());
        values.put("begin", bean.getBegin());
        values.put("end", bean.getEnd());
        // Weeks are stored wrapped in commas, so "1,2,3" becomes ",1,2,3,"; the LIKE filters below
        // depend on that wrapping.
        values.put("weeks", wrapWeekKeyword(bean.getWeeks()));
        values.put("classroom", bean.getClassroom());
        values.put("courseName", bean.getCourseName());
        values.put("teacherName", bean.getTeacherName());
        values.put("remarks", bean.getRemarks());
        values.put("color", bean.getColor());
        values.put("userId", bean.getUserId());

        String weeks = bean.getWeeks().replace(",", "");
        int id = 0;
        // With commas removed the list must be digits only: "1,2,3" gives "123" and is inserted,
        // while "1-3" fails, nothing is inserted, and the method returns 0.
        if (weeks.matches("[0-9]+")) {
            id = (int) db.insert(" course ", null, values);
        } else {
            Logger.debug(tag, "课表周数不符合规则");
        }
        return id;
    }

    /**
     * <p>
     * 查询某用户某周的所有课程
     * @param userId
     * @param week
     * @return
     */
    public List<CourseTimeBean> getCourseTimesByUserWeek(int userId, int week) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ");
        sql.append("id,");
        sql.append("courseId,");
        sql.append("day,");
        sql.append("begin,");
        sql.append("end,");
        sql.append("weeks,");
        sql.append("classroom,");
        sql.append("courseName,");
        sql.append("teacherName,");
        sql.append("remarks,");
        sql.append("color,");
        sql.append("userId ");

        sql.append("FROM");
        sql.append(" course ");

        sql.append("WHERE ");
        sql.append("userId=? ");
        sql.append("AND ");
        // week 1 is wrapped to ",1,", so the pattern %,1,% matches ",1,2," but not ",11,12,",
        // which a bare "1" would.
        sql.append("weeks LIKE '%" + wrapWeekKeyword(week + "") + "%'");
        // The cursor is closed by toCourseTimeList; unlike the other readers, an exception from
        // rawQuery here is not caught.
        Cursor cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(userId) });
        return toCourseTimeList(cursor);
    }

    /**
     * <p>
     * 根据课程ID查询所有时间
     * @param id
     * @return
     */
    public List<CourseTimeBean> getCourseTimesByCourse(int id) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ");
        sql.append("id,");
        sql.append("courseId,");
        sql.append("day,");
        sql.append("begin,");
        sql.append("end,");
        sql.append("weeks,");
        sql.append("classroom,");
        sql.append("courseName,");
        sql.append("teacherName,");
        sql.append("remarks,");
        sql.append("color,");
        sql.append("userId ");

        sql.append("FROM");
        sql.append(" course ");

        sql.append("WHERE ");
        sql.append("courseId=? ");
        // Ordered by day, then begin, then weeks as stored text; there is no userId filter, only
        // courseId.
        sql.append("ORDER BY day,begin,weeks ASC");

        Cursor cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(id) });
        return toCourseTimeList(cursor);
    }

    /**
     * <p>
     * 获取某天某周时间的课程
     * @param weekOfYear
     * @param dayOfWeek
     * @return
     */
    public List<CourseTimeBean> getCourseTimesByDay(int weekOfYear, int dayOfWeek) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ");
        sql.append("id,");
        sql.append("courseId,");
        sql.append("day,");
        sql.append("begin,");
        sql.append("end,");
        sql.append("weeks,");
        sql.append("classroom,");
        sql.append("courseName,");
        sql.append("teacherName,");
        sql.append("remarks,");
        sql.append("color,");
        sql.append("userId ");

        sql.append("FROM");
        sql.append(" course ");

        sql.append("WHERE ");
        sql.append("userId=? ");
        sql.append("AND ");
        sql.append("day=? ");
        sql.append("AND ");
        sql.append("weeks LIKE '%" + wrapWeekKeyword(weekOfYear + "") + "%'");

        // The user comes from the logged-in user, not from a parameter as in
        // getCourseTimesByUserWeek.
        Cursor cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(app.getUserInfo().getUserId()), String.valueOf(dayOfWeek) });

        return toCourseTimeList(cursor);
    }

    /**
     * <p>
     * 查询与目标课程时间冲突的课程
     * @param id 用户ID
     * @param target
     * @param week
     * @return
     */
    public List<CourseTimeBean> findConflictingCourseTimes(int id, CourseTimeBean target, int week) {
        StringBuffer sql = new StringBuffer();
        sql.append("SELECT ");
        sql.append("id,");
        sql.append("courseId,");
        sql.append("day,");
        sql.append("begin,");
        sql.append("end,");
        sql.append("weeks,");
        sql.append("classroom,");
        sql.append("courseName,");
        sql.append("teacherName,");
        sql.append("remarks,");
        sql.append("color,");
        sql.append("userId ");

        sql.append("FROM");
        sql.append(" course ");

        sql.append("WHERE ");
        sql.append("userId=? ");
        sql.append("AND ");
        sql.append("day=? ");
        sql.append("AND (");
        // The three tests catch an existing entry that spans the target's begin, spans its end, or
        // lies inside it; for target 3 to 4 on the same day, 1 to 3 matches the first, 4 to 6 the
        // second and 3 to 4 the third, while 5 to 6 matches none.
        sql.append("(begin <=? AND end >=?)");
        sql.append(" OR ");
        sql.append("(begin <=? AND end >=?)");
        sql.append(" OR ");
        sql.append("(begin >=? AND end <=?)");
        sql.append(") ");
        sql.append("AND ");
        sql.append("weeks LIKE '%" + wrapWeekKeyword(week + "") + "%'");

        // Placeholders are bound in textual order: first argument as userId, then day, then begin
        // and end twice over, then begin and end for the third test.
        Cursor cursor = db.rawQuery(sql.toString(),
                new String[] { String.valueOf(id), String.valueOf(target.getDay()), String.valueOf(target.getBegin()),
                        String.valueOf(target.getBegin()), String.valueOf(target.getEnd()), String.valueOf(target.getEnd()),
                        String.valueOf(target.getBegin()), String.valueOf(target.getEnd()) });

        return toCourseTimeList(cursor);
    }

    private List<CourseTimeBean> toCourseTimeList(Cursor cursor) {
        try {
            List<CourseTimeBean> list = new ArrayList<CourseTimeBean>();
            while (cursor.moveToNext()) {
                CourseTimeBean bean = new CourseTimeBean();
                // 0-11
                bean.setId(cursor.getInt(0));
                // Column order must match the SELECT lists of the four course queries, which all
                // pick the same twelve columns in the same order.
                bean.setCourseId(cursor.getInt(1));
                bean.setDay(cursor.getInt(2));
                bean.setBegin(cursor.getInt(3));
                bean.setEnd(cursor.getInt(4));
                // One leading and one trailing comma are stripped, so the stored ",1,2,3," reaches
                // callers as "1,2,3", the form insertCourseTime wraps again.
                String weeks = cursor.getString(5);
                if (weeks.startsWith(",")) {
                    weeks = weeks.substring(1);
                }
                if (weeks.endsWith(",")) {
                    weeks = weeks.substring(0, weeks.length() - 1);
                }
                bean.setWeeks(weeks);
                bean.setClassroom(cursor.getString(6));
                bean.setCourseName(cursor.getString(7));
                bean.setTeacherName(cursor.getString(8));
                bean.setRemarks(cursor.getString(9));
                bean.setColor(cursor.getString(10));
                bean.setUserId(cursor.getInt(11));
                list.add(bean);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Reached only after an exception while reading; an empty result gives an empty list.
        return null;
    }

    /**
     * 获取某用户课程的个数
     * @param userId
     * @return
     */
    public int countCourses(int userId) {
        Cursor cursor = null;
        try {
            String sql = "SELECT userId FROM course WHERE userId=?";
            cursor = db.rawQuery(sql, new String[] {String.valueOf(userId)});
            int count = 0;
            // getCount is the number of matching rows; it is read only after moveToNext succeeds,
            // and no rows leave the count at 0.
            if (cursor.moveToNext()) {
                count = cursor.getCount();
            }
            return count;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }

    /**
     * <p>
     * 删除指定的课程及其所有时间
     * @param id
     */
    public int deleteCourseByCourseId(int id) {
        // Removes every time entry stored for that course, for any user, and returns how many rows
        // went.
        return db.delete(" course ", "courseId=?", new String[] { String.valueOf(id) });
    }

    /**
     * <p>
     * 删除指定用户的课程及其所有时间
     * @param userId
     */
    public void deleteCoursesByUser(int userId) {
        // Clears all of a user's course rows; saveCourses calls it before saving.
        db.delete(" course ", "userId=?", new String[] { String.valueOf(userId) });
    }

    /**
     * Puts a comma on each side, so "5" becomes ",5," and "1,2" becomes ",1,2,"; stored lists and
     * search keys must both go through this for LIKE matches to line up.
     */
    private String wrapWeekKeyword(String keyword) {
        return "," + keyword + ",";
    }

    /**
     * <p>
     * 查询当前用户的倒计时提醒列表，读取后删除
     * @return
     */
    public List<AlertBean> getAlerts() {
        Cursor cursor = null;
        try {
            StringBuffer sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("name,");
            sql.append("date ");

            sql.append("FROM");
            sql.append(" alert ");

            sql.append("WHERE ");
            sql.append("userId=? ");

            cursor = db.rawQuery(sql.toString(), new String[] { String.valueOf(app.getUserInfo().getUserId()) });
            List<AlertBean> beans = new ArrayList<AlertBean>();
            while (cursor.moveToNext()) {
                AlertBean bean = new AlertBean();
                // The name column fills the bean's content and the date column its time.
                bean.setContent(cursor.getString(0));
                bean.setTime(cursor.getString(1));
                beans.add(bean);
            }
            // Read-once: all of the user's alerts are deleted once read, so a second call returns
            // an empty list. If the delete throws, the method returns null and the rows stay.
            db.delete(" alert ", "userId=?", new String[] { String.valueOf(app.getUserInfo().getUserId()) });
            return beans;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.debug(tag, "获取倒计时提醒列表失败");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // null only after a caught exception; a user with no alerts gives an empty list.
        return null;
    }
}
