/*
 * Collects a new six-character payment password twice and sends one of two server requests, chosen
 * by the extra it was started with. An empty or absent smsCode means the change flow from
 * PaymentPswdModifyActivity, which sends updatePayPassword with oldPswd. A present smsCode means
 * the forgot flow from PaymentPswdForgetActivity, which sends resetPayPassword with that code. On
 * success it returns RESULT_OK so the calling screen finishes too.
 */
package com.veltatec.ipu.mine;

import android.text.TextUtils;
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
 * 修改支付密码
 */
public class PaymentPswdModifyConfirmActivity extends BaseActivity {
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.edit_pswd_again)
    EditText editPswdAgain;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    private String oldPswd;
    private String smsCode;
    private String pswd;
    private String pswdAgain;

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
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
            // The same smsCode test as in onViewClicked picks the message: a change shows the
            // change text and a reset shows the set text.
            if (TextUtils.isEmpty(smsCode)) {
                showShortToast(R.string.text_change_payment_password_success);
            } else {
                showShortToast(R.string.text_set_payment_password_success);
            }
            // RESULT_OK lets the caller's onActivityResult finish it, so both screens close
            // together.
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_payment_pswd_modify_confirm);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_set_new_payment_password), true, null, null);
        // Each caller sets only one of these extras, so the other one is null.
        oldPswd = getIntent().getStringExtra("oldPswd");//修改支付密码需要验证原密码
        smsCode = getIntent().getStringExtra("smsCode");//忘记支付密码需要验证验证码
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        pswd = editPswd.getText().toString().trim();
        pswdAgain = editPswdAgain.getText().toString().trim();
        // Checks run in order and stop at the first failure. An empty field or a wrong length
        // shows the same six-digit prompt; only a mismatch gets its own message.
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

        // TextUtils.isEmpty treats null as empty, so the change branch runs whenever no code came
        // in.
        if (TextUtils.isEmpty(smsCode)) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updatePayPassword(mContext, oldPswd, pswd),
                    0,
                    "",
                    0,
                    listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.resetPayPassword(mContext, pswd, smsCode),
                    0,
                    "",
                    0,
                    listener);
        }
    }
}
