/*
 * Exercises the static Tools helpers for JSON fields, day ranges, date arithmetic, scheduled
 * payment cycles and text formatting, plus IntTypeAdapter for Gson int fields. Days are yyyy-MM-dd
 * strings and stamps are millisecond strings, and the tests convert from one to the other and
 * back.
 */
package com.dalnotra.tools.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.ParseException;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    @Test
    public void jsonValuesReadAsTextOrNumber() throws Exception {
        // count holds a number as text and n holds a real number, so both kinds of field are read.
        JSONObject result = new JSONObject("{\"name\":\"Ann\",\"count\":\"3\",\"n\":4,\"none\":null}");
        assertEquals("Ann", Tools.getJson(result, "name"));
        assertEquals("4", Tools.getJson(result, "n"));
        // A JSON null, a missing key and a null object all read as empty text.
        assertEquals("", Tools.getJson(result, "none"));
        assertEquals("", Tools.getJson(result, "missing"));
        assertEquals("", Tools.getJson(null, "name"));
        assertEquals(3, Tools.getJsonInt(result, "count"));
        // Text that is not a number reads as 0 rather than throwing.
        assertEquals(0, Tools.getJsonInt(result, "name"));
        assertEquals(0, Tools.getJsonInt(result, "missing"));
    }

    /**
     * The class has one primitive and one boxed field, because the adapter is registered for both
     * types.
     */
    static class Bean {
        int status;
        Integer count;
    }

    @Test
    public void intFieldsTolerateEmptyAndNull() {
        Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();
        Bean bean = gson.fromJson("{\"status\":\"\",\"count\":null}", Bean.class);
        // An empty string becomes 0 for the int field, while a JSON null leaves the Integer null.
        assertEquals(0, bean.status);
        assertNull(bean.count);
        bean = gson.fromJson("{\"status\":\"7\",\"count\":2}", Bean.class);
        assertEquals(7, bean.status);
        assertEquals(Integer.valueOf(2), bean.count);
        try {
            // A word is still a syntax error, so only empty text is turned into 0.
            gson.fromJson("{\"status\":\"seven\"}", Bean.class);
            throw new AssertionError("a word is not a number");
        } catch (JsonSyntaxException expected) {
        }
    }

    @Test
    public void aDayRangeCoversTheWholeDay() throws ParseException {
        String start = Tools.dateToStampStart("2024-03-05");
        String end = Tools.dateToStampEnd("2024-03-05");
        // The start stamp is 00:00:00.000 and the end stamp is 23:59:59.999 of the same day, so
        // they lie 86,400,000 - 1 ms apart.
        assertEquals(24L * 3600 * 1000 - 1, Long.parseLong(end) - Long.parseLong(start));
        assertEquals("2024-03-05", Tools.stampToYmd(start));
        assertEquals("2024-03-05", Tools.stampToYmd(end));
        assertEquals("2024-03-05 23:59:59", Tools.stampToDate(end));
        assertEquals("03-05", Tools.stampToDate2(end));
        // dateToStart appends the midnight time to the day.
        assertEquals("2024-03-05 00:00:00", Tools.dateToStart("2024-03-05"));
    }

    @Test
    public void badDatesAndStamps() {
        try {
            // Any pattern other than yyyy-MM-dd throws ParseException.
            Tools.dateToStampStart("05/03/2024");
            throw new AssertionError("not a yyyy-MM-dd day");
        } catch (ParseException expected) {
        }
        assertEquals("", Tools.stampToDate(""));
        // Text that is not a stamp comes back unchanged, and days that cannot be parsed give
        // false.
        assertEquals("pending", Tools.stampToDate4("pending"));
        assertFalse(Tools.hasIncludeDay("soon", "later", 1));
    }

    @Test
    public void daysAndMonthsCount() throws ParseException {
        // Going six days back from 2024-03-01 crosses the leap February: one day back is Feb 29
        // and six days back is Feb 24.
        assertEquals("2024-02-24", Tools.getDay("2024-03-01", -6));
        // These helpers take months 1-based, so 2 is February, unlike Calendar's 0-based months.
        assertEquals("2024-02-01", Tools.getFirstDayOfMonth(2024, 2));
        assertEquals("2024-02-29", Tools.getLastDayOfMonth(2024, 2));
        assertEquals("2023-02-28", Tools.getLastDayOfMonth(2023, 2));
        Calendar calendar = Tools.date2Calendar("2024-12-31");
        // Calendar months are 0-based, so December is 11.
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertEquals("2024-12", Tools.Date2YearMonth(calendar.getTime()));
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        // The expected value is built the same way, as today minus three months by Calendar.
        assertEquals(Tools.Date2YearMonthDay(calendar.getTime()), Tools.getMounthAgoYearMonthDay(3));
        assertTrue(Tools.getCurrentYearMonthDayFirst().endsWith("-01"));
    }

    @Test
    public void scheduledPaymentCycleMustFallInsideThePeriod() {
        // 2024-03-04 is a Monday; weekdays count from 0 = Sunday, as R.array.text_week does.
        assertTrue(Tools.hasTheSameWeek("2024-03-04", "2024-03-05", 1));
        assertFalse(Tools.hasTheSameWeek("2024-03-04", "2024-03-05", 3));
        // April 1 lies within Mar 20 to Apr 2, so day 1 is included. February 2024 has no 30th, so
        // day 30 is not.
        assertTrue(Tools.hasIncludeDay("2024-03-20", "2024-04-02", 1));
        assertFalse(Tools.hasIncludeDay("2024-02-01", "2024-02-29", 30));
        // Dec 25 lies inside the first range, but the second range ends on June 30.
        assertTrue(Tools.hasIncludeMonthDay("2024-01-01", "2025-01-01", 12, 25));
        assertFalse(Tools.hasIncludeMonthDay("2024-01-01", "2024-06-30", 12, 25));
    }

    @Test
    public void textHelpers() {
        assertEquals("2024-01-05", Tools.formatAddLine("20240105"));
        assertEquals("20240105", Tools.formatRemoveLine(Tools.formatAddLine("20240105")));
        // Text that already has dashes is left as it is; formatRemoveLine undoes the inserted
        // dashes.
        assertEquals("2024-01-05", Tools.formatAddLine("2024-01-05"));
        // Comma-separated values split into a list, and empty text gives an empty list.
        assertEquals(2, Tools.stringToList("10.00,20.50").size());
        assertTrue(Tools.stringToList("").isEmpty());
        assertTrue(Tools.isEmailCorrect("ann.lee@bank.example.com"));
        // A domain without a dot is refused.
        assertFalse(Tools.isEmailCorrect("ann@bank"));
        assertFalse(Tools.isEmailCorrect(""));
    }
}
