package com.dalnotra.tools.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.dalnotra.tools.R;

/**
 * 
 * 加载框: the spinning wait shown while a request runs. The back key closes it; a tap outside
 * doesn't.
 * 
 */
public class MyProgressDialog {

	private Dialog dialog;

	public MyProgressDialog(Context context) {
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.my_progress_dialog_layout, null));
		dialog.setCanceledOnTouchOutside(false);
	}

	public void showDialog() {
		dialog.show();
	}

	public void dismissDialog() {
		dialog.dismiss();
	}

	public boolean isShow() {
		return dialog.isShowing();
	}

}
