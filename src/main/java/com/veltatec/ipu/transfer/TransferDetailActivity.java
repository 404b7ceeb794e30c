/*
 * Shows one transfer's details, looked up by the transaction number passed in the intent, and lets
 * the user cancel or continue it, download a receipt, open its review history or, as an eBank
 * user, submit a review result. initData reads the role and eBank flag from preferences and the
 * intent extras, then issues the detail query. One shared listener handles every response and
 * tells them apart by request id: 0 is the detail, 1 is cancel, 9 is the purpose list, and 99 or
 * 100 is a review submission. The detail response sets which rows, buttons and review panels are
 * visible, and a successful cancel or continue runs the detail query again to refresh the screen.
 * reviewStatus links the result picker to startReview, and receiptDownloadTool links the receipt
 * tap to the permission callbacks.
 */
package com.veltatec.ipu.transfer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.inquery.EbankReviewHistoryListActivity;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PswdDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Function:转账详情页面 IPU-TransferDetailActivity
 */
public class TransferDetailActivity extends BaseActivity {
    /**
     * Its single entry is checked again when a permission result with request code 0 arrives,
     * before the receipt download resumes.
     */
    private static String[] writePermissions=new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    @BindView(R.id.text_history)
    TextView textHistory;
    @BindView(R.id.text_receipt)
    TextView textReceipt;
    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.linear_transaction_cancellation_time)
    LinearLayout linearTransactionCancellationTime;
    @BindView(R.id.text_transaction_cancellation_time)
    TextView textTransactionCancellationTime;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_trasaction_account)
    TextView textTrasactionAccount;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_trasaction_type)
    TextView textTrasactionType;
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;
    @BindView(R.id.linear_fail_reason)
    LinearLayout linearFailReason;
    @BindView(R.id.text_fail_reason)
    TextView textFailReason;
    @BindView(R.id.text_trasaction_amount)
    TextView textTrasactionAmount;
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;
    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;
    @BindView(R.id.text_postscript_title)
    TextView textPostscriptTitle;
    @BindView(R.id.text_postscript)
    TextView textPostscript;
    @BindView(R.id.text_transfer_purpose_title)
    TextView textTransferPurposeTitle;
    @BindView(R.id.text_transfer_purpose)
    TextView textTransferPurpose;
    @BindView(R.id.text_account_name_of_payee)
    TextView textAccountNameOfPayee;
    @BindView(R.id.text_account_num_of_payee)
    TextView textAccountNumOfPayee;
    @BindView(R.id.text_payee_bank)
    TextView textPayeeBank;
    @BindView(R.id.text_swift_of_payee_s_account_bank)
    TextView textSwiftOfPayeeSAccountBank;
    @BindView(R.id.text_amount_received)
    TextView textAmountReceived;
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.linear_comments)
    LinearLayout linearComments;
    @BindView(R.id.text_comments)
    TextView textComments;
    @BindView(R.id.linear_operater_comments)
    LinearLayout linearOperaterComments;
    @BindView(R.id.text_operater)
    TextView textOperater;
    @BindView(R.id.linear_do_review)
    LinearLayout linearDoReview;
    @BindView(R.id.linear_do_result)
    LinearLayout linearDoResult;
    @BindView(R.id.text_do_result)
    TextView textDoResult;
    @BindView(R.id.linear_do_comments)
    LinearLayout linearDoComments;
    @BindView(R.id.edit_comments)
    EditText editComments;
    @BindView(R.id.button_review)
    Button buttonReview;
    private boolean isCommonDetail = false;
    private String transactionNo;

    /**
     * Comes from the intent extra, not from the server response, and is shown only when the loaded
     * status is "4".
     */
    private String failedReason;
    private String reviewComment;
    /**
     * Holds the status from the latest detail response, and the response's visibility switches
     * read it; optString returns an empty string rather than null when the key is absent.
     */
    private String tradeStatus;
    /**
     * Holds the raw purpose value from the detail response; the request-9 handler matches enum
     * keys against it, so it must be set before that request is sent.
     */
    private String remittanceUse;

    /**
     * Labels for the review-result picker, where the picked index becomes reviewStatus; index 1 is
     * the choice that requires a comment and goes to refuseQw.
     */
    private String[] reviewStatuses;

    private CommonDialog commonDialog;

    private ReceiptDownloadTool receiptDownloadTool;
    private EnumDialog reviewDialog;
    private PswdDialog pswdDialog;

    /**
     * Uses IntTypeAdapter for both int and Integer fields, and parses the enum list in the
     * request-9 response.
     */
    private Gson gson=new GsonBuilder().registerTypeAdapter(int.class,new IntTypeAdapter())
            .registerTypeAdapter(Integer.class,new IntTypeAdapter()).create();
    /**
     * Stays -1 until initData reads it with a default of 0; a value of 1 hides the review panel
     * for eBank users.
     */
    private int role=-1;
    private boolean isEbank=false;
    /**
     * -1 means no result has been picked yet, and startReview stops with a prompt in that case.
     */
    private int reviewStatus=-1;

    /**
     * All requests on this screen report to this one listener, so each new request needs its own
     * id and a branch in onSuccess.
     */
    private BaseRequestListener listener=new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // Only the loading dialog and a toast change on error, so the screen keeps whatever it
            // showed before the request.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // Detail response: the rows and buttons are set up again on each load, because the
            // same request is repeated after a cancel or continue.
            if(requestId==0){
                textTrasactionId.setText(jsonResult.optString("transactionNo"));
                textTrasactionTime.setText(Tools.stampToDate(jsonResult.optString("gmtTreade")));
                // The cancellation-time row is always hidden, and the button row is hidden first
                // so that only the status switch below can show it.
                linearTransactionCancellationTime.setVisibility(View.GONE);
                linearButtons.setVisibility(View.GONE);
                String tradeType=jsonResult.optString("tradeType");
                if(isEbank){
                    // For eBank users, trade type "6" hides the history link that initData made
                    // visible.
                    textHistory.setVisibility(tradeType.equalsIgnoreCase("6")?View.GONE:View.VISIBLE);
                }
                textTrasactionAccount.setText(jsonResult.optString("payorAccountNo"));
                // Combines the sign prefix for the trade type, the payor amount formatted by
                // FinancialUtils.qianFenNum, and the payor currency code into one string.
                textAmount.setText(CCYFlagManager.getJiaJianFlag(tradeType)+FinancialUtils.qianFenNum(jsonResult.optString("payorAmount"))+jsonResult.optString("payorCurrency"));
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                tradeStatus=jsonResult.optString("tradeStatus");
                if(!TextUtils.isEmpty(tradeStatus)) {
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext,tradeType,tradeStatus));
                    // A receipt can be downloaded only for statuses 3, 4, 7 and 8; any other value
                    // hides the link.
                    textReceipt.setVisibility(tradeStatus.equals("3")||tradeStatus.equals("4")||tradeStatus.equals("7")||tradeStatus.equals("8")?View.VISIBLE:View.GONE);
                }else{
                    textTrasactionStatus.setText(tradeStatus);
                    textReceipt.setVisibility(View.GONE);
                }
                // Both conditions are needed: status 4 with an empty failedReason extra still
                // hides the reason row.
                if(tradeStatus.equalsIgnoreCase("4")&&!TextUtils.isEmpty(failedReason)){
                    textFailReason.setText(failedReason);
                    linearFailReason.setVisibility(View.VISIBLE);
                }else{
                    linearFailReason.setVisibility(View.GONE);
                }
                textTrasactionAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")));
                textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("feeAmount")));
                textCurrencyOfAccount.setText(jsonResult.optString("payeeCurrency"));
                textPostscript.setText(jsonResult.optString("postscript"));

                remittanceUse=Tools.getJson(jsonResult,"remittanceUse");
                // For channel "5" the purpose is shown later, when the request-9 enum response
                // maps the stored key to its label; for other channels the raw value is shown
                // straight away.
                if(Tools.getJson(jsonResult,"channel").equalsIgnoreCase("5")){
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getEnum4RemittanceUse(mContext,""), 0,"",9, listener);
                }else{
                    textTransferPurpose.setText(remittanceUse);
                }

                textAccountNameOfPayee.setText(jsonResult.optString("payeeAccountName"));
                textAccountNumOfPayee.setText(jsonResult.optString("payeeAccountNo"));
                textPayeeBank.setText(jsonResult.optString("payeeBank"));
                textSwiftOfPayeeSAccountBank.setText(jsonResult.optString("payeeSwiftBic"));
                textAmountReceived.setText(FinancialUtils.qianFenNum(jsonResult.optString("settleAmount")));

                // Only status "1" shows the cancel and continue buttons; statuses 2 to 9 hide
                // them, and any other status leaves them hidden as set above.
                switch (tradeStatus){
                    case "1":
                        linearButtons.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                        linearButtons.setVisibility(View.GONE);
                        break;
                }
                textComments.setText(Tools.getJson(jsonResult,"qwReviewContent"));
                textOperater.setText(Tools.getJson(jsonResult,"operator"));
                // Status "24" shows the operator row and the review panel, "25" shows the operator
                // and comment rows, and any other status hides the comments and review panel; the
                // eBank check below can override these.
                if(tradeStatus.equals("24")){
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.VISIBLE);
                }else if(tradeStatus.equals("25")){
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.VISIBLE);
                }else{
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.GONE);
                }
                // For eBank users the cancel and continue buttons are hidden whatever the status,
                // and role 1 cannot review; for other users the operator and review sections are
                // never shown.
                if(isEbank){
                    linearButtons.setVisibility(View.GONE);
                    if(role==1) {
                        linearDoReview.setVisibility(View.GONE);
                    }
                }else{
                    linearOperaterComments.setVisibility(View.GONE);//非eBank角色不显示
                    linearDoReview.setVisibility(View.GONE);
                }
            }else if(requestId==1){
                // After a cancel succeeds, the detail query runs again with id 0 so the status and
                // buttons match the server.
                showShortToast(R.string.text_cancel_transfer_succeed);
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0,"",0, listener);
            }else if(requestId==9){
                // Shows the value of the first enum whose key matches remittanceUse, ignoring
                // case; an empty list or no match leaves the purpose field unchanged.
                JSONArray enumList=jsonResult.optJSONArray("enumList");
                if(enumList!=null&&enumList.length()!=0){
                    List<KycEnumBean> enums=gson.fromJson(enumList.toString(),new TypeToken<List<KycEnumBean>>(){}.getType());
                    for(KycEnumBean enumBean:enums){
                        if(enumBean.getKey().equalsIgnoreCase(remittanceUse)){
                            textTransferPurpose.setText(enumBean.getValue());
                            break;
                        }
                    }
                }
            }else if(requestId==99||requestId==100){
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer_detail);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        reviewStatuses=getResources().getStringArray(R.array.text_review_status);

        // A missing role preference reads as 0, which is neither the -1 sentinel nor the role 1
        // that hides reviewing.
        role= PreferenceUtils.getPrefInt(mContext, "role",0);
        isEbank=PreferenceUtils.getPrefBoolean(mContext,"isEbank",false);

        reviewDialog=new EnumDialog(mContext);
        pswdDialog=new PswdDialog(mContext);

        isCommonDetail=getIntent().getBooleanExtra("isCommonDetail",false);
        // Sets the starting visibility of the history link; the detail response can still hide it
        // for trade type "6".
        if(isEbank){
            textHistory.setVisibility(View.VISIBLE);
        }else{
            textHistory.setVisibility(View.GONE);
        }
        getString(R.string.text_trasaction_details);
        // This number keys every request made from this screen, including the detail, cancel,
        // review and receipt requests.
        transactionNo=getIntent().getStringExtra("transactionNo");
        failedReason=getIntent().getStringExtra("failedReason");

        commonDialog=new CommonDialog(mContext);
        // The user must dismiss the dialog with one of its buttons.
        commonDialog.setCancelable(false);

        // First detail load, with id 0.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0,"",0, listener);
    }

    @OnClick({R.id.linear_title_back, R.id.text_history, R.id.text_receipt, R.id.button_cancel, R.id.button_continue,R.id.linear_do_result,R.id.button_review})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.text_history:
                Intent intent=new Intent(mContext, EbankReviewHistoryListActivity.class);
                intent.putExtra("transactionNo",transactionNo);
                startActivity(intent);
                break;
            case R.id.text_receipt:
                // A new tool is created on each tap and kept in the field so that the permission
                // and settings callbacks can call startDownload on the same instance.
                receiptDownloadTool=new ReceiptDownloadTool(mContext,0,transactionNo,"","","");
                receiptDownloadTool.downloadFile();
                break;
            case R.id.button_cancel:
                // Only the confirm action sends the cancel request, with id 1; its success handler
                // then reloads the details.
                commonDialog.showDialog(getString(R.string.text_are_you_sure_you_want_to_cancel_the_transfer), getString(R.string.text_transfer_again1), getString(R.string.text_confirm_to_cancel1),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消
                                commonDialog.dismissDialog();

                                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferCancelPay(mContext, transactionNo), 0,"",1, listener);
                            }
                        });
                break;
            case R.id.button_continue:
                Intent intent1 = new Intent(mContext, TransferConfirmActivity.class);
                intent1.putExtra("transactionNo", transactionNo);
                intent1.putExtra("isFromRecord", true);//从转账记录跳转
                // Request code 0 lets onActivityResult reload the details when this screen returns
                // RESULT_OK.
                startActivityForResult(intent1, 0);
                break;
            case R.id.linear_do_result:
                reviewDialog.showDialog(getString(R.string.text_select_ebank_audit_result), "", reviewStatuses,
                        reviewStatus, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int item) {
                                // Picking the current choice again changes nothing.
                                if(reviewStatus==item){
                                    return;
                                }
                                reviewStatus=item;
                                // Index 1 shows the comment box, because startReview requires a
                                // comment for that choice.
                                linearDoComments.setVisibility(reviewStatus==1?View.VISIBLE:View.GONE);
                                textDoResult.setText(reviewStatuses[item]);
                            }
                        });
                break;
            case R.id.button_review:
                startReview();
                break;
        }
    }

    /**
     * Sends the picked review result: index 1 rejects with the entered comment as id 99, and any
     * other index asks for a password and confirms the payment as id 100.
     */
    private void startReview() {
        if(reviewStatus==-1){
            showShortToast(R.string.text_select_ebank_audit_result);
            return;
        }
        if(reviewStatus==1){
            // The comment is trimmed, so input made only of spaces counts as empty and is refused.
            reviewComment=editComments.getText().toString().trim();
            if(TextUtils.isEmpty(reviewComment)){
                showShortToast(R.string.text_input_ebank_audit_comments);
                return;
            }
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.refuseQw(mContext,transactionNo,reviewComment), 0,"",99, listener);
        }else{
            // The request is sent only after the password dialog reports input.
            pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                @Override
                public void inputOk(String pswd) {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferConfirmPay(mContext,transactionNo,pswd), 0,"",100, listener);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the return from the continue screen, and the details reload only on RESULT_OK.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0,"",0, listener);
            }
        }else if(requestCode==111){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(Environment.isExternalStorageManager()){
                    receiptDownloadTool.startDownload();
                }else{
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is checked again with ContextCompat rather than read from grantResults,
        // and the receipt download resumes only if it is granted.
        if (requestCode == 0) {
            if (ContextCompat.checkSelfPermission(mContext, writePermissions[0])==
                    PackageManager.PERMISSION_GRANTED) {
                receiptDownloadTool.startDownload();
            } else{
                showShortToast(R.string.text_read_permissions_have_been_denied);
            }
        }
    }
}
