/*
 * Lets the user set the schedule of a transfer appointment: a one-time date, or a weekly, monthly
 * or yearly cycle with start and end dates. Choices are made through wheel and date dialogs, whose
 * callbacks write to the state fields below and to the matching text views. setCycle resets that
 * state whenever the frequency changes. The appointment passed in under the "item" extra is
 * prefilled when it has an id, and in that case its frequency cannot be changed. The next button
 * runs startSubmit, which validates the fields and copies them into the same item. It then opens
 * AppointmentConfirmActivity with the item and the file list, and this screen closes with
 * RESULT_OK when that one does.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.AppointmentBean;
import com.veltatec.ipu.transfer.bean.FileInfo;
import com.veltatec.ipu.view.AppointmentDateSelectDialog;
import com.veltatec.ipu.view.WheelDialog;

import java.text.ParseException;
import java.util.ArrayList;

public class AppointmentCircleActivity extends BaseActivity {

    @BindView(R.id.image_frequency)
    ImageView imageFrequency;
    @BindView(R.id.text_frequency)
    TextView textFrequency;
    @BindView(R.id.linear_frequency)
    LinearLayout linearFrequency;
    @BindView(R.id.text_cycle)
    TextView textCycle;
    @BindView(R.id.linear_cycle)
    LinearLayout linearCycle;
    @BindView(R.id.linear_cycle_all)
    LinearLayout linearCycleAll;
    @BindView(R.id.text_start)
    TextView textStart;
    @BindView(R.id.linear_start)
    LinearLayout linearStart;
    @BindView(R.id.text_end)
    TextView textEnd;
    @BindView(R.id.linear_end)
    LinearLayout linearEnd;
    @BindView(R.id.linear_date_start_end)
    LinearLayout linearDateStartEnd;
    @BindView(R.id.text_date)
    TextView textDate;
    @BindView(R.id.linear_date)
    LinearLayout linearDate;
    @BindView(R.id.linear_date_once)
    LinearLayout linearDateOnce;
    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * Appointment received in the intent; a non-empty id switches the screen to edit mode, and
     * startSubmit writes the chosen schedule back into this same object before forwarding it.
     */
    private AppointmentBean item;
    /**
     * Not read or changed here; it is only handed on to the confirmation screen under the same
     * extra key.
     */
    private ArrayList<FileInfo> fileList;
    private String[] frequencys;
    private String[] weeks;
    private String[] days;

    private WheelDialog frequencyDialog;
    private WheelDialog weekDialog;
    private WheelDialog dayDialog;

    private AppointmentDateSelectDialog yearMonthDayDialog;
    private AppointmentDateSelectDialog startDialog;
    private AppointmentDateSelectDialog endDialog;
    private AppointmentDateSelectDialog monthDayDialog;
    /**
     * Index into frequencys, where -1 means nothing chosen yet; startSubmit turns it into the
     * frequency code "0" + (position + 1).
     */
    private int frequencyPosition = -1;
    /**
     * Zero-based wheel index for the monthly day, kept one below cycleDay (index 0 gives cycleDay
     * 1).
     */
    private int dayIndex = -1;
    /**
     * Dates built as year-MM-dd; effectiveDate is both the start date of a cycle and the single
     * date of a one-time transfer.
     */
    private String effectiveDate;
    private String expiryDate;
    /**
     * Each cycle value stays -1 until picked: weekly uses cycleWeek, monthly uses cycleDay, yearly
     * uses cycleMonth and cycleDay.
     */
    private int cycleDay = -1;
    private int cycleMonth = -1;
    private int cycleWeek = -1;
    private String frequency;

    @Override
    public void initView() {
        setContentView(R.layout.activity_appointment_circle);
    }

    @Override
    public void initData() throws ParseException {

        ActionBarManager.init(this, getString(R.string.text_transfer_appointment), true, null, null);

        frequencyDialog = new WheelDialog(this);
        weekDialog = new WheelDialog(this);
        dayDialog = new WheelDialog(this);

        yearMonthDayDialog = new AppointmentDateSelectDialog(this);
        startDialog = new AppointmentDateSelectDialog(this);
        endDialog = new AppointmentDateSelectDialog(this);
        monthDayDialog = new AppointmentDateSelectDialog(this);

        frequencys = getResources().getStringArray(R.array.text_appointment_frequencys);
        weeks = getResources().getStringArray(R.array.text_week);
        days = getResources().getStringArray(R.array.text_days);

        // Unchecked cast of the serialized extra.
        fileList = (ArrayList<FileInfo>) getIntent().getSerializableExtra("fileList");

        item = (AppointmentBean) getIntent().getSerializableExtra("item");

        if(!TextUtils.isEmpty(item.getId())){
            // INVISIBLE rather than GONE keeps the row layout while hiding the image; frequency
            // taps are also ignored in onClick when the id is set.
            imageFrequency.setVisibility(View.INVISIBLE);
            frequency = item.getFrequency();
            effectiveDate = Tools.formatAddLine(item.getEffectiveDate());
            expiryDate = Tools.formatAddLine(item.getExpiryDate());
            cycleDay = item.getCycleDay();
            cycleMonth = item.getCycleMonth();
            cycleWeek = item.getCycleWeek();

            // Maps the stored code back to a wheel position and shows the panels for it; a code
            // other than the four listed leaves frequencyPosition at -1 and the panels as the
            // layout defines them.
            switch (frequency){
                case "01"://一次性
                    frequencyPosition = 0;
                    textFrequency.setText(frequencys[0]);
                    linearCycleAll.setVisibility(View.GONE);
                    linearDateStartEnd.setVisibility(View.GONE);
                    linearDateOnce.setVisibility(View.VISIBLE);
                    textDate.setText(effectiveDate);
                    break;
                case "02"://周期性-每周
                    frequencyPosition = 1;
                    textFrequency.setText(frequencys[1]);
                    linearCycleAll.setVisibility(View.VISIBLE);
                    // The stored cycleWeek is used directly as the index into weeks.
                    textCycle.setText(weeks[cycleWeek]);
                    linearDateStartEnd.setVisibility(View.VISIBLE);
                    linearDateOnce.setVisibility(View.GONE);
                    textStart.setText(effectiveDate);
                    textEnd.setText(expiryDate);
                    break;
                case "03"://周期性-每月
                    frequencyPosition = 2;
                    // Stored day is one-based, so cycleDay 15 selects dayIndex 14 on the wheel.
                    dayIndex = cycleDay - 1;
                    textFrequency.setText(frequencys[2]);
                    linearCycleAll.setVisibility(View.VISIBLE);
                    textCycle.setText(String.format(getString(R.string.text_day_every_month), days[dayIndex]));
                    linearDateStartEnd.setVisibility(View.VISIBLE);
                    linearDateOnce.setVisibility(View.GONE);
                    textStart.setText(effectiveDate);
                    textEnd.setText(expiryDate);
                    break;
                case "04"://周期性-每年（月-日）
                    frequencyPosition = 3;
                    textFrequency.setText(frequencys[3]);
                    linearCycleAll.setVisibility(View.VISIBLE);
                    // The ternaries zero-pad month and day; month 3 and day 7 give "03-07", month
                    // 12 and day 25 give "12-25".
                    String cycle = (cycleMonth<10?"0"+cycleMonth:cycleMonth)+"-"+(cycleDay<10?"0"+cycleDay:cycleDay);
                    textCycle.setText(cycle);
                    linearDateStartEnd.setVisibility(View.VISIBLE);
                    linearDateOnce.setVisibility(View.GONE);
                    textStart.setText(effectiveDate);
                    textEnd.setText(expiryDate);
                    break;
            }

        }


    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_frequency, R.id.linear_cycle, R.id.linear_start, R.id.linear_end, R.id.linear_date, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_frequency:
                if(TextUtils.isEmpty(item.getId())){
                    frequencyDialog.showDialog(getString(R.string.text_select_appointment_frequency), frequencys, frequencyPosition, new WheelDialog.SelectAction() {
                        @Override
                        public void select(int position) {
                            // Picking the same frequency again returns early, so setCycle does not
                            // wipe the cycle and dates already entered.
                            if (frequencyPosition == position) {
                                return;
                            }
                            frequencyPosition = position;
                            textFrequency.setText(frequencys[position]);
                            setCycle();
                        }
                    });
                }

                break;
            case R.id.linear_cycle:
                doCycleDialog();
                break;
            case R.id.linear_start:
                // The 0 passed here selects a full year-month-day picker; doCycleDialog passes 1
                // for the yearly case, where only month and day are used.
                startDialog.showDialog(getString(R.string.text_select_appointment_starts_on), 0, new AppointmentDateSelectDialog.TimeAction() {
                    @Override
                    public void select(int year, int month, int day) {
                        // Month and day are zero-padded so the dates compare correctly as strings
                        // in startSubmit; year 2 of month 3, day 9 becomes "…-03-09".
                        effectiveDate = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                        textStart.setText(effectiveDate);
                    }
                });
                break;
            case R.id.linear_end:
                endDialog.showDialog(getString(R.string.text_select_appointment_ends_on), 0, new AppointmentDateSelectDialog.TimeAction() {
                    @Override
                    public void select(int year, int month, int day) {
                        expiryDate = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                        textEnd.setText(expiryDate);
                    }
                });
                break;
            case R.id.linear_date:
                yearMonthDayDialog.showDialog(getString(R.string.text_select_appointment_transfer_date), 0, new AppointmentDateSelectDialog.TimeAction() {
                    @Override
                    public void select(int year, int month, int day) {
                        // The one-time date goes into effectiveDate, the same field as a cycle's
                        // start date; setCycle clears it when the frequency changes.
                        effectiveDate = year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                        textDate.setText(effectiveDate);
                    }
                });
                break;

            case R.id.button_next:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {

        if (frequencyPosition == -1) {
            showShortToast(R.string.text_select_appointment_frequency);
            return;
        }
        if (frequencyPosition == 0) {//一次性
            if (TextUtils.isEmpty(effectiveDate)) {
                showShortToast(R.string.text_select_appointment_transfer_date);
                return;
            }
            String currentDate = Tools.getCurrentYearMonthDay();
            // Dates are compared as strings, which orders them correctly only when both use the
            // same zero-padded layout. The result must be strictly positive, so a date equal to
            // today is rejected as well.
            if(currentDate.compareTo(effectiveDate)>=0){
                showShortToast(R.string.text_transfer_error);
                return;
            }
        } else if (frequencyPosition == 1) {//周期性-每周
            if (cycleWeek == -1) {
                showShortToast(R.string.text_select_appointment_cycle);
                return;
            }
            if (TextUtils.isEmpty(effectiveDate)) {
                showShortToast(R.string.text_select_appointment_starts_on);
                return;
            }

            if (TextUtils.isEmpty(expiryDate)) {
                showShortToast(R.string.text_select_appointment_ends_on);
                return;
            }
            // The start must be strictly before the end; equal dates are rejected.
            if (effectiveDate.compareTo(expiryDate) >= 0) {
                showShortToast(R.string.text_start_end_error);
                return;
            }
            String currentDate = Tools.getCurrentYearMonthDay();
            if(currentDate.compareTo(effectiveDate)>=0){
                showShortToast(R.string.text_start_end_error);
                return;
            }

            // Tools decides whether the range contains the chosen weekday index; a false result
            // blocks submission.
            if(!Tools.hasTheSameWeek(effectiveDate, expiryDate, cycleWeek)){
                showShortToast(R.string.text_error_line);
                return;
            }

        } else if (frequencyPosition == 2) {//周期性-每月
            if (cycleDay == -1) {
                showShortToast(R.string.text_select_appointment_cycle);
                return;
            }
            if (TextUtils.isEmpty(effectiveDate)) {
                showShortToast(R.string.text_select_appointment_starts_on);
                return;
            }
            if (TextUtils.isEmpty(expiryDate)) {
                showShortToast(R.string.text_select_appointment_ends_on);
                return;
            }
            if (effectiveDate.compareTo(expiryDate) >= 0) {
                showShortToast(R.string.text_start_end_error);
                return;
            }
            String currentDate = Tools.getCurrentYearMonthDay();
            if(currentDate.compareTo(effectiveDate)>=0){
                showShortToast(R.string.text_start_end_error);
                return;
            }
            if(!Tools.hasIncludeDay(effectiveDate, expiryDate, cycleDay)){
                showShortToast(R.string.text_error_line);
                return;
            }


        } else if (frequencyPosition == 3) {//周期性-每年（月-日）
            // Checking only cycleDay suffices here because the month-day dialog sets cycleDay and
            // cycleMonth together.
            if (cycleDay == -1) {
                showShortToast(R.string.text_select_appointment_cycle);
                return;
            }
            if (TextUtils.isEmpty(effectiveDate)) {
                showShortToast(R.string.text_select_appointment_starts_on);
                return;
            }
            if (TextUtils.isEmpty(expiryDate)) {
                showShortToast(R.string.text_select_appointment_ends_on);
                return;
            }
            if (effectiveDate.compareTo(expiryDate) >= 0) {
                showShortToast(R.string.text_start_end_error);
                return;
            }
            String currentDate = Tools.getCurrentYearMonthDay();
            if(currentDate.compareTo(effectiveDate)>=0){
                showShortToast(R.string.text_start_end_error);
                return;
            }
            if(!Tools.hasIncludeMonthDay(effectiveDate, expiryDate, cycleMonth, cycleDay)){
                showShortToast(R.string.text_error_line);
                return;
            }


        }

        // Position to code: position 0 gives "01" and position 3 gives "04", matching the codes
        // read in initData.
        frequency = "0" + (frequencyPosition + 1);

        item.setFrequency(frequency);
        item.setEffectiveDate(effectiveDate);
        item.setExpiryDate(expiryDate);
        // Every cycle field is written, including the ones the chosen frequency does not use;
        // those are -1 after setCycle.
        item.setCycleDay(cycleDay);
        item.setCycleMonth(cycleMonth);
        item.setCycleWeek(cycleWeek);

        Intent intent = new Intent(this, AppointmentConfirmActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("fileList", fileList);
        // Request code 0 is what onActivityResult matches on to close this screen after a
        // confirmed result.
        startActivityForResult(intent, 0);

    }

    private void doCycleDialog() {
        // Positions -1 and 0 open nothing, since neither an unset frequency nor a one-time
        // transfer has a cycle.
        switch (frequencyPosition) {
            case 1://周期性-每周
                weekDialog.showDialog(getString(R.string.text_select_appointment_cycle), weeks, cycleWeek, new WheelDialog.SelectAction() {
                    @Override
                    public void select(int position) {
                        // Reselecting the current weekday does nothing, so the text is not
                        // rewritten needlessly.
                        if (cycleWeek == position) {
                            return;
                        }
                        cycleWeek = position;
                        textCycle.setText(weeks[position]);
                    }
                });
                break;
            case 2://周期性-每月
                dayDialog.showDialog(getString(R.string.text_select_appointment_cycle), days, dayIndex, new WheelDialog.SelectAction() {
                    @Override
                    public void select(int position) {
                        if (dayIndex == position) {
                            return;
                        }
                        dayIndex = position;
                        // Keeps cycleDay one-based: wheel position 0 is stored as day 1.
                        cycleDay = dayIndex + 1;
                        textCycle.setText(String.format(getString(R.string.text_day_every_month), days[dayIndex]));
                    }
                });
                break;
            case 3://周期性-每年（月-日）
                monthDayDialog.showDialog(getString(R.string.text_select_appointment_cycle), 1, new AppointmentDateSelectDialog.TimeAction() {
                    @Override
                    public void select(int year, int month, int day) {
                        // The year passed back by the dialog is ignored; only month and day form
                        // the yearly cycle.
                        cycleDay = day;
                        cycleMonth = month;
                        String date = (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
                        textCycle.setText(date);
                    }
                });
                break;
        }
    }

    private void setCycle() {
        // Clears every cycle value and date when the frequency changes. Without this, values from
        // the previous frequency would pass validation or be written into the item. Only the
        // panels for the new frequency are then shown.
        dayIndex = -1;
        cycleDay = -1;
        cycleMonth = -1;
        cycleWeek = -1;
        effectiveDate = "";
        expiryDate = "";
        textCycle.setText("");
        textStart.setText("");
        textEnd.setText("");
        textDate.setText("");
        linearCycleAll.setVisibility(View.GONE);
        linearDateStartEnd.setVisibility(View.GONE);
        linearDateOnce.setVisibility(View.GONE);
        switch (frequencyPosition) {
            case 0:
                linearDateOnce.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
                linearCycleAll.setVisibility(View.VISIBLE);
                linearDateStartEnd.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the confirmation screen returns OK for request 0, this screen reports OK to its own
        // caller and closes.
        if(resultCode==RESULT_OK&&requestCode==0){
            setResult(RESULT_OK);
            finish();
        }
    }
}
