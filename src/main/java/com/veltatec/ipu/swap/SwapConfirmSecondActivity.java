/*
 * Shows the second confirmation step of a currency swap and submits it. initData reads the
 * exchange record id, account, amounts, balances, currencies and rate from the launching Intent
 * and fills the bound views. The confirm button opens a password dialog, and the entered password
 * triggers a network request built from the record id and that password. One shared listener shows
 * a progress dialog while the request runs and toasts the error message on failure. On success it
 * offers two buttons that both finish with RESULT_OK, one of them also returning the transaction
 * number.
 */
package com.veltatec.ipu.swap;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.view.PswdDialog;
import com.veltatec.ipu.view.TransferCompleteDialog;

import java.text.ParseException;

import org.json.JSONObject;

public class SwapConfirmSecondActivity extends BaseActivity {

    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_sell)
    TextView textSell;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.text_sell_balance)
    TextView textSellBalance;
    @BindView(R.id.text_buy)
    TextView textBuy;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.text_buy_balance)
    TextView textBuyBalance;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    /**
     * Identifies the exchange to confirm; it is the only Intent value used in the confirm request.
     */
    private String exchangeRecordId;
    private String account, buyAmount, buyCcy, rate, buyBalance, sellAmount, sellCcy, sellBalance;
    private PswdDialog pswdDialog;
    /**
     * Made non-cancelable in initData, so the user must pick one of its two buttons, each of which
     * finishes the activity.
     */
    private TransferCompleteDialog completeDialg;
    @BindView(R.id.image_sell)
    ImageView imageSell;
    @BindView(R.id.text_sell_ccy)
    TextView textSellCcy;
    @BindView(R.id.text_sell_name)
    TextView textSellName;
    @BindView(R.id.image_buy)
    ImageView imageBuy;
    @BindView(R.id.text_buy_ccy)
    TextView textBuyCcy;
    @BindView(R.id.text_buy_name)
    TextView textBuyName;
    @BindView(R.id.text_new_rate)
    TextView textNewRate;

    @Override
    public void initView() {
        // The bindings class looks views up from the window's decor view, so this layout must be
        // set before binding.
        setContentView(R.layout.activity_swap_confirm_second);
    }

    @Override
    public void initData() throws ParseException {

        ActionBarManager.init(this, getString(R.string.text_swap), true, null, null);
        completeDialg = new TransferCompleteDialog(mContext);
        completeDialg.setCancelable(false);
        pswdDialog = new PswdDialog(mContext);

        // All extras are read as strings; an absent extra yields null, which is passed as is to
        // setText and the helpers below.
        exchangeRecordId = getIntent().getStringExtra("exchangeRecordId");
        account = getIntent().getStringExtra("account");
        buyAmount = getIntent().getStringExtra("buyAmount");
        buyCcy = getIntent().getStringExtra("buyCcy");
        buyBalance = getIntent().getStringExtra("buyBalance");
        sellAmount = getIntent().getStringExtra("sellAmount");
        sellCcy = getIntent().getStringExtra("sellCcy");
        sellBalance = getIntent().getStringExtra("sellBalance");
        rate = getIntent().getStringExtra("rate");

        textAccount.setText(account);
        // Amounts and balances go through FinancialUtils.toNormalNumber before display, while the
        // rate is shown exactly as received.
        textBuy.setText(FinancialUtils.toNormalNumber(buyAmount));
        textBuyCurrency.setText(buyCcy);
        textBuyBalance.setText(FinancialUtils.toNormalNumber(buyBalance));
        textSell.setText(FinancialUtils.toNormalNumber(sellAmount));
        textSellCurrency.setText(sellCcy);
        textSellBalance.setText(FinancialUtils.toNormalNumber(sellBalance));
        // With sellCcy USD, buyCcy EUR and rate 0.92 this reads USD -> EUR: 0.92.
        textRate.setText(sellCcy + " -> " + buyCcy + ": " + rate);

        textSellCcy.setText(sellCcy);
        // Each currency code is shown both raw and mapped through CCYManager to a display name,
        // with an image resource chosen by AccountManager below.
        textSellName.setText(CCYManager.getValueFromKey(sellCcy));
        textBuyCcy.setText(buyCcy);
        textBuyName.setText(CCYManager.getValueFromKey(buyCcy));

        textNewRate.setText(rate);
        imageSell.setImageResource(AccountManager.getCountryImageSwap(sellCcy));
        imageBuy.setImageResource(AccountManager.getCountryImageSwap(buyCcy));
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.button_confirm)
    public void onClick() {
        // The request starts only from inputOk, once the dialog hands back the entered password.
        pswdDialog.showDialog("", new PswdDialog.PswdInput() {
            @Override
            public void inputOk(String pswd) {
                // The URL is the host followed by the parameters built from the record id and
                // password; the listener below handles the start, error and success of this call.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.confirmExchange(mContext, exchangeRecordId, pswd), 0, "", 0, listener);
            }
        });
    }

    /**
     * Shared by every request this activity starts; onSuccess acts only on request id 0, and for
     * any other id it just closes the progress dialog.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // The progress dialog is closed before the toast, so a failed request leaves the
            // screen usable for another try.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            switch (requestId) {
                case 0:
                    // optString does not throw when the response has no transactionNo.
                    final String transactionNo = jsonResult.optString("transactionNo");
                    // The first click handler finishes with RESULT_OK and no data; the second also
                    // puts transactionNo into the result Intent.
                    completeDialg.showDialog(true, getString(R.string.text_exchange_succeeded), "", getString(R.string.text_continue), getString(R.string.text_view_exchange_results), new View.OnClickListener() {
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
                            intent.putExtra("transactionNo", transactionNo);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };
}
