/*
 * Shows the details of one incoming-payment transaction and lets the user fetch its receipt.
 * initView sets the layout, then initData reads the "transactionNo" extra, sets up the action bar
 * and sends a single query; the shared listener copies the JSON reply into the bound views. Each
 * tap on the action-bar receipt button builds a ReceiptDownloadTool for that number and calls
 * downloadFile. The permission and activity-result callbacks call startDownload on that same
 * instance once write access is confirmed. The header's right-hand view stays hidden unless the
 * reply carries one of four status codes.
 */
package com.veltatec.ipu.inquire;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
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
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * 收款交易详情
 */
public class TransactionCollectionDetailActivity extends BaseActivity {

    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.text_transaction_cancellation_time)
    TextView textTransactionCancellationTime;
    @BindView(R.id.linear_transaction_cancellation_time)
    LinearLayout linearTransactionCancellationTime;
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
    @BindView(R.id.text_postscript)
    TextView textPostscript;
    @BindView(R.id.text_opposite_account_name)
    TextView textOppositeAccountName;
    @BindView(R.id.text_opposite_account_number)
    TextView textOppositeAccountNumber;
    @BindView(R.id.text_opposite_account_bank)
    TextView textOppositeAccountBank;
    @BindView(R.id.text_opposite_account_bank_swift)
    TextView textOppositeAccountBankSwift;
    @BindView(R.id.text_amount_received)
    TextView textAmountReceived;
    @BindView(R.id.text_common_right)
    TextView textCommonRight;

    /**
     * transactionNo comes from the launching intent and feeds both the query and the receipt tool.
     * tradeStatus holds the status code from the most recent reply.
     */
    private String transactionNo, tradeStatus;
    /**
     * Replaced on every receipt-button tap and reused by both result callbacks, so those callbacks
     * act on the most recently created tool.
     */
    private ReceiptDownloadTool receiptDownloadTool;
    /**
     * The array is static, so every instance of the screen shares it. Only index 0 is read, in
     * onRequestPermissionsResult.
     */
    private static String[] writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Reacts only to request code 111. On Android 11 (API 30) and later it starts the pending
     * download if all-files access is now granted, and otherwise shows the denial toast. On older
     * versions this result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    // Uses the tool created by the last receipt-button tap, so that button must
                    // already have been tapped in this activity instance.
                    receiptDownloadTool.startDownload();

                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }

    /**
     * For request code 0 the grantResults array is not read. The write permission's current state
     * is queried instead, and the download starts whenever that permission is held. Other request
     * codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                    receiptDownloadTool.startDownload();
                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {

        setContentView(R.layout.activity_transaction_collection_detail);
    }

    @Override
    public void initData() throws ParseException {
        // Passes the receipt label and a click listener to ActionBarManager. Each tap creates a
        // fresh ReceiptDownloadTool bound to the current transactionNo and starts it with
        // downloadFile.
        ActionBarManager.init(this, getString(R.string.text_trasaction_details), true, getString(R.string.text_transaction_receipt1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDownloadTool = new ReceiptDownloadTool(mContext, 0, transactionNo, "", "", "");
                receiptDownloadTool.downloadFile();
            }
        });
        // Hidden up front, so it stays hidden while the query runs and also when the reply has no
        // status.
        textCommonRight.setVisibility(View.GONE);
        // Null when the intent lacks the extra. The value is still sent in the query and later
        // used by the receipt button.
        transactionNo = getIntent().getStringExtra("transactionNo");
        // Request code 0 is the value onSuccess checks before filling the views. The listener's
        // onStart shows the progress dialog, and onError and onSuccess both dismiss it.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * Shared by every request this activity sends through netRequest. Only replies tagged with
     * request code 0 update the screen; errors just show their message as a toast.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String resultCode, String errString) {
            disMissDialog();
            showShortToast(errString);
        }

        @Override
        public void onSuccess(int requestCode, String okStr, JSONObject jsonObject) {
            disMissDialog();
            if (requestCode == 0) {
                textTrasactionId.setText(jsonObject.optString("transactionNo"));
                textTrasactionTime.setText(Tools.stampToDate(jsonObject.optString("gmtTreade")));
                // The cancellation row is hidden after every reply, so
                // textTransactionCancellationTime is never filled here.
                linearTransactionCancellationTime.setVisibility(View.GONE);
                textTrasactionAccount.setText(jsonObject.optString("payeeAccountNo"));
                String tradeType = jsonObject.optString("tradeType");
                // The header amount is the prefix returned for tradeType followed by payorAmount
                // formatted with qianFenNum. The same amount appears without the prefix in
                // textTrasactionAmount.
                textAmount.setText(CCYFlagManager.getJiaJianFlag(tradeType) + FinancialUtils.qianFenNum(jsonObject.optString("payorAmount")));

                //收款方式
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                textTrasactionSummary.setText(jsonObject.optString("remittanceUse"));

                //状态
                tradeStatus = jsonObject.optString("tradeStatus");
                // optString returns "" for a missing key, so an absent status falls through to the
                // else branch and shows an empty status.
                if (!TextUtils.isEmpty(tradeStatus)) {
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, tradeType, tradeStatus));
                    // Status codes 3, 4, 7 and 8 reveal textCommonRight, and any other non-empty
                    // code hides it. For example, "7" gives VISIBLE and "5" gives GONE.
                    textCommonRight.setVisibility(tradeStatus.equals("3") || tradeStatus.equals("4")||tradeStatus.equals("7") || tradeStatus.equals("8") ? View.VISIBLE : View.GONE);
                } else {
                    textTrasactionStatus.setText(tradeStatus);
                    textCommonRight.setVisibility(View.GONE);
                }
                // The fee line that follows joins the formatted feeAmount, a space,
                // feeLocalCurrency, a slash, feeCurrency and feeExchangeRate into one string.
                textTrasactionAmount.setText(FinancialUtils.qianFenNum(jsonObject.optString("payorAmount")));
                //收款费用
                textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(jsonObject.optString("feeAmount"))
                        + " " + jsonObject.optString("feeLocalCurrency") + "/" + jsonObject.optString("feeCurrency")
                        + jsonObject.optString("feeExchangeRate"));
                textCurrencyOfAccount.setText(jsonObject.optString("payeeCurrency"));
                textPostscript.setText(jsonObject.optString("postscript"));
                textOppositeAccountName.setText(jsonObject.optString("payorAccountName"));
                textOppositeAccountNumber.setText(jsonObject.optString("payorAccountNo"));
                textOppositeAccountBank.setText(jsonObject.optString("payorBank"));
                textOppositeAccountBankSwift.setText(jsonObject.optString("payorSwiftBic"));
                // settleAmount is shown as it arrives after formatting; nothing here derives it
                // from payorAmount or feeAmount.
                textAmountReceived.setText(FinancialUtils.qianFenNum(jsonObject.optString("settleAmount")));
            }
        }
    };
}
