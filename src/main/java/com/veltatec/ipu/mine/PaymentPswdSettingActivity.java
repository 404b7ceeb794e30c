/*
 * Sets a first payment password: the user types it twice, both entries must be six characters
 * after trimming and equal, and then setPayPassword is sent to the server. On success it shows a
 * toast and finishes; on failure it shows the server's message and stays open.
 * PaymentSettingActivity opens it only while isExisting is false.
 */
package com.veltatec.ipu.mine;

import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

import org.json.JSONObject;

/**
 * 设置支付密码
 */
public class PaymentPswdSettingActivity extends BaseActivity {
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.edit_pswd_again)
    EditText editPswdAgain;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    private String pswd;
    private String pswdAgain;
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // onStart shows the progress dialog, and both outcomes dismiss it before doing
            // anything else.
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            showShortToast(R.string.text_set_payment_password_success);
            finish();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_payment_pswd_setting);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_payment_password_settings), true, null, null);
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.button_confirm)
    public void onViewClicked() {

        // The keyboard is hidden before validation, so it is gone even when a check fails and a
        // toast appears.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editPswd.getWindowToken(), 0); //强制隐藏键盘

        pswd = editPswd.getText().toString().trim();
        pswdAgain = editPswdAgain.getText().toString().trim();
        // Checks run in order and stop at the first failure; an empty field and a wrong length
        // share one prompt, while a mismatch gets its own. For example, 123456 and 12345 fails on
        // the second field's length, not on the mismatch.
        if (TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_please_enter_a_6_digit_password);
            return;
        }
        if (pswd.length() != 6) {
            showShortToast(R.string.text_please_enter_a_6_digit_password);
            return;
        }
        if (TextUtils.isEmpty(pswdAgain)) {
            showShortToast(R.string.text_please_enter_a_6_digit_password);
            return;
        }
        if (pswdAgain.length() != 6) {
            showShortToast(R.string.text_please_enter_a_6_digit_password);
            return;
        }
        if (!pswd.equals(pswdAgain)) {
            showShortToast(R.string.text_the_two_passwords_are_inconsistent_please_re_enter);
            return;
        }
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.setPayPassword(mContext, pswd),
                0,
                "",
                0,
                listener);
    }
}
