/*
 * Lets the user set a new password, entered twice, and sends it together with the phone and region
 * code received as intent extras. The submit handler checks that the password is present and well
 * formed and that both entries match, then completeAndLogin sends the request with the shared
 * listener. Each password field has a watcher that shows its eye toggle only while the field holds
 * non-blank text. On success for request 0, the listener sets RESULT_OK and finishes.
 */
package com.veltatec.ipu.ebank.user;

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

public class EbankResetPswdActivity extends BaseActivity {

    private EditText edit_pswd,edit_pswd_again;
    private Button button_login;
    /**
     * The first three come from intent extras in initData. pswd and pswdAgain are filled in the
     * submit handler.
     */
    private String regionCode,phone,code,pswd,pswdAgain;
    private CheckBox check_pswd,check_pswd_again;

    @Override
    public void initView() {
        setContentView(R.layout.activity_reset_pswd);
        edit_pswd = bindId(R.id.edit_pswd);
        edit_pswd_again = bindId(R.id.edit_pswd_again);
        button_login = bindId(R.id.button_login);
        check_pswd = bindId(R.id.check_pswd);
        check_pswd_again = bindId(R.id.check_pswd_again);
    }

    @Override
    public void initData() {
        AppActionLog.dolog(mContext,"\u91cd\u7f6e\u5bc6\u7801\u9875\u9762");
        ActionBarManager.init(this, getString(R.string.text_reset_pswd), true, null, null);

        // getStringExtra returns null for any extra the starting intent lacks.
        phone = getIntent().getStringExtra("phone");
        regionCode = getIntent().getStringExtra("regionCode");
        code = getIntent().getStringExtra("code");
    }

    @Override
    public void initListener() {
        button_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so leading and trailing spaces are not part of the password
                // that is checked or sent.
                pswd = edit_pswd.getText().toString().trim();
                if (TextUtils.isEmpty(pswd)){
                    showShortToast(R.string.text_pswd_input1);
                    return;
                }
                // Allows 8 to 16 characters drawn from digits, letters and non-word symbols;
                // underscore is in none of these classes. The three lookaheads reject text with no
                // uppercase, no lowercase or no digit. "abcd1234" fails for lacking uppercase,
                // while "Abcd1234" passes.
                if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$")){
                    showShortToast(R.string.text_pswd_uncorrect);
                    return;
                }
                pswdAgain = edit_pswd_again.getText().toString().trim();
                if (TextUtils.isEmpty(pswdAgain)){
                    showShortToast(R.string.text_pswd_input_again);
                    return;
                }
                // Both values are trimmed before this comparison, so they only differ in what is
                // left after trimming.
                if (!pswd.equals(pswdAgain)){
                    showShortToast(R.string.text_pswd_different);
                    return;
                }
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
                String pswd1 = s.toString().trim();
                // The eye toggle is hidden while the field is empty or holds only spaces.
                check_pswd.setVisibility(TextUtils.isEmpty(pswd1) ? View.GONE : View.VISIBLE);
            }
        });

        // Show or hide the password
        check_pswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checked, the field shows plain text. When unchecked, it masks the
                // characters again.
                edit_pswd.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Keep the cursor at the end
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
                String pswd1 = s.toString().trim();
                check_pswd_again.setVisibility(TextUtils.isEmpty(pswd1) ? View.GONE : View.VISIBLE);
            }
        });

        // Show or hide the repeated password
        check_pswd_again.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                edit_pswd_again.setTransformationMethod(b ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Keep the cursor at the end
                edit_pswd_again.setSelection(edit_pswd_again.getText().toString().trim().length());
            }
        });
    }

    /**
     * One listener handles every request from this screen. The dialog opened in onStart is closed
     * on both success and error.
     */
    private BaseRequestListener listener = new JsonRequestListener(){
        @Override
        public void onStart(int what) {
            showDialg();
        }

        @Override
        public void onSuccess(int what, String url, JSONObject jo) {
            disMissDialog();
            // Request id 0 is the one completeAndLogin sends. Other ids close the dialog but leave
            // the screen open.
            if (what == 0){
                showShortToast(R.string.text_reset_password_success_please_login_again);
                setResult(RESULT_OK);
                finish();
            }
        }

        @Override
        public void onError(int what, String errorNo, String errorMsg) {
            disMissDialog();
            // The error message from the request layer is shown as it is.
            showShortToast(errorMsg);
        }
    };

    private void completeAndLogin(){
        // The request is sent with id 0, the value onSuccess checks for, and with the shared
        // listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.forgetPasswordQw(mContext,regionCode,phone,pswd,pswdAgain)
                ,0, "",0,listener);
    }

}
