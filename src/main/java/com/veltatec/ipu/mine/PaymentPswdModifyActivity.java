/*
 * First step of changing the payment password: it checks that the typed old password is exactly
 * six characters after trimming and passes it as oldPswd to PaymentPswdModifyConfirmActivity,
 * which collects the new password and calls the server. The old password is not checked against
 * the server here. When the confirm screen reports RESULT_OK for request code 0, this screen
 * finishes as well.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

/**
 * 修改支付密码
 */
public class PaymentPswdModifyActivity extends BaseActivity {
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.button_next)
    Button buttonNext;
    private String pswd;

    @Override
    public void initView() {
        setContentView(R.layout.activity_payment_pswd_modify);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_payment_password_modification), true, null, null);
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.button_next)
    public void onViewClicked() {
        pswd = editPswd.getText().toString().trim();
        if (TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_please_input_original_payment_password);
            return;
        }
        // Only the length is tested, so six non-digit characters also pass.
        if (pswd.length() != 6) {
            showShortToast(R.string.text_please_enter_a_6_digit_password);
            return;
        }
        Intent intent = new Intent(mContext, PaymentPswdModifyConfirmActivity.class);
        intent.putExtra("oldPswd", pswd);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                finish();
            }
        }
    }
}
