/*
 * Shows a bottom-anchored date-range dialog with two modes: a whole month picked on a year/month
 * wheel, or a custom start/end range with quick presets for today, the last three months and the
 * last six months. The visibility of linear_custom_content is the mode flag that the click
 * handlers, the wheel callback and startSubmit all read, and selectIndex records which date field
 * the wheel is editing. Every outcome reaches the caller through TimeAction.select, with start and
 * end strings built by Tools.dateToStampStart/End and a readable label. showDialog must run before
 * any button that reports a result, because it stores the callback and resets the view to month
 * mode.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.ISelectTimeCallback;
import com.bigkoo.pickerview.view.WheelTime;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.Tools;
import com.contrarywind.view.WheelView;
import com.pranavpandey.android.dynamic.toasts.DynamicToast;
import com.veltatec.ipu.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 描述：(自定义日期选择dialog)
 */
public class DateSelectDialog implements View.OnClickListener {
    /**
     * Cast to Activity in the constructor to read the display size, so the dialog must be built
     * with an Activity context or construction fails with a ClassCastException.
     */
    private Context mContext;
    private Dialog dialog;
    private LayoutInflater inflater;
    private View view;

    private LinearLayout linear_month_selection;
    private TextView text_month_selection;
    private View view_month_selection;

    private LinearLayout linear_custom;
    private TextView text_custom;
    private View view_custom;

    private ImageView image_close;

    /**
     * Its visibility is the dialog's mode flag: VISIBLE means custom range and GONE means month
     * selection.
     */
    private LinearLayout linear_custom_content;

    private TextView text_today;//今日
    private TextView text_nearly_three_months;//最近三个月
    private TextView text_nearly_half_year;//最近半年

    private TextView text_start_date;
    private TextView text_end_date;

    private LinearLayout linear_timepicker;
    /**
     * Built inside linear_timepicker by initWheelTime and shared by both modes; its getTime string
     * is parsed back with WheelTime.dateFormat.
     */
    private WheelTime wheelTime;
    /**
     * The day column is shown or hidden separately from wheelTime, so month mode can hide it and
     * offer only year and month.
     */
    private WheelView wheelViewDay;
    /**
     * 0 means neither field is chosen, so wheel changes are not written anywhere; initDialogView
     * resets it to 0 on each show.
     */
    private int selectIndex = 0;//当前选择的是开始日期1.还是结束日期2.

    private Button button_confirm;

    /**
     * Null until showDialog stores it; the preset and confirm paths call it without a null check.
     */
    private TimeAction timeAction;


    public DateSelectDialog(Context mContext) {
        this.mContext = mContext;
        dialog = new Dialog(mContext, R.style.dialog);
        inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.transfer_date_select_dialog_layout, null);

        linear_month_selection = (LinearLayout) view.findViewById(R.id.linear_month_selection);
        text_month_selection = (TextView) view.findViewById(R.id.text_month_selection);
        view_month_selection = view.findViewById(R.id.view_month_selection);

        linear_custom = (LinearLayout) view.findViewById(R.id.linear_custom);
        text_custom = (TextView) view.findViewById(R.id.text_custom);
        view_custom = view.findViewById(R.id.view_custom);

        image_close = (ImageView) view.findViewById(R.id.image_close);

        linear_custom_content = (LinearLayout) view.findViewById(R.id.linear_custom_content);

        text_today = (TextView) view.findViewById(R.id.text_today);//今日
        text_nearly_three_months = (TextView) view.findViewById(R.id.text_nearly_three_months);//最近三个月
        text_nearly_half_year = (TextView) view.findViewById(R.id.text_nearly_half_year);//最近半年

        text_start_date = (TextView) view.findViewById(R.id.text_start_date);
        text_end_date = (TextView) view.findViewById(R.id.text_end_date);

        linear_timepicker = (LinearLayout) view.findViewById(R.id.linear_timepicker);
        wheelViewDay = (WheelView) view.findViewById(R.id.day);

        button_confirm = (Button) view.findViewById(R.id.button_confirm);

