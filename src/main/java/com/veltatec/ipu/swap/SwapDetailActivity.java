/*
 * Shows the details of one currency exchange transaction, looked up by its transaction number, and
 * lets the user open its review history or download its receipt. initData reads the e-bank flag
 * and the transaction number, then sends a request; the shared listener writes the JSON reply into
 * the bound views and keeps the record id. A receipt click stores a ReceiptDownloadTool in a
 * field, so the permission and activity-result callbacks can resume the download on that same
 * tool. Whether the history link, the receipt link and the operator and comment rows are visible
 * depends on the e-bank flag and the trade status.
 */
package com.veltatec.ipu.swap;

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
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.inquery.EbankReviewHistoryListActivity;
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * 兑汇详情
 */

public class SwapDetailActivity extends BaseActivity {


    /**
     * A new tool is created on each receipt click. The permission callbacks call startDownload on
     * whichever tool was made last, so they rely on a receipt click having happened first.
     */
    private ReceiptDownloadTool receiptDownloadTool;
    @BindView(R.id.text_amount_sell)
    TextView textAmountSell;
    @BindView(R.id.text_amount_buy)
    TextView textAmountBuy;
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
    @BindView(R.id.text_trasaction_summary)
    TextView textTrasactionSummary;

    @BindView(R.id.text_operater)
    TextView textOperater;
    @BindView(R.id.text_comments)
    TextView textComments;
    @BindView(R.id.linear_comments)
    LinearLayout linearComments;
    @BindView(R.id.linear_operater_comments)
    LinearLayout linearOperaterComments;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_history)
    TextView textHistory;
    /**
     * Read from preferences in initData; when true, the history link and the operator row are
     * shown.
     */
    private boolean isEbank = false;
    /**
     * Taken from the launching intent and passed unchanged to the review history screen.
     */
    private String transactionNo;
    @BindView(R.id.text_receipt)
    TextView textReceipt;

    // 权限
    private static String[] writePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Record id from the detail reply, passed to ReceiptDownloadTool; it stays null until a
     * successful reply arrives.
     */
    private String id;

    /**
     * Handles the detail request: it shows a progress dialog at the start and dismisses it on both
     * error and success, so every path closes it.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int flag) {
            showDialg();
        }


        @Override
        public void onError(int flag, String type, String msg) {
            disMissDialog();
            // The server message is shown exactly as received.
            showShortToast(msg);
        }



        @Override
        public void onSuccess(int flag, String id, JSONObject result) {
            disMissDialog();
            // Flag 0 is the request flag passed in initData, so only that request's reply fills
            // the views.
            if (flag == 0) {
                if (result != null) {
                    // Qualified with the outer class because the onSuccess parameter named id
                    // hides the field.
                    SwapDetailActivity.this.id=Tools.getJson(result, "id");
                    textTrasactionId.setText(Tools.getJson(result, "transactionNo"));
                    textTrasactionTime.setText(Tools.stampToDate(Tools.getJson(result,"gmtTreade")));
                    textTrasactionAccount.setText(Tools.getJson(result,"payorAccountNo"));
                    String tradeType = Tools.getJson(result,"tradeType");
                    textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                    // optString returns an empty string, never null, for a missing key, so the
                    // later equals calls on tradeStatus cannot throw.
                    String tradeStatus = result.optString("tradeStatus");
                    if(!TextUtils.isEmpty(tradeStatus)){
                        textTrasactionStatus.setText(StatusManager.getStatusValue(mContext,tradeType,tradeStatus));
                        // The receipt link appears only for status 3, 4, 7 or 8; any other status,
                        // including unknown ones, hides it.
                        textReceipt.setVisibility((tradeStatus.equals("3")||tradeStatus.equals("4")||tradeStatus.equals("7")||tradeStatus.equals("8"))?View.VISIBLE:View.GONE);
                    }else{
                        // In this branch tradeStatus is empty, so the status text is cleared.
                        textTrasactionStatus.setText(tradeStatus);
                        textReceipt.setVisibility(View.GONE);
                    }

                    textSellAmount.setText(FinancialUtils.qianFenNum(Tools.getJson(result, "payorAmount")));
                    textSellCurrency.setText(Tools.getJson(result, "payorCurrency"));
                    textTrasactionCurrency.setText(Tools.getJson(result, "exchangeRate"));
                    textBuyAmount.setText(FinancialUtils.qianFenNum(Tools.getJson(result, "payeeAmount")));
                    textBuyCurrency.setText(Tools.getJson(result, "payeeCurrency"));
                    // The fee is the formatted amount, a space, then the currency; for example,
                    // feeCurrency "USD" gives the formatted amount followed by " USD". A missing
                    // key yields empty strings through optString.
                    textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(result.optString("feeAmount"))+" "+result.optString("feeCurrency"));
                    // Joins the localized sell label, the payor currency, a comma, the buy label
                    // and the payee currency, for example "<sell> USD,<buy> EUR".
                    String summary =getString(R.string.text_sell)+" "+Tools.getJson(result, "payorCurrency")+","+getString(R.string.text_buy)+" "+Tools.getJson(result, "payeeCurrency");
                    textTrasactionSummary.setText(summary);
                    // The sign and currency are prefixed with no space, so payorCurrency "USD"
                    // gives "-USD" followed by the formatted payor amount.
                    String sell ="-"+Tools.getJson(result, "payorCurrency")+
                            FinancialUtils.qianFenNum(Tools.getJson(result,"payorAmount"));
                    textAmountSell.setText(sell);
                    String buy ="+"+Tools.getJson(result, "payeeCurrency")+
                            FinancialUtils.qianFenNum(Tools.getJson(result,"payeeAmount"));
                    textAmountBuy.setText(buy);
                    textComments.setText(Tools.getJson(result, "qwReviewContent"));
                    textOperater.setText(Tools.getJson(result, "operator"));
                    // Status 24, and any status not listed, shows the operator row and hides
                    // comments; only status 25 shows the comments row.
                    if(tradeStatus.equals("24")){
                        linearOperaterComments.setVisibility(View.VISIBLE);
                        linearComments.setVisibility(View.GONE);
                    }else if(tradeStatus.equals("25")){
                        linearOperaterComments.setVisibility(View.VISIBLE);
                        linearComments.setVisibility(View.VISIBLE);
                    }else{
                        linearOperaterComments.setVisibility(View.VISIBLE);
                        linearComments.setVisibility(View.GONE);
                    }

                    // Runs after the status branch, so the e-bank flag alone decides the final
                    // visibility of the operator row.
                    if(isEbank){
                        linearOperaterComments.setVisibility(View.VISIBLE);
                    }else{
                        linearOperaterComments.setVisibility(View.GONE);
                    }

                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 111 on Android 11 or later; there, the all-files access check
        // decides whether the download resumes.
        if (requestCode == 111 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (Environment.isExternalStorageManager()) {
                receiptDownloadTool.startDownload();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // For request code 0, each entry of writePermissions is checked again with
        // checkSelfPermission instead of reading grantResults. A granted entry starts the download
        // and a refused one shows a toast.
        if (requestCode == 0) {
            for (int i = 0; i < writePermissions.length; i++) {
                if (ContextCompat.checkSelfPermission(mContext, writePermissions[i]) == PackageManager.PERMISSION_GRANTED) {
                    receiptDownloadTool.startDownload();
                } else {
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }

    }

    @Override
    public void initView() {
        // Inflates the layout whose ids the bound view fields refer to.
        setContentView(R.layout.activity_swap_detail);
    }

    @Override
    public void initData() throws ParseException {
        // Defaults to false when the key has never been saved.
        isEbank= PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        textHistory.setVisibility(isEbank?View.VISIBLE:View.GONE);
        transactionNo = getIntent().getStringExtra("transactionNo");
        // The path comes from NetParams for this transaction number and is appended to
        // RequestUrls.hostUrl; flag 0 identifies the reply in the listener.
        String url = NetParams.queryByTransactionNo(mContext,transactionNo);
        netRequest.startBaseRequest(RequestUrls.hostUrl + url, 0,
                "",
                0, listener);
    }

    /**
     * Clicks are wired through the OnClick binding, so nothing is registered here.
     */
    @Override
    public void initListener() {

    }


    /**
     * One handler serves three views, chosen by id.
     */
    @OnClick({R.id.linear_title_back, R.id.text_history,R.id.text_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_history:
                Intent intent = new Intent(mContext, EbankReviewHistoryListActivity.class);
                intent.putExtra("transactionNo", transactionNo);
                startActivity(intent);
                break;
            case R.id.text_receipt:
                // A new tool is built from the record id of the last reply and stored in the
                // field, so the permission callbacks can resume the download.
                receiptDownloadTool=new ReceiptDownloadTool(mContext,1,id,"","","");
                receiptDownloadTool.downloadFile();
                break;
        }
    }
}
