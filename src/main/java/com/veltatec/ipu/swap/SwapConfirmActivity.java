/*
 * Shows a currency swap quote passed in through the launching Intent and confirms it with the
 * user's transaction password. initView sets the layout, and initData reads the Intent extras into
 * fields and writes them to the bound views, so those views must already be bound. Tapping confirm
 * sends the exchange record id and the trimmed password in one request. On success, a dialog the
 * user cannot cancel offers two exits. Both set RESULT_OK and finish, and only the second adds the
 * returned transaction number to the result.
 */
package com.veltatec.ipu.swap;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.view.TransferCompleteDialog;

import org.json.JSONObject;

public class SwapConfirmActivity extends BaseActivity {
    @BindView(R.id.text_selling_amount)
    TextView textSellingAmount;
    @BindView(R.id.text_selling_currency)
    TextView textSellingCurrency;
    @BindView(R.id.text_buying_amount)
    TextView textBuyingAmount;
    @BindView(R.id.text_buying_currency)
    TextView textBuyingCurrency;
    @BindView(R.id.text_implementation_rate)
    TextView textImplementationRate;
    @BindView(R.id.text_exchange_fee_title)
    TextView textExchangeFeeTitle;
    @BindView(R.id.text_exchange_fee)
    TextView textExchangeFee;
    @BindView(R.id.edit_transaction_password)
    EditText editTransactionPassword;
    @BindView(R.id.text_effective_period_of_exchange_rate)
    TextView textEffectivePeriodOfExchangeRate;
    @BindView(R.id.text_regain_exchange_rate)
    TextView textRegainExchangeRate;
    @BindView(R.id.check_deal)
    CheckBox checkDeal;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * This is overwritten on each confirm attempt with the trimmed field text.
     */
    private String payPassword;

    private String showSendAmount;
    private String showReceiveAmount;
    private String sellCcy;
    private String sellCcyValue;
    private String buyCcy;
    private String buyCcyValue;
    private String rate;

    /**
     * This identifies the pending exchange to confirm. It is read once from the Intent and passed
     * to the request as is.
     */
    private String exchangeRecordId;
    private TransferCompleteDialog completeDialg;

    @Override
    public void initView() {
        setContentView(R.layout.activity_swap_confirm);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this,getString(R.string.text_swap),true,null,null);
        // The dialog is made non-cancelable, so back presses cannot dismiss the result, and the
        // user must choose one of its two buttons.
        completeDialg = new TransferCompleteDialog(mContext);
        completeDialg.setCancelable(false);
        // Each extra is read as a String, and a missing key yields null.
        exchangeRecordId = getIntent().getStringExtra("exchangeRecordId");
        buyCcy = getIntent().getStringExtra("buyCcy");
        buyCcyValue = getIntent().getStringExtra("buyCcyValue");
        sellCcy = getIntent().getStringExtra("sellCcy");
        sellCcyValue = getIntent().getStringExtra("sellCcyValue");
        rate = getIntent().getStringExtra("rate");
        showReceiveAmount = getIntent().getStringExtra("showReceiveAmount");
        showSendAmount = getIntent().getStringExtra("showSendAmount");

        textSellingCurrency.setText(sellCcy);
        textBuyingCurrency.setText(buyCcy);
        textSellingAmount.setText(showSendAmount);
        textBuyingAmount.setText(showReceiveAmount);
        // For example, sellCcy "USD", buyCcy "CNY" and rate "7.1" produce "USD -> CNY: 7.1".
        textImplementationRate.setText(sellCcy +" -> " + buyCcy + ": " + rate);
    }

    @Override
    public void initListener() {

    }

    /**
     * The switch handles only button_confirm, so a click from the other listed id does nothing.
     */
    @OnClick({R.id.button_confirm, 2131298011})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_confirm:

                startSwap();
                break;
        }
    }

    private void startSwap() {
        // Trimming means a password of only spaces counts as empty, and it is rejected with a
        // toast before any request is sent.
        payPassword = editTransactionPassword.getText().toString().trim();
        if(TextUtils.isEmpty(payPassword)){
            showShortToast(R.string.text_please_enter_transaction_password);
            return;
        }
        // The 0 passed here is the requestId that onSuccess switches on. Give any new request a
        // different id so its result is not treated as a confirmed swap.
        netRequest.startBaseRequest(RequestUrls.hostUrl
                + NetParams.confirmExchange(mContext,exchangeRecordId,payPassword),0,"",0,listener);
    }


    /**
     * The field initialiser runs at construction, so the listener exists before any click. Its
     * start, error and success callbacks show and hide the progress dialog around the request.
     */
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
            switch (requestId){
                case 0:
                    // optString returns an empty string when the key is missing, so the second
                    // button may return an empty transaction number rather than null.
                    String  transactionNo = jsonResult.optString("transactionNo");
                    // The first button finishes with RESULT_OK and no data, and the second
                    // finishes with RESULT_OK plus the transaction number. A caller tells them
                    // apart by whether the returned Intent is null.
                    completeDialg.showDialog(true, getString(R.string.text_exchange_succeeded), "",
                            getString(R.string.text_continue), getString(R.string.text_view_exchange_results),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    completeDialg.dismissDialog();
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    completeDialg.dismissDialog();
                                    Intent intent = new Intent();
                                    intent.putExtra("transactionNo",transactionNo);
                                    setResult(RESULT_OK,intent);
                                    finish();
                                }
                            });
                    break;
            }
        }
    };
}
