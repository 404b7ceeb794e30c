package com.dalnotra.tools.toolbox;

import android.text.TextUtils;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具: JSON 取值、日期与时间戳转换、字符串处理
 *
 * Dates are "yyyy-MM-dd" text; stamps are epoch milliseconds as text; both in the phone's time
 * zone.
 */
public class Tools {

    private static final String YMD = "yyyy-MM-dd";

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /**
     * The key's value as text; "" when the object or the key is missing or the value is null.
     */
    public static String getJson(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return "";
        }
        return jsonObject.optString(key, "");
    }

    /**
     * The key's value as a number (a numeric string counts); 0 when it is missing or not a number.
     */
    public static int getJsonInt(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return 0;
        }
        return jsonObject.optInt(key, 0);
    }

    public static boolean isEmailCorrect(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }

    /** "20240105" to "2024-01-05"; any other text is returned as it is ("" for null). */
    public static String formatAddLine(String date) {
        if (date == null) {
            return "";
        }
        if (date.length() == 8 && TextUtils.isDigitsOnly(date)) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        }
        return date;
    }

    /** "2024-01-05" to "20240105" ("" for null). */
    public static String formatRemoveLine(String date) {
        return date == null ? "" : date.replace("-", "");
    }

    /** Splits a comma separated list; an empty text gives an empty list. */
    public static List<String> stringToList(String text) {
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(text.split(",")));
    }

    // ---------------------------------------------------------------- stamps to text

    private static String stampTo(String stamp, String pattern) {
        if (TextUtils.isEmpty(stamp)) {
            return "";
        }
        try {
            return format(pattern).format(new Date(Long.parseLong(stamp.trim())));
        } catch (NumberFormatException e) {
            // Not a stamp: shown as it came.
            return stamp;
        }
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String stampToDate(String stamp) {
        return stampTo(stamp, "yyyy-MM-dd HH:mm:ss");
    }

    /** MM-dd, the day of a list row. */
    public static String stampToDate2(String stamp) {
        return stampTo(stamp, "MM-dd");
    }

    /** HH:mm, the time of a list row. */
    public static String stampToDate3(String stamp) {
        return stampTo(stamp, "HH:mm");
    }

    /** yyyy-MM-dd HH:mm */
    public static String stampToDate4(String stamp) {
        return stampTo(stamp, "yyyy-MM-dd HH:mm");
    }

    /** dd/MM/yyyy HH:mm:ss */
    public static String stampToDateCurrent(String stamp) {
        return stampTo(stamp, "dd/MM/yyyy HH:mm:ss");
    }

    public static String stampToYmd(String stamp) {
        return stampTo(stamp, YMD);
    }

    /** HH:mm:ss */
    public static String stampTohms(String stamp) {
        return stampTo(stamp, "HH:mm:ss");
    }

    // ---------------------------------------------------------------- dates to stamps

    /** The stamp of 00:00:00.000 on a yyyy-MM-dd day. */
    public static String dateToStampStart(String date) throws ParseException {
        return String.valueOf(format(YMD).parse(date).getTime());
    }

    /** The stamp of 23:59:59.999 on a yyyy-MM-dd day. */
    public static String dateToStampEnd(String date) throws ParseException {
        Calendar calendar = date2Calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return String.valueOf(calendar.getTimeInMillis() - 1);
    }

    /** "yyyy-MM-dd 00:00:00" */
    public static String dateToStart(String date) {
        return date + " 00:00:00";
    }

    /** "yyyy-MM-dd 23:59:59" */
    public static String dateToEnd(String date) {
        return date + " 23:59:59";
    }

    public static Calendar date2Calendar(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(format(YMD).parse(date));
        return calendar;
    }

    // ---------------------------------------------------------------- days

    public static String Date2YearMonthDay(Date date) {
        return format(YMD).format(date);
    }

    public static String Date2YearMonth(Date date) {
        return format("yyyy-MM").format(date);
    }

    /** Now, for a file name: yyyyMMddHHmmss */
    public static String DateToString() {
        return format("yyyyMMddHHmmss").format(new Date());
    }

    /** Now: yyyy-MM-dd HH:mm:ss */
    public static String getCurrentTime() {
        return format("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String getCurrentYearMonth() {
        return format("yyyy-MM").format(new Date());
    }

    public static String getCurrentYearMonthDay() {
        return format(YMD).format(new Date());
    }

    /** The first day of this month. */
    public static String getCurrentYearMonthDayFirst() {
        return format("yyyy-MM-01").format(new Date());
    }

    /** The day {@code days} days after a yyyy-MM-dd day (before it when negative). */
    public static String getDay(String date, int days) throws ParseException {
        Calendar calendar = date2Calendar(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return Date2YearMonthDay(calendar.getTime());
    }

    /** Today, {@code months} months back. */
    public static String getMounthAgoYearMonthDay(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -months);
        return Date2YearMonthDay(calendar.getTime());
    }

    /** The first day of a month, month counted from 1. */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return Date2YearMonthDay(calendar.getTime());
    }

    /** The last day of a month, month counted from 1. */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return Date2YearMonthDay(calendar.getTime());
    }

    // ---------------------------------------------------------------- a cycle inside a period

    /** Interface of the three checks below: does this day of the period match the cycle? */
    private interface DayMatch {
        boolean matches(Calendar day);
    }

    /** Whether a day from start to end (both yyyy-MM-dd, both included) matches; false on bad dates. */
    private static boolean anyDay(String start, String end, DayMatch match) {
        try {
            Calendar day = date2Calendar(start);
            Calendar last = date2Calendar(end);
            while (!day.after(last)) {
                if (match.matches(day)) {
                    return true;
                }
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** Whether the period holds the weekday {@code week}, 0 = Sunday to 6 = Saturday. */
    public static boolean hasTheSameWeek(String start, String end, final int week) {
        return anyDay(start, end, new DayMatch() {
            @Override
            public boolean matches(Calendar day) {
                return day.get(Calendar.DAY_OF_WEEK) - 1 == week;
            }
        });
    }

    /** Whether the period holds day {@code dayOfMonth} of some month. */
    public static boolean hasIncludeDay(String start, String end, final int dayOfMonth) {
        return anyDay(start, end, new DayMatch() {
            @Override
            public boolean matches(Calendar day) {
                return day.get(Calendar.DAY_OF_MONTH) == dayOfMonth;
            }
        });
    }

    /** Whether the period holds the day {@code month}-{@code dayOfMonth}, month counted from 1. */
    public static boolean hasIncludeMonthDay(String start, String end, final int month, final int dayOfMonth) {
        return anyDay(start, end, new DayMatch() {
            @Override
            public boolean matches(Calendar day) {
                return day.get(Calendar.MONTH) + 1 == month && day.get(Calendar.DAY_OF_MONTH) == dayOfMonth;
            }
        });
    }
}
