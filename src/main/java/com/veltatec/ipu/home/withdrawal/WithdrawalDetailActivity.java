/*
 * Shows one withdrawal transaction, named by the transactionNo intent extra, and lets the user
 * continue, cancel, review or download a receipt for it. initData reads the role and e-bank flag
 * from preferences and asks for the detail. Every request goes through the single listener, which
 * tells them apart by request id: 0 fills the screen, 1 (cancel) reloads the detail, and 99 or 100
 * (refuse or approve) toast and close. Which action areas show depends first on the trade status,
 * then on the e-bank flag and role, in that order. Receipt downloads resume from the permission
 * and activity-result callbacks through the shared receiptDownloadTool.
 */
package com.veltatec.ipu.home.withdrawal;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.inquery.EbankReviewHistoryListActivity;
import com.veltatec.ipu.tools.CCYFlagManager;
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.tools.ReceiptDownloadTool;
import com.veltatec.ipu.tools.StatusManager;
import com.veltatec.ipu.tools.TradeTypeManager;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PswdDialog;

import org.json.JSONObject;

/**
 * description ：提现 提现详情
 */
public class WithdrawalDetailActivity extends BaseActivity {
    @BindView(R.id.button_cancel)
    Button buttonCancel;
    @BindView(R.id.button_continue)
    Button buttonContinue;
    @BindView(R.id.button_review)
    Button buttonReview;
    /**
     * Holds the cancel and continue buttons; a detail load shows it only while the trade status is
     * 1 and outside the e-bank module.
     */
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    /**
     * Comment input area; shown only while the chosen review result is position 1 (return).
     */
    @BindView(R.id.linear_do_comments)
    LinearLayout linearDoComments;
    @BindView(R.id.linear_do_result)
    LinearLayout linearDoResult;
    @BindView(R.id.linear_transaction_cancellation_time)
    LinearLayout linearTransactionCancellationTime;
    @BindView(R.id.text_account_name_of_payee)
    TextView textAccountNameOfPayee;
    @BindView(R.id.text_account_num_of_payee)
    TextView textAccountNumOfPayee;
    @BindView(R.id.text_amount)
    TextView textAmount;
    @BindView(R.id.text_amount_received)
    TextView textAmountReceived;
    @BindView(R.id.text_currency_of_account)
    TextView textCurrencyOfAccount;
    @BindView(R.id.text_payee_bank)
    TextView textPayeeBank;
    @BindView(R.id.text_postscript)
    TextView textPostscript;
    @BindView(R.id.text_do_result)
    TextView textDoResult;
    /**
     * Receipt link; a detail load shows it only for trade statuses 3, 4, 7 and 8.
     */
    @BindView(R.id.text_receipt)
    TextView textReceipt;
    @BindView(R.id.edit_comments)
    EditText editComments;
    @BindView(R.id.text_swift_of_payee_s_account_bank)
    TextView textSwiftOfPayeeSAccountBank;
    @BindView(R.id.text_transaction_cancellation_time)
    TextView textTransactionCancellationTime;
    @BindView(R.id.text_trasaction_account)
    TextView textTrasactionAccount;
    @BindView(R.id.text_trasaction_amount)
    TextView textTrasactionAmount;
    @BindView(R.id.text_trasaction_id)
    TextView textTrasactionId;
    @BindView(R.id.text_trasaction_status)
    TextView textTrasactionStatus;
    @BindView(R.id.text_trasaction_time)
    TextView textTrasactionTime;
    @BindView(R.id.text_trasaction_type)
    TextView textTrasactionType;
    @BindView(R.id.text_withdrawal_purpose)
    TextView textWithdrawalPurpose;
    @BindView(R.id.text_comments)
    TextView textComments;
    @BindView(R.id.text_operater)
    TextView textOperater;
    /**
     * Review controls (result picker and submit button); shown only for status 24, and then not
     * for role 1 or outside the e-bank module.
     */
    @BindView(R.id.linear_do_review)
    LinearLayout linearDoReview;
    @BindView(R.id.linear_comments)
    LinearLayout linearComments;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    /**
     * Link to the review history; visible only in the e-bank module.
     */
    @BindView(R.id.text_history)
    TextView textHistory;
    @BindView(R.id.linear_operater_comments)
    LinearLayout linearOperaterComments;
    @BindView(R.id.text_trasaction_fee_amount)
    TextView textTrasactionFeeAmount;

