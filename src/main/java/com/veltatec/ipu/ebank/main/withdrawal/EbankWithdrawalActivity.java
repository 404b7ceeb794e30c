/*
 * Runs a screen that withdraws an account balance to a saved beneficiary bank card. Startup
 * requests the account list (request 0); its reply picks a payer account with its currency and
 * balance, then requests beneficiaries for that account's type (request 1), which are filtered by
 * type and payment currency into the card picker. A non-empty bankAccountNo extra fixes the card
 * and currency and limits payer accounts to that currency. One listener handles all requests by
 * requestId, and the pickers and callbacks share state through the fields. submit validates the
 * form, sends a pre-order (request 3) and closes the screen on success.
 */
package com.veltatec.ipu.ebank.main.withdrawal;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.transfer.EbankTransferRecordInqueryActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.PurposeManager;
import com.veltatec.ipu.transfer.bean.BeneficiaryVo;
import com.veltatec.ipu.view.BeneficiaryListDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网银余额提现页面
 */

public class EbankWithdrawalActivity extends BaseActivity {
    @BindView(R.id.linear_transaction_code)
    LinearLayout linearTransactionCode;
    @BindView(R.id.text_transaction_code)
    TextView textTransactionCode;
    @BindView(R.id.linear_withdrawal_purpose)
    LinearLayout linearWithdrawalPurpose;
    @BindView(R.id.text_withdrawal_purpose)
    TextView textWithdrawalPurpose;
    @BindView(R.id.edit_withdrawal_amount)
    EditText editWithdrawalAmount;
    @BindView(R.id.text_account_currency)
    TextView textAccountCurrency;
    @BindView(R.id.text_account_balance)
    TextView textAccountBalance;
    @BindView(R.id.text_balance_account)
    TextView textBalanceAccount;
    @BindView(R.id.text_bank_card)
    TextView textBankCard;
    @BindView(R.id.linear_balance_account)
    LinearLayout linearBalanceAccount;
    @BindView(R.id.linear_account_currency)
    LinearLayout linearAccountCurrency;
    @BindView(R.id.linear_bank_card)
    LinearLayout linearBankCard;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.edit_purpose)
    EditText editPurpose;
    @BindView(R.id.edit_postscript)
    EditText editPostscript;
    @BindView(R.id.image_currency_more)
    ImageView imageCurrencyMore;
    private ListDialog codeDialog, ibanDialog, ccyDialog, beneficiaryDialog, purposeDialog;//交易代码、余额账号、币种、常用银行卡、付款用途
    private BeneficiaryListDialog beneficiaryListDialog;
    /**
     * Accounts the payer may pick from, in the same order as ibans, so a picker position maps
     * straight back to its AccountBean.
     */
    private List<AccountBean> accountList;
    /**
     * Null until request 1 answers and reset to null by queryReceiver; changeCCY refilters this
     * cached list without a new request.
     */
    List<BeneficiaryVo> allBeneficiaryList;//所有常用银行卡，从网络获取
    /**
     * Kept in the same order as beneficiaryNos, so one picker position indexes both.
     */
    private List<BeneficiaryVo> beneficiaryList;//条件查询后，常用银行卡集合
    private String payorAccountNo;//付款人账号
    private String paymentCcyCode;//付款币种
    private String payorAmount;//提款金额
    String bankAccountNo;//银行卡号
    String userName;//用户姓名
    private String receiverId;//收款人id
    private String receiverCcy;//收款币种
    /**
     * beneficiaryNo is the "name - account - currency" label of the chosen card; cnl holds the
     * payer account's getAccType value, which drives both the beneficiary query and the Europe
     * filter.
     */
    private String beneficiaryNo, bankCountry, cnl;
    /**
     * balances and ccys come from splitting the same account's comma-separated strings, so
     * balances[i] is read as the balance for currency ccys[i].
     */
    private String[] balances, beneficiaryNos;
    private String balance;
    private String[] ibans, ccys;
    /**
     * Parallel arrays from resources: a position chosen in transactionCodes picks the key at the
     * same position in transactionCodekeys.
     */
    private String[] transactionCodes, transactionCodekeys;
    private String transactionCodeKey;//交易代码key值
    private String remittanceUse;//付款用途
    private String postscript;//附言
    private String purposeKey;//付款用途key值
    private String purposeValue;//付款用途value值
    /**
     * Account passed in by the caller; it is found in the fetched list with indexOf, so matching
     * depends on AccountBean equality.
     */
    private AccountBean itemDefault;//默认账号

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_withdrawal);
    }

    @Override
    public void initData() {
        // The action bar action opens the withdrawal record list with a tradeType extra of
        // BALANCETRANS.
        ActionBarManager.init(this, getString(R.string.text_balance_withdrawal),
                true, getString(R.string.text_withdrawal_record1), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                        intent.putExtra("tradeType", "BALANCETRANS");
                        startActivity(intent);
                    }
                });
        // The amount field uses CashierInputFilter; purpose and postscript share one
        // NoHanziInputFilter array.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        editWithdrawalAmount.setFilters(filters);
        InputFilter[] hanziFilters = new InputFilter[]{new NoHanziInputFilter(30)};
        editPurpose.setFilters(hanziFilters);
        editPostscript.setFilters(hanziFilters);
        // Dialogs are built here, before any click, so the pickers in onViewClicked can use them
        // directly.
        codeDialog = new ListDialog(mContext);
        ibanDialog = new ListDialog(mContext);
        ccyDialog = new ListDialog(mContext);
        beneficiaryDialog = new ListDialog(mContext);
        purposeDialog = new ListDialog(mContext);
        beneficiaryListDialog = new BeneficiaryListDialog(mContext);
        transactionCodes = getResources().getStringArray(R.array.text_transaction_values);
        transactionCodekeys = getResources().getStringArray(R.array.text_transaction_keys);
        // All extras are optional; a non-empty bankAccountNo puts the screen in fixed-card mode.
        receiverId = getIntent().getStringExtra("receiverId");
        receiverCcy = getIntent().getStringExtra("receiverCcy");
        bankAccountNo = getIntent().getStringExtra("bankAccountNo");
        userName = getIntent().getStringExtra("userName");
        itemDefault = (AccountBean) getIntent().getSerializableExtra("item");
        // Fixed-card mode: builds the card label from the extras and greys out the card and
        // currency rows, so the payment currency stays equal to receiverCcy. Example: userName A,
        // bankAccountNo 123, receiverCcy EUR gives the label "A - 123 - EUR".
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
        // Request id 0 fetches the account list; its reply drives the rest of the setup in
        // onSuccess.
        String url = RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1);
        netRequest.startBaseRequest(url, 0, "", 0, listener);
    }

    private Gson gson = new Gson();

    /**
     * One listener serves every request from this screen; onSuccess branches on the requestId
     * given to startBaseRequest (0 accounts, 1 beneficiaries, 2 purpose enums, 3 pre-order).
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            // The loading dialog opens at start and is dismissed in both onError and onSuccess.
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
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");
                // A missing or empty list leaves every account field unset, so submit later stops
                // at the account check.
                if (jsonArray == null || jsonArray.length() == 0) return;
                List<AccountBean> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                // Free mode: accounts are filtered by AccountManager, and the passed-in item is
                // preselected, or the first account if it is absent.
                if (TextUtils.isEmpty(bankAccountNo)) {
                    accountList = AccountManager.filterAccountList(list);
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                    // indexOf gives -1 when itemDefault is null or not in the filtered list;
                    // position 0 is then used.
                    int position = accountList.indexOf(itemDefault);
                    if (position == -1) {
                        position = 0;
                    }
                    payorAccountNo = accountList.get(position).getIban();
                    textBalanceAccount.setText(payorAccountNo);
                    // Currencies and balances are split on commas and read in pairs; for example
                    // currencies EUR,USD with balances 10,20 show EUR and 10, and the arrow is
                    // shown because there is more than one currency.
                    ccys = accountList.get(position).getCurrencyCode().split(",");
                    if (ccys != null && ccys.length != 0) {
                        paymentCcyCode = ccys[0];
                        textAccountCurrency.setText(paymentCcyCode);
                        if (ccys.length == 1) {
                            imageCurrencyMore.setVisibility(View.GONE);
                        } else {
                            imageCurrencyMore.setVisibility(View.VISIBLE);
                        }
                    }
                    balances = accountList.get(position).getBalance().split(",");
                    if (balances != null && balances.length != 0) {
                        // The normalised balance is kept in balance, and submit parses it with
                        // Double.valueOf to cap the amount.
                        balance = FinancialUtils.toNormalNumber(balances[0]);
                        textAccountBalance.setText(balance);
                    }
                    // The account type is stored before queryReceiver, which sends it as the
                    // filter for request 1.
                    cnl = accountList.get(position).getAccType();
                    queryReceiver();
                } else {
                    accountList = new ArrayList<>();
                    for (AccountBean bean : list) {
                        if (bean.getCurrencyCode().equalsIgnoreCase(receiverCcy)) {
                            accountList.add(bean);
                        }
                    }
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                }
            } else if (requestId == 1) {
                JSONArray jsonArray = jsonResult.optJSONArray("list");
                if (jsonArray == null || jsonArray.length() == 0) return;
                allBeneficiaryList = gson.fromJson(jsonArray.toString(), new TypeToken<List<BeneficiaryVo>>() {
                }.getType());
                List<BeneficiaryVo> bankCardList = new ArrayList<>();
                // For account type "1" only beneficiaries with isEurope 1 remain; any other type
                // keeps the whole list. The result is then narrowed to paymentCcyCode, so the
                // picker offers only cards in the paying currency.
                if (cnl.equals("1")) {
                    for (BeneficiaryVo bean : allBeneficiaryList) {
                        if (bean.getIsEurope() == 1) {
                            bankCardList.add(bean);
                        }
                    }
                } else {
                    bankCardList = allBeneficiaryList;
                }
                beneficiaryList = new ArrayList<>();
                if (bankCardList.size() > 0) {
                    for (BeneficiaryVo bean : bankCardList) {
                        if (bean.getCcy().equalsIgnoreCase(paymentCcyCode)) {
                            beneficiaryList.add(bean);
                        }
                    }
                }
                if (beneficiaryList.size() > 0) {
                    // Labels are built in beneficiaryList order so a picker position indexes both
                    // arrays.
                    beneficiaryNos = new String[beneficiaryList.size()];
                    for (int i = 0; i < beneficiaryList.size(); i++) {
                        beneficiaryNos[i] = beneficiaryList.get(i).getName() + " - " + beneficiaryList.get(i).getBankAccountNo()
                                + " - " + beneficiaryList.get(i).getCcy();
                    }
                    // With no preset card the user picks one. Otherwise the first approved entry
                    // (review status "1") whose account number matches the preset one becomes the
                    // selection and updates the transaction code row.
                    if (TextUtils.isEmpty(bankAccountNo)) return;
                    for (int i=0;i<beneficiaryList.size();i++){
                        BeneficiaryVo beneficiaryVo = beneficiaryList.get(i);
                        String reviewStatus1 = beneficiaryVo.getReviewStatus();//审核状态
                        if (!TextUtils.isEmpty(reviewStatus1) && reviewStatus1.equals("1")
                                && beneficiaryVo.getBankAccountNo().equalsIgnoreCase(bankAccountNo)) {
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
            } else if (requestId == 2) {
                JSONArray jsonArray = jsonResult.optJSONArray("enumList");
                // Purpose enums are stored in PurposeManager, and its first key and value become
                // the default purpose.
                if (jsonArray == null || jsonArray.length() == 0) return;
                List<KycEnumBean> kycEnumBeanList = gson.fromJson(jsonArray.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                PurposeManager.setPurposeList(kycEnumBeanList);
                purposeKey = PurposeManager.keys[0];
                purposeValue = PurposeManager.values[0];
                textWithdrawalPurpose.setText(purposeValue);
            } else if (requestId == 3) {
                // Request 3 success means the pre-order was accepted, so the screen closes.
                showShortToast(R.string.text_submit_success);
                finish();
            }

        }
    };


    /**
     * One ButterKnife click handler; each branch opens a picker and writes the chosen values back
     * into the shared fields.
     */
    @OnClick({R.id.button_next, R.id.linear_withdrawal_purpose, R.id.text_account_currency,
            R.id.linear_balance_account, R.id.linear_bank_card, R.id.text_transaction_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_next://下一步
                submit();
                break;
            case R.id.linear_withdrawal_purpose://付款用途
                // Does nothing until purposes have been loaded into PurposeManager.
                if (PurposeManager.purposeList == null || PurposeManager.purposeList.size() == 0) return;
                purposeDialog.showDialog(PurposeManager.values, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        purposeDialog.dismissDialog();
                        purposeValue = PurposeManager.values[position];
                        purposeKey = PurposeManager.keys[position];
                        textWithdrawalPurpose.setText(purposeValue);
                    }
                });
                break;
            case R.id.text_account_currency://币种
                // The arrow is hidden when the account has one currency, so this picker opens only
                // for multi-currency accounts.
                if (imageCurrencyMore.getVisibility() == View.GONE) return;
                if (ccys == null || ccys.length == 0) return;
                ccyDialog.showDialog(ccys, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ccyDialog.dismissDialog();
                        // Currency and balance use the same position; changeCCY then clears the
                        // chosen card and refilters the cached beneficiaries.
                        paymentCcyCode = ccys[position];
                        textAccountCurrency.setText(paymentCcyCode);
                        balance = FinancialUtils.toNormalNumber(balances[position]);
                        textAccountBalance.setText(balance);
                        changeCCY();
                    }
                });
                break;
            case R.id.linear_balance_account://付款账号
                if (accountList == null || accountList.size() == 0) return;
                ibanDialog.showDialog(ibans, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ibanDialog.dismissDialog();
                        // Choosing an account always updates the IBAN; what else changes depends
                        // on the mode.
                        payorAccountNo = accountList.get(position).getIban();
                        textBalanceAccount.setText(payorAccountNo);
                        ccys = accountList.get(position).getCurrencyCode().split(",");
                        // Free mode: resets the currency and balance to the new account's first
                        // pair.
                        if (TextUtils.isEmpty(bankAccountNo)) {
                            if (ccys != null && ccys.length != 0) {
                                paymentCcyCode = ccys[0];
                                textAccountCurrency.setText(paymentCcyCode);
                                if (ccys.length == 1) {
                                    imageCurrencyMore.setVisibility(View.GONE);
                                } else {
                                    imageCurrencyMore.setVisibility(View.VISIBLE);
                                }
                                textAccountCurrency.setText(paymentCcyCode);
                            }
                            balances = accountList.get(position).getBalance().split(",");
                            if (balances != null && balances.length != 0) {
                                balance = FinancialUtils.toNormalNumber(balances[0]);
                                textAccountBalance.setText(balance);
                            }
                            // An account of the same type refilters the beneficiary list already
                            // fetched for its first currency. Only a different type fetches
                            // again.
                            if (!TextUtils.isEmpty(cnl) && cnl.equalsIgnoreCase(accountList.get(position).getAccType())) {
                                changeCCY();
                                return;
                            }
                            cnl = accountList.get(position).getAccType();
                            queryReceiver();
                        } else {
                            // Fixed-card mode: these accounts were filtered to one currency, so
                            // the balance string is normalised without splitting.
                            balance = FinancialUtils.toNormalNumber(accountList.get(position).getBalance());
                            textAccountBalance.setText(balance);
                        }
                    }
                });
                break;
            case R.id.linear_bank_card://收款银行卡
                // The card picker opens only after request 1 has produced matching cards.
                if (beneficiaryList == null || beneficiaryList.size() == 0) return;
                beneficiaryListDialog.showDialog(beneficiaryList, false, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        beneficiaryListDialog.dismissDialog();
                        BeneficiaryVo beneficiaryVo = beneficiaryList.get(position);
                        String reviewStatus = beneficiaryVo.getReviewStatus();//审核状态
                        // A card whose review status is empty or not "1" closes the picker and
                        // leaves the selection unchanged.
                        if (TextUtils.isEmpty(reviewStatus)) {
                            return;
                        } else if (!reviewStatus.equals("1")) {
                            return;
                        }
                        beneficiaryNo = beneficiaryNos[position];
                        textBankCard.setText(beneficiaryNo);
                        receiverId = beneficiaryVo.getId();
                        receiverCcy = beneficiaryVo.getCcy();
                        bankCountry = beneficiaryVo.getBankCountry();
                        // The new card's bank country decides whether the transaction code row
                        // shows.
                        changeTransactionCode();
                    }
                });

                break;
            case R.id.text_transaction_code://交易代码
                // No guard is needed because the code arrays come from resources loaded in
                // initData.
                codeDialog.showDialog(transactionCodes, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        codeDialog.dismissDialog();
                        textTransactionCode.setText(transactionCodes[position]);
                        transactionCodeKey = transactionCodekeys[position];
                    }
                });
                break;
        }
    }

    /**
     * 根据收款银行国家和账户类型，改变交易代码的显示
     */
    private void changeTransactionCode() {
        // Only a receiving bank in CN, ignoring case, together with account type "2" shows the
        // row, and submit then requires a code. Example: bankCountry "cn" with cnl "2" shows it;
        // "CN" with cnl "1" hides it.
        if (bankCountry.equalsIgnoreCase("CN") && cnl.equalsIgnoreCase("2")) {
            linearTransactionCode.setVisibility(View.VISIBLE);
        } else {
            linearTransactionCode.setVisibility(View.GONE);
        }
    }

    /**
     * 改变币种时，根据币种，筛选对应的常用银行卡
     */
    private void changeCCY() {
        // Clears the current card first; the empty bankCountry makes changeTransactionCode hide
        // the code row.
        textBankCard.setText("");
        receiverId = "";
        receiverCcy = "";
        bankCountry = "";
        changeTransactionCode();
        List<BeneficiaryVo> bankCardList = new ArrayList<>();
        // Applies the same filters as the request 1 branch to the cached list, with no network
        // call; a null cache leaves beneficiaryList empty.
        if (cnl.equals("1") && allBeneficiaryList != null) {
            for (BeneficiaryVo bean : allBeneficiaryList) {
                if (bean.getIsEurope() == 1) {
                    bankCardList.add(bean);
                }
            }
        } else {
            bankCardList = allBeneficiaryList;
        }
        beneficiaryList = new ArrayList<>();
        if (bankCardList != null && bankCardList.size() > 0) {
            for (BeneficiaryVo bean : bankCardList) {
                if (bean.getCcy().equalsIgnoreCase(paymentCcyCode)) {
                    beneficiaryList.add(bean);
                }
            }
        }
        // Labels are rebuilt only when there are matches; with none, the card picker stays closed
        // because beneficiaryList is empty.
        if (beneficiaryList.size() > 0) {
            beneficiaryNos = new String[beneficiaryList.size()];
            for (int i = 0; i < beneficiaryList.size(); i++) {
                beneficiaryNos[i] = beneficiaryList.get(i).getName() + " - " + beneficiaryList.get(i).getBankAccountNo()
                        + " - " + beneficiaryList.get(i).getCcy();
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * 查询收款方
     */
    private void queryReceiver() {
        // Resets the cached lists and the chosen card before the new query, so the card picker
        // stays closed until the reply arrives.
        beneficiaryList = null;
        allBeneficiaryList = null;
        beneficiaryNo = "";
        textBankCard.setText("");
        receiverId = "";
        receiverCcy = "";
        // cnl is sent as the account-type filter, and request id 1 routes the reply to the
        // beneficiary branch.
        String url = RequestUrls.hostUrl + NetParams.queryBeneficiaryList(mContext, "0", 1, cnl);
        netRequest.startBaseRequest(url, 0, "", 1, listener);
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in a fixed order and stop at the first failure with a toast: account, amount,
        // card, transaction code when shown, then purpose.
        if (TextUtils.isEmpty(payorAccountNo)) {
            showShortToast(R.string.text_please_select_balance_account);
            return;
        }
        payorAmount = editWithdrawalAmount.getText().toString().trim();
        if (TextUtils.isEmpty(payorAmount)) {
            showShortToast(R.string.text_please_input_withdrawal_amount);
            return;
        } else {
            // The amount must be at least 0.01 and no more than the shown balance. With a balance
            // of 100.00, 0.005 is rejected as too small and 100.01 as over the balance.
            double payorAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(payorAmount));
            double balanceDouble = Double.valueOf(balance);
            if (payorAmountDouble < 0.01) {
                showShortToast(R.string.text_the_withdrawal_amount_should_be_greater_than_0);
                return;
            }
            if (payorAmountDouble > balanceDouble) {
                showShortToast(R.string.text_the_withdrawal_amount_should_be_less_than_the_account_balance);
                return;
            }
        }
        if (TextUtils.isEmpty(receiverId)) {
            showShortToast(R.string.text_please_select_bank_card);
            return;
        }
        // The visibility of the code row decides both whether a code is required and whether one
        // is sent.
        if (linearTransactionCode.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(transactionCodeKey)) {
                showShortToast(R.string.text_please_select_transaction_code);
                return;
            }
        }
        remittanceUse = editPurpose.getText().toString().trim();
        if (TextUtils.isEmpty(remittanceUse)) {
            showShortToast(R.string.text_please_input_withdrawal_purpose);
            return;
        }
        // The postscript may be empty. Request id 3 sends the pre-order with the trimmed amount
        // text as typed, not its normalised form.
        postscript = editPostscript.getText().toString().trim();
        String url = RequestUrls.hostUrl + NetParams.preOrder(mContext, payorAccountNo, paymentCcyCode,
                payorAmount, receiverId, remittanceUse, postscript, linearTransactionCode.getVisibility() == View.VISIBLE ? transactionCodeKey : "");
        netRequest.startBaseRequest(url, 0, "", 3, listener);
    }
}
