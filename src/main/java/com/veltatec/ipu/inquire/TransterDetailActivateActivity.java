/*
 * Shows the details of an account activation transaction, named by the "transactionNo" intent
 * extra. initData titles the action bar, reads the extra and sends one query. The listener shows a
 * progress dialog during the query and, on success with request id 0, writes the JSON fields into
 * the bound views. The right action bar button creates a receipt download tool for the same
 * number. Both permission callbacks later call startDownload on it, so a tap must have created it
 * first.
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

import androidx.annotation.NonNull;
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
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.text.ParseException;

import org.json.JSONObject;

public class TransterDetailActivateActivity extends BaseActivity {

    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.text_account_activation_time)
    TextView textAccountActivationTime;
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
    @BindView(R.id.text_account_activation_fee)
    TextView textAccountActivationFee;
    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;
    @BindView(R.id.text_common_right)
    TextView textCommonRight;

    private String transactionNo;
    /**
     * Used by every request this activity starts. The dialog opened in onStart is closed on both
     * failure and success.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requsetId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorInfo) {
            disMissDialog();
            // Shows the server's error text as it is and leaves every view with its layout
            // default.
            showShortToast(errorInfo);
        }

        @Override
        public void onSuccess(int requestId, String serviceCode, JSONObject result) {
            disMissDialog();
            // Applies only results with request id 0, the value used by the query in initData.
            // Other ids just close the dialog.
            if (requestId == 0) {
                // Shows the payer amount with a leading minus. optString gives "" for a missing
                // key, and that is what gets formatted.
                textAmount.setText("-" + FinancialUtils.qianFenNum(result.optString("payorAmount")));
                textTrasactionId.setText(result.optString("transactionNo"));
                textTrasactionTime.setText(Tools.stampToDate(result.optString("gmtTreade")));
                // Activation time and transaction time both come from the same "gmtTreade" stamp,
                // so the two rows always match.
                textAccountActivationTime.setText(Tools.stampToDate(result.optString("gmtTreade")));
                // Hides the cancellation row on every successful load; its text view is never
                // filled here.
                linearTransactionCancellationTime.setVisibility(View.GONE);
                textTrasactionAccount.setText(result.optString("payorAccountNo"));
                String tradeType = result.optString("tradeType");
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                String tradeStatus = result.optString("tradeStatus");
                // When a status is present, its text comes from StatusManager by trade type and
                // status. textCommonRight shows only for "3", "4", "7" or "8": "7" shows it, "2"
                // hides it.
                if (!TextUtils.isEmpty(tradeStatus)) {
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, tradeType, tradeStatus));
                    textCommonRight.setVisibility((tradeStatus.equals("3") || tradeStatus.equals("4") || tradeStatus.equals("7") || tradeStatus.equals("8")) ? View.VISIBLE : View.GONE);
                } else {
                    // An empty status leaves the status text blank and the right-hand label
                    // hidden.
                    textTrasactionStatus.setText(tradeStatus);
                    textCommonRight.setVisibility(View.GONE);
                }
                textCurrencyOfAccount.setText(result.optString("payeeCurrency"));
                // Joins the formatted amount, a space, the local fee currency, a slash, then the
                // fee currency with the rate attached directly after it. Parts X, L, F and 1.5
                // give "X L/F1.5".
                textAccountActivationFee.setText(FinancialUtils.qianFenNum(result.optString("payorAmount")) + " " + result.optString("feeLocalCurrency") + "/" + result.optString("feeCurrency") + result.optString("feeExchangeRate"));
            }
        }
    };

    /**
     * Replaced on each receipt tap; the permission callbacks act on the instance made most
     * recently.
     */
    private ReceiptDownloadTool receiptDownloadTool;

    @Override
    public void initView() {
        setContentView(R.layout.activity_transter_detail_activate);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_account_activation_details), true, getString(R.string.text_transaction_receipt1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new tool per tap, with mode 0, this transaction number and three empty
                // strings.
                receiptDownloadTool = new ReceiptDownloadTool(mContext, 0, transactionNo, "", "", "");
                receiptDownloadTool.downloadFile();
            }
        });

        // Hidden until the result's status decides otherwise.
        textCommonRight.setVisibility(View.GONE);
        transactionNo = getIntent().getStringExtra("transactionNo");
        // Host plus the parameters NetParams builds for this number; the reply is handled by
        // listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo),
                0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 111, checks all-files access only on API 30 or higher, where
        // isExternalStorageManager exists. On lower levels, nothing happens.
        if (requestCode == 111){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                if (Environment.isExternalStorageManager()) {
                    receiptDownloadTool.startDownload();
                }else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }

    }

    /**
     * Its only entry is read by index 0 below.
     */
    private static String[] writePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if (requestCode == 0){
            // Reads the live grant state of write storage rather than grantResults, then either
            // starts the download or shows the denial toast.
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                receiptDownloadTool.startDownload();
            }else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }
}
