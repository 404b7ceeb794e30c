/*
 * Shows a remittance's details for confirmation and submits it once the user enters a payment
 * password. initData reads transactionNo from the intent, builds a password dialog and a
 * completion dialog, then queries the transaction. The reply to that query, with request code 0,
 * fills the page's text views and the dialog's summary. Tapping confirm clears and shows the
 * password dialog. A complete entry hides the keyboard and sends a pay request with code 2, and
 * its success opens the completion dialog. Both completion buttons finish with RESULT_OK, and only
 * one adds transactionNo to the result. One shared listener handles progress and errors for every
 * request.
 */
package com.veltatec.ipu.transfer;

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
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.view.TransferCompleteDialog;

import org.json.JSONObject;

/**
 * 汇款确认页
 */
public class RemittanceConfirmActivity extends BaseActivity {

    @BindView(R.id.text_remittance_account_number)
    TextView textRemittanceAccountNumber;
    @BindView(R.id.text_remittance_account)
    TextView textRemittanceAccount;
    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;
    @BindView(R.id.text_remittance_service_charge)
    TextView textRemittanceServiceCharge;
    @BindView(R.id.text_total_amount_paid)
    TextView textTotalAmountPaid;
    @BindView(R.id.text_estimated_amount_received)
    TextView textEstimatedAmountReceived;
    @BindView(R.id.text_purpose_of_remittance)
    TextView textPurposeOfRemittance;
    @BindView(R.id.text_postscript_to_remittance)
    TextView textPostscriptToRemittance;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.text_remittance_amount)
    TextView textRemittanceAmount;
    @BindView(R.id.text_fee_type)
    TextView textFeeType;//付款方式
    @BindView(R.id.text_collection_account_number)
    TextView textCollectionAccountNumber;//收款账号
    /**
     * Password dialog, built once in initData and reused on every confirm tap. It is not
     * cancelable, so it closes only through its close icon, the forget link or a completed entry.
     */
    private Dialog pswdDialog;
    /**
     * Views inside pswdView. The query reply writes only text_pasd_dialog_name, and
     * text_pasd_dialog_forget gets a listener in initListener.
     */
    private TextView text_pasd_dialog_name, text_pasd_dialog_account, text_pasd_dialog_amount, text_pasd_dialog_remark, text_pasd_dialog_forget;
    private PasswordInputView passwordInputView;
    private ImageView image_pasd_dialog_close;
    private LayoutInflater inflater;
    private View pswdView;
    /**
     * Taken from the launching intent. It keys the detail query and the pay request, and is
     * returned in one of the two result paths.
     */
    private String transactionNo;
    private TransferCompleteDialog completeDialg;
    /**
     * Payer labels from R.array.text_fees_payers, indexed by the reply's feeFlag. The array needs
     * at least two entries.
     */
    private String[] feeTypes;

    /**
     * Shared by every request this screen sends, so onSuccess branches on requestCode. onError
     * only hides progress and shows the server message; after a failed payment the user must tap
     * confirm again.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String error_code,
                            String response_msg) {
            disMissDialog();
            showShortToast(response_msg);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();
            // Code 0 is the detail query from initData. It writes into both page views and dialog
            // views, so these must already be bound and built.
            if (requestCode == 0) {
                int feeFlag = Tools.getJsonInt(result, "feeFlag");
                // feeFlag 0 selects feeTypes[1], and any other value selects feeTypes[0]. For
                // example, a reply with feeFlag 1 shows the first label.
                String feeType = feeFlag == 0 ? feeTypes[1] : feeTypes[0];
                textFeeType.setText(feeType);
                textRemittanceAccount.setText(result.optString("payorAccountName"));
                textRemittanceAccountNumber.setText(result.optString("payorAccountNo"));
                textRemittanceAmount.setText(FinancialUtils.qianFenNum(result.optString("payorAmount")) + " " + Tools.getJson(result, "payorCurrency"));
                // Joins the formatted fee, its currency and the rate pair. With feeAmount 12,
                // feeCurrency USD, feeLocalCurrency CNY and feeExchangeRate 6.5, the text reads as
                // the formatted 12, then "USD CNY/USD6.5".
                textRemittanceServiceCharge.setText(FinancialUtils.qianFenNum(result.optString("feeAmount")) + result.optString("feeCurrency") + " " + result.optString("feeLocalCurrency") + "/" + result.optString("feeCurrency") + result.optString("feeExchangeRate")
                );
                textTotalAmountPaid.setText(FinancialUtils.qianFenNum(result.optString("payeeAmount")) + " " + Tools.getJson(result, "payeeCurrency"));
                textCollectionAccount.setText(result.optString("payeeAccountName"));
                textCollectionAccountNumber.setText(result.optString("payeeAccountNo"));
                textEstimatedAmountReceived.setText(FinancialUtils.qianFenNum(result.optString("settleAmount")) + " " + Tools.getJson(result, "payeeCurrency"));
                textPostscriptToRemittance.setText(result.optString("postscript"));
                textPurposeOfRemittance.setText(PurposeManager.getValueFromKey(result.optString("remittanceUse")));
                // Three-line summary shown above the password boxes: payee name and bank, then the
                // payee account, then the amount, fee and total line built from localized labels.
                String pasd_name = Tools.getJson(result, "payeeAccountName") + " " + Tools.getJson(result, "payeeBank") + "\n" + Tools.getJson(result, "payeeAccountNo") + "\n" + getString(R.string.text_remittance_amount)
                        + ": " + FinancialUtils.qianFenNum(Tools.getJson(result, "payorAmount")) + Tools.getJson(result, "payorCurrency") + " " + getString(R.string.text_service_charge_colon)
                        + FinancialUtils.toNormalNumber(Tools.getJson(result, "feeAmount")) + Tools.getJson(result, "feeCurrency") + "\n" + getString(R.string.text_total_amount_paid) + ": " + FinancialUtils.qianFenNum(Tools.getJson(result, "payorAmount")) + Tools.getJson(result, "payorCurrency");
                text_pasd_dialog_name.setText(pasd_name);

            } else if (requestCode == 1) {
                finish();
            } else if (requestCode == 2) {//支付确认
                completeDialg.showDialog(true, getString(R.string.text_successful_transfer_application), "", getString(R.string.text_transfer_again2), getString(R.string.text_view_remittance_results), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        completeDialg.dismissDialog();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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

    @Override
    public void initView() {
        setContentView(R.layout.activity_remittance_confirm);
    }

    @Override
    public void initData() {
        // The action bar's right-hand action opens the transfer record list filtered by tradeType
        // TRANSFERPAY.
        ActionBarManager.init(this, getString(R.string.text_confirmation_of_remittance_information1), true, getString(R.string.text_transfer_record_query_all), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "TRANSFERPAY");
                startActivity(intent);
            }
        });
        // feeTypes and transactionNo must be set before the query below, because the reply handler
        // reads feeTypes and the request needs transactionNo.
        feeTypes = getResources().getStringArray(R.array.text_fees_payers);
        transactionNo = getIntent().getStringExtra("transactionNo");
        //创建对话框
        pswdDialog = new Dialog(mContext, R.style.dialog);
        // The dialog views are found here rather than by view binding, so initListener, which
        // attaches to them, must run after this method.
        inflater = LayoutInflater.from(mContext);
        pswdView = inflater.inflate(R.layout.transfer_pswd_dialog_layout, null);
        text_pasd_dialog_name = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_name);
        text_pasd_dialog_account = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_account);
        text_pasd_dialog_amount = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_amount);
        text_pasd_dialog_remark = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_remark);
        text_pasd_dialog_forget = (TextView) pswdView.findViewById(R.id.text_pasd_dialog_forget);
        passwordInputView = (PasswordInputView) pswdView.findViewById(R.id.passwordInputView);
        image_pasd_dialog_close = (ImageView) pswdView.findViewById(R.id.image_pasd_dialog_close);
        pswdDialog.setContentView(pswdView);
        pswdDialog.setCancelable(false);
        Window dialogWindow = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog width to 80% of the screen width, truncated to int. For example, a 1080
        // px wide screen gives 864 px.
        lp.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕宽度的80%
        dialogWindow.setAttributes(lp);
        completeDialg = new TransferCompleteDialog(mContext);
        completeDialg.setCancelable(false);
        // The detail query goes out as request code 0, and the page stays blank until onSuccess
        // fills it.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        image_pasd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only hides the dialog. Its views and any typed digits remain until the
                // next confirm tap clears the input.
                pswdDialog.dismiss();
            }
        });

        text_pasd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pswdDialog.dismiss();
                startActivity(PaymentPswdForgetActivity.class);
            }
        });

        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String text) {
                // The keyboard is hidden using the input view's window token before the dialog is
                // dismissed, so it does not stay on screen over the activity.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                // Sends the entered text with transactionNo. The 2 passed here selects the
                // completion branch in listener.onSuccess.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferConfirmPay(mContext, transactionNo, text), 0, "", 2, listener);
            }
        });
    }

    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        // Clears any earlier entry so each attempt starts from empty input.
        passwordInputView.setText("");
        pswdDialog.show();
    }
}
