/*
 * Builds a reusable dialog with a title, a subtitle, two caller-labelled buttons and an optional
 * back-home row. The constructor inflates the layout once and sizes the window. Each showDialog
 * call then rewrites the texts and button listeners before showing the dialog. When the back-home
 * link is enabled, it closes the dialog, opens the main screen and finishes every activity held in
 * the shared AppSet.activityStack. The context must be an Activity, since the constructor casts it
 * to read the display width.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotra.tools.set.AppSet;
import com.veltatec.ipu.NewMainActivity;
import com.veltatec.ipu.R;

public class TransferCompleteDialog {
    private Context mContext;
    private View view;
    private Dialog dialog;
    private LayoutInflater inflater;

    private RelativeLayout relative_back;
    private TextView text_back_home;
    private Button button_left;
    private Button button_right;

    private TextView text_title;
    private TextView text_subtitle;

    public TransferCompleteDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        view = inflater.inflate(R.layout.transfer_complete_dialog_layout, null);
        button_left = view.findViewById(R.id.button_left);
        button_right = view.findViewById(R.id.button_right);
        text_title = view.findViewById(R.id.text_title);
        text_subtitle = view.findViewById(R.id.text_subtitle);
        text_back_home = view.findViewById(R.id.text_back_home);
        relative_back = view.findViewById(R.id.relative_back);
        // The row starts hidden; only showDialog with allowList true shows it.
        relative_back.setVisibility(View.GONE);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The width is 80 percent of the display width, truncated to an int: a 1080-pixel display
        // gives 864.
        Display metrics = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (metrics.getWidth() * 0.8); //宽度
        dialogWindow.setAttributes(p);
    }

    /**
     * allowList: allow back home
     */
    public void showDialog(boolean allowList, String title_txt, String sub_title, String left_txt, String right_txt, View.OnClickListener listener_left, View.OnClickListener listener_right) {
        // Passing false hides the row and clears any listener from an earlier call.
        if (allowList) {
            relative_back.setVisibility(View.VISIBLE);
            // A fresh listener is attached on each call, replacing any earlier one.
            text_back_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    // The main screen is started before the stacked activities are finished, so
                    // the app still has a screen to show. If the host activity is in the stack, it
                    // is finished as well.
                    Intent intent = new Intent(mContext, NewMainActivity.class);
                    mContext.startActivity(intent);
                    for (Activity activity : AppSet.activityStack) {
                        activity.finish();
                    }
                }

            });
        } else {
            relative_back.setVisibility(View.GONE);
            text_back_home.setOnClickListener(null);
        }
        text_title.setText(title_txt);
        text_subtitle.setText(sub_title);
        button_left.setText(left_txt);
        button_right.setText(right_txt);
        // The button listeners do not dismiss the dialog, so each listener must call dismissDialog
        // if the dialog should close.
        button_left.setOnClickListener(listener_left);
        button_right.setOnClickListener(listener_right);
        dialog.show();
    }

    /**
     * Behaves like the other overload with allowList false and always keeps the back-home row
     * hidden.
     */
    public void showDialog(String title_txt, String sub_title, String left_txt, String right_txt, View.OnClickListener listener_left, View.OnClickListener listener_right) {
        relative_back.setVisibility(View.GONE);
        text_title.setText(title_txt);
        text_subtitle.setText(sub_title);
        button_left.setText(left_txt);
        button_right.setText(right_txt);
        button_left.setOnClickListener(listener_left);
        button_right.setOnClickListener(listener_right);
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Reports the live Dialog state, so it becomes false after any dismissal, including a back-key
     * cancel.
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

    /**
     * whether the dialog can be cancelled
     */
    public void setCancelable(boolean result) {
        // When false, the back key no longer cancels the dialog.
        dialog.setCancelable(result);
    }
}