        // The wheel is set up before the content view is attached, so it already holds the current
        // date when first shown.
        initWheelTime();
        //初始化dialog大小
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Uses the display width with a 1.0 factor, so the dialog spans the whole screen width at
        // the bottom, with a light 0.3 dim behind it.
        Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 1.0);
        window.setAttributes(p);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.3f);

        //点击事件
        linear_month_selection.setOnClickListener(this);
        linear_custom.setOnClickListener(this);
        image_close.setOnClickListener(this);

        text_today.setOnClickListener(this);
        text_nearly_three_months.setOnClickListener(this);
        text_nearly_half_year.setOnClickListener(this);
        text_start_date.setOnClickListener(this);
        text_end_date.setOnClickListener(this);

        button_confirm.setOnClickListener(this);

    }

    private void initWheelTime() {
        // Only the first two of the six wheel flags are on; the day column is then shown or hidden
        // through wheelViewDay.
        wheelTime = new WheelTime(linear_timepicker, new boolean[]{true, true, false, false, false, false}, 17, 18);
        wheelTime.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                // Mirrors every wheel change into the date field chosen by selectIndex, but only
                // in custom mode; in month mode the wheel value is read only on confirm.
                try {
                    Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                    Log.e("onTimeSelectChanged", "onTimeSelectChanged date=" + Tools.Date2YearMonthDay(date));
                    if (linear_custom_content.getVisibility() == View.VISIBLE) {
                        if (selectIndex == 1) {
                            text_start_date.setText(Tools.Date2YearMonthDay(date));
                        } else if (selectIndex == 2) {
                            text_end_date.setText(Tools.Date2YearMonthDay(date));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the wheel at the current time, and makes the dialog cancelable by default, before
        // the visible item count and non-cyclic scrolling are set.
        setCurrentTime();
        setCancelable(true);
        wheelTime.setItemsVisible(5);
        wheelTime.setCyclic(false);
    }

    //使用当前时间
    private void setCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed unchanged to setPicker, so in March the log
        // prints month 2.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        wheelTime.setPicker(year, month, day, hour, minute, second);
        Log.e("setCurrentTime", "setCurrentTime 设置后的时间=" + year + "-" + month + "-" + day + " " + hour + "-" + minute + "-" + second);
    }

    //使用当前月第一个日期
    private void setMonthFirstTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Same as setCurrentTime except that the day is forced to 1; on the 17th the wheel lands
        // on the 1st of the same month. Used as the default start date.
        wheelTime.setPicker(year, month, 1, hour, minute, second);
        Log.e("setMonthFirstTime", "setMonthFirstTime 设置后的时间=" + year + "-" + month + "-1" + " " + hour + "-" + minute + "-" + second);
    }


    private void setDefaultTime(Calendar calendar) {
        // A null calendar leaves the wheel where it was and only logs.
        if (calendar == null) {
            Log.e("setDefaultTime", "setDefaultTime calendar为空");
            return;
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        wheelTime.setPicker(year, month, day, hour, minute, second);
        Log.e("setDefaultTime", "setDefaultTime 设置后的时间=" + year + "-" + month + "-" + day + " " + hour + "-" + minute + "-" + second);
    }


    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored; the three preset cases return a result and close the
        // dialog at once without needing Confirm.
        switch (v.getId()) {
            case R.id.linear_month_selection://选择月份
                setMonthSelect();
                break;
            case R.id.linear_custom://自定义
                setCustomSelect();
                break;
            case R.id.image_close://关闭
                dismissDialog();
                break;
            case R.id.text_today://今日
                getToday();
                break;
            case R.id.text_nearly_three_months://最近三个月
                getThreeMonths();
                break;
            case R.id.text_nearly_half_year://最近半年
                getHalfYear();
                break;
            case R.id.text_start_date://起始时间
                changeWheel(1);
                break;
            case R.id.text_end_date://结束时间
                changeWheel(2);
                break;
            case R.id.button_confirm://确认
                startSubmit();
                break;
        }
    }

    //确认时间
    private void startSubmit() {
        // Custom mode validates the two text fields; month mode instead reads the wheel.
        if (linear_custom_content.getVisibility() == View.VISIBLE) {
            String start_date = text_start_date.getText().toString().trim();
            String end_date = text_end_date.getText().toString().trim();
            // An empty field makes Confirm do nothing, with no message and the dialog kept open.
            if (TextUtils.isEmpty(start_date) || TextUtils.isEmpty(end_date)) {
                return;
            }
            // If parsing throws, the strings keep their earlier values, which start out empty.
            String start = "", end = "";
            try {
                start = Tools.dateToStampStart(start_date);
                end = Tools.dateToStampEnd(end_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Bounds are compared as strings with compareTo; a start above the end shows a toast
            // and keeps the dialog open for correction.
            if (start.compareTo(end) > 0) {
                DynamicToast.make(mContext, mContext.getString(R.string.text_end_date_earlier_than_start_date), mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();

                return;
            }
            // Closes the dialog before calling back; the label has the form "start <to> end".
            dismissDialog();
            timeAction.select(start, end, start_date + " " + mContext.getString(R.string.text_to) + " " + end_date);
        } else {
            try {
                Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
                Log.e("月份选择", "月份选择date=" + Tools.Date2YearMonth(date));

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int year = calendar.get(Calendar.YEAR);
                // Converts to a 1-based month for the Tools month helpers: a wheel set to March
                // gives Calendar.MONTH 2, so MONTH is 3.
                int MONTH = calendar.get(Calendar.MONTH) + 1;
                Log.e("月份选择", "月份选择year=" + year);
                Log.e("月份选择", "月份选择MONTH=" + MONTH);
                String firstDayMonth = Tools.getFirstDayOfMonth(year, MONTH);
                String lastDayonth = Tools.getLastDayOfMonth(year, MONTH);

                Log.e("月份选择", "月份选择当前月第一天=" + firstDayMonth);
                Log.e("月份选择", "月份选择当前月最后一天=" + lastDayonth);
                // The range runs from the start of the month's first day to the end of its last
                // day; the label shows only year and month.
                String start = Tools.dateToStampStart(firstDayMonth);
                String end = Tools.dateToStampEnd(lastDayonth);
                if (start.compareTo(end) > 0) {
                    DynamicToast.make(mContext, mContext.getString(R.string.text_end_date_earlier_than_start_date), mContext.getResources().getDrawable(R.mipmap.image_toast_tip)).show();
                    return;
                }
                dismissDialog();
                timeAction.select(start, end, Tools.Date2YearMonth(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    //切换时间
    private void changeWheel(int index) {
        // Showing the picker and setting selectIndex first means that later wheel changes write
        // into the field that was just tapped.
        linear_timepicker.setVisibility(View.VISIBLE);
        selectIndex = index;
        if (index == 1) {
            String start_Time = text_start_date.getText().toString().trim();
            // An empty start field defaults the wheel to the first of the current month; otherwise
            // the wheel is moved to the date typed in the field.
            if (TextUtils.isEmpty(start_Time)) {
                setMonthFirstTime();
            } else {
                try {
                    setDefaultTime(Tools.date2Calendar(start_Time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Highlights the field being edited and gives the other one the plain background.
            text_start_date.setBackgroundResource(R.drawable.linear_transfer_dialog_date_selected_bg);
            text_end_date.setBackgroundResource(R.drawable.linear_transfer_inquery_condition_bg);
        } else if (index == 2) {
            String end_time = text_end_date.getText().toString().trim();
            if (TextUtils.isEmpty(end_time)) {
                // An empty end field defaults the wheel to today.
                setCurrentTime();
            } else {
                try {
                    setDefaultTime(Tools.date2Calendar(end_time));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            text_start_date.setBackgroundResource(R.drawable.linear_transfer_inquery_condition_bg);
            text_end_date.setBackgroundResource(R.drawable.linear_transfer_dialog_date_selected_bg);
        }
        // Custom dates need the day column, which month mode hides.
        wheelViewDay.setVisibility(View.VISIBLE);
    }

    private void getToday() {
        String start = "", end = "";
        // Start and end come from the same day, so the range covers one whole day, and the label
        // shows a single date taken from the start stamp.
        String today = Tools.getCurrentYearMonthDay();
        try {
            start = Tools.dateToStampStart(today);
            end = Tools.dateToStampEnd(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Unlike startSubmit, this calls back before dismissing; timeAction must already be set by
        // showDialog.
        timeAction.select(start, end, Tools.stampToYmd(start));
        dismissDialog();
    }

    private void getThreeMonths() {
        String start = "", end = "";
        String today = Tools.getCurrentYearMonthDay();
        // Counts back three months from today for the start, and uses the end of today as the end.
        String threeMouthAgo = Tools.getMounthAgoYearMonthDay(3);
        try {
            start = Tools.dateToStampStart(threeMouthAgo);
            end = Tools.dateToStampEnd(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timeAction.select(start, end, Tools.stampToYmd(start) + " " + mContext.getString(R.string.text_to) + " " + Tools.stampToYmd(end));
        dismissDialog();
    }

    private void getHalfYear() {
        String start = "", end = "";
        String today = Tools.getCurrentYearMonthDay();
        // Same as getThreeMonths but six months back.
        String halfYearAgo = Tools.getMounthAgoYearMonthDay(6);
        try {
            start = Tools.dateToStampStart(halfYearAgo);
            end = Tools.dateToStampEnd(today);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        timeAction.select(start, end, Tools.stampToYmd(start) + " " + mContext.getString(R.string.text_to) + " " + Tools.stampToYmd(end));
        dismissDialog();
    }

    //选择月份
    private void setMonthSelect() {
        // Returns early when already in month mode, so repeated taps do not reset the wheel.
        if (linear_custom_content.getVisibility() == View.GONE) {
            return;
        }
        text_month_selection.setTextColor(mContext.getResources().getColor(R.color.blue));
        view_month_selection.setVisibility(View.VISIBLE);

        text_custom.setTextColor(mContext.getResources().getColor(R.color.g000000));
        view_custom.setVisibility(View.INVISIBLE);

        linear_custom_content.setVisibility(View.GONE);
        // In month mode the wheel is always visible and reset to now, with the day column hidden
        // so that only year and month can be picked.
        linear_timepicker.setVisibility(View.VISIBLE);

        setCurrentTime();
        wheelViewDay.setVisibility(View.GONE);
    }

    //自定义
    private void setCustomSelect() {
        // Returns early when already in custom mode, so the typed dates and selectIndex are kept.
        if (linear_custom_content.getVisibility() == View.VISIBLE) {
            return;
        }
        text_month_selection.setTextColor(mContext.getResources().getColor(R.color.g000000));
        view_month_selection.setVisibility(View.INVISIBLE);

        text_custom.setTextColor(mContext.getResources().getColor(R.color.blue));
        view_custom.setVisibility(View.VISIBLE);

        linear_custom_content.setVisibility(View.VISIBLE);
        // Hides the wheel until a date field is tapped; changeWheel shows it again.
        linear_timepicker.setVisibility(View.GONE);
        wheelViewDay.setVisibility(View.VISIBLE);
    }


    public void dismissDialog() {
        dialog.dismiss();
    }

    public boolean isShow() {
        // Reports the underlying Dialog's showing state directly.
        if (dialog.isShowing()) {
            return true;
        }
        return false;
    }

    public void showDialog(TimeAction timeAction) {
        // Resets the view before storing the callback and showing the dialog, so each show starts
        // in month mode with default dates.
        initDialogView();
        this.timeAction = timeAction;
        dialog.show();
    }

    /**
     * Exposes the underlying Dialog so callers can adjust it directly.
     */
    public Dialog getDialog() {
        return dialog;
    }

    public void setCancelable(boolean isCancel) {
        // Dialog.setCancelable controls whether the back key closes the dialog.
        dialog.setCancelable(isCancel);
    }


    /**
     * Receives the chosen range: start and end as produced by Tools.dateToStampStart/End, and
     * showTime as the label for display.
     */
    public interface TimeAction {
        public void select(String start, String end, String showTime);
    }

    private void initDialogView() {
        // Clearing selectIndex stops wheel changes from touching either field until the user taps
        // one.
        selectIndex = 0;
        text_start_date.setText("");
        text_end_date.setText("");
        // The default custom range runs from the first of the current month to today.
        text_start_date.setText(Tools.getCurrentYearMonthDayFirst());
        text_end_date.setText(Tools.getCurrentYearMonthDay());
        text_start_date.setBackgroundResource(R.drawable.linear_transfer_inquery_condition_bg);
        text_end_date.setBackgroundResource(R.drawable.linear_transfer_inquery_condition_bg);
        // Ends in month mode; custom-mode edits from a previous show are replaced by these
        // defaults.
        setMonthSelect();
    }
}
