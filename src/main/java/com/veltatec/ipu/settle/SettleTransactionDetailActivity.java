package com.veltatec.ipu.settle;

import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

/**
 * One transaction detail of a settlement, passed as "item", field by field.
 */
public class SettleTransactionDetailActivity extends BaseActivity {

    private TransactionDetailBean item;

    @Override
    public void initView() {
        setContentView(R.layout.activity_settle_transaction_detail);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_trasaction_details), true, null, null);
        item = (TransactionDetailBean) getIntent().getSerializableExtra("item");
        show(R.id.text_transaction_type, item.getDetailTradeType());
        show(R.id.text_payment_method, item.getPaymentType());
        show(R.id.text_balance_of_payments_classification, item.getBalanceOfPayments());
        show(R.id.text_transaction_direction, item.getTradeDirection());
        show(R.id.text_platform_name, item.getPlatformName());
        show(R.id.text_order_number, item.getOrderNo());
        show(R.id.text_order_currency, item.getCcy());
        show(R.id.text_order_amount, item.getPaymentAmt());
        show(R.id.text_transaction_date, item.getTradeDate());
        show(R.id.text_payment_number, item.getPaymentNo());
        show(R.id.text_transaction_target, item.getTradeTarget());
        show(R.id.text_delivery_method, item.getDespatchMode());
        show(R.id.text_logistics_number, item.getLogisticsNo());
        show(R.id.text_order_payee, item.getTradeName());
        show(R.id.text_payee_certificate, item.getTradeNameNo());
    }

    private void show(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    @Override
    public void initListener() {
    }
}
