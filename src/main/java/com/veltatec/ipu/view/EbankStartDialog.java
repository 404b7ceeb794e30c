/*
 * Shows a full-width bottom sheet that asks for a name and hands the trimmed text to a
 * CompleteAction when confirm is tapped. It cannot be cancelled by back or an outside touch, so it
 * closes only through the close icon or dismiss(); tapping confirm does not close it.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.veltatec.ipu.R;

public class EbankStartDialog {
	private LayoutInflater inflater;
	private Dialog dialog;
	private View view;
	private ImageView image_close;
	private EditText edit_name;
	private Button button_confirm;
	private InputMethodManager imm;

	@SuppressWarnings("AccessStaticViaInstance")
	public EbankStartDialog(Context context) {
		dialog = new Dialog(context, R.style.dialog);
		inflater = inflater.from(context);
		view = inflater.inflate(R.layout.ebank_start_dialog_layout, null);
		imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		image_close = (ImageView) view.findViewById(R.id.image_close);
		edit_name = (EditText) view.findViewById(R.id.edit_name);
		button_confirm = (Button) view.findViewById(R.id.button_confirm);

		dialog.setContentView(view);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		Window dialogWindow = dialog.getWindow();
		Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// A factor of 1.0 makes the window as wide as the display.
		p.width = (int) (d.getWidth() * 1.0);
		dialogWindow.setAttributes(p);
		dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
		dialogWindow.setGravity(Gravity.BOTTOM);
		// Dims the content behind the sheet by 30%.
		dialogWindow.setDimAmount(0.3f);

		image_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Clears the previous name and replaces the confirm listener on each call, so only the action
	 * from the latest call runs.
	 */
	public void showDialog(final CompleteAction action) {
		edit_name.setText("");
		button_confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the action runs, using the InputMethodManager
				// fetched once in the constructor.
				imm.hideSoftInputFromWindow(edit_name.getWindowToken(), 0);
				action.onComplete(edit_name.getText().toString().trim());
			}
		});
		dialog.show();
	}
	
	public void dismiss() {
		dialog.dismiss();
	}

	public interface CompleteAction {
		void onComplete(String name);
	}
}
