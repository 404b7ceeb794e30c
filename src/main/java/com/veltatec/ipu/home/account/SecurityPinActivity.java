/*
 * Screen where the user enters a six-digit PIN before an account-limit change. The intent extras
 * choose the title and which account panel is shown. A full-length PIN opens SecurityCodeActivity
 * and passes on the same two flags.
 */
package com.veltatec.ipu.home.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;

public class SecurityPinActivity extends BaseActivity {

    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_euro)
    TextView textEuro;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_currency)
    TextView textCurrency;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.linear_euro)
    LinearLayout linearEuro;
    @BindView(R.id.text_multi_name)
    TextView textMultiName;
    @BindView(R.id.text_multi_num)
    TextView textMultiNum;
    @BindView(R.id.linear_multi)
    LinearLayout linearMulti;
    @BindView(R.id.passwordInputView)
    PasswordInputView passwordInputView;
    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * Read from intent extras in initData and passed on unchanged to the next screen.
     */
    private boolean isMulti = false;
    private boolean isSecurity = false; // isSecurity true设置账户安全限额  false设置账户交易限额
    private String pswd;

    @Override
    public void initView() {
        setContentView(R.layout.activity_security_pin);
    }

    @Override
    public void initData() {
        // Missing extras default to false.
        isMulti = getIntent().getBooleanExtra("isMulti", false);
        isSecurity = getIntent().getBooleanExtra("isSecurity", false);
        String title = isSecurity ? getString(R.string.text_set_up_account_transaction_security) : getString(R.string.text_set_account_limits);

        // Shows exactly one of the multi-structure and single-account panels.
        if(isMulti){ // 判断是否为多结构账户
            linearMulti.setVisibility(View.VISIBLE);
            linearEuro.setVisibility(View.GONE);
        }else{
            linearMulti.setVisibility(View.GONE);
            linearEuro.setVisibility(View.VISIBLE);
        }

        ActionBarManager.init(this, title, true, null, null);
    }

    @Override
    public void initListener() {
        //添加监听
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String text) {
                //键盘关闭
                InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
            }
        });
    }

    /**
     * Bound only to the next button, so the method takes no View argument.
     */
    @OnClick(R.id.button_next)
    public void onViewClicked() {
        pswd = passwordInputView.getText().toString().trim();
        // Empty input and input shorter than six characters each get their own toast; for example
        // "12345" fails the length check.
        if(TextUtils.isEmpty(pswd)){
            showShortToast(R.string.text_account_limit_modified_please_enter_your_pin_code);
            return;
        }else if(pswd.length() < 6){
            showShortToast(R.string.text_please_enter_a_6_digit_pin_code);
            return;
        }else {
            // Only the two flags are put in the intent; the PIN entered here is not passed to
            // SecurityCodeActivity.
            Intent intent = new Intent(mContext, SecurityCodeActivity.class);
            intent.putExtra("isMulti", isMulti);
            intent.putExtra("isSecurity", isSecurity);
            startActivity(intent);
        }
    }
}
