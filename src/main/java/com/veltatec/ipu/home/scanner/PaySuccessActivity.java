/*
 * Shows the result screen after a payment. initView inflates activity_pay_success and binds the
 * success text, amount, currency and complete button. initData sets up the action bar with an
 * empty title, and initListener attaches a click listener to the complete button.
 */
package com.veltatec.ipu.home.scanner;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

/**
 * 付款成功
 **/
public class PaySuccessActivity extends BaseActivity {

    private TextView text_success;
    private TextView text_amount;
    private TextView text_currency;
    private Button button_complete;


    @Override
    public void initView() {
        setContentView(R.layout.activity_pay_success);

        text_success=bindId(R.id.text_success);
        text_amount=bindId(R.id.text_amount);
        text_currency=bindId(R.id.text_currency);
        button_complete=bindId(R.id.button_complete);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, "", true, null, null);
    }

    @Override
    public void initListener() {
        button_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
