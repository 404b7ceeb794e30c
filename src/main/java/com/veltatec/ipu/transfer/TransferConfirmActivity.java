/*
 * Loads a pending transfer by its transaction number, fills the confirmation screen and a
 * payment-password dialog from the reply, and submits the payment once the password is entered.
 * initData reads the intent extras, builds the password and completion dialogs, and sends request
 * id 0. initListener attaches handlers to views that initData created, so it relies on initData
 * having run first. Every network reply comes back through one listener, which branches on the
 * request id: 0 fills the views, 2 shows the completion dialog, 9 turns the purpose code into a
 * label, and 1 closes the screen. The confirm button only reopens the password dialog, and the
 * payment request starts from the password input callback.
 */
package com.veltatec.ipu.transfer;

import android.app.Dialog;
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
import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.mine.PaymentPswdForgetActivity;
import com.veltatec.ipu.view.TransferCompleteDialog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description:转账信息确认,支付
 */
public class TransferConfirmActivity extends BaseActivity {

    /**
     * These views are filled by TransferConfirmActivity_ViewBinding and set back to null by its
     * unbind, so they can only be used while bound.
     */
    @BindView(R.id.text_account_name)
    TextView textAccountName;
    @BindView(R.id.text_payment_account_number)
    TextView textPaymentAccountNumber;
    @BindView(R.id.text_payment_amount)
    TextView textPaymentAmount;
    @BindView(R.id.text_fee_type)
    TextView textFeeType;
    @BindView(R.id.text_transfer_fee)
    TextView textTransferFee;
    @BindView(R.id.text_total_amount_paid)
    TextView textTotalAmountPaid;
    @BindView(R.id.button_confirm)
    Button buttonConfirm;
    @BindView(R.id.text_collection_account)
    TextView textCollectionAccount;
    @BindView(R.id.text_collection_account_number)
    TextView textCollectionAccountNumber;
    @BindView(R.id.text_estimated_amount_received)
    TextView textEstimatedAmountReceived;
    @BindView(R.id.text_postscript_of_transfer)
    TextView textPostscriptOfTransfer;
    @BindView(R.id.text_transfer_purpose)
    TextView textTransferPurpose;
    /**
     * 0 selects the transfer-pay record title and query type; any other value selects the
     * same-name transfer records.
     */
    private int appTradeType = 0;
    /**
     * Key for the detail and pay requests, read from the intent and returned as a result extra
     * when the user chooses to view results.
     */
    private String transactionNo;
    private boolean isFromRecord = false;//是否来自查询界面
    /**
     * Index 1 is shown when feeFlag is 0 and index 0 otherwise, so the array needs at least two
     * entries.
     */
    private String[] feeTypes;
    /**
     * Saved from the id 0 reply so the id 9 reply can match it against the enum keys.
     */
    private String remittanceUse;

    /**
     * Used only to parse the enum list; int and Integer fields are read through IntTypeAdapter.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter()).registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer_confirm);
    }

    @Override
    public void initData() {
        feeTypes = getResources().getStringArray(R.array.text_fees_payers);
        transactionNo = getIntent().getStringExtra("transactionNo");
        appTradeType = getIntent().getIntExtra("appTradeType", 0);
        isFromRecord = getIntent().getBooleanExtra("isFromRecord", false);
        // When opened from the record query, the right-hand text is empty and no click handler is
        // passed; otherwise both the label and the query type follow appTradeType.
        ActionBarManager.init(this, getString(R.string.text_confirmation_of_tranfer_information), true,
                isFromRecord ? "" : getString((appTradeType == 0) ? R.string.text_transfer_record_query_all : R.string.text_between_records),
                isFromRecord ? null : new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                        // For example appTradeType 0 sends "TRANSFERPAY", while 1 or any other
                        // value sends "SAMENAMETRANSFER".
                        intent.putExtra("tradeType", (appTradeType == 0) ? "TRANSFERPAY" : "SAMENAMETRANSFER");
                        startActivity(intent);
                    }
                });
        // The dialog and its inner views are created once here and reused for every attempt.
        pswdDialog = new Dialog(mContext, R.style.dialog);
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
        // Because it can't be cancelled, only the close icon, the forgot-password link or a
        // completed input dismisses it.
        pswdDialog.setCancelable(false);
        Window window = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参值
        // The width is 80% of the display, truncated to an int; a 1080 px wide screen gives 864
        // px.
        lp.width = (int) (d.getWidth() * 0.8); // 宽度设置为80%屏幕
        window.setAttributes(lp);
        completeDialg = new TransferCompleteDialog(mContext);
        completeDialg.setCancelable(false);
        // Request id 0 loads the transfer details; its reply fills both this screen and the
        // password dialog text.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryByTransactionNo(mContext, transactionNo), 0, "", 0, listener);
    }

    @Override
    public void initListener() {
        image_pasd_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pswdDialog.dismiss();
            }
        });
        text_pasd_dialog_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pswdDialog.dismiss();
                // The dialog is dismissed first so it isn't left showing when this screen comes
                // back.
                startActivity(PaymentPswdForgetActivity.class);
            }
        });
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String text) {
                // The keyboard is hidden before the dialog closes so it doesn't stay up over the
                // loading state.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                // Request id 2 sends the entered password with the transaction number; a success
                // opens the completion dialog.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferConfirmPay(mContext, transactionNo, text), 0, "", 2, listener);
            }
        });
    }

    //密码输入框
    private Dialog pswdDialog;
    private LayoutInflater inflater;
    private View pswdView;
    private TextView text_pasd_dialog_name, text_pasd_dialog_account, text_pasd_dialog_amount, text_pasd_dialog_remark, text_pasd_dialog_forget;
    private PasswordInputView passwordInputView;
    private ImageView image_pasd_dialog_close;
    private TransferCompleteDialog completeDialg;

    /**
     * Digits from an earlier attempt are cleared so each retry starts with an empty input.
     */
    @OnClick(R.id.button_confirm)
    public void onViewClicked() {
        passwordInputView.setText("");
        pswdDialog.show();
    }

