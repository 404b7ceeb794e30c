/*
 * Runs the balance withdrawal screen, from choosing a payer account, currency and payee through to
 * a pre-order request. initData fires the account-list request, and every response comes back
 * through one listener that branches on request id: 0 accounts, 1 beneficiaries, 3 pre-order, 8
 * transfer channel, 9 purpose options. Dialog picks and responses share the selection fields
 * (payer, currency, payee, channel, purpose), and each step clears what depends on it. A non-empty
 * bankAccountNo extra fixes the payee and currency. Otherwise picking a payer resets currency and
 * payee and fetches or re-filters beneficiaries. The channel answer decides whether the purpose is
 * typed or picked from a list.
 */
package com.veltatec.ipu.home.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.transfer.TransferRecordInqueryActivity;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;
import com.veltatec.ipu.view.BeneficiaryListDialog;
import com.veltatec.ipu.view.EnumDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 余额提现
 *
 */
public class WithdrawalActivity extends BaseActivity {

    /**
     * One instance parses the JSON arrays of requests 0, 1 and 9 into typed lists through
     * TypeToken.
     */
    private Gson gson = new Gson();
    @BindView(R.id.linear_balance_account)
    LinearLayout linearBalanceAccount;
    @BindView(R.id.text_balance_account)
    TextView textBalanceAccount;
    @BindView(R.id.linear_account_currency)
    LinearLayout linearAccountCurrency;
    @BindView(R.id.text_account_currency)
    TextView textAccountCurrency;
    @BindView(R.id.image_currency_more)
    ImageView imageCurrencyMore;
    @BindView(R.id.text_account_balance)
    TextView textAccountBalance;
    @BindView(R.id.edit_withdrawal_amount)
    EditText editWithdrawalAmount;
    @BindView(R.id.linear_purpose_edit)
    LinearLayout linearPurposeEdit;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.linear_purpose_select)
    LinearLayout linearPurposeSelect;
    @BindView(R.id.linear_withdrawal_purpose)
    LinearLayout linearWithdrawalPurpose;
    @BindView(R.id.text_withdrawal_purpose)
    TextView textWithdrawalPurpose;
    @BindView(R.id.edit_postscript)
    EditText editPostscript;
    @BindView(R.id.button_next)
    Button buttonNext;

    /**
     * IBAN labels for the payer dialog, index-aligned with accountList; null until request 0
     * returns accounts.
     */
    private String[] ibans;

    /**
     * Currencies of the selected payer, split from its comma-separated currency code,
     * index-aligned with balances; e.g. "EUR,USD" gives two choices.
     */
    private String[] ccys;

    /**
     * Balance strings split the same way as ccys, so balances[i] belongs to ccys[i].
     */
    private String[] balances;

    /**
     * Payee labels "name - account - ccy" for beneficiaryList; rebuilt only when the filtered list
     * is non-empty, otherwise left as they were.
     */
    private String[] beneficiaryNos;

    private String paymentCcyCode;//付款账号支付币种

    private String payorAccountNo;//付款账号

    /**
     * Holds the trimmed text from the amount field and is sent as typed; only the comparison in
     * submit uses the normalized number.
     */
    private String payorAmount;//打款金额

    private String receiverId;//收款人id

    /**
     * Either the key of a picked purpose option (channel 5) or the typed purpose text.
     */
    private String remittanceUse;//用途

    /**
     * Display text of the purpose, passed on to the confirm screen.
     */
    private String remittanceUseValue;//用途value

    private String postscript;//附言

    /**
     * Normalized balance of the selected currency and the upper bound in submit; empty while a
     * multi-currency account has no currency chosen.
     */
    private String balance;

    /**
     * Read from preferences once; decides whether a successful pre-order ends here or opens the
     * confirm screen.
     */
    private boolean isEbank = false;

    /**
     * Payer accounts after status and mode filtering; positions chosen in the payer dialog index
     * into it.
     */
    private List<AccountBean> accountList;//账号list

    /**
     * Payees matching the payer's account-type rule and the payment currency; null while a
     * beneficiary query is pending or after one returns nothing.
     */
    private List<BeneficiaryVo> beneficiaryList; //收款人list

    /**
     * Unfiltered result of request 1, kept so changeCCY can re-filter for a new currency without
     * another request.
     */
    List<BeneficiaryVo> allBeneficiaryList; //全部的收款人list

    /**
     * Purpose options from request 9, shown in the purpose dialog.
     */
    private List<KycEnumBean> purposeList; //用途

    /**
     * Each default index is -1 when nothing is chosen and marks the dialog's current row; a dialog
     * callback that gets its current index returns at once.
     */
    private int defaultPayerIndex = -1;

    private int defaultPayeeIndex = -1;

    private int defaultCcyIndex = -1;

    private int defaultCodeIndex = -1;

    private int defaultPurposeIndex = -1;

    /**
     * The dialogs are created once in initData and reused for every click.
     */
    private EnumDialog payerDialog;

    private EnumDialog payeeDialog;

    private EnumDialog ccyDialog;

    private EnumDialog codeDialog;

    private EnumDialog purposeDialog;

    private BeneficiaryListDialog beneficiaryListDialog;

    /**
     * Account passed in as "item"; request 0 preselects it by indexOf, so a match depends on
     * AccountBean equality.
     */
    private AccountBean itemDefault;

    /**
     * Account type of the chosen payer; "1" limits payees to isEurope == 1, "2" or "3" with
     * country "CN" shows the transaction code row, and it is sent in the beneficiary query.
     */
    private String cnl;//账户类型

    /**
     * Account type sent to the channel mapping; starts from the intent and is replaced by the type
     * of whichever payer is chosen.
     */
    String accChannel;

    @BindView(R.id.linear_transaction_code)
    LinearLayout linearTransactionCode;
    @BindView(R.id.text_transaction_code)
    TextView textTransactionCode;
    @BindView(R.id.linear_bank_card)
    LinearLayout linearBankCard;
    @BindView(R.id.text_bank_card)
    TextView textBankCard;

    private String transactionCodeKey; //交易代码key
    /**
     * Display values from a resource array, index-aligned with transactionCodekeys so the same
     * position gives label and key.
     */
    private String[] transactionCodes; //交易代码

    private String[] transactionCodekeys; //交易代码key

    /**
     * Set from the intent, where non-empty means fixed mode, or by a payee selection.
     */
    String bankAccountNo;//银行账号   传入时固定币种

    /**
     * Used only to build the fixed payee label in initData.
     */
    String userName; //姓名

    /**
     * Payee bank country; drives the transaction code row and the purpose enum request.
     */
    private String bankCountry;//银行账号所属国家

    private String receiverCcy;//收款人币种

    /**
     * Payee label shown in the bank card row.
     */
    private String beneficiaryNo;//收款人账号

    /**
     * Channel from request 8; 5 switches purpose to list selection, any other value to free text,
     * and -1 (not fetched) also means free text in submit.
     */
    private int scheduledTransferChannel = -1;//汇款渠道

    /**
     * Last channel applied to the purpose inputs; a response equal to it leaves those inputs and
     * their content alone.
     */
    private int oldScheduledTransferChannel = -1;//原汇款渠道

    @Override
    public void initView() {
        setContentView(R.layout.activity_withdrawal);
    }

    /**
     * Prepares filters, dialogs, code arrays and intent extras, locks rows in fixed mode, then
     * starts request 0; everything after that is driven by the listener and clicks.
     */
    @Override
    public void initData() {
        // The action bar's right button opens the record list filtered with tradeType
        // "BALANCETRANS".
        ActionBarManager.init(this, getString(R.string.text_balance_withdrawal), true, getString(R.string.text_withdrawal_record1), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, TransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "BALANCETRANS");
                startActivity(intent);
            }
        });

        isEbank = PreferenceUtils.getPrefBoolean(mContext,
                "isEbank", false);

        // Amount input goes through CashierInputFilter; purpose and postscript share one
        // NoHanziInputFilter(30) array.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        editWithdrawalAmount.setFilters(filters);
        InputFilter[] purposeFilters = new InputFilter[]{new NoHanziInputFilter(30)};
        editPurpose.setFilters(purposeFilters);
        editPostscript.setFilters(purposeFilters);

        payerDialog = new EnumDialog(this);
        payeeDialog = new EnumDialog(this);
        ccyDialog = new EnumDialog(this);
        codeDialog = new EnumDialog(this);
        purposeDialog = new EnumDialog(this);

        transactionCodes = getResources().getStringArray(R.array.text_transaction_values);
        transactionCodekeys = getResources().getStringArray(R.array.text_transaction_keys);

        // Any of these extras may be null when the screen is opened without them, which means no
        // payee is fixed.
        receiverId = getIntent().getStringExtra("receiverId");
        receiverCcy = getIntent().getStringExtra("receiverCcy");
        bankAccountNo = getIntent().getStringExtra("bankAccountNo");
        accChannel = getIntent().getStringExtra("accChannel");
        userName = getIntent().getStringExtra("userName");
        bankCountry = getIntent().getStringExtra("bankCountry");

        itemDefault = (AccountBean) getIntent().getSerializableExtra("item");
        // Fixed mode: the payee label is built as "userName - bankAccountNo - receiverCcy", e.g.
        // "A - 123 - EUR"; payee and currency rows are greyed and made unclickable, and payment
        // currency equals the receiver currency.
        if (!TextUtils.isEmpty(bankAccountNo)) {
            beneficiaryNo = userName + " - " + bankAccountNo + " - " + receiverCcy;
            textBankCard.setText(beneficiaryNo);
            linearBankCard.setBackgroundResource(R.color.geeeeee);
            linearBankCard.setClickable(false);
            linearBankCard.setFocusable(false);
            linearBankCard.setFocusableInTouchMode(false);

            paymentCcyCode = receiverCcy;
            textAccountCurrency.setText(paymentCcyCode);
            linearAccountCurrency.setBackgroundResource(R.color.geeeeee);
            linearAccountCurrency.setClickable(false);
            linearAccountCurrency.setFocusable(false);
            linearAccountCurrency.setFocusableInTouchMode(false);
        }

        // Request id 0; its branch in the listener builds accountList and ibans.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1), 0, "",
                0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler for six views, routed by view id; each dialog callback writes the shared
     * selection fields.
     */
    @OnClick({R.id.linear_balance_account, R.id.text_account_currency, R.id.linear_withdrawal_purpose, R.id.linear_bank_card, R.id.text_transaction_code, R.id.button_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_balance_account:
                payerDialog.showDialog(getString(R.string.text_please_select_balance_account), "", ibans, defaultPayerIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        // Re-picking the current account returns early, so currency and payee are
                        // not reset.
                        if (defaultPayerIndex == position) {
                            return;
                        }
                        defaultPayerIndex = position;
                        payorAccountNo = accountList.get(position).getIban();
                        textBalanceAccount.setText(payorAccountNo);
                        accChannel = accountList.get(defaultPayerIndex).getAccType();
                        // Currency and balance are split in parallel; e.g. codes "EUR,USD" with
                        // balances "10,20" give EUR 10 and USD 20.
                        ccys = accountList.get(position).getCurrencyCode().split(",");
                        balances = accountList.get(position).getBalance().split(",");
                        // Tests the original extra, not the bankAccountNo field, because a payee
                        // pick overwrites that field.
                        if (TextUtils.isEmpty(getIntent().getStringExtra("bankAccountNo"))) {
                            // Without a fixed payee, a new payer clears the currency choice and
                            // the whole payee selection.
                            defaultCcyIndex = -1;
                            beneficiaryList = null;
                            beneficiaryNo = "";
                            textBankCard.setText("");
                            receiverId = "";
                            receiverCcy = "";

                            if (ccys != null && ccys.length != 0) {
                                // A single currency is chosen at once and the arrow hidden;
                                // several currencies leave currency and balance empty and show the
                                // arrow so the user must pick.
                                if (ccys.length == 1) {
                                    imageCurrencyMore.setVisibility(View.GONE);
                                    paymentCcyCode = ccys[0];
                                    textAccountCurrency.setText(paymentCcyCode);
                                    balance = FinancialUtils.toNormalNumber(balances[0]);
                                    textAccountBalance.setText(balance);
                                } else {
                                    imageCurrencyMore.setVisibility(View.VISIBLE);
                                    paymentCcyCode = "";
                                    textAccountCurrency.setText(paymentCcyCode);
                                    balance = "";
                                    textAccountBalance.setText(balance);
                                }
                            }
                            // If the new account has the same account type as before, this returns
                            // here and the beneficiary list is only narrowed again, not fetched.
                            if (!TextUtils.isEmpty(cnl) && cnl.equalsIgnoreCase(accountList.get(position).getAccType())) {
                                changeCCY();
                                return;
                            }
                            // A different account type needs a fresh beneficiary query keyed by
                            // the new cnl; the old payee index no longer applies.
                            defaultPayeeIndex = -1;
                            cnl = accountList.get(position).getAccType();
                            queryReceiver();
                        } else {
                            // In fixed mode the accounts were filtered to a currency code equal to
                            // receiverCcy, so the balance field is taken whole, not split.
                            balance = FinancialUtils.toNormalNumber(accountList.get(position).getBalance());
                            textAccountBalance.setText(balance);
                            cnl = accountList.get(position).getAccType();
                            // In fixed mode the payee is already known, so the code row and
                            // channel mapping are updated straight after the payer pick.
                            changeTransactionCode();
                            scheduledTransferChannelMapping();
                        }
                    }
                });
                break;
            case R.id.text_account_currency:
                // A hidden arrow means there is no currency choice to offer, so the click is
                // ignored.
                if (imageCurrencyMore.getVisibility() == View.GONE) {
                    return;
                }
                if (ccys == null || ccys.length == 0) {
                    return;
                }
                ccyDialog.showDialog(getString(R.string.text_please_select_account_currency), "", ccys, defaultCcyIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultCcyIndex == position) {
                            return;
                        }
                        defaultCcyIndex = position;
                        // The chosen index selects both the code and its balance, then changeCCY
                        // re-filters payees locally for the new currency.
                        paymentCcyCode = ccys[position];
                        textAccountCurrency.setText(paymentCcyCode);
                        balance = FinancialUtils.toNormalNumber(balances[position]);
                        textAccountBalance.setText(balance);
                        changeCCY();
                    }
                });
                break;
            case R.id.text_transaction_code:
                codeDialog.showDialog(getString(R.string.text_please_select_transaction_code), "", transactionCodes, defaultCodeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultCodeIndex == position) {
                            return;
                        }
                        defaultCodeIndex = position;
                        textTransactionCode.setText(transactionCodes[position]);
                        // The key, not the label, is what submit sends.
                        transactionCodeKey = transactionCodekeys[position];
                    }
                });
                break;
            case R.id.linear_bank_card:
                if (beneficiaryList == null || beneficiaryList.size() == 0) {
                    showShortToast(R.string.text_no_data);
                    return;
                }
                // Only payees whose review status is "1" are offered, so dialog positions index
                // tempList, not beneficiaryList.
                List<BeneficiaryVo> tempList = new ArrayList<>();
                for (BeneficiaryVo beneficiaryVo : beneficiaryList) {
                    if (!TextUtils.isEmpty(beneficiaryVo.getReviewStatus())) {
                        if (beneficiaryVo.getReviewStatus().equals("1")) {
                            tempList.add(beneficiaryVo);
                        }
                    }
                }
                if (tempList.size() == 0) {
                    showShortToast(R.string.text_no_data);
                    return;
                }
                String[] payees = new String[tempList.size()];
                for (int i = 0; i < tempList.size(); i++) {
                    payees[i] = tempList.get(i).getName() + " - " + tempList.get(i).getBankAccountNo()
                            + " - " + tempList.get(i).getCcy();
                }

                payeeDialog.showDialog(getString(R.string.text_please_select_bank_card), "", payees, defaultPayeeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultPayeeIndex == position) {
                            return;
                        }
                        // A payee pick fills id, currency, country and account number, then
                        // refreshes the code row and asks for the channel of this payer and payee
                        // pair.
                        defaultPayeeIndex = position;
                        beneficiaryNo = payees[position];
                        textBankCard.setText(beneficiaryNo);
                        receiverId = tempList.get(position).getId();
                        receiverCcy = tempList.get(position).getCcy();
                        bankCountry = tempList.get(position).getBankCountry();
                        bankAccountNo = tempList.get(position).getBankAccountNo();
                        changeTransactionCode();
                        scheduledTransferChannelMapping();
                    }
                });
                break;
            case R.id.linear_withdrawal_purpose:
                purposeDialog.showDialog(getString(R.string.text_please_select_withdrawal_purpose), "", purposeList, defaultPurposeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultPurposeIndex == position) {
                            return;
                        }
                        defaultPurposeIndex = position;
                        // The key goes into the pre-order; the value is shown here and passed to
                        // the confirm screen.
                        KycEnumBean kycEnumBean = purposeList.get(position);
                        remittanceUse = kycEnumBean.getKey();
                        remittanceUseValue = kycEnumBean.getValue();
                        textWithdrawalPurpose.setText(remittanceUseValue);
                    }
                });
                break;
            case R.id.button_next:
                submit();
                break;
            default:
                break;

        }
    }

    /**
     * <p>汇款渠道匹配</p>
     */
    private void scheduledTransferChannelMapping() {
        // Sends nothing until account type, payer and payee account are all known; the answer
        // arrives as request 8.
        if (TextUtils.isEmpty(accChannel) || TextUtils.isEmpty(payorAccountNo) || TextUtils.isEmpty(bankAccountNo)) {
            return;
        }
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.scheduledTransferChannelMapping(mContext,
                accChannel, payorAccountNo, bankAccountNo), 0, "", 8, listener);
    }

    /**
     * <p>获取汇款用途</p>
     */
    private void getEnum4RemittanceUse() {
        // Request 9, keyed by the payee country; it is sent only when the channel changes to 5.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getEnum4RemittanceUse(mContext,
                bankCountry), 0, "", 9, listener);
    }

    /**
     * <p>改变交易代码</p>
     */
    private void changeTransactionCode() {
        // Clears the code row's selected index; transactionCodeKey keeps its old value, but submit
        // reads it only while the row is visible.
        defaultCodeIndex = -1;
        // Case-insensitive: country "cn" with cnl "3" shows the row; an empty country, as set by
        // changeCCY, hides it.
        if (bankCountry.equalsIgnoreCase("CN")
                && (cnl.equalsIgnoreCase("2") || cnl.equalsIgnoreCase("3"))) {
            linearTransactionCode.setVisibility(View.VISIBLE);
        } else {
            linearTransactionCode.setVisibility(View.GONE);
        }
    }

    /**
     * <p>改变币种</p>
     */
    private void changeCCY() {
        // Clears the payee and re-filters the stored list without a request, applying the same
        // rules as request 1.
        defaultPayeeIndex = -1;
        textBankCard.setText("");
        receiverId = "";
        receiverCcy = "";
        bankCountry = "";
        changeTransactionCode();
        List<BeneficiaryVo> list  = new ArrayList<BeneficiaryVo>();
        // Account type "1" keeps only payees with isEurope == 1; any other type keeps the whole
        // list, which may be null.
        if(cnl.equals("1") && allBeneficiaryList != null){
            for(BeneficiaryVo b : allBeneficiaryList){
                if(b.getIsEurope() == 1){
                    list.add(b);
                }
            }
        }else{
            list = allBeneficiaryList;
        }
        // After this beneficiaryList is never null, so the payee click toasts "no data" instead of
        // finding nothing to show.
        beneficiaryList = new ArrayList<BeneficiaryVo>();
        if (list != null && list.size() > 0) {
            for (BeneficiaryVo beneficiaryVo : list) {
                if (beneficiaryVo.getCcy().equalsIgnoreCase(paymentCcyCode)) {
                    beneficiaryList.add(beneficiaryVo);
                }
            }
        }
        if (beneficiaryList.size() > 0) {
            beneficiaryNos = new String[beneficiaryList.size()];
            for (int i = 0; i < beneficiaryList.size(); i++) {
                beneficiaryNos[i] = beneficiaryList.get(i).getName() + " - " + beneficiaryList.get(i).getBankAccountNo() + " - " + beneficiaryList.get(i).getCcy();
            }
        }
    }

    /**
     * <p>查询是否有符合条件的收款人</p>
     */
    private void queryReceiver() {
        // Setting the list to null makes the payee row report no data until request 1 returns.
        beneficiaryList = null;
        beneficiaryNo = "";
        textBankCard.setText("");
        receiverId = "";
        receiverCcy = "";
        // Queries beneficiaries with status argument "0", page 1 and the current account type;
        // handled as request 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryBeneficiaryList(mContext,
                "0", 1, cnl), 0, "", 1, listener);
    }

    /**
     * <p>提交</p>
     */
    private void submit() {
        // Checks run in order and the first failure shows its toast and stops; nothing is sent
        // unless all pass.
        if (TextUtils.isEmpty(payorAccountNo)) {
            showShortToast(R.string.text_please_select_balance_account);
            return;
        }
        if (TextUtils.isEmpty(paymentCcyCode)) {
            showShortToast(R.string.text_please_select_account_currency);
            return;
        }
        payorAmount = editWithdrawalAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_withdrawal_amount);
            return;
        }
        // Amount is normalized before parsing and compared with the normalized balance; e.g. 150
        // against balance 100.5 is rejected, and anything under 0.01 is too.
        double payorMoney = Double.valueOf(FinancialUtils.toNormalNumber(payorAmount));
        double balanceMoney = Double.valueOf(balance);
        if (payorMoney < 0.01) {
            showShortToast(R.string.text_the_withdrawal_amount_should_be_greater_than_0);
            return;
        }
        if (payorMoney > balanceMoney) {
            showShortToast(R.string.text_the_withdrawal_amount_should_be_less_than_the_account_balance);
            return;
        }
        if (TextUtils.isEmpty(receiverId)) {
            showShortToast(R.string.text_please_select_bank_card);
            return;
        }
        // A transaction code is required only while its row is visible.
        if (linearTransactionCode.getVisibility() == View.VISIBLE && TextUtils.isEmpty(transactionCodeKey)) {
            showShortToast(R.string.text_please_select_transaction_code);
            return;
        }
        // Channel 5 needs a picked purpose option; otherwise the typed text becomes both key and
        // display value.
        if (scheduledTransferChannel == 5) {
            if (TextUtils.isEmpty(remittanceUse)) {
                showShortToast(R.string.text_please_select_withdrawal_purpose);
                return;
            }
        } else {
            remittanceUse = editPurpose.getText().toString().trim();
            remittanceUseValue = remittanceUse;
            if (TextUtils.isEmpty(remittanceUse)) {
                showShortToast(R.string.text_please_input_withdrawal_purpose);
                return;
            }
        }
        // Postscript is optional and may be sent empty.
        postscript = editPostscript.getText().toString().trim();
        // Request 3; the transaction code key is sent only while the row is visible, otherwise an
        // empty string.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.preOrder(mContext,
                payorAccountNo, paymentCcyCode, payorAmount, receiverId, remittanceUse,
                postscript, linearTransactionCode.getVisibility() == View.VISIBLE ?
                        transactionCodeKey : ""), 0, "", 3, listener);
    }

    /**
     * Shared by every request: a progress dialog shows on start, errors dismiss it and toast the
     * server message, and successes branch on request id.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String error_code, String error_msg) {
            disMissDialog();
            showShortToast(error_msg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonObject) {
            disMissDialog();
            if (requestId == 0) {
                // An empty or missing list returns early, leaving ibans null and the payer dialog
                // with nothing to show.
                JSONArray array = jsonObject.optJSONArray("accountList");
                if (array == null || array.length() == 0) {
                    return;
                }
                List<AccountBean> list = gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());

                List<AccountBean> tempList = new ArrayList<>();
                for (AccountBean accountBean : list) { //状态为2或4的账号不显示
                    if (!accountBean.getAccStatus().equalsIgnoreCase("2")
                            && !accountBean.getAccStatus().equalsIgnoreCase("4")) {
                        tempList.add(accountBean);
                    }
                }


                if(TextUtils.isEmpty(bankAccountNo)){//付款账号个数筛选规则（无此参数）
                    // Without a fixed payee, the list is narrowed by AccountManager, and a
                    // passed-in item is preselected as if picked.
                    accountList = AccountManager.filterAccountList(tempList);
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }

                    if (itemDefault != null) {
                        // indexOf gives -1 when the item is absent, which leaves no payer
                        // preselected.
                        defaultPayerIndex = accountList.indexOf(itemDefault);
                    }
                    if (defaultPayerIndex != -1) {
                        payorAccountNo = accountList.get(defaultPayerIndex).getIban();
                        accChannel = accountList.get(defaultPayerIndex).getAccType();
                        textBalanceAccount.setText(payorAccountNo);
                        ccys = accountList.get(defaultPayerIndex).getCurrencyCode().split(",");
                        if (ccys != null && ccys.length != 0) {
                            // Unlike a manual pick, preselection takes the first currency even
                            // when there are several, showing the arrow so another can be chosen.
                            paymentCcyCode = ccys[0];
                            textAccountCurrency.setText(paymentCcyCode);
                            if (ccys.length == 1) {
                                imageCurrencyMore.setVisibility(View.GONE);
                            } else {
                                imageCurrencyMore.setVisibility(View.VISIBLE);
                            }
                        }
                        balances = accountList.get(defaultPayerIndex).getBalance().split(",");
                        if (balances != null && balances.length != 0) {
                            balance = FinancialUtils.toNormalNumber(balances[0]);
                            textAccountBalance.setText(balance);
                        }

                        cnl = accountList.get(defaultPayerIndex).getAccType();

                        // Preselection needs its beneficiaries too, so the payee query follows at
                        // once.
                        queryReceiver();
                    }
                }else{//付款账号个数筛选规则（有此参数）
                    // Fixed mode keeps only accounts whose currency code equals the receiver
                    // currency and preselects none, so the user must pick a payer.
                    accountList = new ArrayList<>();
                    for(AccountBean  accountBean : tempList){
                        if(accountBean.getCurrencyCode().equalsIgnoreCase(receiverCcy)){
                            accountList.add(accountBean);
                        }
                    }
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                }
            } else if (requestId == 1) {
                JSONArray jsonArray = jsonObject.optJSONArray("list");
                if (jsonArray == null || jsonArray.length() == 0) {
                    // No beneficiaries clears the stored list, and beneficiaryList stays null from
                    // queryReceiver.
                    allBeneficiaryList = null;
                    return;
                }
                allBeneficiaryList = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeneficiaryVo>>() {
                }.getType());
                List<BeneficiaryVo> list = new ArrayList<BeneficiaryVo>();
                // Same narrowing as changeCCY: type "1" keeps isEurope == 1 only, then payees are
                // matched on payment currency.
                if(cnl.equals("1")){
                    for(BeneficiaryVo beneficiaryVo : allBeneficiaryList){
                        if(beneficiaryVo.getIsEurope() == 1){
                            list.add(beneficiaryVo);
                        }
                    }
                }else{
                    list = allBeneficiaryList;
                }
                beneficiaryList = new ArrayList<>();
                if (list.size() > 0) {
                    for (BeneficiaryVo beneficiaryVo : list) {
                        if (beneficiaryVo.getCcy().equalsIgnoreCase(paymentCcyCode)) {
                            beneficiaryList.add(beneficiaryVo);
                        }
                    }
                }
                if (beneficiaryList.size() > 0) {
                    beneficiaryNos = new String[beneficiaryList.size()];
                    for (int i = 0; i < beneficiaryList.size(); i++) {
                        beneficiaryNos[i] = beneficiaryList.get(i).getName() + " - " + beneficiaryList.get(i).getBankAccountNo() + " - " + beneficiaryList.get(i).getCcy();
                    }
                    // bankAccountNo may still hold the account of an earlier payee pick; if it is
                    // empty, no payee is reselected.
                    if(TextUtils.isEmpty(bankAccountNo)){
                        return;
                    }
                    for(int  i = 0; i < beneficiaryList.size(); i++){
                        BeneficiaryVo beneficiaryVo = beneficiaryList.get(i);
                        String reviewStatus = beneficiaryVo.getReviewStatus();
                        if(!TextUtils.isEmpty(reviewStatus)){
                            if(reviewStatus.equals("1")){
                                // Reselects the first reviewed entry with that account number;
                                // beneficiaryNos[i] matches beneficiaryList[i], so the label lines
                                // up.
                                if(beneficiaryVo.getBankAccountNo().equalsIgnoreCase(bankAccountNo)){
                                    beneficiaryNo = beneficiaryNos[i];
                                    textBankCard.setText(beneficiaryNo);
                                    receiverId = beneficiaryVo.getId();
                                    receiverCcy = beneficiaryVo.getCcy();
                                    bankCountry = beneficiaryVo.getBankCountry();
                                    changeTransactionCode();
                                    break;
                                }
                            }
                        }
                    }
                }
            } else if (requestId == 3) {
                // With isEbank the pre-order completes here; otherwise the confirm screen gets the
                // transaction number and purpose text under request code 0.
                if (isEbank) {
                    showShortToast(R.string.text_submit_success);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, WithdrawalConfirmActivity.class);
                    intent.putExtra("transactionNo", jsonObject.optString("transactionNo"));

                    intent.putExtra("remittanceUseValue", remittanceUseValue);
                    startActivityForResult(intent, 0);
                }
            } else if (requestId == 8) {
                // Only a change of channel resets the purpose inputs; the same value again keeps
                // what the user entered.
                scheduledTransferChannel = Tools.getJsonInt(jsonObject, "scheduledTransferChannel");
                if(oldScheduledTransferChannel == scheduledTransferChannel){
                    return;
                }
                // Channel 5 swaps the text field for the selectable list and fetches its options;
                // other channels go back to free text.
                if (scheduledTransferChannel == 5) {
                    linearPurposeEdit.setVisibility(View.GONE);
                    linearPurposeSelect.setVisibility(View.VISIBLE);
                    getEnum4RemittanceUse();
                } else {
                    linearPurposeEdit.setVisibility(View.VISIBLE);
                    linearPurposeSelect.setVisibility(View.GONE);
                }
                remittanceUse = "";
                remittanceUseValue = "";
                textWithdrawalPurpose.setText("");
                editPurpose.setText("");
                oldScheduledTransferChannel = scheduledTransferChannel;
            } else if (requestId == 9) {
                JSONArray array = jsonObject.optJSONArray("enumList");
                if (array == null || array.length() == 0) {
                    return;
                }
                // A non-empty response replaces purposeList; an empty one leaves the previous
                // options in place.
                purposeList = gson.fromJson(array.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
            }
        }
    };


    /**
     * Handles the confirm screen's result: on OK, the detail screen opens if a transaction number
     * came back, and this screen finishes either way; other results keep it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        String transactionNo = data.getStringExtra("transactionNo");
                        if (!TextUtils.isEmpty(transactionNo)) {
                            Intent intent = new Intent(mContext, WithdrawalDetailActivity.class);
                            intent.putExtra("transactionNo", transactionNo);
                            startActivity(intent);
                        }
                    }
                    finish();
                    break;
            }
        }
    }
}
