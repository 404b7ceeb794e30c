package com.veltatec.ipu.home.scanner;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

/**
 * Confirmation step of a scanned payment. startPay stops at the first missing value and shows one
 * toast for it.
 */
public class PayConfirmActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_receiver;
    private TextView text_currency;
    private TextView text_amount;
    private LinearLayout linear_account;
    private TextView text_account;
    private EditText edit_pswd;
    private Button button_pay;

    private String account;
    private String pswd;

    private String currency;
    private String amount;

    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_confirm);

        text_receiver=bindId(R.id.text_receiver);
        text_currency=bindId(R.id.text_currency);
        text_amount=bindId(R.id.text_amount);
        linear_account=bindId(R.id.linear_account);
        text_account=bindId(R.id.text_account);
        edit_pswd=bindId(R.id.edit_pswd);
        button_pay=bindId(R.id.button_pay);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, "", true, null, null);
    }

    @Override
    public void initListener() {
        linear_account.setOnClickListener(this);

        button_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the pay button is acted on here; clicks from any other registered view do nothing.
        if(v.getId()==R.id.button_pay) {
            startPay();
        }
    }

    /**
     * The account is checked before the password is read. The password is trimmed, so input made
     * only of spaces counts as empty.
     */
    private void startPay() {
        if(TextUtils.isEmpty(account)) {
            showShortToast(R.string.text_select_payment_account);
            return;
        }

        pswd=edit_pswd.getText().toString().trim();
        if(TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_input_transaction_password);
            return;
        }
    }
}
