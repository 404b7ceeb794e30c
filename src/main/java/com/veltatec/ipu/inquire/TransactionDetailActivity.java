/*
 * Displays a transaction-detail screen. initView sets its layout, and initData sets the action-bar
 * title, passing null for the label and listener that the collection screen uses for its receipt
 * button. The fifteen bound views are declared for the layout, but nothing here writes to them,
 * and initListener registers no listeners.
 */
package com.veltatec.ipu.inquire;

import android.widget.TextView;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

/**
 * 交易详情
 */
public class TransactionDetailActivity extends BaseActivity {
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.text_trasaction_account)
    TextView textTrasactionAccount;
    @BindView(R.id.text_trasaction_type)
    TextView textTrasactionType;
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;
    @BindView(R.id.text_trasaction_amount)
    TextView textTrasactionAmount;
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;
    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;
    @BindView(R.id.text_trasaction_summary)
    TextView textTrasactionSummary;
    /**
     * This screen binds a post-transaction balance view, which the collection screen has no
     * counterpart for.
     */
    @BindView(R.id.text_balance_of_account_after_transaction)
    TextView textBalanceOfAccountAfterTransaction;
    @BindView(R.id.text_reciprocal_account_name)
    TextView textReciprocalAccountName;
    @BindView(R.id.text_reciprocal_account)
    TextView textReciprocalAccount;
    @BindView(R.id.text_reciprocal_account_bank)
    TextView textReciprocalAccountBank;
    @BindView(R.id.text_reciprocal_account_swift_code)
    TextView textReciprocalAccountSwiftCode;

    @Override
    public void initView() {

        setContentView(R.layout.activity_transaction_detail);
    }

    @Override
    public void initData() {
        // Only the title is set. The null label and listener leave out the action that the
        // collection screen attaches at this point.
        ActionBarManager.init(this, getString(R.string.text_trasaction_details), true, null, null);
    }

    @Override
    public void initListener() {

    }
}
