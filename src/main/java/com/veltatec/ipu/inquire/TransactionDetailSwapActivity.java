/*
 * Displays a foreign-exchange transaction-detail screen. initView sets the swap layout, and
 * initData sets only the action-bar title, with null in place of the right-hand label and
 * listener. The bound views cover buy and sell currencies, amounts and balances next to the shared
 * transaction fields, but nothing here fills them, and initListener registers no listeners.
 */
package com.veltatec.ipu.inquire;

import android.widget.TextView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

/**
 * 外汇交易详情
 */
public class TransactionDetailSwapActivity extends BaseActivity {

    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    /**
     * The buy and sell sides each have an amount view in the header as well as currency and amount
     * views in the body.
     */
    @BindView(R.id.text_amount_buy)
    TextView textAmountBuy;
    @BindView(R.id.text_amount_sell)
    TextView textAmountSell;
    @BindView(R.id.text_trasaction_currency)
    TextView textTrasactionCurrency;
    @BindView(R.id.text_trasaction_account)
    TextView textTrasactionAccount;
    @BindView(R.id.text_trasaction_type)
    TextView textTrasactionType;
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.text_buy_amount)
    TextView textBuyAmount;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.text_sell_amount)
    TextView textSellAmount;
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;
    @BindView(R.id.text_trasaction_summary)
    TextView textTrasactionSummary;
    /**
     * Separate balance views follow each currency after the trade; there is no single
     * account-currency view as on the other detail screens.
     */
    @BindView(R.id.text_buy_currency_balance)
    TextView textBuyCurrencyBalance;
    @BindView(R.id.text_sell_currency_balance)
    TextView textSellCurrencyBalance;

    @Override
    public void initView() {

        setContentView(R.layout.activity_transaction_detail_swap);
    }

    @Override
    public void initData() {
        // Null label and listener add no right-hand action, as in TransactionDetailActivity.
        ActionBarManager.init(this, getString(R.string.text_trasaction_details), true, null, null);
    }

    @Override
    public void initListener() {

    }
}
