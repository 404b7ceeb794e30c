/*
 * Shows the details of one trade, looked up by the transactionNo extra from the starting intent,
 * and offers a receipt download. initData wires the action-bar receipt button, hides it, and sends
 * a single request. The listener's success branch fills the views from the reply and shows the
 * button again only for certain status codes. The button creates a ReceiptDownloadTool for the
 * transaction, and onRequestPermissionsResult calls startDownload on that tool once write storage
 * permission is granted.
 */
package com.veltatec.ipu.inquire;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * Plais交易详情
 */
public class PlaisDetailActivity extends BaseActivity {

    private ReceiptDownloadTool receiptDownloadTool;
    private static String[] writePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.text_common_right)
    TextView textCommonRight;       //凭证下载
    @BindView(R.id.text_amount)
    TextView textAmount;

    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;             //交易流水号
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;           //交易时间
    @BindView(R.id.text_transaction_cancellation_time)
    TextView textTransactionCancellationTime;   //交易取消时间
    @BindView(R.id.linear_transaction_cancellation_time)
    LinearLayout linearTransactionCancellationTime;

    @BindView(R.id.text_trasaction_account)
    TextView textTrasactionAccount;        //交易账号
    @BindView(R.id.text_trasaction_type)
    TextView textTrasactionType;           //交易类型
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;         //交易结果
    @BindView(R.id.text_trasaction_amount)
    TextView textTrasactionAmount;         //交易金额
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;           //交易费用


    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;        //收款账户币种
    @BindView(R.id.text_remittance_purpose)
    TextView textRemittancePurpose;         //汇款用途
    @BindView(R.id.text_postscript)
    TextView textPostscript;              //备注

    @BindView(R.id.text_common_title)
    TextView textCommonTitle;
    @BindView(R.id.text_balance_of_account_after_transaction)
    TextView textBalanceOfAccountAfterTransaction;

    /**
     * Read from the intent in initData and used both as the query key and by the receipt button.
     */
    private String transactionNo;              //相当于交易流水

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled, and the permission is checked again rather than read
        // from grantResults. receiptDownloadTool is assigned only in the action-bar click handler,
        // so this path expects that click to have happened first.
        switch (requestCode) {
            case 0:
                if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    receiptDownloadTool.startDownload();
                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
                break;
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_plais_detail);
    }

    @Override
    public void initData() throws ParseException {


        ActionBarManager.init(this, "", true, getString(R.string.text_transaction_receipt1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new tool is created on each tap, bound to the transactionNo read from the
                // intent.
                receiptDownloadTool = new ReceiptDownloadTool(mContext, 0, transactionNo, "", "", "");
                receiptDownloadTool.downloadFile();
            }
        });

        // Hidden until the reply shows a status code that allows a receipt.
        textCommonRight.setVisibility(View.GONE);

        // Read before the request below, which sends it as the lookup key. Request id 0 selects
        // the detail branch in listener.
        transactionNo = getIntent().getStringExtra("transactionNo");

        //请求网络
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
    }


    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int id) {
            showDialg();
        }

        @Override
        public void onError(int id, String errorCode, String message) {
            disMissDialog();
            showShortToast(message);
        }

        @Override
        public void onSuccess(int id, String url, JSONObject response) {
            disMissDialog();
            if (id == 0) { //交易详情查询
                // optString yields an empty string for any missing key, so absent fields show as
                // blank text instead of throwing.
                textTrasactionId.setText(response.optString("transactionNo"));
                textTrasactionTime.setText(Tools.stampToDate(response.optString("gmtTreade")));
                // This screen never shows the cancellation-time row.
                linearTransactionCancellationTime.setVisibility(View.GONE);

                textTrasactionAccount.setText(response.optString("payorAccountNo"));
                String tradeType = response.optString("tradeType");
                // The top amount is whatever CCYFlagManager.getJiaJianFlag returns for the trade
                // type, followed by the payor amount passed through FinancialUtils.qianFenNum.
                textAmount.setText(CCYFlagManager.getJiaJianFlag(tradeType) + FinancialUtils.qianFenNum(response.optString("payorAmount")));
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));

                // With no trade type, the title stays as ActionBarManager set it. Types "20" and
                // "21" each get their own title, and any other type gets the generic details
                // title.
                if (!TextUtils.isEmpty(tradeType)) {
                    //对标题进行变更
                    if (tradeType.equalsIgnoreCase("20")) {
                        textCommonTitle.setText(getString(R.string.text_plais_payment_detail));
                    } else if (tradeType.equalsIgnoreCase("21")) {
                        textCommonTitle.setText(getString(R.string.text_plais_refund_detail));
                    } else {
                        textCommonTitle.setText(getString(R.string.text_trasaction_details));
                    }

                }

                String tradeStatus = response.optString("tradeStatus");
                // The status text depends on both the trade type and the status code. The receipt
                // button appears only for codes 3, 4, 7 and 8; an empty status blanks the text and
                // keeps the button hidden.
                if (!TextUtils.isEmpty(tradeStatus)) {
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, tradeType, tradeStatus));
                    //如果是成功的交易，就显示凭证下载
                    textCommonRight.setVisibility(tradeStatus.equals("3") || tradeStatus.equals("4") || tradeStatus.equals("7")
                            || tradeStatus.equals("8") ? View.VISIBLE : View.GONE);
                } else {
                    textTrasactionStatus.setText(tradeStatus);
                    textCommonRight.setVisibility(View.GONE);
                }

                textTrasactionAmount.setText(FinancialUtils.qianFenNum(response.optString("payorAmount")));   //交易金额
                // The fee line is the formatted fee amount, a space, the local fee currency, a
                // slash, then the fee currency followed directly by the exchange rate.
                textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(response.optString("feeAmount")) + " " + response.optString("feeLocalCurrency") +
                        "/" + response.optString("feeCurrency") + response.optString("feeExchangeRate"));


                textCurrencyOfAccount.setText(response.optString("payeeCurrency"));    //收款账户币种
                textPostscript.setText(response.optString("postscript"));  //备注
                // The remittance purpose code is turned into display text by
                // PurposeManager.getValueFromKey.
                textRemittancePurpose.setText(PurposeManager.getValueFromKey(response.optString("remittanceUse")));
            }
        }
    };
}
