/*
 * Shows one settlement transaction, looked up by the "transactionNo" intent extra, and lets the
 * user continue paying, change the payee or cancel, depending on its trade status. initData sends
 * request 0, and its success handler fills the fields, sets which buttons show, and may chain
 * request 2 (a type list for the restore-list adapter) and request 3 (the payee list). Button
 * clicks collect a password or a payee and send request 5, 4 or 1, each of which toasts and
 * finishes the screen on success. Every response goes through the one shared listener, which
 * branches on the request id passed as the fourth argument. tradeStatus and payeeAccountName,
 * stored by request 0, are read later by the request 3 handler and by the click handler.
 */
package com.veltatec.ipu.settle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.adapter.RestorelListAdapter;
import com.veltatec.ipu.settle.bean.DetailTypeBean;
import com.veltatec.ipu.settle.bean.SettlePayeeBean;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.view.PayeeDialog;
import com.veltatec.ipu.view.PswdDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettleDetailActivity extends BaseActivity {

    @BindView(R.id.text_order_status)
    TextView textOrderStatus;
    @BindView(R.id.text_status_description)
    TextView textStatusDescription;
    @BindView(R.id.text_payment_account)
    TextView textPaymentAccount;
    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;
    @BindView(R.id.text_payment_currency)
    TextView textPaymentCurrency;
    @BindView(R.id.text_payment_amount)
    TextView textPaymentAmount;
    @BindView(R.id.text_fee_amount)
    TextView textFeeAmount;
    @BindView(R.id.text_applicable_exchange_rate)
    TextView textApplicableExchangeRate;
    @BindView(R.id.text_foreign_exchange_settlement_amount)
    TextView textForeignExchangeSettlementAmount;
    @BindView(R.id.text_foreign_exchange_settlement_remark)
    TextView textForeignExchangeSettlementRemark;
    @BindView(R.id.text_submit_date)
    TextView textSubmitDate;
    @BindView(R.id.text_foreign_exchange_settlement_date)
    TextView textForeignExchangeSettlementDate;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.button_modify)
    Button buttonModify;
    @BindView(R.id.button_revoke)
    Button buttonRevoke;
    @BindView(R.id.text_common_right)
    TextView textCommonRight;

    private Gson gson = new Gson();

    private List<TransactionDetailBean> restoreList;
    private List<DetailTypeBean> allTypeList;
    private RestorelListAdapter adapter;
    private PswdDialog pswdDialog;
    private String transactionNo;

    private List<SettlePayeeBean> allPayeeList;
    private List<SettlePayeeBean> payeeList;

    private CommonDialog commonDialog;
    private PayeeDialog payeeDialog;

    /**
     * Starts as "" rather than null so the equals checks in onClick and the request 3 handler do
     * not throw before request 0 has answered.
     */
    private String tradeStatus = "";

    private String firstReviewStatus = "";
    private String payeeAccountName;

    @Override
    public void initView() {
        setContentView(R.layout.activity_settle_detail);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_settlement_detail), true, getString(R.string.text_transaction_receipt1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new tool is built on each tap and kept in the field, because the permission
                // callbacks at the end of the class call startDownload on this same instance once
                // access is granted.
                receiptDownloadTool = new ReceiptDownloadTool(mContext, 0, transactionNo, "", "", "");
                receiptDownloadTool.downloadFile();
            }
        });
        // Hidden at start; the request 0 handler shows it only when tradeStatus is "3".
        textCommonRight.setVisibility(View.GONE);
        transactionNo = getIntent().getStringExtra("transactionNo");
        pswdDialog = new PswdDialog(mContext);
        commonDialog = new CommonDialog(mContext);
        payeeDialog = new PayeeDialog(mContext);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.showSettlementRemittanceDetail(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TransactionDetailBean item = (TransactionDetailBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(mContext, SettleTransactionDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.button_modify, R.id.button_revoke})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_modify:
                // Status "1" means the payment is still pending, so this button pays with a
                // password (request 5); any other status that shows it ("11" or "21") changes the
                // payee instead.
                if (tradeStatus.equals("1")) {
                    //待支付
                    pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                        @Override
                        public void inputOk(String pswd) {
                            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.seConfirmPay(mContext, transactionNo, pswd), 0, "", 5, listener);
                        }
                    });
                } else {
                    //去修改
                    if (payeeList == null || payeeList.size() == 0) {
                        showShortToast(R.string.text_please_add_foreign_exchange_settlement_payee);
                        return;
                    }
                    payeeDialog.showDialog(payeeList, new PayeeDialog.PayeeSelect() {
                        @Override
                        public void selectOk(String contactsId) {
                            // An empty id means no payee was picked, so no update request is sent.
                            if (TextUtils.isEmpty(contactsId)) {
                                return;
                            }
                            netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.seUpdateContacts(mContext, transactionNo, contactsId), 0, "", 4, listener);
                        }
                    });
                }
                break;
            case R.id.button_revoke:
                //撤销
                commonDialog.showDialog(getString(R.string.text_are_you_sure_to_cancel_this_transaction), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                            @Override
                            public void inputOk(String pswd) {
                                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.seCancelPay(mContext, transactionNo, pswd), 0, "", 1, listener);

                            }
                        });

                    }
                });
                break;
        }
    }

    /**
     * Shared by every request on this screen; each callback shows or hides the progress dialog,
     * and onSuccess dispatches on requestId: 0 detail, 1 cancel, 2 type list, 3 payees, 4 payee
     * change, 5 payment.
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
            if (requestId == 0) {
                JSONObject receiptContactInfo = jsonResult.optJSONObject("receiptContactInfo");
                JSONObject commonTransRsp = jsonResult.optJSONObject("commonTransRsp");

                // Both statuses are read from commonTransRsp, which this handler expects in every
                // request 0 response.
                tradeStatus = commonTransRsp.optString("tradeStatus");
                firstReviewStatus = commonTransRsp.optString("firstReviewStatus");

                if (!TextUtils.isEmpty(tradeStatus)) {
                    // Worked cases: "1" shows revoke plus modify relabelled as continue-to-pay;
                    // "11" shows revoke plus modify and loads payees; "21" shows only modify and
                    // loads payees; any other status leaves both buttons as the layout set them.
                    if (tradeStatus.equals("1") || tradeStatus.equals("11")) {
                        buttonRevoke.setVisibility(View.VISIBLE);
                    }
                    if (tradeStatus.equals("11") || tradeStatus.equals("21")) {
                        buttonModify.setVisibility(View.VISIBLE);
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.seShowContactsList(mContext), 0, "", 3, listener);
                    }
                    if (tradeStatus.equals("1")) {
                        buttonModify.setVisibility(View.VISIBLE);
                        buttonModify.setText(getString(R.string.text_continue_to_pay));
                    }
                    textCommonRight.setVisibility(tradeStatus.equals("3") ? View.VISIBLE : View.GONE);
                }
                JSONArray transactionList = jsonResult.optJSONArray("restoreList");
                // restoreList is filled only when the array is non-empty, and request 2 is sent
                // only then, so the request 2 handler always has restoreList in hand when it
                // builds the adapter.
                if (transactionList != null && transactionList.length() != 0) {
                    restoreList = gson.fromJson(transactionList.toString(), new TypeToken<List<TransactionDetailBean>>() {
                    }.getType());
                    netRequest.startBaseRequestCache(RequestUrls.hostUrl + NetParams.getRMBExgEnum(mContext), 0, "", 2, listener);
                }
                textOrderStatus.setText(StatusManager.getStatusValue(mContext, "19", tradeStatus));
                textStatusDescription.setText(StatusManager.getStatusDescription(mContext, tradeStatus));
                textPaymentAccount.setText(commonTransRsp.optString("payorAccountNo"));//付款账户
                textCollectionAccount.setText(commonTransRsp.optString("payeeAccountNo"));//收款账户
                // Kept in a field, not shown, because the request 3 handler uses it to filter
                // payees for status "21".
                payeeAccountName = commonTransRsp.optString("payeeAccountName");//收款账户姓名
                textPaymentCurrency.setText(CCYManager.getValueFromKey(commonTransRsp.optString("payorCurrency")));//付款币种
                textPaymentAmount.setText(FinancialUtils.toNormalNumber(commonTransRsp.optString("payorAmount")));//付款金额
                textFeeAmount.setText(FinancialUtils.toNormalNumber(commonTransRsp.optString("feeAmount")));//手续费
                textApplicableExchangeRate.setText(FinancialUtils.sumFomat6(commonTransRsp.optString("exchangeRate")));//适用汇率
                textForeignExchangeSettlementAmount.setText(FinancialUtils.toNormalNumber(commonTransRsp.optString("settleAmount")));//结汇金额 settleAmount
                textForeignExchangeSettlementRemark.setText(commonTransRsp.optString("postscript"));//外汇结算备注 postscript

                // Both dates arrive as timestamps and are formatted by Tools.stampToDateCurrent.
                textSubmitDate.setText(Tools.stampToDateCurrent(commonTransRsp.optString("gmtCreate")));//提交日期 gmtCreate
                textForeignExchangeSettlementDate.setText(Tools.stampToDateCurrent(commonTransRsp.optString("gmtSettle")));//外汇结算时间 gmtSettle


            } else if (requestId == 1) {
                showShortToast(R.string.text_revocation_succeeded);
                finish();
            } else if (requestId == 2) {
                JSONArray typeList = jsonResult.optJSONArray("sublist");
                if (typeList != null && typeList.length() != 0) {
                    allTypeList = gson.fromJson(typeList.toString(), new TypeToken<List<DetailTypeBean>>() {
                    }.getType());
                    // The adapter is built only when both the restore list and a non-empty sublist
                    // exist; if sublist is empty the list view keeps no adapter.
                    adapter = new RestorelListAdapter(mContext, restoreList, allTypeList);
                    listView.setAdapter(adapter);
                }
            } else if (requestId == 3) {
                JSONArray typeList = jsonResult.optJSONArray("list");
                if (typeList != null && typeList.length() != 0) {
                    allPayeeList = gson.fromJson(typeList.toString(), new TypeToken<List<SettlePayeeBean>>() {
                    }.getType());
                    payeeList = new ArrayList<>();
                    // For "11" every payee is offered; for "21" only payees whose bank account
                    // name matches payeeAccountName exactly (case-sensitive); for any other status
                    // the list stays empty.
                    if (tradeStatus.equals("11")) {
                        payeeList.addAll(allPayeeList);
                    } else if (tradeStatus.equals("21")) {
                        // With no stored account name nothing is added, so the modify click shows
                        // the add-payee toast.
                        if (!TextUtils.isEmpty(payeeAccountName)) {
                            for (SettlePayeeBean settlePayeeBean : allPayeeList) {
                                if (settlePayeeBean.getBankAccountName().equals(payeeAccountName)) {
                                    payeeList.add(settlePayeeBean);
                                }
                            }
                        }
                    }
                }
            } else if (requestId == 4) {
                showShortToast(R.string.text_submit_success);
                finish();
            } else if (requestId == 5) {
                showShortToast(R.string.text_pay_success);
                finish();
            }
        }
    };


    /**
     * Only the first entry is checked, in onRequestPermissionsResult.
     */
    private static String[] writePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ReceiptDownloadTool receiptDownloadTool;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 is the one handled here; the grant is re-checked through ContextCompat
        // instead of reading grantResults.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0]) == PackageManager.PERMISSION_GRANTED) {
                receiptDownloadTool.startDownload();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On Android R and later, request code 111 returns from a settings screen, and the
        // download resumes only if all-files storage access is now granted.
        if (requestCode == 111 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                receiptDownloadTool.startDownload();
            } else {
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }
}
