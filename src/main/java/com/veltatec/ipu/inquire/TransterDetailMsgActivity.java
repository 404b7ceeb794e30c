/*
 * Shows one transaction, fetched by the transactionNo extra, with the SMS service fee among the
 * fields, and offers a receipt download. initData sets the action bar and sends request id 0; the
 * listener writes the response into the bound text views. Both permission callbacks call
 * startDownload on the tool built by the last receipt button press, so they depend on that press
 * having happened.
 */
package com.veltatec.ipu.inquire;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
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
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.text.ParseException;

import org.json.JSONObject;

public class TransterDetailMsgActivity extends BaseActivity {

    /**
     * Assigned only inside the receipt button handler and shared with both permission callbacks.
     */
    private ReceiptDownloadTool receiptDownloadTool;
    /**
     * Only element 0 is used, as the permission rechecked after request code 0.
     */
    private static String[] writePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};//申请写入权限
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
    @BindView(R.id.text_sms_service_fee)
    TextView textSmsServiceFee;
    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;
    @BindView(R.id.text_common_right)
    TextView textCommonRight;
    /**
     * Taken from the Intent in initData; null when the extra is missing.
     */
    private String transactionNo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Below API 30, or for any other code, nothing beyond the super call runs.
        if (requestCode == 111) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    //已经做了文件读写权限是否开启的判断了
                    receiptDownloadTool.startDownload();
                } else {
                    //提醒用户去打开相关权限
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The decision uses checkSelfPermission at call time, not the grantResults array.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                receiptDownloadTool.startDownload();
            } else {
                //提醒用户去打开相关权限
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_transter_detail_msg);
    }

    @Override
    public void initData() throws ParseException {
        // Every press replaces receiptDownloadTool with a new instance for the current
        // transactionNo and starts downloadFile.
        ActionBarManager.init(this, getString(R.string.text_trasaction_details), true, getString(R.string.text_transaction_receipt1), v -> {
            receiptDownloadTool = new ReceiptDownloadTool(mContext, 0, transactionNo, "", "", "");
            receiptDownloadTool.downloadFile();
        });
        // Hidden by default; only a non-empty qualifying status shows it.
        textCommonRight.setVisibility(View.GONE);
        transactionNo = getIntent().getStringExtra("transactionNo");
        // Id 0 ties this call to the branch in onSuccess.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * onStart shows the dialog; both onError and onSuccess dismiss it.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // Only the server message is shown; the fields keep their previous text.
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // Missing keys yield empty strings from optString, so fields show blank instead of
                // throwing; the amount is shown with a leading minus.
                textAmount.setText("-" + FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")));
                textTrasactionId.setText(jsonResult.optString("transactionNo"));
                textTrasactionTime.setText(Tools.stampToDate(jsonResult.optString("gmtTreade")));
                textTrasactionAccount.setText(jsonResult.optString("payorAccountNo"));
                String tradeType = jsonResult.optString("tradeType");
                // tradeType is kept to pick the matching status text below.
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                String tradeStatus = jsonResult.optString("tradeStatus");
                if (!TextUtils.isEmpty(tradeStatus)) {
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, tradeType, tradeStatus));
                    // only statuses 3, 4, 7 and 8 show the right-hand action
                    textCommonRight.setVisibility(tradeStatus.equals("3") || tradeStatus.equals("4") || tradeStatus.equals("7") || tradeStatus.equals("8") ? View.VISIBLE : View.GONE);
                } else {
                    // Empty status: the status text is blanked and the action kept hidden.
                    textTrasactionStatus.setText(tradeStatus);
                    textCommonRight.setVisibility(View.GONE);
                }
                textCurrencyOfAccount.setText(jsonResult.optString("payeeCurrency"));
                // Joins the formatted payorAmount, a space, feeLocalCurrency, a slash, then
                // feeCurrency followed directly by feeExchangeRate; fee currency B and rate 2 end
                // the text as "B2".
                textSmsServiceFee.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")) + " " + jsonResult.optString("feeLocalCurrency") + "/" + jsonResult.optString("feeCurrency") + jsonResult.optString("feeExchangeRate"));
            }
        }
    };
}
