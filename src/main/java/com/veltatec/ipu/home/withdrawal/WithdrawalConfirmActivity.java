/*
 * Shows the details of a pending withdrawal and takes the payment password to confirm it. During
 * setup the screen builds a password dialog and a result dialog. It reads transactionNo and
 * remittanceUseValue from the launching Intent and requests the transaction details as request id
 * 0. The shared listener fills the labels and the dialog summary when that reply arrives. Pressing
 * confirm opens the password dialog, and a completed password sends the pay request as id 2 with
 * the same transactionNo. A successful pay reply opens the result dialog, whose two buttons both
 * finish the screen with RESULT_OK; one of them also returns transactionNo.
 */
package com.veltatec.ipu.home.withdrawal;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.PaymentPswdForgetActivity;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;
import com.veltatec.ipu.view.TransferCompleteDialog;

import org.json.JSONObject;

public class WithdrawalConfirmActivity extends BaseActivity {
    @BindView(R.id.text_account_name)
    TextView textAccountName;
    @BindView(R.id.text_payment_account_number)
    TextView textPaymentAccountNumber;
    @BindView(R.id.text_withdrawal_amount)
    TextView textWithdrawalAmount;
    @BindView(R.id.text_withdrawal_service_charge)
    TextView textWithdrawalServiceCharge;
    @BindView(R.id.text_total_amount_paid)
    TextView textTotalAmountPaid;
    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;
    @BindView(R.id.text_collection_account_number)
    TextView textCollectionAccountNumber;
    @BindView(R.id.text_estimated_amount_received)
    TextView textEstimatedAmountReceived;
    @BindView(R.id.text_postscript)
    TextView textPostscript;
    @BindView(R.id.text_withdrawal_purpose)
    TextView textWithdrawalPurpose;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;

    /**
     * Shown only after a successful pay reply (request id 2), and it cannot be cancelled, so the
     * user must choose one of its two buttons.
     */
    private TransferCompleteDialog completeDialg;

    // Dialog
    private Dialog pswdDialog;
    /**
     * Views inside pswdView, looked up once in initView. initListener attaches handlers to them,
     * so it needs initView to have run first or these fields are still null.
     */
    private PasswordInputView passwordInputView;
    private View pswdView;
    private LayoutInflater inflater;
    private ImageView image_pasd_dialog_close;
    private TextView text_pasd_dialog_name, text_pasd_dialog_account, text_pasd_dialog_amount, text_pasd_dialog_remark, text_pasd_dialog_forget;

