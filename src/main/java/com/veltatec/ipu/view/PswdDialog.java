/*
 * Payment password dialog that collects a password and passes it to a callback once the input view
 * reports completion. The constructor builds the view and casts the context to Activity to size
 * the window to 80 percent of the display width. It also decides once whether the forgot-password
 * link is shown. showDialog clears any earlier entry, sets an optional tip and records the
 * callback. On completion the keyboard is hidden, the dialog closes, and then the callback
 * receives the entered text.
 */
package com.veltatec.ipu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.PaymentPswdForgetActivity;

/**
 * 支付密码弹窗
 */
public class PswdDialog {
    private Dialog dialog;
    private View view;
    private LayoutInflater inflater;
    private ImageView image_pasd_dialog_close;
    private TextView text_pasd_dialog_forget, text_tip;
    private PasswordInputView passwordInputView;
    /**
     * Set by showDialog and called by the completion handler, so showDialog must run before input
     * can complete.
     */
    private PswdInput pswdInput;

    public PswdDialog(final Context context) {
        dialog = new Dialog(context, R.style.dialog);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.pswd_dialog_layout, null);

        image_pasd_dialog_close = view.findViewById(R.id.image_pasd_dialog_close);
        text_tip = view.findViewById(R.id.text_tip);
        text_pasd_dialog_forget = view.findViewById(R.id.text_pasd_dialog_forget);
        passwordInputView = view.findViewById(R.id.passwordInputView);

        dialog.setContentView(view);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(lp);

        // The "isEbank" preference is read only here, at construction. A later change does not
        // affect an existing dialog; when the value is true the forgot link is hidden.
        if (PreferenceUtils.getPrefBoolean(context, "isEbank", false)) {
            text_pasd_dialog_forget.setVisibility(View.GONE);
        } else {
            text_pasd_dialog_forget.setVisibility(View.VISIBLE);
        }

        image_pasd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        text_pasd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After the dialog closes, the forgot-password screen is started from the context
                // given to the constructor.
                Intent intent = new Intent(context, PaymentPswdForgetActivity.class);
                context.startActivity(intent);
            }
        });

        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String text) {
                InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the dialog is dismissed, using the window token of
                // the password input view.
                inputMethodManager.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                dialog.dismiss();
                pswdInput.inputOk(text);
            }
        });
    }

    public interface PswdInput {
        void inputOk(String pswd);
    }

    public void showDialog(String text, PswdInput pswdInput) {
        // Clears text left from a previous showing so a reopened dialog starts empty.
        passwordInputView.setText("");
        // An empty or null tip hides the tip view; any other text makes it visible.
        if (TextUtils.isEmpty(text)) {
            text_tip.setVisibility(View.GONE);
        } else {
            text_tip.setVisibility(View.VISIBLE);
        }
        // The text is set in both cases, so a hidden tip also holds no stale text from an earlier
        // showing.
        text_tip.setText(text);
        this.pswdInput = pswdInput;
        dialog.show();
    }

    /**
     * 关闭弹出窗
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * 获取是否正在显示
     */
    public boolean isShow() {
        if (dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 获取弹窗实例
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 设置弹窗是否可以通过点击手机返回键取消
     */
    public void setCancelable(boolean is) {
        dialog.setCancelable(is);
    }
}
