// Stand-in for Android-PickerView's WheelTime: the year/month/day/hour/min/second wheels of a layout, as one time.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WheelTime {
    /** The form of {@link #getTime()}. */
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    /** Ids of the wheels in the layout, in the order of the type flags. */
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int YEAR = 0, MONTH = 1, DAY = 2;

    private final WheelView[] wheels = new WheelView[WHEEL_IDS.length];
    private ISelectTimeCallback selectChangeCallback;

    /**
     * @param view     holds WheelViews with the ids year, month, day, hour, min and second
     * @param type     which of them show, in that order; the hidden ones keep their value
     * @param gravity  alignment of the items
     * @param textSize item text size in sp
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        Context context = view.getContext();
        for (int i = 0; i < wheels.length; i++) {
            final int column = i;
            WheelView wheel = view.findViewById(
                    context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName()));
            wheel.setGravity(gravity);
            wheel.setTextSize(textSize);
            wheel.setVisibility(type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    if (column == YEAR || column == MONTH) {
                        fitDays(value(DAY));
                    }
                    if (selectChangeCallback != null) {
                        selectChangeCallback.onTimeSelectChanged();
                    }
                }
            });
            wheels[i] = wheel;
        }
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    /** @param month 0-based, as {@link Calendar#MONTH} */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        year = Math.max(START_YEAR, Math.min(year, END_YEAR));
        set(YEAR, START_YEAR, END_YEAR, year);
        set(MONTH, 1, 12, month + 1);
        fitDays(day);
        set(3, 0, 23, hour);
        set(4, 0, 59, minute);
        set(5, 0, 59, second);
    }

    public void setItemsVisible(int count) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(count);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    /** The picked time, in {@link #dateFormat}. */
    public String getTime() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d",
                value(YEAR), value(MONTH), value(DAY), value(3), value(4), value(5));
    }

    /** Gives the day wheel the days of the picked month, keeping the day or else the month's last. */
    private void fitDays(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(YEAR), value(MONTH) - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(DAY, 1, days, Math.max(1, Math.min(day, days)));
    }

    private void set(int column, int first, int last, int value) {
        List<Integer> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            items.add(i);
        }
        wheels[column].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[column].setCurrentItem(value - first);
    }

    private int value(int column) {
        Object item = wheels[column].getAdapter() == null ? null
                : wheels[column].getAdapter().getItem(wheels[column].getCurrentItem());
        return item == null ? 0 : (Integer) item;
    }
}
