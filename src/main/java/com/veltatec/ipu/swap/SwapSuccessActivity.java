/*
 * Shows the details of one completed currency exchange. initView sets the layout. initData then
 * reads either an id or a transaction number from the launching intent and asks the server for the
 * matching record. The shared listener shows a progress dialog while the request runs and, on
 * success, copies fields of the returned JSON into the bound text views. The two buttons either
 * close the screen so another exchange can begin or open the all-currency balance screen.
 */
package com.veltatec.ipu.swap;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.account.AllCurrencyBalanceActivity;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import org.json.JSONObject;

/**
 * 换汇成功页面
 */
public class SwapSuccessActivity extends BaseActivity {

    /**
     * Each view field below must exist in activity_swap_success with the given id, because the
     * binding class looks it up as a required view of that type.
     */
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
    @BindView(R.id.text_sell_amount)
    TextView textSellAmount;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.text_trasaction_currency)
    TextView textTrasactionCurrency;
    @BindView(R.id.text_buy_amount)
    TextView textBuyAmount;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;
    @BindView(R.id.text_exchange_again)
    TextView textExchangeAgain;
    @BindView(R.id.text_view_account_balance)
    TextView textViewAccountBalance;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;

    /**
     * Record key read from the intent; when it is non-empty it takes priority over transactionNo
     * for the detail query.
     */
    private String id;
    private String transactionNo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_swap_success);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");//查询详情参数
        transactionNo = getIntent().getStringExtra("transactionNo");//查询详情参数
        ActionBarManager.init(SwapSuccessActivity.this, "", true, null, null);
        // Both queries use request id 0, the only id onSuccess acts on. When id is null or empty
        // the lookup uses transactionNo instead.
        if (!TextUtils.isEmpty(id)) {
            netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryExchangeRateDetail(mContext, id), 0, "", 0, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
        }
    }

    /**
     * Shared by both detail queries. The dialog opened in onStart is dismissed in both onError and
     * onSuccess, so it closes on either outcome.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // The server's error message is shown as a short toast, and the views keep their
            // layout defaults.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // A reply for any other request id, or a null body, leaves the views unchanged.
            if (requestId == 0 && jsonResult != null) {
                textTrasactionId.setText(Tools.getJson(jsonResult, "transactionNo"));
                // gmtTreade holds a timestamp that Tools.stampToDate turns into a display date.
                textTrasactionTime.setText(Tools.stampToDate(Tools.getJson(jsonResult, "gmtTreade")));
                textTrasactionAccount.setText(Tools.getJson(jsonResult, "payorAccountNo"));
                String tradeType = Tools.getJson(jsonResult, "tradeType");
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                // The status is read with optString, which yields an empty string when the key is
                // absent. StatusManager receives the trade type together with this status code to
                // build the shown text.
                String string = jsonResult.optString("tradeStatus");
                textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, tradeType, string));
                // Sell, buy and fee amounts all pass through FinancialUtils.qianFenNum before
                // display, so they share one number format.
                textSellAmount.setText(FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "payorAmount")));
                textSellCurrency.setText(Tools.getJson(jsonResult, "payorCurrency"));
                // Despite its name, textTrasactionCurrency shows the exchangeRate value.
                textTrasactionCurrency.setText(Tools.getJson(jsonResult, "exchangeRate"));
                textBuyAmount.setText(FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "payeeAmount")));
                textBuyCurrency.setText(Tools.getJson(jsonResult, "payeeCurrency"));
                textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "feeAmount")));
            }
        }
    };

    @Override
    public void initListener() {

    }

    @OnClick({R.id.text_exchange_again, R.id.text_view_account_balance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //再次换汇
            case R.id.text_exchange_again:
                // Finishing returns to the screen beneath this one in the back stack.
                finish();
                break;
            //查看账户余额
            case R.id.text_view_account_balance:
                // Launches AllCurrencyBalanceActivity through BaseActivity's startActivity(Class)
                // helper.
                startActivity(AllCurrencyBalanceActivity.class);
                break;
        }
    }
}
