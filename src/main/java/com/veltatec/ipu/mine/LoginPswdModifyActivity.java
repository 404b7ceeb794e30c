/*
 * Changes the login password: the user enters the old password and the new one twice, and a tap on
 * confirm validates the three fields and sends a single request. Each field has a CheckBox that
 * appears only while the field holds non-blank text and switches the field between masked and
 * plain display. The "isEbank" preference, read in initData, selects between the resetPasswordQw
 * and updatePassword request builders and decides whether the new password is written to
 * preferences on success. The listener shows a dialog on start, dismisses it on either outcome,
 * and finishes the screen only after a success for request id 0.
 */
package com.veltatec.ipu.mine;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONObject;

/**
 * 登录密码修改
 */
public class LoginPswdModifyActivity extends BaseActivity {

    @BindView(R.id.edit_old_pswd)
    EditText editOldPswd;
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.edit_pswd_again)
    EditText editPswdAgain;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    private String oldPswd, pswd, pswdAgain;
    /**
     * Read once in initData, so a change to the preference while this screen is open has no effect
     * until it is reopened.
     */
    private boolean isEbank = false;
    /**
     * These are found through bindId rather than annotations, so they are null until initData
     * runs; initListener uses them and must run after it.
     */
    private CheckBox check_pswd_old, check_pswd, check_pswd_again;

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_pswd_modify);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_login_password_modification), true, null, null);
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        check_pswd_old = (CheckBox)bindId(R.id.check_pswd_old);
        check_pswd = (CheckBox)bindId(R.id.check_pswd);
        check_pswd_again = (CheckBox)bindId(R.id.check_pswd_again);
    }

    @Override
    public void initListener() {
        editOldPswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                    // Trimming means whitespace-only input still hides the toggle.
                    if (TextUtils.isEmpty(str))
                        check_pswd_old.setVisibility(View.GONE);
                    else
                        check_pswd_old.setVisibility(View.VISIBLE);
            }
        });
        // The selection index uses the trimmed length, so with trailing spaces the cursor lands
        // before them; for "abc  " the length is 5 but the cursor goes to 3.
        check_pswd_old.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果选中，显示密码
                editOldPswd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                //保持光标位置在文字最后
                editOldPswd.setSelection(editOldPswd.getText().toString().trim().length());
            }
        });

        //newpassword
        editPswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str))
                    check_pswd.setVisibility(View.GONE);
                else
                    check_pswd.setVisibility(View.VISIBLE);
            }
        });
        // Same show/hide toggle as the old-password field, applied to the new password.
        check_pswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果选中，显示密码
                editPswd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                //保持光标位置在文字最后
                editPswd.setSelection(editPswd.getText().toString().trim().length());
            }
        });

        //input 2 times
        editPswdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str))
                    check_pswd_again.setVisibility(View.GONE);
                else
                    check_pswd_again.setVisibility(View.VISIBLE);
            }
        });
        // Same toggle for the repeated entry; it only changes display and has no effect on the
        // comparison made on confirm.
        check_pswd_again.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //如果选中，显示密码
                editPswdAgain.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                //保持光标位置在文字最后
                editPswdAgain.setSelection(editPswdAgain.getText().toString().trim().length());
            }
        });

    }

    /**
     * The checks run in a fixed order and each stops at the first failure with its own toast: old
     * password, new password, repeat, equality, then the pattern.
     */
    @OnClick({R.id.button_confirm})
    public void onViewClicked() {
        //校验
        oldPswd = editOldPswd.getText().toString().trim();
        // Values are trimmed, so leading or trailing spaces are not part of the password that is
        // compared or sent.
        if (TextUtils.isEmpty(oldPswd)) {
            showShortToast(R.string.text_please_input_original_login_password);
            return;
        }
        pswd = editPswd.getText().toString().trim();
        if (TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_pswd_input1);
            return;
        }
        pswdAgain = editPswdAgain.getText().toString().trim();
        if (TextUtils.isEmpty(pswdAgain)) {
            showShortToast(R.string.text_pswd_input_again);
            return;
        }
        // Equality is checked before the pattern, so mismatched entries get the mismatch message
        // even when neither would pass the pattern.
        if (!pswd.equals(pswdAgain)) {
            showShortToast(R.string.text_pswd_different);
            return;
        }
        // Accepts 8 to 16 characters from digits, letters and non-word characters, and the three
        // lookaheads reject a string lacking an uppercase letter, a lowercase letter or a digit;
        // "Abcdefg1" passes while "abcdefg1" fails for having no uppercase. An underscore is a
        // word character outside both classes, so any password containing one is rejected.
        if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$")) {
            showShortToast(R.string.text_pswd_uncorrect);
            return;
        }
        //发送
        netRequest.startBaseRequest(RequestUrls.hostUrl + (isEbank ? NetParams.resetPasswordQw(mContext, oldPswd, pswd) : NetParams.updatePassword(mContext, oldPswd, pswd)),
                0, "", 0, listener);
    }

    /**
     * Request id 0 is the only id this screen issues, matching the fourth argument passed to
     * startBaseRequest in onViewClicked.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // The server's message is shown as given, and the screen stays open so the user can
            // try again.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                //成功
                showShortToast(R.string.text_set_new_password_successfully);
                // The new password is stored under a preference key equal to the saved "account"
                // value; when isEbank is set nothing is stored.
                if (!isEbank) {
                    String account = PreferenceUtils.getPrefString(mContext, "account", "");
                    PreferenceUtils.setPrefString(mContext, account, pswd);
                }
                finish();
            }
        }
    };
}
