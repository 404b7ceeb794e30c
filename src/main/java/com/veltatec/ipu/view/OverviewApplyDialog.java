/*
 * Bottom-anchored dialog that asks for a name and hands the trimmed text to a caller-supplied
 * callback. The constructor builds the view once and casts the context to Activity to set the
 * window width to the full display width, so it must be given an Activity. Each show call resets
 * the input and replaces the confirm handler, so only the callback from the latest show call is
 * invoked. Confirming does not close the dialog; the caller closes it with dismiss(). The close
 * icon closes it without calling any callback.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltatec.ipu.R;

/**
 * 全球现金总览申请dialog
 */
public class OverviewApplyDialog {
    private Dialog dialog;
    private View view;
    private LayoutInflater inflater;
    private ImageView image_close;
    private EditText edit_name;
    private TextView text_tip;
    private Button button_confirm;

    public OverviewApplyDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.overview_apply_dialog_layout, null);

        image_close = view.findViewById(R.id.image_close);
        edit_name = view.findViewById(R.id.edit_name);
        text_tip = view.findViewById(R.id.text_tip);
        button_confirm = view.findViewById(R.id.button_confirm);

        dialog.setContentView(view);
        // Back press and outside taps are both disabled, so only the close icon and dismiss() can
        // close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 1.0);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        // Dims the screen behind the dialog by 30 percent.
        window.setDimAmount(0.3f);

        image_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示dialog
     */
    public void showDialog(CompleteAction completeAction) {
        //清空数据
        edit_name.setText("");
        text_tip.setVisibility(View.VISIBLE);
        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text may be empty; it is passed to the callback without any check.
                String groupName = edit_name.getText().toString().trim();
                completeAction.onComplete(groupName);
            }
        });
        dialog.show();
    }

    public interface CompleteAction {
        void onComplete(String groupName);
    }

    /**
     * 以账户别名预填后显示dialog
     *
     * @param alias          账户别名
     */
    public void showMultiDialog(String alias, CompleteAction completeAction) {
        edit_name.setText(alias);
        // INVISIBLE hides the tip but keeps its space, so the layout height stays the same as in
        // showDialog.
        text_tip.setVisibility(View.INVISIBLE);
        button_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String groupName = edit_name.getText().toString().trim();
                completeAction.onComplete(groupName);
            }
        });
        dialog.show();
    }

    /**
     * dismiss dialog
     */
    public void dismiss() {
        dialog.dismiss();
    }
}
