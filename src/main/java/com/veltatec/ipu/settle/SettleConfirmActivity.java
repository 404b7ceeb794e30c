/*
 * Shows a settlement order fetched by its transaction number and lets the user confirm it with a
 * payment password or cancel it. initData reads transactionNo from the launching intent, builds
 * the password and completion dialogs, and sends the lookup request. initListener wires the
 * password dialog's controls, and the confirm button opens that dialog. The lookup, cancel and
 * confirm requests all share one listener, which tells them apart by request id 0, 1 or 2. By id
 * it fills the screen, finishes after a cancel, or shows the completion dialog. The password
 * dialog's views are fields set in initData, so initListener and onViewClicked depend on initData
 * having run first.
 */
package com.veltatec.ipu.settle;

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
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.PaymentPswdForgetActivity;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;
import com.veltatec.ipu.view.TransferCompleteDialog;

import java.text.ParseException;

import org.json.JSONObject;

public class SettleConfirmActivity extends BaseActivity {


    /**
     * These fields are filled by SettleConfirmActivity_ViewBinding from the layout set in
     * initView; they are null before binding and again after unbind.
     */
    @BindView(R.id.text_remittance_account)
    TextView             textRemittanceAccount;
    @BindView(R.id.text_remittance_account_number)
    TextView             textRemittanceAccountNumber;
    @BindView(R.id.text_remittance_amount)
    TextView             textRemittanceAmount;
    @BindView(R.id.text_remittance_service_charge)
    TextView             textRemittanceServiceCharge;
    @BindView(R.id.text_total_amount_paid)
    TextView             textTotalAmountPaid;
    @BindView(R.id.text_collection_account)
    TextView             textCollectionAccount;
    @BindView(R.id.text_collection_account_number)
    TextView             textCollectionAccountNumber;
    @BindView(R.id.text_estimated_amount_received)
    TextView             textEstimatedAmountReceived;
    @BindView(R.id.text_postscript_to_remittance)
    TextView             textPostscriptToRemittance;
    @BindView(R.id.button_confirm)
    Button               buttonConfirm;
    /**
     * Identifies the order for the lookup, cancel and confirm requests and is handed back to the
     * caller; it is null if the launching intent has no "transactionNo" extra.
     */
    private String       transactionNo;
    /**
     * Yes/no prompt used only when the user taps the password dialog's close icon, to confirm
     * cancelling the transaction.
     */
    private CommonDialog commonDialog;