    /**
     * Read from the launching intent and sent with every request and to each child screen; null if
     * the extra is absent.
     */
    private String transactionNo; //交易序号
    /**
     * Defaults to 0 when the preference is unset; only the value 1 changes what is shown.
     */
    private int role=-1;//角色
    private boolean isEbank=false;//是否是电子银行模块
    /**
     * -1 means nothing chosen yet, which startReview rejects; otherwise it is the position picked
     * in reviewDialog and so indexes reviewStatuses.
     */
    private int reviewStatus=-1; //复核状态 0通过 1退回
    private String reviewComment; //复核意见
    /**
     * Set from each detail response; the status checks below call equals on it.
     */
    private String tradeStatus; //交易状态
    /**
     * Labels for the review choices, loaded in initData; the dialog position chosen from them
     * becomes reviewStatus.
     */
    private String[] reviewStatuses;
    /**
     * Cancel confirmation dialog; made non-cancelable in initData so it closes only through one of
     * its two buttons.
     */
    private CommonDialog commonDialog;
    private EnumDialog reviewDialog;
    private PswdDialog pswdDialog;
    /**
     * Built anew on each receipt tap and kept so the permission and activity-result callbacks can
     * resume that download; they assume a tap has already set it.
     */
    private ReceiptDownloadTool receiptDownloadTool;

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_detail);
    }

    @Override
    public void initData() {
        reviewStatuses=getResources().getStringArray(R.array.text_review_status);
        // Role is read once here, so a change in preferences shows only when the screen is opened
        // again.
        role=PreferenceUtils.getPrefInt(mContext,"role",0);
        isEbank=PreferenceUtils.getPrefBoolean(mContext,"isEbank",false);
        reviewDialog=new EnumDialog(mContext);
        pswdDialog=new PswdDialog(mContext);
        textHistory.setVisibility(isEbank?View.VISIBLE:View.GONE);
        transactionNo=getIntent().getStringExtra("transactionNo");
        commonDialog=new CommonDialog(mContext);
        commonDialog.setCancelable(false);
        // Request id 0 marks the detail query that onSuccess uses to fill the screen; the same
        // call is repeated after a cancel succeeds and after the confirm screen returns RESULT_OK.
        netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryByTransactionNo(mContext,transactionNo),0,"",0,listener);
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.linear_title_back, R.id.button_cancel, R.id.button_continue, R.id.linear_do_result, R.id.button_review, R.id.text_history, R.id.text_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back://返回
                finish();
                break;
            case R.id.button_cancel://取消
                // The dialog offers two ways out: the first button continues the withdrawal on the
                // confirm screen, the second sends the cancel request.
                commonDialog.showDialog(getString(R.string.text_are_you_sure_you_want_to_cancel_the_withdrawal),
                        getString(R.string.text_continue_withdraw2),
                        getString(R.string.text_confirm_to_cancel1),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismissDialog();
                                Intent continueIntent=new Intent(mContext, WithdrawalConfirmActivity.class);
                                continueIntent.putExtra("transactionNo",transactionNo);
                                // Request code 0 lets onActivityResult reload the detail when the
                                // confirm screen returns RESULT_OK.
                                startActivityForResult(continueIntent,0);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismissDialog();
                                // Request id 1: on success the listener re-queries the detail
                                // rather than closing, so the new status and hidden buttons
                                // appear.
                                netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.balanceWithdrawCancelPay(mContext,transactionNo),0,"",1,listener);
                            }
                        });

                break;
            case R.id.button_continue://继续提现
                Intent intent=new Intent(mContext, WithdrawalConfirmActivity.class);
                intent.putExtra("transactionNo",transactionNo);
                // Same request code 0 as the continue path in the cancel dialog, so both refresh
                // the same way.
                startActivityForResult(intent,0);
                break;
            case R.id.linear_do_result://审核结果
                // The current reviewStatus is passed as the existing selection.
                reviewDialog.showDialog(getString(R.string.text_select_ebank_audit_result), "", reviewStatuses, reviewStatus,new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        // Picking the entry already chosen changes nothing.
                        if (reviewStatus==position){
                            return;
                        }
                        reviewStatus=position;
                        // Only a return (position 1) needs a comment, so picking 1 shows the box
                        // and then picking 0 hides it again; typed text stays in the field.
                        linearDoComments.setVisibility(reviewStatus==1?View.VISIBLE:View.GONE);
                        textDoResult.setText(reviewStatuses[position]);
                    }
                });
                break;
            case R.id.button_review://审核审批
                startReview();
                break;
            case R.id.text_history://复核审批历史
                Intent intent1=new Intent(mContext, EbankReviewHistoryListActivity.class);
                intent1.putExtra("transactionNo",transactionNo);
                startActivity(intent1);
                break;
            case R.id.text_receipt://电子回单
                // Replaces any earlier tool, so a later permission or settings result resumes this
                // transaction's download.
                receiptDownloadTool=new ReceiptDownloadTool(mContext,0,transactionNo,"","","");
                receiptDownloadTool.downloadFile();
                break;
        }
    }

    /**
     * Only its first entry is checked when a permission result with code 0 arrives.
     */
    private static String[] writePermissions={Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * 审批
     */
    private void startReview() {
        if (reviewStatus==-1){//未选择复核结果
            showShortToast(R.string.text_select_ebank_audit_result);
            return;
        }
        // Refusal path: the trimmed comment must be non-empty, so whitespace-only input is
        // rejected; it goes out with request id 99.
        if (reviewStatus==1){//退回 1拒绝
            reviewComment =editComments.getText().toString().trim();
            if (TextUtils.isEmpty(reviewComment)){
                showShortToast(R.string.text_input_ebank_audit_comments);
                return;
            }
            netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.refuseQw(mContext,transactionNo,reviewComment),0,"",99,listener);
        }else{
            // Any other choice, such as 0 (pass), approves: the payment is confirmed only after a
            // password is entered, and is sent with request id 100.
            pswdDialog.showDialog("", new PswdDialog.PswdInput() {
                @Override
                public void inputOk(String pswd) {
                    netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.balanceWithdrawConfirmPay(mContext,transactionNo,pswd),0,"",100,listener);
                }
            });
        }

    }



    /**
     * One listener serves every request from this screen; the request id given when starting a
     * request picks the branch in onSuccess.
     */
    private BaseRequestListener listener=new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // Errors from all requests are handled alike: the loading dialog closes and the server
            // message is toasted, while reviewStatus and the shown data stay as they were.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId==0){//详情
                textTrasactionId.setText(jsonResult.optString("transactionNo"));//交易号
                textTrasactionTime.setText(Tools.stampToDate(jsonResult.optString("gmtTreade")));
                // The cancellation-time row and the buttons are hidden on every load; the status
                // switch below reopens the buttons only for status 1.
                linearTransactionCancellationTime.setVisibility(View.GONE);
                linearButtons.setVisibility(View.GONE);
                textTrasactionAccount.setText(jsonResult.optString("payorAccountNo"));//账户
                String tradeType=jsonResult.optString("tradeType");//业务类型
                // The shown amount is the sign chosen from the trade type followed by the amount
                // formatted by qianFenNum.
                textAmount.setText((CCYFlagManager.getJiaJianFlag(tradeType)+ FinancialUtils.qianFenNum(jsonResult.optString("payorAmount"))));
                textTrasactionType.setText(TradeTypeManager.getValueFromKey(tradeType));
                tradeStatus=jsonResult.optString("tradeStatus");
                // JSONObject.optString yields an empty string for a missing key, so an absent
                // status leaves the status text blank and hides the receipt link.
                if (!TextUtils.isEmpty(tradeStatus)){//交易状态
                    textTrasactionStatus.setText(StatusManager.getStatusValue(mContext, tradeType,tradeStatus));
                    textReceipt.setVisibility((tradeStatus.equals("3")||tradeStatus.equals("4")||tradeStatus.equals("7")||tradeStatus.equals("8"))?View.VISIBLE:View.GONE);
                }else{
                    textTrasactionStatus.setText(tradeStatus);
                    textReceipt.setVisibility(View.GONE);
                }
                textTrasactionAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")));//交易金额
                // The fee text joins the formatted fee, a space, the local currency, a slash, then
                // the fee currency and rate with no gap, e.g. currencies CNY and USD with rate 7.1
                // end in CNY/USD7.1.
                textTrasactionFeeAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("feeAmount"))
                        +" "+jsonResult.optString("feeLocalCurrency")+"/"+jsonResult.optString("feeCurrency")+jsonResult.optString("feeExchangeRate"));
                textCurrencyOfAccount.setText(jsonResult.optString("payeeCurrency"));//收款币种
                textPostscript.setText(jsonResult.optString("postscript"));//附言
                textWithdrawalPurpose.setText(PurposeManager.getValueFromKey(jsonResult.optString("remittanceUse")));//提现用途
                textAccountNameOfPayee.setText(jsonResult.optString("payeeAccountName"));//收款人账户姓名
                textAccountNumOfPayee.setText(jsonResult.optString("payeeAccountNo"));//收款人银行账号
                textPayeeBank.setText(jsonResult.optString("payeeBank"));//收款账户行
                textSwiftOfPayeeSAccountBank.setText(jsonResult.optString("payeeSwiftBic"));//收款账户行swift bic
                textAmountReceived.setText(FinancialUtils.qianFenNum(jsonResult.optString("settleAmount")));//折合净到账金额
                // Only status 1 (awaiting payment) keeps the cancel and continue buttons; every
                // listed or unknown status, an empty one included, hides them.
                switch (tradeStatus){//交易状态
                    case "1"://待付款
                        linearButtons.setVisibility(View.VISIBLE);
                        break;
                    case "2"://已取消
                    case "3"://交易成功
                    case "4"://交易失败
                    case "5"://处理中
                    case "6"://已转账
                    case "7"://交易关闭
                    case "8"://冲正成功
                    case "9"://待实时还款
                        linearButtons.setVisibility(View.GONE);
                        break;
                    default:
                        linearButtons.setVisibility(View.GONE);
                        break;
                }
                textComments.setText(Tools.getJson(jsonResult,"qwReviewContent"));//复核意见
                textOperater.setText(Tools.getJson(jsonResult,"operator"));//操作人
                // Status 24 opens the review controls; status 25 shows the review comment and
                // leaves linearDoReview hidden, as the layout starts it.
                if (tradeStatus.equals("24")){//待电子银行复核
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.VISIBLE);
                }else if(tradeStatus.equals("25")){
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.VISIBLE);
                }else{
                    // Any other status hides the review controls and the review comment but still
                    // shows the operator row.
                    linearOperaterComments.setVisibility(View.VISIBLE);
                    linearComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.GONE);
                }
                // These checks run last, so they override the status-based choices above: the
                // e-bank module never shows the pay buttons and hides review controls for role 1,
                // while the account module hides the operator comments and review controls
                // whatever the status.
                if (isEbank){//电子银行模块
                    linearButtons.setVisibility(View.GONE);
                    if (role==1){
                        linearDoReview.setVisibility(View.GONE);
                    }
                }else{//账户人员模块
                    linearOperaterComments.setVisibility(View.GONE);
                    linearDoReview.setVisibility(View.GONE);
                }
            }else if (requestId==1){//取消成功
                //刷新数据
                netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryByTransactionNo(mContext,transactionNo),0,"",0,listener);
            }else if (requestId==99||requestId==100){//复核结果提交成功
                // Refusal (99) and approval (100) both close the screen once the server accepts
                // them.
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 is the storage-permission request; permission is checked afresh through
        // checkSelfPermission rather than read from grantResults.
        switch (requestCode){
            case 0://外部存储
                if (ContextCompat.checkSelfPermission(mContext,writePermissions[0])== PackageManager.PERMISSION_GRANTED){//有权限
                    // Needs receiptDownloadTool already set by a receipt tap, since this callback
                    // never creates one.
                    receiptDownloadTool.startDownload();
                }else{
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the confirm screen opened by continue; only RESULT_OK reloads, so backing out
        // leaves the shown detail unchanged.
        if (requestCode==0){//继续提现
            if (resultCode==RESULT_OK){
                //刷新数据
                netRequest.startBaseRequest(RequestUrls.hostUrl+NetParams.queryByTransactionNo(mContext,transactionNo),0,"",0,listener);
            }
        }else if (requestCode==111){
            // Code 111 is acted on only from Android 11 (R), where all-files access is checked; on
            // older versions the result is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    receiptDownloadTool.startDownload();
                } else {
                    //授权失败
                    showShortToast(R.string.text_read_permissions_have_been_denied);
                }
            }
        }
    }
}
