/*
 * Wraps one reusable Dialog holding a message and a single button. Each public showDialog variant
 * feeds the private one, which rewrites the text, gravity, label and click listener before
 * showing, so nothing from an earlier call carries over.
 */
package com.dalnotra.tools.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalnotra.tools.R;

/**
 * 
 * 单按钮对话框: a message with one button.
 * 
 */
public class SingleDialog {

	private Dialog dialog;
	private LayoutInflater inflater;
	private View view;
	private Button button_confirm;
	private TextView text_msg;
	private CharSequence confirmText;

	/**
	 * Built once and reused by every showDialog call, as CommonDialog is.
	 */
	public SingleDialog(Context context) {
		dialog = new Dialog(context, R.style.dialog);
		inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.single_dialog_layout, null);
		button_confirm = (Button) view.findViewById(R.id.button_confirm);
		text_msg = (TextView) view.findViewById(R.id.text_msg);
		// The layout's own label, saved before any call changes the button, so the default
		// variants can put it back.
		confirmText = button_confirm.getText();
		dialog.setContentView(view);
	}

	/**
	 * The button only dismisses.
	 */
	public void showDialog(String msg) {
		// Centred message with the saved label.
		showDialog(msg, confirmText, new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismissDialog();
			}
		}, Gravity.CENTER);
	}

	/**
	 * The listener must dismiss the dialog itself if needed.
	 */
	public void showDialog(String msg, View.OnClickListener listener_confirm) {
		showDialog(msg, confirmText, listener_confirm, Gravity.CENTER);
	}

	public void showDialog(String msg, String button_one, View.OnClickListener listener_confirm) {
		showDialog(msg, button_one, listener_confirm, Gravity.CENTER);
	}

	/**
	 * A long message, aligned left; the button only dismisses.
	 */
	public void showDialogLeft(String msg) {
		showDialog(msg, confirmText, new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismissDialog();
			}
		}, Gravity.LEFT | Gravity.CENTER_VERTICAL);
	}

	/**
	 * Sets every field each time because the same views serve all calls.
	 */
	private void showDialog(String msg, CharSequence button_one, View.OnClickListener listener_confirm, int gravity) {
		text_msg.setText(msg);
		text_msg.setGravity(gravity);
		button_confirm.setText(button_one);
		button_confirm.setOnClickListener(listener_confirm);
		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	/**
	 * False also stops the back key from closing the dialog.
	 */
	public void setCancelable(boolean is) {
		dialog.setCancelable(is);
	}

}