    /**
     * Shared by every request sent from this screen; the id passed with each request picks the
     * branch in onSuccess.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int id) {
            // A loading dialog is shown for each request and removed on either error or success.
            showDialg();
        }

        public void onError(int id, String errorCode, String errorMsg) {
            disMissDialog();
            // On any failure only the server message is shown; the screen stays as it was and the
            // user can try again.
            showShortToast(errorMsg);
        }

        public void onSuccess(int id, String url, JSONObject jsonResult) {
            disMissDialog();
            if (id == 0) {
                int feeFlag = Tools.getJsonInt(jsonResult, "feeFlag");
                // feeFlag 0 shows feeTypes[1]; any other value, for example 1, shows feeTypes[0].
                textFeeType.setText(feeFlag == 0 ? feeTypes[1] : feeTypes[0]);
                textAccountName.setText(jsonResult.optString("payorAccountName"));//付款人名称
                textPaymentAccountNumber.setText(jsonResult.optString("payorAccountNo"));//付款账号
                // Each amount is formatted with qianFenNum, then a space and the currency code are
                // appended.
                textPaymentAmount.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")) + " " + Tools.getJson(jsonResult, "payorCurrency"));//付款金额
                textTransferFee.setText(FinancialUtils.qianFenNum(jsonResult.optString("feeAmount")) + " " + Tools.getJson(jsonResult, "feeCurrency"));//付款手续费
                textTotalAmountPaid.setText(FinancialUtils.qianFenNum(jsonResult.optString("payorAmount")) + " " + Tools.getJson(jsonResult, "payorCurrency"));//实付总金额
                textCollectionAccount.setText(jsonResult.optString("payeeAccountName"));//收款人名称
                textCollectionAccountNumber.setText(jsonResult.optString("payeeAccountNo"));//收款账号
                textEstimatedAmountReceived.setText(FinancialUtils.qianFenNum(jsonResult.optString("settleAmount")) + " " + Tools.getJson(jsonResult, "payeeCurrency"));//预计到账金额
                textPostscriptOfTransfer.setText(jsonResult.optString("postscript"));//转帐附言
                remittanceUse = Tools.getJson(jsonResult, "remittanceUse");
                // For channel "5" the purpose label comes from an enum list fetched by request id
                // 9; for any other channel the raw remittanceUse is shown as is.
                if (Tools.getJson(jsonResult, "channel").equalsIgnoreCase("5")) {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getEnum4RemittanceUse(mContext, ""), 0, "", 9, listener);
                } else {
                    textTransferPurpose.setText(remittanceUse);//转帐用途
                }
                // The transfer amount and fee use toNormalNumber, the total uses qianFenNum, and
                // in all three the currency code follows the number with no space.
                String str = Tools.getJson(jsonResult, "payeeAccountName") + " " + Tools.getJson(jsonResult, "payeeBank") + "\n" + Tools.getJson(jsonResult, "payeeAccountNo") + "\n" +
                                getString(R.string.text_transfer_amount) + ": " + FinancialUtils.toNormalNumber(Tools.getJson(jsonResult, "payorAmount")) + Tools.getJson(jsonResult, "payorCurrency") + "\n" +
                                getString(R.string.text_service_charge_colon) + FinancialUtils.toNormalNumber(Tools.getJson(jsonResult, "feeAmount")) + Tools.getJson(jsonResult, "feeCurrency") + "\n" +
                                getString(R.string.text_total_amount_paid) + ": " + FinancialUtils.qianFenNum(Tools.getJson(jsonResult, "payorAmount")) + Tools.getJson(jsonResult, "payorCurrency");
                text_pasd_dialog_name.setText(str);
                text_pasd_dialog_account.setText(jsonResult.optString("payorAccountNo"));
                // The dialog shows the raw settleAmount string, without the formatting used on the
                // main screen.
                text_pasd_dialog_amount.setText(jsonResult.optString("settleAmount"));
            } else if (id == 1) {
                // Id 1 has no views to fill and just closes the screen.
                finish();
            } else if (id == 2) {
                // Both buttons return RESULT_OK; only the view-results button adds transactionNo,
                // so the caller can tell the two choices apart by that extra.
                completeDialg.showDialog(true, getString(R.string.text_successful_transfer_application), "",
                        getString(R.string.text_transfer_again2), getString(R.string.text_view_transfer_results), new View.OnClickListener() {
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
            } else if (id == 9) {
                JSONArray array = jsonResult.optJSONArray("enumList");
                // A missing or empty list returns early and leaves the purpose field unset.
                if (array == null || array.length() == 0) return;
                List<KycEnumBean> list = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                for (KycEnumBean bean : list) {
                    // Keys are compared ignoring case and the first match wins; if none matches,
                    // the purpose field stays unset.
                    if (bean.getKey().equalsIgnoreCase(remittanceUse)) {
                        textTransferPurpose.setText(bean.getValue());
                        break;
                    }
                }
            }
        }
    };
}
