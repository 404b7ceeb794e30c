/*
 * Collects three limit amounts (per trade, daily, monthly) and, once all are filled in, opens
 * SecurityPinActivity with isSecurity and isMulti both false. The fields are trimmed and checked
 * in order, and the first blank one shows its own toast and stops. The entered values stay in this
 * activity's fields; the intent carries only the two flags.
 */
package com.veltatec.ipu.home.account;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

public class AccountLimitSetActivity extends BaseActivity {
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
    @BindView(R.id.edit_trade)
    EditText editTrade;
    @BindView(R.id.edit_daily)
    EditText editDaily;
    @BindView(R.id.edit_mounthly)
    EditText editMounthly;
    @BindView(R.id.button_next)
    Button buttonNext;
    private String tradeAmout, dailyAmount, mounthlyAmount;

    @Override
    public void initView() {
        setContentView(R.layout.activity_account_limit_set);
    }

    @Override
    public void initData() {
        ActionBarManager.init(AccountLimitSetActivity.this, getString(R.string.text_set_account_limits), true, null, null);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.button_next)
    public void onViewClicked() {
        // Trimming first means input made only of spaces, such as "  ", counts as blank and shows
        // the trading-limit prompt.
        tradeAmout = editTrade.getText().toString().trim();
        if (TextUtils.isEmpty(tradeAmout)) {
            showShortToast(R.string.text_please_input_trading_limit);
            return;
        }
        dailyAmount = editDaily.getText().toString().trim();
        if (TextUtils.isEmpty(dailyAmount)) {
            showShortToast(R.string.text_please_input_daily_limit);
            return;
        }
        mounthlyAmount = editMounthly.getText().toString().trim();
        if (TextUtils.isEmpty(mounthlyAmount)) {
            showShortToast(R.string.text_please_input_monthly_limit);
            return;
        }
        // Reached only when all three values are non-blank; their content and range are not
        // checked here.
        Intent intent = new Intent(mContext, SecurityPinActivity.class);
        intent.putExtra("isSecurity", false);
        intent.putExtra("isMulti", false);
        startActivity(intent);
    }
}
