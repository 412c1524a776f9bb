/*
 * Formats and parses dates for display using shared static SimpleDateFormat patterns, and derives
 * relative phrases, ages, zodiac signs, weekday names and day counts. Methods take epoch
 * milliseconds or text in one fixed pattern per method, so callers must pass matching text.
 * formatChineseDate is the exception that takes seconds. Parse failures are mostly caught and
 * turned into null, empty text, false or 0. formatRelativeDate instead declares ParseException.
 * Day comparisons use the device's local time through Calendar, Time and DateUtils.
 */
package com.teldanex.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper extends DateUtils {
    /**
     * Each method below parses or formats with one fixed pattern: dateTimeFormat for
     * year-month-day hour:minute:second text, chineseMinuteFormat and chineseDayFormat for the
     * forms with Chinese unit characters.
     */
    public static final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat chineseDayFormat = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat chineseMinuteFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
    public static final SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat slashDayFormat = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat shortDateTimeFormat = new SimpleDateFormat("MM/dd HH:mm");
    public static final SimpleDateFormat slashMinuteFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    /**
     * The quoted literal is emitted as a fixed prefix, so the result is IMG_ followed by eight
     * date digits.
     */
    public static final SimpleDateFormat imageNameFormat = new SimpleDateFormat("'IMG_'yyyyMMdd");
    public static final SimpleDateFormat voiceNameFormat = new SimpleDateFormat("'VOICE_'yyyyMMdd");
    public static final SimpleDateFormat dashShortFormat = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM月dd日 ");
    public static final SimpleDateFormat secondTimeFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Index i names the sign that begins on day zodiacDays[i] of month i (0 = January);
     * getZodiacName depends on the two arrays lining up.
     */
    private static final String[] zodiacNames = {"水瓶", "双鱼", "白羊", "金牛", "双子",
            "巨蟹", "狮子", "处女", "天秤", "天蝎", "射手", "魔羯"};
    // Day of each month on which the next zodiac sign begins
    public static final int[] zodiacDays = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};

    /**
     * Empty input and unparseable text both give null rather than an exception.
     */
    public static Long parseDateTimeMillis(String dateText) {
        try {
            if (!TextUtils.isEmpty(dateText)) {
                Date date = chineseMinuteFormat.parse(dateText);
                return date.getTime();
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static String formatDateTime(long timeMillis) {
        String result = null;
        Date date = new Date(timeMillis);
        result = dateTimeFormat.format(date);
        return result;
    }

    /**
     * Takes epoch seconds and scales them by 1000; the neighbouring formatters take milliseconds,
     * so mixing them up shifts the date by a factor of 1000.
     */
    public static String formatChineseDate(long time) {
        Date date = new Date(time * 1000);
        return chineseDayFormat.format(date);
    }

    /**
     * Gives the same output as formatChineseDateTimeMillis for the same millisecond input.
     */
    public static String formatChineseDateTime(long time) {
        Date date = new Date(time);
        return chineseMinuteFormat.format(date);
    }

    public static String formatChineseDateTimeMillis(long timeMillis) {
        Date date = new Date(timeMillis);
        return chineseMinuteFormat.format(date);
    }

    public static String formatRemainingHours(long timeMillis) {
        // Works in whole seconds until timeMillis and drops leftover seconds; e.g. 7530 s ahead
        // gives 7530/3600 = 2 hours, 7530%3600 = 330, 330/60 = 5 minutes, so 2时5分. A time now or
        // in the past gives 0时0分.
        long diffTime = (timeMillis - System.currentTimeMillis()) / 1000;
        String hours = null;
        if (diffTime > 0) {
            hours = (diffTime / 3600) + "时";
            diffTime = diffTime % 3600;
            hours += (diffTime / 60) + "分";
        } else {
            hours = "0时0分";
        }
        return hours;
    }

    public static Long hoursToMillis(int days, int hours) {
        // The cast applies to the int sum, so the multiplications by 3600 and 1000 run in long;
        // e.g. days 1 and hours 2 give 26 * 3,600,000 = 93,600,000.
        return Long.valueOf((long) (days * 24 + hours) * 3600 * 1000);
    }

    public static String formatDurationHours(long timeMillis) {
        // Takes a duration, not a timestamp; e.g. 5,400,000 ms gives 1时30分. Hours are not capped
        // at 24.
        String hours = (timeMillis / (3600 * 1000)) + "时";
        timeMillis = timeMillis % (3600 * 1000);
        hours += (timeMillis / (60 * 1000)) + "分";
        return hours;
    }

    public static String formatOnlineStatus(Long timeMillis, Context context) {
        if (timeMillis == null) {
            return "";
        } else {
            Long currentTimeMillis = System.currentTimeMillis();
            // Anything up to 5 minutes old, and any time in the future, counts as online; older
            // times get a DateUtils phrase relative to now.
            if (currentTimeMillis - timeMillis <= 5 * 60 * 1000) {
                return "在线";
            } else {
                return DateUtils.getRelativeTimeSpanString(timeMillis).toString();
            }
        }
    }

    public static CharSequence getRelativeSpan(Long time, Context context) {
        if (time == null) {
            return "";
        } else {
            // A minResolution of 60000 makes minutes the smallest unit reported. The date flags
            // shape the output only when DateUtils prints a date instead of a relative phrase.
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), 60000,
                    DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        }
    }

    public static String formatRelativeDate(String dateText, Context context) throws ParseException {
        // Parsing runs before the try, so malformed text throws ParseException to the caller;
        // failures inside the try leave the empty string.
        long time = dateTimeFormat.parse(dateText).getTime();
        String text = "";
        try {
            // Today, yesterday and the day before all get the same relative phrase; any other day,
            // past or future, gets an absolute date and time.
            if (DateUtils.isToday(time)) {
                text = DateUtils.getRelativeTimeSpanString(time).toString();
            } else if (isYesterday(time)) {
                text = DateUtils.getRelativeTimeSpanString(time).toString();
            } else if (isDayBeforeYesterday(time)) {
                text = DateUtils.getRelativeTimeSpanString(time).toString();
            } else {
                text = DateUtils.formatDateTime(context, time,
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE);
            }
        } catch (Exception e) {
        }
        return text;
    }

    public static String formatDate(Date date) {
        String result = null;
        result = dateTimeFormat.format(date);
        return result;
    }

    public static String formatChineseDateMillis(Long timeMillis) {
        if (timeMillis == null) {
            return null;
        } else {
            return chineseMinuteFormat.format(new Date(timeMillis));
        }
    }

    public static boolean isYesterday(long time) {
        // Matches only within one calendar month: year and month must equal today's and the
        // day-of-month must be exactly one less.
        Time t = new Time();
        t.set(time);// 时间
        int y = t.year;// 年
        int m = t.month;// 月
        int d = t.monthDay;// 日
        t.set(System.currentTimeMillis());
        int newy = t.year;// 年
        int newm = t.month;// 月
        int newd = t.monthDay;// 日
        if (y == newy && m == newm && d == newd - 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as isYesterday, with the day-of-month exactly two less than today's.
     */
    public static boolean isDayBeforeYesterday(long time) {
        Time t = new Time();
        t.set(time);// 时间
        int y = t.year;// 年
        int m = t.month;// 月
        int d = t.monthDay;// 日
        t.set(System.currentTimeMillis());
        int newy = t.year;// 年
        int newm = t.month;// 月
        int newd = t.monthDay;// 日
        if (y == newy && m == newm && d == newd - 2) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Expects a full chineseDayFormat date. Trace: a 25th of March gives month index 2, and 25 >=
     * zodiacDays[2] = 21, so zodiacNames[2]; a 10th of March gives index 1, so zodiacNames[1].
     */
    public static String getZodiacName(String month) {
        String zodiac = "";
        if (TextUtils.isEmpty(month)) {
            zodiac = "";
        } else {
            try {
                Calendar calendar = Calendar.getInstance();
                Date date = chineseDayFormat.parse(month);
                calendar.setTime(date);

                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                if (dayOfMonth < zodiacDays[monthOfYear]) {
                    monthOfYear = monthOfYear - 1;
                }

                if (monthOfYear >= 0) {
                    return zodiacNames[monthOfYear];
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Reached when the index dropped to -1 (January before the 20th) or parsing failed;
            // both cases return zodiacNames[11].
            zodiac = zodiacNames[11];
        }

        return zodiac;
    }

    /**
     * Returns whole years from a chineseDayFormat birth date to today, or empty text for null or
     * unparseable input. Today is formatted and re-parsed to drop the time of day. Date.getYear()
     * is the year minus 1900, and 1900 is divisible by 4, so getYear() % 4 matches the calendar
     * year % 4.
     */
    public static String getAgeYears(String birthText) {
        String ageStr = "";
        if (birthText == null) {
            return ageStr;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            String today = chineseDayFormat.format(calendar.getTime());
            Date todayDate = chineseDayFormat.parse(today);
            Date birth = chineseDayFormat.parse(birthText);
            int years = todayDate.getYear() - birth.getYear();
            if (todayDate.getMonth() == birth.getMonth() && todayDate.getDate() == birth.getDate()) {
                if (birth.getYear() % 4 == 0 || todayDate.getYear() == 0 || birth.getMonth() == 1
                        || todayDate.getMonth() == 1) {
                    ageStr = String.valueOf(years);
                } else {
                    ageStr = String.valueOf(years);
                }
            } else if (todayDate.getMonth() < birth.getMonth()) {
                ageStr = String.valueOf(years - 1);
            } else {
                // February 29 birthdays and today being February 29 are handled separately
                if (birth.getMonth() == 1 && birth.getDate() == 29 && todayDate.getMonth() == 1) {
                    if (todayDate.getYear() % 4 == 0) {
                        if (todayDate.getDate() < birth.getDate()) {
                            ageStr = String.valueOf(years - 1);
                        } else {
                            ageStr = String.valueOf(years);
                        }
                    } else {
                        if (todayDate.getDate() < (birth.getDate() - 1)) {
                            ageStr = String.valueOf(years - 1);
                        } else {
                            ageStr = String.valueOf(years);
                        }
                    }
                } else if (todayDate.getMonth() == 1 && todayDate.getDate() == 29 && birth.getMonth() == 1) {
                    if (birth.getYear() % 4 == 0) {
                        if (todayDate.getDate() < birth.getDate()) {
                            ageStr = String.valueOf(years - 1);
                        } else {
                            ageStr = String.valueOf(years);
                        }
                    } else {
                        if ((todayDate.getDate() + 1) < birth.getDate()) {
                            ageStr = String.valueOf(years - 1);
                        } else {
                            ageStr = String.valueOf(years);
                        }
                    }
                } else {
                    // Same month as the birthday: e.g. born on the 10th and today is the 9th gives
                    // years - 1, while the 10th or later gives years.
                    if (todayDate.getMonth() > birth.getMonth()) {
                        ageStr = String.valueOf(years);
                    } else {
                        if (todayDate.getDate() < birth.getDate()) {
                            ageStr = String.valueOf(years - 1);
                        } else if (todayDate.getDate() == birth.getDate()) {
                            ageStr = String.valueOf(years);
                        } else {
                            ageStr = String.valueOf(years);
                        }
                    }
                }
            }
        } catch (ParseException e) {
            return ageStr;
        }
        return ageStr;
    }

    /**
     * Negative days count backwards; adding to DAY_OF_YEAR carries into months and years.
     */
    public static String getDateAfterDays(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, days);
        return chineseDayFormat.format(cal.getTime());
    }

    public static boolean isOneHourOld(Long addTime) {
        // A null addTime throws NullPointerException when it is unboxed.
        Long diffTime = (System.currentTimeMillis() - addTime);
        return diffTime >= (60 * 60 * 1000);
    }

    public static boolean isBeforeNow(String timeText) {
        Date date = new Date();
        try {
            // Strictly before now; unparseable text gives false.
            Date targetDate = dateTimeFormat.parse(timeText);
            if (targetDate.before(date)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isDateBeforeToday(Date targetDate) {
        Date date = new Date();
        try {
            // Formatting and re-parsing with dayFormat strips the time of day, so only whole days
            // are compared and a time earlier today gives false.
            String todayText = dayFormat.format(date);
            String dateText = dayFormat.format(targetDate);
            Date today = dayFormat.parse(todayText);
            Date parsedDate = dayFormat.parse(dateText);
            if (parsedDate.before(today)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getChineseWeekdayName(Calendar calendar) {
        // DAY_OF_WEEK uses Calendar numbering, where SUNDAY is 1.
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String weekdayName = "星期天";
        switch (weekday) {
            case Calendar.SUNDAY:
                weekdayName = "星期天";
                break;
            case Calendar.MONDAY:
                weekdayName = "星期一";
                break;
            case Calendar.TUESDAY:
                weekdayName = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekdayName = "星期三";
                break;
            case Calendar.THURSDAY:
                weekdayName = "星期四";
                break;
            case Calendar.FRIDAY:
                weekdayName = "星期五";
                break;
            case Calendar.SATURDAY:
                weekdayName = "星期六";
                break;
        }
        return weekdayName;
    }

    public static String getZhouWeekdayName(Calendar calendar) {
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        String weekdayName = "周一";
        switch (weekday) {
            case Calendar.SUNDAY:
                weekdayName = "周日";
                break;
            case Calendar.MONDAY:
                weekdayName = "周一";
                break;
            case Calendar.TUESDAY:
                weekdayName = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekdayName = "周三";
                break;
            case Calendar.THURSDAY:
                weekdayName = "周四";
                break;
            case Calendar.FRIDAY:
                weekdayName = "周五";
                break;
            case Calendar.SATURDAY:
                weekdayName = "周六";
                break;
        }
        return weekdayName;
    }

    /**
     * Uses its own numbering, 1 = Monday through 7 = Sunday, unlike Calendar's; any other index
     * keeps the 周一 default.
     */
    public static String getZhouNameByIndex(int index) {
        String weekdayName = "周一";
        switch (index) {
            case 1:
                weekdayName = "周一";
                break;
            case 2:
                weekdayName = "周二";
                break;
            case 3:
                weekdayName = "周三";
                break;
            case 4:
                weekdayName = "周四";
                break;
            case 5:
                weekdayName = "周五";
                break;
            case 6:
                weekdayName = "周六";
                break;
            case 7:
                weekdayName = "周日";
                break;
        }
        return weekdayName;
    }

    /**
     * Parses dateTimeFormat text. Future times and gaps under a second get the same 刚刚 label;
     * under a minute gives seconds, under an hour gives minutes (e.g. 90,000 ms gives 1分钟前). Empty
     * or unparseable text gives empty text.
     */
    public static String formatTimeAgo(String dateText) {
        String timeAgo = "";
        try {
            if (!TextUtils.isEmpty(dateText)) {
                Date date = dateTimeFormat.parse(dateText);
                Date now = new Date();
                long diffMillis = now.getTime() - date.getTime();
                if (diffMillis <= 0) {
                    timeAgo = "刚刚";
                } else if (diffMillis < 1000) {
                    timeAgo = "刚刚";
                } else if (diffMillis < 60 * 1000) {
                    timeAgo = (int) (diffMillis / 1000) + "秒前";
                } else if (diffMillis < 60 * 60 * 1000) {
                    timeAgo = (int) (diffMillis / (60 * 1000)) + "分钟前";
                } else if (diffMillis < 24 * 60 * 60 * 1000) {
                    // Under 24 hours apart, the same weekday (getDay) means the same calendar day,
                    // so only the time is shown.
                    if (date.getDay() == now.getDay()) {
                        timeAgo = timeFormat.format(date);
                    } else {
                        timeAgo = shortDateTimeFormat.format(date);
                    }
                } else {
                    // A day or more old: the year is shown only when it differs from the current
                    // year.
                    if (date.getYear() != now.getYear()) {
                        timeAgo = slashMinuteFormat.format(date);
                    } else {
                        timeAgo = shortDateTimeFormat.format(date);
                    }
                }
            } else {
                timeAgo = "";
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeAgo;
    }

    public static int daysBetween(String originDate, String destinationDate) {
        int days = 0;
        try {
            Date first = dayFormat.parse(originDate);
            Date second = dayFormat.parse(destinationDate);
            // Computes origin minus destination, so a later origin is positive; e.g. an origin
            // three days after the destination gives 3. Division truncates toward zero, and a
            // parse failure leaves 0.
            days = (int) ((first.getTime() - second.getTime()) / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return days;
    }
}