    /**
     * transactionNo is used by both the detail query and the pay request and may be handed back as
     * a result. remittanceUseValue is displayed as received and never comes from the server reply.
     */
    private String transactionNo, remittanceUseValue;

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal_confirm);

        // 弹框
        pswdDialog = new Dialog(mContext, R.style.dialog);
        inflater = LayoutInflater.from(mContext);
        // With a null parent the root layout params of the inflated view are not applied, so the
        // dialog width is set on its window below instead.
        pswdView = inflater.inflate(R.layout.transfer_pswd_dialog_layout, null);

        text_pasd_dialog_name = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_name);
        text_pasd_dialog_account = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_account);
        text_pasd_dialog_amount = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_amount);
        text_pasd_dialog_remark = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_remark);
        text_pasd_dialog_forget = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_forget);
        passwordInputView = (PasswordInputView) pswdView.findViewById(R.id.passwordInputView);
        image_pasd_dialog_close = (ImageView) pswdView.findViewById(R.id.image_pasd_dialog_close);

        pswdDialog.setContentView(pswdView);
        // The back key will not close the password dialog. Only the close icon, the forget link or
        // a completed password input dismiss it.
        pswdDialog.setCancelable(false);

        Window window = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Dialog width is 80% of the display width, truncated to int; for example, a 1080 px
        // display gives 864 px.
        p.width = (int) (d.getWidth() * 0.8);
        window.setAttributes(p);

        // 交易结果完成弹框
        completeDialg = new TransferCompleteDialog(mContext);
        completeDialg.setCancelable(false);

    }

    @Override
    public void initData() {
        // getStringExtra returns null for a missing extra, and transactionNo is sent unchanged in
        // the detail query that follows (request id 0).
        transactionNo = getIntent().getStringExtra("transactionNo");
        remittanceUseValue = getIntent().getStringExtra("remittanceUseValue");

        // The extra action opens the record screen filtered by tradeType "BALANCETRANS". It leaves
        // this screen on the back stack.
        ActionBarManager.init(WithdrawalConfirmActivity.this, getString(R.string.text_cash_withdrawal_information_confirmation), true, getString(R.string.text_withdrawal_record1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "BALANCETRANS");
                startActivity(intent);
            }
        });

        // transactionNo 交易ID
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0,
                "", 0, listener);
    }

    @Override
    public void initListener() {
        image_pasd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only hides the dialog; no request is sent, and the digits stay until the
                // next confirm press clears them.
                pswdDialog.dismiss();
            }
        });

        text_pasd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pswdDialog.dismiss();
                // The dialog is dismissed first so it is not still showing when the user comes
                // back from the forget-password screen.
                startActivity(PaymentPswdForgetActivity.class);
            }
        });


        // 支付密码
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String input) {
                // 关闭键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                // The keyboard is hidden and the dialog dismissed before the pay request starts,
                // so the listener's onStart progress indicator is not covered by either of them.
                pswdDialog.dismiss();
                // 支付方法调用
                netRequest.startBaseRequest(RequestUrls.hostUrl +
                                NetParams.balanceWithdrawConfirmPay(mContext, transactionNo, input), 0,
                        "", 2, listener);
            }
        });
    }

    /**
     * The input is cleared on every press so a password typed earlier is never resent by reopening
     * the dialog.
     */
    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        // 弹出转账密码窗口
        passwordInputView.setText("");
        pswdDialog.show();
    }

    /**
     * Initialised at construction, so it is already set when initData and the password callback
     * pass it to netRequest. The requestId passed with each request selects the branch in
     * onSuccess.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // Errors are handled the same for every request id: the progress indicator closes and
            // the server message is shown, with the password dialog already dismissed.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                textAccountName.setText(jsonResult.optString("payorAccountName"));
                textPaymentAccountNumber.setText(jsonResult.optString("payorAccountNo"));
                textWithdrawalAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")) + Tools.getJson(jsonResult, "payorCurrency"));
                // Builds amount, currency, a space, then local/fee currency and rate. For example,
                // feeAmount formatted as F, feeCurrency USD, feeLocalCurrency CNY and rate 6.5
                // give "FUSD CNY/USD6.5".
                textWithdrawalServiceCharge.setText(FinancialUtils.qianFenNum(jsonResult.optString("feeAmount")) + Tools.getJson(jsonResult, "feeCurrency") + " " +
                        jsonResult.optString("feeLocalCurrency") + "/" + jsonResult.optString("feeCurrency") + jsonResult.optString("feeExchangeRate"));
                // Total paid repeats payorAmount; the fee is not added to it here.
                textTotalAmountPaid.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")) + Tools.getJson(jsonResult, "payorCurrency"));
                textCollectionAccount.setText(jsonResult.optString("payeeAccountName"));
                textCollectionAccountNumber.setText(jsonResult.optString("payeeAccountNo"));
                textEstimatedAmountReceived.setText(FinancialUtils.qianFenNum(jsonResult.optString("settleAmount")) + Tools.getJson(jsonResult, "payorCurrency"));
                textPostscript.setText(jsonResult.optString("postscript"));
                textWithdrawalPurpose.setText(remittanceUseValue);
                // The dialog summary has four lines: payee name and bank, payee account, the
                // withdrawal amount and service charge, then the total paid.
                String dialogName = Tools.getJson(jsonResult, "payeeAccountName") + " " + Tools.getJson(jsonResult, "payeeBank")
                        + "\n" + Tools.getJson(jsonResult, "payeeAccountNo") + "\n" + getString(R.string.text_withdrawal_amount) + ": "
                        + FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "payorAmount")) + Tools.getJson(jsonResult, "payorCurrency")
                        + " " + getString(R.string.text_service_charge_colon) + FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "feeAmount"))
                        + Tools.getJson(jsonResult, "feeCurrency") + "\n" + getString(R.string.text_total_amount_paid) + ": "
                        + FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "payorAmount")) + Tools.getJson(jsonResult, "payorCurrency");
                text_pasd_dialog_name.setText(dialogName);
                text_pasd_dialog_account.setText(jsonResult.optString("payorAccountNo"));
                // settleAmount is shown raw here, unlike the formatted value in
                // textEstimatedAmountReceived.
                text_pasd_dialog_amount.setText(jsonResult.optString("settleAmount"));
            } else if (requestId == 1) {
                finish();
            } else if (requestId == 2) {
                // Both buttons dismiss the dialog and finish with RESULT_OK. The second also
                // returns transactionNo so the caller can tell the two choices apart.
                completeDialg.showDialog(true, getString(R.string.text_successful_withdraw_application), "",
                        getString(R.string.text_continue_withdraw1), getString(R.string.text_view_withdraw_results), new View.OnClickListener() {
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
            }
        }
    };

}
