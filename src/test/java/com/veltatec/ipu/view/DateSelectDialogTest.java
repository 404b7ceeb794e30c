/*
 * Drives DateSelectDialog under Robolectric by clicking its views and dragging its wheels with
 * synthetic touch events. It then checks the three strings the callback hands back: a start stamp,
 * an end stamp and a label. open() gives each test a fresh Activity and an open dialog, and picked
 * stays null until the callback fires. Every click and drag is followed by idle(), so wheel
 * animations end and listeners run before the asserts.
 */
package com.veltatec.ipu.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DateSelectDialogTest {
    private Activity activity;
    private DateSelectDialog dialog;
    private View root;
    private String[] picked;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new DateSelectDialog(activity);
        dialog.showDialog((start, end, showTime) -> picked = new String[]{start, end, showTime});
        // getRootView climbs from a view inside the dialog to its window's root, so later lookups
        // by id search the whole dialog.
        root = dialog.getDialog().findViewById(R.id.linear_timepicker).getRootView();
        idle();
    }

    @Test
    public void monthModeHandsBackTheWholeMonthPickedOnTheWheel() throws Exception {
        Calendar now = Calendar.getInstance();
        scroll(R.id.year, -1);
        click(R.id.button_confirm);

        // A scroll of -1 moves the year wheel one year back. Calendar.MONTH is 0-based, so adding
        // 1 gives the 1-12 month the dialog reports, for example March as 3 and a label such as
        // 2024-03.
        int year = now.get(Calendar.YEAR) - 1;
        int month = now.get(Calendar.MONTH) + 1;
        assertEquals(Tools.dateToStampStart(Tools.getFirstDayOfMonth(year, month)), picked[0]);
        assertEquals(Tools.dateToStampEnd(Tools.getLastDayOfMonth(year, month)), picked[1]);
        assertEquals(String.format("%d-%02d", year, month), picked[2]);
        assertTrue(!dialog.isShow());
    }

    @Test
    public void customStartDateKeepsItsDayValidForTheMonth() throws Exception {
        click(R.id.linear_custom);
        text(R.id.text_start_date).setText("2024-01-31");
        click(R.id.text_start_date);

        // January to February 2024, a leap year: the day wheel shrinks to 29 items and day 31 is
        // clamped to 29.
        scroll(R.id.month, 1);
        assertEquals(29, wheel(R.id.day).getAdapter().getItemsCount());
        assertEquals("2024-02-29", text(R.id.text_start_date).getText().toString());

        // 2025 is no leap year, so February has 28 days and the day drops from 29 to 28.
        scroll(R.id.year, 1);
        assertEquals(28, wheel(R.id.day).getAdapter().getItemsCount());
        assertEquals("2025-02-28", text(R.id.text_start_date).getText().toString());

        // March has 31 days, yet the day stays 28: only the clamped day is carried over, and the
        // earlier 31 is not restored.
        scroll(R.id.month, 1);
        assertEquals(31, wheel(R.id.day).getAdapter().getItemsCount());
        assertEquals("2025-03-28", text(R.id.text_start_date).getText().toString());

        click(R.id.button_confirm);
        String today = Tools.getCurrentYearMonthDay();
        // The end date was never set, so the end stamp and the second half of the label are
        // today's date.
        assertEquals(Tools.dateToStampStart("2025-03-28"), picked[0]);
        assertEquals(Tools.dateToStampEnd(today), picked[1]);
        assertEquals("2025-03-28 " + activity.getString(R.string.text_to) + " " + today, picked[2]);
    }

    @Test
    public void customRangeEndingBeforeItsStartIsRefused() {
        click(R.id.linear_custom);
        text(R.id.text_start_date).setText("2024-02-02");
        text(R.id.text_end_date).setText("2024-02-01");
        click(R.id.button_confirm);

        // A null picked shows the callback never ran for the reversed range.
        assertNull(picked);
        assertTrue(dialog.isShow());
    }

    private WheelView wheel(int id) {
        return root.findViewById(id);
    }

    private TextView text(int id) {
        return root.findViewById(id);
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** Drags the wheel slowly by whole items: positive moves to later items. */
    private void scroll(int id, int items) {
        WheelView wheel = wheel(id);
        // Assumes five items fill the wheel's height, so one item is a fifth of it; a 500-pixel
        // wheel gives 100 pixels per item.
        float itemHeight = wheel.getHeight() / 5f;
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves, 500 ms apart and a quarter of the distance each, keep the velocity low so
        // that the release snaps to an item instead of flinging. A positive item count lowers y,
        // which moves the wheel to later items.
        for (int step = 1; step <= 4; step++) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 500, MotionEvent.ACTION_MOVE,
                    x, y - items * itemHeight * step / 4, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 2500, MotionEvent.ACTION_UP,
                x, y - items * itemHeight, 0));
        idle();
    }

    private void idle() {
        // Runs each main-looper task due within one second of paused time, long enough for a
        // wheel's snap to end and its listener to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
