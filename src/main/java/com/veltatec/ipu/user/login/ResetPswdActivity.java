/*
 * Sets a new password once the caller has verified the user, reading the phone number, region code
 * and verification code from the launching Intent. initView binds the views, initData reads the
 * extras and sets up the action bar, and initListener attaches handlers that use those bound
 * views. A tap on the button checks both entries, then completeAndLogin sends one request whose
 * outcome comes back through listener. On success the screen returns RESULT_OK to its caller and
 * closes.
 */
package com.veltatec.ipu.user.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.AppActionLog;

import org.json.JSONObject;

/**
 * 重置密码页面
 */
public class ResetPswdActivity extends BaseActivity {

    /**
     * Two password entries, each with its own CheckBox that switches between masked and plain
     * text; a CheckBox is shown only while its field holds non-blank text.
     */
    private EditText edit_pswd, edit_pswd_again;
    private Button button_login;
    private CheckBox check_pswd, check_pswd_again;

    /**
     * Trimmed passwords from the last button tap, plus the phone, region code and verification
     * code copied from the Intent; all five go into the reset request.
     */
    private String pswd, pswdAgain, phone, regionCode, code;

    @Override
    public void initView() {
        setContentView(R.layout.activity_reset_pswd);

        edit_pswd = (EditText) bindId(R.id.edit_pswd);
        edit_pswd_again = (EditText) bindId(R.id.edit_pswd_again);
        button_login = (Button) bindId(R.id.button_login);
        check_pswd = (CheckBox) bindId(R.id.check_pswd);
        check_pswd_again = (CheckBox) bindId(R.id.check_pswd_again);
    }

    @Override
    public void initData() {
        AppActionLog.dolog(mContext, "重置密码页面");
        ActionBarManager.init(this, getString(R.string.text_reset_pswd), true, null, null);
        // These extras come from whoever launched this screen; a missing key yields null, and that
        // null is passed on unchanged to the request.
        phone = getIntent().getStringExtra("phone");
        regionCode = getIntent().getStringExtra("regionCode");
        code = getIntent().getStringExtra("code");
    }

    @Override
    public void initListener() {
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure with a single toast:
                // empty password, then the password rule, then an empty confirmation, then a
                // mismatch.
                pswd = edit_pswd.getText().toString().trim();
                if (TextUtils.isEmpty(pswd)) {
                    showShortToast(R.string.text_pswd_input1);
                    return;
                }

                // Requires 8 to 16 characters drawn from digits, letters and non-word characters;
                // each lookahead rejects text made only of the other classes, so a digit, a
                // lowercase and an uppercase letter are all needed. Example: "abcd1234" is all
                // digits and lowercase, so the first lookahead fails it, while "Abcd1234" passes.
                if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$")) {
                    showShortToast(R.string.text_pswd_uncorrect);
                    return;
                }

                pswdAgain = edit_pswd_again.getText().toString().trim();
                if (TextUtils.isEmpty(pswdAgain)) {
                    showShortToast(R.string.text_pswd_input_again);
                    return;
                }

                // The comparison happens after trimming, so entries that differ only in leading or
                // trailing spaces count as equal.
                if (!pswd.equals(pswdAgain)) {
                    showShortToast(R.string.text_pswd_different);
                    return;
                }

                //完成并重新登录
                completeAndLogin();
            }
        });

        edit_pswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blank or whitespace-only text hides the toggle, and it appears as soon as real
                // text is typed.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    check_pswd.setVisibility(View.GONE);
                } else {
                    check_pswd.setVisibility(View.VISIBLE);
                }
            }
        });

        check_pswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit_pswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_pswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is put back at the
                // end. The trimmed length never exceeds the text length, so the index stays in
                // range.
                edit_pswd.setSelection(edit_pswd.getText().toString().trim().length());
            }
        });

        edit_pswd_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    check_pswd_again.setVisibility(View.GONE);
                } else {
                    check_pswd_again.setVisibility(View.VISIBLE);
                }
            }
        });

        check_pswd_again.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edit_pswd_again.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edit_pswd_again.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                edit_pswd_again.setSelection(edit_pswd_again.getText().toString().trim().length());
            }
        });
    }

    /**
     * 完成并重新登录
     */
    private void completeAndLogin() {
        // Both passwords are sent, not just one; the 0 in the fourth argument is what the reqType
        // check in onSuccess matches.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.forgetPassword(mContext, regionCode, phone, pswd, pswdAgain, code),
                0, "", 0, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int reqType) {
            showDialg();
        }

        @Override
        public void onError(int reType, String error_code, String error_msg) {
            // The progress dialog opened in onStart is closed on both outcomes before anything
            // else is shown.
            disMissDialog();
            showShortToast(error_msg);
        }

        @Override
        public void onSuccess(int reqType, String s, JSONObject response) {
            disMissDialog();
            if (reqType == 0) {
                showShortToast(R.string.text_reset_password_success_please_login_again);
                // RESULT_OK tells the caller that the reset went through before this screen
                // closes.
                setResult(RESULT_OK);
                finish();
            }
        }
    };
}
