/*
 * Lets the user move money from one of their accounts either to another of their own accounts or
 * to an account number they type in. initData loads the payer accounts. Each picker dialog then
 * stores its chosen index and resets the fields that depend on it, so the user goes through type,
 * payer, currency and payee in that order. All network calls share one listener that tells them
 * apart by request id: 0 loads payer accounts, 1 is the pre-order, 2 loads all accounts and 3
 * looks up a holder name. A pre-order either ends the screen or opens a confirm screen, whose
 * result onActivityResult handles.
 */
package com.veltatec.ipu.transfer;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.view.EnumDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TransferSelfActivity extends BaseActivity {

    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.edit_amount)
    EditText editAmount;
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.edit_postscript)
    EditText editPostscript;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.linear_ccy)
    LinearLayout linearCcy;
    @BindView(R.id.linear_fee_type)
    LinearLayout linearFeeType;
    @BindView(R.id.linear_my)
    LinearLayout linearMy;
    @BindView(R.id.linear_other)
    LinearLayout linearOther;
    @BindView(R.id.linear_payee)
    LinearLayout linearPayee;
    @BindView(R.id.linear_payor)
    LinearLayout linearPayor;
    @BindView(R.id.linear_type)
    LinearLayout linearType;
    @BindView(R.id.text_ccy)
    TextView textCcy;
    @BindView(R.id.text_fee_type)
    TextView textFeeType;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_payee)
    TextView textPayee;
    @BindView(R.id.text_payee_name)
    TextView textPayeeName;
    @BindView(R.id.text_payor)
    TextView textPayor;
    @BindView(R.id.text_payor_balance)
    TextView textPayorBalance;
    @BindView(R.id.text_type)
    TextView textType;
    //收款账户列表
    private List<AccountBean> payeeList;
    private EnumDialog typeDialog;
    private EnumDialog payerDialog;
    private EnumDialog payeeDialog;
    private EnumDialog ccyDialog;
    /**
     * Labels shown in the picker dialogs; payors[i] is the IBAN of payorList.get(i), and payees[i]
     * is the IBAN of payeeList.get(i).
     */
    private String[] accountTypes;
    private String[] payors;
    private String[] payees;
    /**
     * Empty or null means no currency is chosen yet; the payee picker and startSubmit both refuse
     * to go on until it is set.
     */
    private String payorCurrency;
    //收账账户名称
    private String payeeName;
    //收款账号
    private String payeeNum;
    private Gson gson = new Gson();
    //付款账户
    private AccountBean payorItem;
    //所有出账账户列表
    private List<AccountBean> payorList;
    //所有账户列表
    private List<AccountBean> allAccountList;
    //转账金额
    private String payorAmount;
    //可用余额
    private String payorBalance;
    //汇款用途
    private String remittanceUse;
    //转账手续费支付方标识
    private int feeFlag = 1;
    //选择汇款手续费支付方
    private EnumDialog feeTypeDialog;
    //汇款手续费支付方
    private String[] feeTypes;
    /**
     * Starts at 0 to match the label set to feeTypes[0] in initData, so the fee picker opens on
     * the option already shown.
     */
    private int defaultFeeTypeIndex = 0;
    //附言
    private String postscript;
    //帐号币种
    private String[] ccys;
    //帐号余额
    private String[] balances;
    //转账类型  -1-未选择  0-选择本人账户  1-输入收款账号
    private int isOther = -1;
    /**
     * -1 means nothing chosen yet; each value is handed to its dialog as the preselected row and
     * compared in the select callbacks, so picking the same row again changes nothing.
     */
    private int defaultPayorIndex = -1;
    private int defaultPayeeIndex = -1;
    private int defaultCcyIndex = -1;
    //是否为网银用户
    private boolean isEbank = false;
    //最近一次查询户名所用的收款账号
    private String lookupNum = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer_self);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_transferring_funds_between), true, null, null);
        typeDialog = new EnumDialog(this);
        payerDialog = new EnumDialog(this);
        payeeDialog = new EnumDialog(this);
        ccyDialog = new EnumDialog(this);
        //限制最多输入30个字符 不能输入汉字
        editPurpose.setFilters(new InputFilter[]{new NoHanziInputFilter(30)});
        editPostscript.setFilters(new InputFilter[]{new NoHanziInputFilter(30)});

        // The first transfer-type label is a format string and gets the customer name from
        // preferences, for example a template with one %s becomes that label with the stored
        // custName.
        accountTypes = getResources().getStringArray(R.array.text_account_types);
        accountTypes[0] = String.format(accountTypes[0], PreferenceUtils.getPrefString(this, "custName", ""));

        // Chosen here and read after the pre-order succeeds: e-bank users finish at that point,
        // while others go on to the confirm screen.
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        feeTypes = getResources().getStringArray(R.array.text_fees_payers);
        feeTypeDialog = new EnumDialog(this);
        // Matches the feeFlag default of 1, which belongs to index 0. Request 0, sent next, fills
        // payorList and payors.
        textFeeType.setText(feeTypes[0]);
        //获取出账账户列表
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, ""), 0, "", 0, listener);

    }

    @Override
    public void initListener() {
        // When the number field loses focus, a non-empty number is recorded in lookupNum and
        // looked up through request 3; an empty field just clears the shown holder name.
        editNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String inputNum = editNum.getText().toString().trim();
                    if (TextUtils.isEmpty(inputNum)) {
                        textPayeeName.setText("");
                    } else {
                        lookupNum = inputNum;
                        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryAccountNoListForAdjust(mContext, inputNum), 0, "", 3, listener);
                    }
                }
            }
        });
    }

    @OnClick({R.id.linear_fee_type, R.id.linear_payor, R.id.linear_payee, R.id.linear_ccy, R.id.linear_type, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_type:
                // Choosing a transfer type clears every payee value, including a typed number and
                // its looked-up name, because the two types take their payee from different
                // sources.
                typeDialog.showDialog(getString(R.string.text_select_transfer_type), "", accountTypes, isOther, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        // Picking the type already in use returns early, so the payee data is only
                        // cleared on a real change.
                        if (isOther == position) return;
                        isOther = position;
                        textType.setText(accountTypes[isOther]);
                        //切换以后重置收款人数据
                        textPayee.setText("");
                        payeeNum = "";
                        payeeName = "";
                        defaultPayeeIndex = -1;
                        textPayeeName.setText("");
                        editNum.setText("");
                        lookupNum = "";

                        // Only one payee panel is shown: linearMy for own accounts (0) and
                        // linearOther for a typed number (1).
                        linearMy.setVisibility(isOther == 0 ? View.VISIBLE : View.GONE);
                        linearOther.setVisibility(isOther == 1 ? View.VISIBLE : View.GONE);
                        // The full account list is loaded through request 2 only the first time
                        // the own-account type is chosen; once allAccountList is set it is reused.
                        if (isOther == 0 && allAccountList == null) {
                            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountListPlus(mContext, ""), 0, "", 2, listener);
                        }
                    }
                });
                break;
            case R.id.linear_payor://付款账户
                payerDialog.showDialog(getString(R.string.text_select_payment_account1), "", payors, defaultPayorIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultPayorIndex == position) return;
                        defaultPayorIndex = position;
                        // payors was built in the same order as payorList, so the dialog position
                        // picks the matching account.
                        payorItem = payorList.get(position);
                        textPayor.setText(payorItem.getIban());
                        //更改余额与币种
                        ccys = payorItem.getCurrencyCode().split(",");
                        balances = payorItem.getBalance().split(",");
                        // The currency and its balance are cleared because the old index may not
                        // exist for the new account, so the user must pick the currency again.
                        defaultCcyIndex = -1;
                        payorCurrency = "";
                        textCcy.setText("");
                        textPayorBalance.setVisibility(View.GONE);
                        //重置收款人数据
                        textPayee.setText("");
                        payeeNum = "";
                        payeeName = "";
                    }
                });
                break;
            case R.id.linear_ccy:
                // ccys and balances come from the chosen payer, so no currency list exists until a
                // payer is picked.
                if (payorItem == null) {
                    showShortToast(R.string.text_select_payment_account1);
                    return;
                }
                ccyDialog.showDialog(getString(R.string.text_select_currency), "", ccys, defaultCcyIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultCcyIndex == position) return;
                        defaultCcyIndex = position;
                        payorCurrency = ccys[defaultCcyIndex];
                        // Kept as text and parsed only in startSubmit, where it is the upper limit
                        // for the amount.
                        payorBalance = balances[defaultCcyIndex];
                        textCcy.setText(payorCurrency);
                        textPayorBalance.setVisibility(View.VISIBLE);
                        textPayorBalance.setText(getString(R.string.text_available_balance) + payorCurrency + FinancialUtils.qianFenNum(payorBalance));
                        //重置收款人数据
                        textPayee.setText("");
                        payeeNum = "";
                        payeeName = "";
                        defaultPayeeIndex = -1;
                        // The payee choices are rebuilt for each currency choice; if
                        // allAccountList has not loaded yet, payees is left as it was.
                        payeeList = new ArrayList<>();
                        if (allAccountList != null) {
                            for (AccountBean item : allAccountList) {
                                // A candidate must not be the payer itself (IBANs compared
                                // ignoring case), must hold exactly the chosen currency code, and
                                // must not have status "4"; with payer EUR, an own USD account or
                                // a status "4" EUR account is left out.
                                if (!item.getIban().equalsIgnoreCase(payorItem.getIban()) && payorCurrency.equalsIgnoreCase(item.getCurrencyCode()) && !item.getAccStatus().equalsIgnoreCase("4")) {
                                    payeeList.add(item);
                                }
                            }
                            payees = new String[payeeList.size()];
                            for (int z = 0; z < payeeList.size(); z++) {
                                payees[z] = payeeList.get(z).getIban();
                            }
                        }
                    }
                });
                break;
            case R.id.linear_payee://收款账号
                // The same checks as in startSubmit, in the same order, so payees are only offered
                // once payees has been built for a currency.
                if (isOther == -1) {
                    showShortToast(R.string.text_select_transfer_type);
                    return;
                }
                if (payorItem == null) {
                    showShortToast(R.string.text_select_payment_account1);
                    return;
                }
                if (TextUtils.isEmpty(payorCurrency)) {
                    showShortToast(R.string.text_select_currency);
                    return;
                }
                payeeDialog.showDialog(getString(R.string.text_please_select_collection_account), getString(R.string.text_no_currency_account), payees, defaultPayeeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultPayeeIndex == position) return;
                        defaultPayeeIndex = position;
                        // payeeList and payees share their order, so the position also indexes
                        // payeeList for the name and IBAN.
                        payeeName = payeeList.get(position).getAccountName();
                        payeeNum = payeeList.get(position).getIban();
                        textPayee.setText(payeeNum);
                    }
                });
                break;
            case R.id.linear_fee_type://汇款时，手续费支付方
                feeTypeDialog.showDialog(getString(R.string.text_select_transfer_fees_payer), "", feeTypes, defaultFeeTypeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultFeeTypeIndex == position) return;
                        defaultFeeTypeIndex = position;
                        textFeeType.setText(feeTypes[position]);
                        // Maps the option to the flag sent to the server: position 0 gives 1,
                        // position 1 or higher gives 0.
                        feeFlag = position == 0 ? 1 : 0;
                    }
                });
                break;
            case R.id.button_next:
                startSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the form in screen order and stops at the first problem with a toast. For a typed
     * number whose name has not yet been looked up, it sends the lookup instead of the order.
     * Otherwise it sends the pre-order as request 1.
     */
    private void startSubmit() {
        if (isOther == -1) {
            showShortToast(R.string.text_select_transfer_type);
            return;
        }
        if (payorItem == null) {
            showShortToast(R.string.text_select_payment_account1);
            return;
        }
        if (TextUtils.isEmpty(payorCurrency)) {
            showShortToast(R.string.text_select_currency);
            return;
        }

        payorAmount = editAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_transfer_amount);
            return;
        }

        // The typed amount goes through FinancialUtils.toNormalNumber before parsing, but the
        // balance is parsed as it is; Double.valueOf throws NumberFormatException on text that is
        // not a number.
        double d2 = Double.valueOf(FinancialUtils.toNormalNumber(payorAmount));
        double d1 = Double.valueOf(payorBalance);


        // Anything below one cent is rejected, so 0.005 fails here while 0.01 passes.
        if (d2 < 0.01) {
            showShortToast(R.string.text_the_transfer_amount_should_be_greater_than_0);
            return;
        }

        // With a balance of 100.00, an amount of 150 stops here, while exactly 100.00 is allowed.
        if (d2 > d1) {
            showShortToast(R.string.text_the_transfer_amount_should_be_less_than_the_selling_balance);
            return;
        }

        if (isOther == 0) {
            if (TextUtils.isEmpty(payeeNum)) {
                showShortToast(R.string.text_please_select_collection_account);
                return;
            }
        } else {
            // For a typed number, the payee name is read back from the label that the request 3
            // lookup filled, not typed by the user.
            payeeName = textPayeeName.getText().toString().trim();
            payeeNum = editNum.getText().toString().trim();
            if (TextUtils.isEmpty(payeeNum)) {
                showShortToast(R.string.text_please_enter_the_name_iban_account);
                return;
            }
            // The shown name belongs to another number: look it up first and let the user continue.
            if (!payeeNum.equals(lookupNum)) {
                // The user has to tap next again once the name has arrived; the second tap passes
                // this check because lookupNum now matches.
                lookupNum = payeeNum;
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryAccountNoListForAdjust(mContext, payeeNum), 0, "", 3, listener);
                return;
            }
        }

        // The purpose is required, but the postscript below may be empty and is sent as it is.
        remittanceUse = editPurpose.getText().toString().trim();
        if (TextUtils.isEmpty(remittanceUse)) {
            showShortToast(R.string.text_please_input_remittance_purpose);
            return;
        }

        postscript = editPostscript.getText().toString().trim();
        // The payer IBAN, currency, amount as typed, purpose, postscript, payee and fee flag all
        // go into one pre-order URL; the reply comes back as request id 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.transferWithSameNamePreOrder(mContext, payorItem.getIban(), payorCurrency, payorAmount, remittanceUse, postscript, payeeNum, payeeName, "", feeFlag), 0, "", 1, listener);

    }

    /**
     * One listener serves all four requests. Each callback first dismisses the progress dialog
     * that onStart showed, then acts on the request id.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int currentReqId) {
            showDialg();
        }

        @Override
        public void onError(int currentReqId, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
            // A failed name lookup clears the name so that the name of an earlier number is not
            // left on screen.
            if (currentReqId == 3) textPayeeName.setText("");
        }

        @Override
        public void onSuccess(int currentReqId, String url, JSONObject response) {
            disMissDialog();
            if (currentReqId == 0) {
                JSONArray jsonArray = response.optJSONArray("accountList");
                // An empty or missing list leaves payorList and payors unset.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                List<AccountBean> originList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                List<AccountBean> filter = new ArrayList<>();
                for (AccountBean item : originList) {
                    // Only accounts with status "1", "3" or "5" can pay;
                    // AccountManager.filterAccountList then filters these further before the
                    // dialog labels are built in the same order.
                    if (item.getAccStatus().equalsIgnoreCase("1") || item.getAccStatus().equalsIgnoreCase("3") || item.getAccStatus().equalsIgnoreCase("5")) {
                        filter.add(item);
                    }
                }
                payorList = AccountManager.filterAccountList(filter);
                payors = new String[payorList.size()];
                for (int i = 0; i < payorList.size(); i++) {
                    payors[i] = payorList.get(i).getIban();
                }
            } else if (currentReqId == 1) {
                // For e-bank users the pre-order ends the flow. Other users go to the confirm
                // screen with the transaction number and trade type 1, under request code 0, which
                // onActivityResult handles.
                if (isEbank) {
                    showShortToast(R.string.text_submit_success);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, TransferConfirmActivity.class);
                    intent.putExtra("transactionNo", response.optString("transactionNo"));
                    intent.putExtra("appTradeType", 1);
                    startActivityForResult(intent, 0);
                }
            } else if (currentReqId == 2) {
                JSONArray jsonArray = response.optJSONArray("accountList");
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                // Stored once and filtered each time a currency is picked, to build the
                // own-account payee list.
                allAccountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
            } else if (currentReqId == 3) {
                //获取账号姓名
                JSONArray listArr = response.optJSONArray("list");
                // Only the first returned entry is used; its accountName becomes the shown payee
                // name, and an empty result clears it.
                if (listArr != null && listArr.length() != 0) {
                    JSONObject itemObj = listArr.optJSONObject(0);
                    textPayeeName.setText(Tools.getJson(itemObj, "accountName"));
                } else {
                    textPayeeName.setText("");
                }
            }
        }
    };

    /**
     * Only an OK result for request code 0 (the confirm screen) is handled. Data with a
     * transaction number opens the detail screen, and data without one just finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (!TextUtils.isEmpty(transactionNo)) {
                        Intent intent = new Intent(mContext, TransferDetailActivity.class);
                        intent.putExtra("transactionNo", transactionNo);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                } else {
                    // With no data, the form goes back to its first state: every selection index
                    // is -1, the text fields and panels are cleared, and the type must be chosen
                    // again. The fee choice, payorList and allAccountList are kept.
                    payorItem = null;
                    textPayee.setText("");
                    textCcy.setText("");
                    textPayor.setText("");
                    textPayorBalance.setVisibility(View.GONE);
                    payorCurrency = "";
                    editAmount.setText("");
                    editPurpose.setText("");
                    editPostscript.setText("");
                    isOther = -1;
                    defaultPayorIndex = -1;
                    defaultPayeeIndex = -1;
                    defaultCcyIndex = -1;
                    payeeNum = "";
                    payeeName = "";
                    linearMy.setVisibility(View.GONE);
                    linearOther.setVisibility(View.GONE);
                    textType.setText("");
                    textPayeeName.setText("");
                    editNum.setText("");
                    lookupNum = "";
                }
            }
        }
    }
}
