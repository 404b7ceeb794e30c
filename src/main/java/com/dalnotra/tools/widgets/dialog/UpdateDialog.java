/*
 * Shows an app update prompt whose message, progress bar, percent text and button row live in one
 * inflated view reused for the instance's lifetime. A caller shows the prompt with a showDialog
 * overload, then pushes download progress through showProgress, and calls setComplete when the
 * download finishes, which swaps in a success text and reveals the button row. The dialog window
 * is sized once, at construction, to a fraction of the screen width.
 */
package com.dalnotra.tools.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnotra.tools.R;

/**
 * 
 * 应用更新对话框
 * 
 */
public class UpdateDialog {

	private Dialog dialog;
	private LayoutInflater inflater;
	private View view;
	private Button button_confirm, button_cancel;
	private TextView text_msg;
	private TextView text_on_load;
	private TextView text_percent;
	private ProgressBar progressBar;
	private LinearLayout lienar_buttons;

	public UpdateDialog(Context context) {
		dialog = new Dialog(context, R.style.dialog);
		inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.update_dialog_layout, null);
		text_msg = (TextView) view.findViewById(R.id.text_msg);
		text_on_load = (TextView) view.findViewById(R.id.text_on_load);
		text_percent = (TextView) view.findViewById(R.id.text_percent);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);

		button_cancel = (Button) view.findViewById(R.id.button_cancel);
		button_confirm = (Button) view.findViewById(R.id.button_confirm);

		lienar_buttons = (LinearLayout) view.findViewById(R.id.lienar_buttons);

		dialog.setContentView(view);

		// dialog width is 80% of the screen width
		Window window = dialog.getWindow();
		// The context must be an Activity, or this cast throws ClassCastException; on a
		// 1080-pixel-wide display the width becomes 864.
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = window.getAttributes();
		p.width = (int) (d.getWidth() * 0.8);
		window.setAttributes(p);
	}

	public void showDialog(String msg, View.OnClickListener listener_confirm) {

		// A null or empty message hides the message view instead of leaving a blank line.
		if (TextUtils.isEmpty(msg)) {
			text_msg.setVisibility(View.GONE);
		} else {
			text_msg.setVisibility(View.VISIBLE);
		}
		text_msg.setText(msg);

		button_confirm.setOnClickListener(listener_confirm);
		// In this overload the cancel button only dismisses the dialog; the other overload lets
		// the caller decide.
		button_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		dialog.show();
	}

	public void showDialog(String msg, View.OnClickListener listener_confirm, View.OnClickListener listener_cancel) {
		if (TextUtils.isEmpty(msg)) {
			text_msg.setVisibility(View.GONE);
		} else {
			text_msg.setVisibility(View.VISIBLE);
		}
		text_msg.setText(msg);

		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(listener_cancel);

		dialog.show();
	}

	/**
	 * The caller supplies both the bar value and its label, so keeping them consistent is up to
	 * the caller; the bar clamps values outside its range.
	 */
	public void showProgress(int progress, String percent) {
		progressBar.setProgress(progress);
		text_percent.setText(percent);
	}

	public void setComplete() {
		text_on_load.setText(R.string.text_download_success);
		lienar_buttons.setVisibility(View.VISIBLE);

	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	public boolean isShow() {

		if (dialog.isShowing()) {
			return true;
		} else {
			return false;
		}
	}

	public Dialog getDialog() {
		return dialog;
	}

	public void setCancelable(boolean is) {
		dialog.setCancelable(is);
	}

}