    /**
     * The view binding searches this layout for its ids, so the content view must be set before
     * binding.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_settle_confirm);
    }

    @Override
    public void initData() throws ParseException {
        commonDialog = new CommonDialog(mContext);
        // The extra action-bar item opens TransferRecordInqueryActivity with tradeType
        // SETTLEMENTREMITTANCE; it does not depend on the current order.
        ActionBarManager.init(this, getString(R.string.text_confirmation_of_exchange), true, getString(R.string
                .text_settlement_record1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "SETTLEMENTREMITTANCE");
                startActivity(intent);
            }
        });
        transactionNo = getIntent().getStringExtra("transactionNo");
        // The password dialog is built once and reused for every confirm tap; its child views are
        // cached in fields so initListener can attach handlers and the lookup result can fill
        // text_pasd_dialog_name.
        pswdDialog = new Dialog(mContext, R.style.dialog);
        // Inflating with a null parent ignores the layout root's own layout params, so the window
        // width set below decides the dialog's size.
        pswdView = (inflater = LayoutInflater.from(mContext)).inflate(R.layout.transfer_pswd_dialog_layout, null);
        text_pasd_dialog_name = pswdView.findViewById(R.id.text_pasd_dialog_name);
        text_pasd_dialog_account = pswdView.findViewById(R.id.text_pasd_dialog_account);
        text_pasd_dialog_amount = pswdView.findViewById(R.id.text_pasd_dialog_amount);
        text_pasd_dialog_remark = pswdView.findViewById(R.id.text_pasd_dialog_remark);
        text_pasd_dialog_forget = pswdView.findViewById(R.id.text_pasd_dialog_forget);
        passwordInputView = pswdView.findViewById(R.id.passwordInputView);
        image_pasd_dialog_close = pswdView.findViewById(R.id.image_pasd_dialog_close);

        pswdDialog.setContentView(pswdView);
        // Not cancelable, so Back or an outside tap cannot hide it; it closes only through the
        // close icon, the forgot-password link or a completed password entry.
        pswdDialog.setCancelable(false);
        Window dialogWindow = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is truncated to int, e.g. a 1080 px wide display gives 864 px; only the width
        // is changed, and the height keeps the dialog's own value.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8,根据实际情况调整
        dialogWindow.setAttributes(p);

        // The completion dialog is also non-cancelable, so the user must pick one of its two
        // actions, and both of them finish this activity.
        completeDialg = new TransferCompleteDialog(mContext);
        completeDialg.setCancelable(false);
        // Lookup request with id 0; onStart shows the loading dialog and onSuccess fills the
        // screen and the password dialog summary.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0,
                "", 0, listener);

    }

    /**
     * The lookup, cancel and confirm requests all report here. As an instance field it exists from
     * construction, but its callbacks touch views, so they must only fire after binding and
     * initData.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // A failure with any id hides the loader and shows the message; the screen stays open,
            // so the user can tap confirm again.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {//查询
                // optString returns an empty string for a missing key, so absent fields show blank
                // instead of throwing.
                textRemittanceAccount.setText( jsonResult.optString("payorAccountName"));
                textRemittanceAccountNumber.setText(jsonResult.optString("payorAccountNo"));
                textRemittanceAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")) + "" +
                        " " + Tools.getJson(jsonResult, "payorCurrency"));
                // The fee line is plain concatenation: formatted feeAmount, feeCurrency, a space,
                // feeLocalCurrency "/" feeCurrency, then the rate. With USD, CNY and 7.1 it reads
                // "<amount>USD CNY/USD7.1".
                textRemittanceServiceCharge.setText(FinancialUtils.qianFenNum(jsonResult.optString("feeAmount"))
                        + jsonResult.optString("feeCurrency") + " " + jsonResult.optString("feeLocalCurrency") + "/" +
                        jsonResult.optString("feeCurrency") + jsonResult.optString("feeExchangeRate"));
                textTotalAmountPaid.setText(FinancialUtils.qianFenNum(jsonResult.optString("payeeAmount")) + ""+ " "
                        + Tools.getJson(jsonResult, "payeeCurrency"));
                textCollectionAccount.setText( jsonResult.optString("payeeAccountName"));
                textCollectionAccountNumber.setText(jsonResult.optString("payeeAccountNo"));
                textEstimatedAmountReceived.setText(FinancialUtils.qianFenNum(jsonResult.optString("settleAmount")) +
                        ""+ " " + Tools.getJson(jsonResult, "payeeCurrency"));
                textPostscriptToRemittance.setText(jsonResult.optString("postscript"));
                // Builds a three-line summary for the top of the password dialog: payee name and
                // bank, then payee account number, then exchange amount, fee and total. The total
                // line reuses payorAmount and payorCurrency.
                String paySing =  Tools.getJson(jsonResult, "payeeAccountName") + " " + Tools.getJson(jsonResult, "payeeBank") +
                        "\n" + Tools.getJson(jsonResult, "payeeAccountNo") +
                        "\n" + getString(R.string.text_exchange_amount1) + ": " + FinancialUtils.qianFenNum(Tools.getJson
                        (jsonResult, "payorAmount")) + Tools.getJson(jsonResult, "payorCurrency") + " " + getString(R
                        .string.text_service_charge_colon) + FinancialUtils.toNormalNumber(Tools.getJson(jsonResult,
                        "feeAmount")) + Tools.getJson(jsonResult, "feeCurrency") + "\n" + getString(R
                        .string.text_total_amount_paid) + ": " + FinancialUtils.qianFenNum(Tools.getJson(jsonResult,
                        "payorAmount")) +
                        Tools.getJson(jsonResult, "payorCurrency");
                text_pasd_dialog_name.setText(paySing);
            } else if (requestId == 1) {//取消
                // After a successful cancel the screen closes without setResult, so the caller
                // receives the default cancelled result.
                showShortToast(R.string.text_revocation_succeeded);
                finish();
            }else if (requestId == 2) {//确认
                completeDialg.showDialog(true, getString(R.string.text_payment_settlement_application_succeeded), "",
                        getString(R.string.text_exchange_again1), getString(R.string.text_view_settlement_results1),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                completeDialg.dismissDialog();
                                // Returns RESULT_OK with no data; the other action returns the
                                // same code plus transactionNo, which lets the caller tell the two
                                // choices apart.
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

    /**
     * Attaches handlers to views inflated in initData; if this ran before initData, these calls
     * would throw NullPointerException.
     */
    @Override
    public void initListener() {
        image_pasd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password dialog is hidden before asking and is not shown again afterwards;
                // the confirm button opens it again.
                pswdDialog.dismiss();
                commonDialog.showDialog(getString(R.string.text_are_you_sure_to_cancel_this_transaction), new View
                        .OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        // Sent with id 1, so onSuccess shows the revocation toast and finishes the
                        // activity.
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
                                .seCancelPay(mContext, transactionNo, ""), 0, "", 1, listener);
                    }
                });
            }
        });
        text_pasd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pswdDialog.dismiss();
                // This screen stays underneath; when the user comes back, tapping confirm opens
                // the dialog again with the entry cleared.
                startActivity(PaymentPswdForgetActivity.class);
            }
        });
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String pass) {
                // The keyboard is hidden using the input view's window token while the dialog is
                // still showing, before it is dismissed.
                InputMethodManager m = (InputMethodManager) SettleConfirmActivity.this.getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                m.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                // Confirm request with id 2 carries the entered password; on success the
                // completion dialog is shown.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.seConfirmPay
                        (mContext, transactionNo, pass), 0, "", 2, listener);
            }
        });
    }

    /**
     * These views are assigned in initData, not bound, because they live in the dialog's own
     * inflated layout and not in the activity layout.
     */
    private Dialog                     pswdDialog;
    private LayoutInflater             inflater;
    private View                       pswdView;
    private PasswordInputView          passwordInputView;
    private TextView                   text_pasd_dialog_name, text_pasd_dialog_account, text_pasd_dialog_amount,
            text_pasd_dialog_remark, text_pasd_dialog_forget;
    private ImageView                  image_pasd_dialog_close;
    private TransferCompleteDialog     completeDialg;


    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        // Clearing first means each opening starts with an empty password entry, even after an
        // earlier attempt.
        passwordInputView.setText("");
        pswdDialog.show();

    }
}
