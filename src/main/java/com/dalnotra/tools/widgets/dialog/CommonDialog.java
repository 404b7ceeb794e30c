/*
 * Wraps one Android Dialog built from a fixed layout holding a message, a confirm button and a
 * cancel button, and shows it through several showDialog overloads that differ in which labels and
 * click handlers they set. The view is inflated once in the constructor, so every call reuses the
 * same widgets: a label, listener or text gravity set by one call stays in place for later calls
 * that do not set it again. Only some overloads install a cancel handler that closes the dialog;
 * otherwise callers close it through dismissDialog or their own listeners.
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
 * 通用对话框
 * 
 */
public class CommonDialog {

	/**
	 * Created once per instance and reused by every show call; getDialog exposes it for settings
	 * this class does not wrap.
	 */
	private Dialog dialog;
	private LayoutInflater inflater;
	private View view;
	private Button button_confirm, button_cancel;
	private TextView text_msg;
	private TextView text_back_home;

	public CommonDialog(Context context) {
		dialog = new Dialog(context, R.style.dialog);
		inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.common_dialog_layout, null);
		button_confirm = (Button) view.findViewById(R.id.button_confirm);
		button_cancel = (Button) view.findViewById(R.id.button_cancel);
		text_msg = (TextView) view.findViewById(R.id.text_msg);
		text_back_home = (TextView) view.findViewById(R.id.text_back_home);

		// The back-home text is hidden here, and no method of this class makes it visible again.
		text_back_home.setVisibility(View.GONE);
		dialog.setContentView(view);
	}

	/**
	 * Sets no button labels, so both buttons keep the text from the layout or from an earlier call
	 * on this instance.
	 */
	public void showDialog(String msg, View.OnClickListener listener_confirm) {
		text_msg.setText(msg);
		
		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismissDialog();
			}
		});

		dialog.show();

		setButtonCommonHeight();

	}

	/**
	 * Only the confirm label changes; the cancel button keeps its previous text while taking the
	 * caller's cancel listener.
	 */
	public void showDialog(String msg, String button_one, View.OnClickListener listener_confirm, View.OnClickListener listener_cancel) {
		text_msg.setText(msg);

		button_confirm.setText(button_one);

		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(listener_cancel);

		dialog.show();

		setButtonCommonHeight();

	}

	/**
	 * The left label and listener go to the cancel button, and the right ones to the confirm
	 * button.
	 */
	public void showDialog(String msg, String left, String right, View.OnClickListener listener_left, View.OnClickListener listener_right) {
		text_msg.setText(msg);

		button_cancel.setText(left);
		button_confirm.setText(right);

		button_cancel.setOnClickListener(listener_left);
		button_confirm.setOnClickListener(listener_right);

		dialog.show();

		setButtonCommonHeight();

	}

	public void showDialog(String msg, String button_one, View.OnClickListener listener_confirm, String button_two, View.OnClickListener listener_cancel) {
		text_msg.setText(msg);

		button_confirm.setText(button_one);
		button_cancel.setText(button_two);

		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(listener_cancel);

		dialog.show();

		setButtonCommonHeight();

	}

	public void showDialogLeft(String msg, String button_one, View.OnClickListener listener_confirm, String button_two, View.OnClickListener listener_cancel) {
		text_msg.setText(msg);
		// Gravity is not reset anywhere else, so later calls on the same instance keep
		// left-aligned message text.
		text_msg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		button_confirm.setText(button_one);
		button_cancel.setText(button_two);

		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(listener_cancel);

		dialog.show();

		setButtonCommonHeight();

	}

	/**
	 * The first label goes to the cancel button and the second to confirm, the reverse of the
	 * five-argument overload above.
	 */
	public void showDialog(String msg, String button_two, String button_one, View.OnClickListener listener_confirm) {
		text_msg.setText(msg);

		button_cancel.setText(button_two);
		button_confirm.setText(button_one);

		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismissDialog();
			}
		});

		dialog.show();

		setButtonCommonHeight();

	}

	public void showDialog(String msg, String button_one, View.OnClickListener listener_confirm) {

		text_msg.setText(msg);
		button_confirm.setText(button_one);

		button_confirm.setOnClickListener(listener_confirm);
		button_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dismissDialog();
			}
		});

		dialog.show();

		setButtonCommonHeight();
	}

	private void setButtonCommonHeight() {
	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	/**
	 * Reports Dialog.isShowing directly, so a dismissed or never-shown dialog returns false.
	 */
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
