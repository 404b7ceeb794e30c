/*
 * Shows a bottom-anchored, full-width dialog with a date wheel and hands the chosen year, month
 * and day to a caller's callback. The constructor inflates the layout and styles the window once.
 * showDialog must run before confirming, because it creates the WheelTime, sets it to the current
 * time and stores the TimeAction that startSubmit reads. Cancel only dismisses, while confirm
 * parses the wheel's text and, if parsing succeeds, dismisses the dialog and reports the date.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.view.WheelTime;
import com.dalnotra.tools.set.Log;
import com.veltatec.ipu.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class AppointmentDateSelectDialog implements View.OnClickListener {

	private Context mContext;
	private Dialog dialog;
	private View view;
	private TextView text_cancel, text_confirm, text_title;
	private LinearLayout linear_timepicker;
	private TimeAction timeAction;
	private WheelTime wheelTime;

	/**
	 * The context must be an Activity, since the window sizing below casts it to one.
	 */
	public AppointmentDateSelectDialog(Context context) {
		this.mContext = context;
		dialog = new Dialog(mContext, R.style.dialog);
		inflater = LayoutInflater.from(mContext);
		view = inflater.inflate(
				R.layout.appointment_date_select_dialog_layout, null);
		linear_timepicker = (LinearLayout) view
				.findViewById(R.id.linear_timepicker);
		text_cancel = (TextView) view.findViewById(R.id.text_cancel);
		text_confirm = (TextView) view.findViewById(R.id.text_confirm);
		text_title = (TextView) view.findViewById(R.id.text_title);
		dialog.setContentView(view);
		// Touches outside do not close the dialog, and back-key cancelling is set separately in
		// showDialog.
		dialog.setCanceledOnTouchOutside(false);
		Window win = dialog.getWindow();
		// 获取dialog的宽度并设置，用于占满手机屏幕
		Display display = ((Activity) mContext).getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams lp = win.getAttributes();
		// The width is the full display width, with a factor of 1.0.
		lp.width = (int) (display.getWidth() * 1.0); // 设置宽度
		win.setAttributes(lp);
		win.setWindowAnimations(R.style.picker_view_slide_anim);// 设置窗口弹出动画
		win.setGravity(Gravity.BOTTOM); // 设置显示在底部
		win.setDimAmount(0.3f);// 设置背景半透明

		text_cancel.setOnClickListener(this);
		text_confirm.setOnClickListener(this);
	}

	/**
	 * 设置当前时间
	 */
	private void setCurrentTime() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);
		// Calendar.MONTH is zero-based and is passed to the wheel unchanged.
		wheelTime.setPicker(year, month, day, hours, minute, sec);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.text_cancel:
			dismissDialog();
			break;
		case R.id.text_confirm:
			startSubmit();
			break;
		default:
			break;
		}
	}

	private void startSubmit() {
		try {
			// The wheel's text is parsed back with WheelTime's own format. On a ParseException the
			// stack trace is printed, the dialog stays open and no callback fires.
			Date date = WheelTime.dateFormat.parse(wheelTime.getTime());
			Log.e("startSubmit", "日期date=" + wheelTime.getTime());
			Calendar ca = Calendar.getInstance();
			ca.setTime(date);
			int year = ca.get(Calendar.YEAR);
			// Adds one to turn the zero-based Calendar month into 1 to 12, so March gives MONTH 2
			// and reports 3.
			int month = ca.get(Calendar.MONTH) + 1;
			int day = ca.get(Calendar.DATE);
			Log.e("startSubmit", "日期year=" + year + ";month=" + month
					+ ";day=" + day);
			// Dismisses before invoking the callback, so the callback runs with the dialog already
			// closed.
			dismissDialog();
			timeAction.select(year, month, day);
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 日期选择回调
	 */
	public interface TimeAction {
		void select(int year, int month, int day);
	}

	/**
	 * 隐藏 alertDialog
	 */
	public void dismissDialog() {
		dialog.dismiss();
	}

	/**
	 * 获取对话框显示状态
	 */
	public boolean isShow() {
		if (dialog.isShowing()) {
			return true;
		}
		return false;
	}

	private LayoutInflater inflater;

	public void showDialog(String time, int isYMD, TimeAction timeAction) {
		if (TextUtils.isEmpty(time)) {
			text_title.setVisibility(View.GONE);
		} else {
			text_title.setText(time);
			text_title.setVisibility(View.VISIBLE);
		}
		// The callback is replaced on every show, so confirm reports to the most recent caller.
		this.timeAction = timeAction;
		// 参数依次为：容器、显示的年月日时分秒、对齐方式、字号
		wheelTime = new WheelTime(linear_timepicker, new boolean[] {
				isYMD == 0 ? true : false, true, true, false, false, false },
				Gravity.CENTER, 18);
		setCurrentTime();
		// Lets the back key close the dialog on every show.
		setCancelable(true);
		wheelTime.setItemsVisible(5);
		wheelTime.setCyclic(false);
		dialog.show();
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
	}
}
