/*
 * Drives a currency-exchange form that turns a sell amount, a buy amount and a quoted rate into an
 * exchange request for a chosen account. On start it asks the server whether a payment password
 * exists and what the activation status is. The status reply triggers the account-list request,
 * which fills the account, currency and balance arrays and then checks activation. Picking
 * currencies requests a rate quote. Once a quote has been stored, the two amount watchers keep the
 * fields in step. Next runs the KYC check and then validation, and a successful create opens the
 * confirm screen, whose result can open the detail screen.
 */
package com.veltatec.ipu.swap;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseFragment;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.mine.PaymentPswdSettingActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.view.EnumDialog;
import com.veltatec.ipu.view.PswdDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 货币兑换
 */
public class SwapFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.image_switch)
    ImageView imageSwitch;
    @BindView(R.id.edit_sell)
    EditText editSell;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.linear_sell_currency)
    LinearLayout linearSellCurrency;
    @BindView(R.id.text_sell_balance)
    TextView textSellBalance;
    @BindView(R.id.edit_buy)
    EditText editBuy;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.linear_buy_currency)
    LinearLayout linearBuyCurrency;
    @BindView(R.id.text_buy_balance)
    TextView textBuyBalance;
    @BindView(R.id.text_rate)
    TextView textRate;
    /**
     * Only one of these is meant to be checked; buttonLater makes a settlement date required in
     * startSubmit and sent with the request, buttonNow sends null instead.
     */
    @BindView(R.id.button_now)
    RadioButton buttonNow;
    @BindView(R.id.button_later)
    RadioButton buttonLater;
    @BindView(R.id.linear_normal)
    LinearLayout linearNormal;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.linear_later_date)
    LinearLayout linearLaterDate;
    @BindView(R.id.text_later_date)
    TextView textLaterDate;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.linear_has_account)
    LinearLayout linearHasAccount;
    /**
     * All dialogs are built in initData, so click handlers and listener callbacks rely on initData
     * having run first.
     */
    private EnumDialog accountDialog;
    private EnumDialog sellDialog;
    private EnumDialog buyDialog;
    private CommonDialog commonDialog;
    private SingleDialog singleDialog;
    private PswdDialog pswdDialog;
    private KycTools kycTools;

    private Gson gson = new Gson();
    /**
     * Taken once when the fragment object is created, so the date picker always opens on that day,
     * not on the last picked date.
     */
    private Calendar c = Calendar.getInstance();
    private String date;
    /**
     * Empty strings rather than null, so the TextUtils checks and the label concatenation in the
     * quote reply never see null.
     */
    private String buyCcy = "", sellCcy = "";
    /**
     * An empty rate means no quote is stored; both amount watchers return early then and leave the
     * other field alone.
     */
    private String rate, sellAmount, buyAmount;
    /**
     * sellAmountDouble and sellBalanceDouble are what startSubmit compares; they are written as
     * side effects of the watchers, the quote reply and getBalance, not read from the screen at
     * submit time.
     */
    private double rateDouble, sellAmountDouble, buyBalanceDouble, sellBalanceDouble, buyAmountDouble;
    /**
     * Set true only when the account-list reply holds at least one account that is not type "1";
     * startSubmit and checkStatus refuse to proceed without it.
     */
    private boolean hasMultiAccount = false;
    /**
     * Filled from request 4; decides whether checkActivate asks for the password or sends the user
     * to set one.
     */
    private boolean isExisting = false;
    /**
     * Index i of balances belongs to currency ccyKeys[i]; both come from splitting the selected
     * account's comma-separated fields.
     */
    private String[] balances;
    private String[] ccyKeys;
    private String[] buyCCYkeys;
    private String[] ccyKeyValues;
    private String[] buyCCYKeyValues;
    /**
     * Same order as accountList, so a dialog position indexes both.
     */
    private String[] ibans;
    private String iban;
    private List<AccountBean> accountList;

    private List<KycEnumBean> ccyList;

    /**
     * Fixed buy-currency lists; which one is used depends on the selected account's type ("2" or
     * "3").
     */
    private String[] buyIFXCCYkeys = {"CNY", "USD", "GBP", "HKD", "SGD", "AUD", "EUR", "JPY", "CAD", "CHF", "NZD", "SEK"};
    private String[] buyIFXCCYKeyValues;
    private String[] buyBCCCYkeys = {"EUR", "USD", "GBP", "CNY", "HKD", "SGD", "CAD", "AUD", "JPY",
            "CHF", "INR", "IDR", "ZAR", "VND", "PHP", "THB"};
    private String[] buyBCCCYKeyValues;

    /**
     * True when the buy amount was computed from the sell amount, false when the sell amount was
     * computed from the buy amount; sent with the exchange request.
     */
    private boolean boolIsSell = false;
    /**
     * Account index 0 matches the first account chosen as default in the list reply; -1 means no
     * currency is preselected in its dialog.
     */
    private int defaultAccountIndex = 0, defaultSellIndex = -1, defaultBuyIndex = -1;

    @Override
    public void initData() throws Exception {
        this.accountDialog = new EnumDialog(parentActivity);
        this.sellDialog = new EnumDialog(parentActivity);
        this.buyDialog = new EnumDialog(parentActivity);
        this.singleDialog = new SingleDialog(parentActivity);
        this.commonDialog = new CommonDialog(parentActivity);
        this.pswdDialog = new PswdDialog(parentActivity);
        // The same filter array is shared by both amount fields so they accept the same input
        // format.
        InputFilter[] filters = new InputFilter[]{new CashierInputFilter()};
        editBuy.setFilters(filters);
        editSell.setFilters(filters);
        // The KYC and real-name values are copied from NewHomeFragment at this moment, so later
        // changes there are not seen by this instance.
        kycTools = new KycTools(parentActivity, NewHomeFragment.kycStatus, NewHomeFragment.realNameStatus, NewHomeFragment.kycStep);

        // Display strings like "USD - name" are built once here so the buy dialog can show them
        // without rebuilding on each click.
        buyIFXCCYKeyValues = new String[buyIFXCCYkeys.length];
        for (int i = 0; i < buyIFXCCYkeys.length; i++) {
            buyIFXCCYKeyValues[i] = buyIFXCCYkeys[i] + " - " + CCYManager.getValueFromKey(buyIFXCCYkeys[i]);
        }

        buyBCCCYKeyValues = new String[buyBCCCYkeys.length];
        for (int i = 0; i < buyBCCCYkeys.length; i++) {
            buyBCCCYKeyValues[i] = buyBCCCYkeys[i] + " - " + CCYManager.getValueFromKey(buyBCCCYkeys[i]);
        }

        // Request 4 fills isExisting; request 6 stores the activation value and then starts
        // request 3, so the account list always loads after activation is known.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.checkIsExistingPayPwd(parentActivity),
                0, "", 4, listener);
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createStatus(parentActivity),
                0, "", 6, listener);
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_swap;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Both radio buttons share onCheckedChanged, which shows or hides the date row.
        buttonNow.setOnCheckedChangeListener(this);
        buttonLater.setOnCheckedChangeListener(this);
        editSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw text is stored even without a rate, so the quote reply can convert it
                // later.
                sellAmount = s.toString().trim();
                if (TextUtils.isEmpty(rate)) return;
                // Example: sell 100 at rateDouble 7.2 gives 720.0, which sumFomat formats before
                // it goes into the buy field.
                sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                buyAmount = FinancialUtils.sumFomat(sellAmountDouble * rateDouble);
                // Loop guard: the user is typing in the sell field, so the buy field is not
                // focused and gets written; its own watcher then sees the sell field focused and
                // does not write back.
                if (!editBuy.getText().toString().trim().equals(buyAmount) && !editBuy.isFocused()) {
                    boolIsSell = true;
                    editBuy.setText(buyAmount);
                }
            }
        });

        editBuy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirror of the sell watcher: the buy amount drives the sell amount by dividing by
                // the rate.
                buyAmount = s.toString().trim();
                if (TextUtils.isEmpty(rate)) return;
                buyAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(buyAmount));
                // Example: buy 720 at rate 7.2 gives 100.0, formatted with sumFomatUp rather than
                // sumFomat.
                sellAmount = FinancialUtils.sumFomatUp(buyAmountDouble / rateDouble);
                // Writing only when the text differs and the sell field is unfocused stops the two
                // watchers from rewriting each other without end.
                if (!editSell.getText().toString().trim().equals(sellAmount) && !editSell.isFocused()) {
                    boolIsSell = false;
                    editSell.setText(sellAmount);
                }
            }
        });
    }

    @OnClick({R.id.linear_sell_currency, R.id.linear_buy_currency, R.id.linear_later_date,
            R.id.linear_account, R.id.image_switch, R.id.button_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_sell_currency:
                // ccyKeyValues and ccyList share indexes, so the chosen position maps straight to
                // the currency key.
                sellDialog.showDialog(getString(R.string.text_please_select_sell_currency), "", ccyKeyValues,
                        defaultSellIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                // Picking the current currency again returns early, so no new
                                // quote is requested and the balance is not re-read.
                                if (defaultSellIndex == position) return;
                                defaultSellIndex = position;
                                sellCcy = ccyList.get(position).getKey();
                                textSellCurrency.setText(sellCcy);
                                // The quote request clears the rate first, so amount edits made
                                // before its reply do not convert with the old rate.
                                queryExchangeRateQuote();
                                // getBalance(true) also sets sellBalanceDouble, which the balance
                                // check in startSubmit uses.
                                textSellBalance.setText(getBalance(true));
                            }
                        });
                break;
            case R.id.linear_buy_currency:
                buyDialog.showDialog(getString(R.string.text_please_select_buy_currency), "", buyCCYKeyValues,
                        defaultBuyIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultBuyIndex == position) return;
                                defaultBuyIndex = position;
                                // The buy list comes from buyCCYkeys, set by account type, not
                                // from the account's own currencies.
                                buyCcy = buyCCYkeys[position];
                                textBuyCurrency.setText(buyCcy);
                                queryExchangeRateQuote();
                                textBuyBalance.setText(getBalance(false));
                            }
                        });
                break;
            case R.id.linear_later_date:
                DatePickerDialog datePickerDialog = new DatePickerDialog(parentActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at 0; for March, monthOfYear 2 becomes month 3
                        // and is padded to "03", and day 5 becomes "05", giving the year-month-day
                        // text that is sent.
                        int month = monthOfYear + 1;
                        String monthStr, dayStr;
                        if (month < 10) {
                            monthStr = "0" + month;
                        } else {
                            monthStr = "" + month;
                        }
                        if (dayOfMonth < 10) {
                            dayStr = "0" + dayOfMonth;
                        } else {
                            dayStr = "" + dayOfMonth;
                        }
                        date = year + "-" + monthStr + "-" + dayStr;
                        textLaterDate.setText(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.linear_account:
                selectAccount();
                break;
            case R.id.image_switch:
                goSwitch();
                break;
            case R.id.button_next:
                // Next only reaches startSubmit when the KYC and real-name check calls back
                // through OkAction.
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        startSubmit();
                    }
                });
                break;
            default:
        }
    }

    private void goSwitch() {
        // Returns only when both currencies are empty; a swap with one side set moves it to the
        // other side.
        if (TextUtils.isEmpty(sellCcy) && TextUtils.isEmpty(buyCcy)) return;
        String cc = new String(buyCcy);
        buyCcy = sellCcy;
        sellCcy = cc;
        // cc holds the former buy currency, which is now the sell currency.
        textSellCurrency.setText(cc);
        textBuyCurrency.setText(buyCcy);
        // The new sell currency must be held by the selected account; if it is not in ccyList, a
        // dialog is shown and the sell side is cleared, while the buy side keeps the swapped
        // value.
        if (!TextUtils.isEmpty(sellCcy)) {
            boolean hasExist = false;
            for (KycEnumBean kycEnumBean : ccyList) {
                if (kycEnumBean.getKey().equalsIgnoreCase(sellCcy)) {
                    hasExist = true;
                    break;
                }
            }
            if (!hasExist) {
                singleDialog.showDialog(getString(R.string.text_no_sell_ccy));
                sellCcy = "";
                textSellCurrency.setText("");
            }
        }

        // After a swap the stored indexes no longer match, so both dialogs open with nothing
        // preselected.
        defaultSellIndex = -1;
        defaultBuyIndex = -1;
        // Re-reads both balances for the swapped currencies; this updates sellBalanceDouble and
        // buyBalanceDouble too.
        textSellBalance.setText(getBalance(true));
        textBuyBalance.setText(getBalance(false));
        queryExchangeRateQuote();
    }

    private void selectAccount() {
        // The dialog lists ibans, whose positions match accountList.
        accountDialog.showDialog(getString(R.string.text_please_select_account), "", ibans,
                defaultAccountIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {
                        if (defaultAccountIndex == position) return;
                        defaultAccountIndex = position;
                        iban = ibans[position];
                        textAccount.setText(iban);

                        // Rebuilds the currency and balance arrays for the new account, the same
                        // way the list reply does for the first account.
                        ccyList = new ArrayList<>();
                        ccyKeys = accountList.get(position).getCurrencyCode().split(",");
                        balances = accountList.get(position).getBalance().split(",");
                        ccyKeyValues = new String[ccyKeys.length];
                        for (int i = 0; i < ccyKeys.length; i++) {
                            ccyList.add(new KycEnumBean(ccyKeys[i], CCYManager.getValueFromKey(ccyKeys[i])));
                        }
                        for (int i = 0; i < ccyList.size(); i++) {
                            ccyKeyValues[i] = ccyList.get(i).getKey() + " - " + ccyList.get(i).getValue();
                        }
                        textSellCurrency.setText("");
                        textBuyCurrency.setText("");
                        textBuyBalance.setText("");
                        textSellBalance.setText("");
                        sellCcy = "";
                        buyCcy = "";
                        // The rate is cleared before the fields are emptied so both watchers
                        // return early instead of parsing empty text.
                        rate = "";
                        editSell.setText("");
                        editBuy.setText("");
                        defaultSellIndex = -1;
                        defaultBuyIndex = -1;

                        // Types "2" and "3" choose the buy-currency list; any other type leaves
                        // the previous lists in place.
                        if (accountList.get(position).getAccType().equalsIgnoreCase("2")){
                            buyCCYkeys = buyIFXCCYkeys;
                            buyCCYKeyValues = buyIFXCCYKeyValues;
                        }else if (accountList.get(position).getAccType().equalsIgnoreCase("3")){
                            buyCCYkeys = buyBCCCYkeys;
                            buyCCYKeyValues = buyBCCCYKeyValues;
                        }
                    }
                });
    }

    private void startSubmit() {
        // Checks run in a fixed order: currencies, amounts, date when Later is checked, balance,
        // minimum, then activation; the first failure shows a toast and stops.
        if (TextUtils.isEmpty(sellCcy)) {
            showShortToast(R.string.text_please_select_sell_currency);
            return;
        }
        if (TextUtils.isEmpty(buyCcy)) {
            showShortToast(R.string.text_please_select_buy_currency);
            return;
        }

        sellAmount = editSell.getText().toString().trim();
        if (TextUtils.isEmpty(sellAmount)) {
            showShortToast(R.string.text_please_input_the_selling_amount);
            return;
        }
        buyAmount = editBuy.getText().toString().trim();
        if (TextUtils.isEmpty(buyAmount)) {
            showShortToast(R.string.text_please_input_the_buying_amount);
            return;
        }

        if (buttonLater.isChecked()) {
            if (TextUtils.isEmpty(date)) {
                showShortToast(R.string.text_please_select_the_exchange_settlement_date);
                return;
            }
        }

        //尝试进行交易的卖出金额（insufficient balance）
        if (sellAmountDouble > sellBalanceDouble) {
            showShortToast(R.string.text_the_selling_amount_should_be_less_than_the_selling_balance);
            return;
        }

        //最小金额（below minimum）
        if (sellAmountDouble < 0.01) {
            showShortToast(R.string.text_the_selling_amount_should_be_greater_than_0);
            return;
        }

        // Activation values 0 and 1 both show the same not-activated dialog and send nothing.
        if (NewHomeFragment.activate == 0) {
            commonDialog.showDialog(parentActivity.getString(R.string.text_no_activate_account1), parentActivity.getString(R.string.text_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismissDialog();
                        }
                    });
        } else if (NewHomeFragment.activate == 1) {
            commonDialog.showDialog(parentActivity.getString(R.string.text_no_activate_account1), parentActivity.getString(R.string.text_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismissDialog();
                        }
                    });
        } else if (NewHomeFragment.activate == 2) {
            // Amounts go through BigDecimal.toPlainString so large doubles are sent as digits; for
            // example 1.0E7 becomes "10000000" instead of exponent notation.
            if (hasMultiAccount) {
                // Request code 2; the date is sent only when Later is checked, otherwise null.
                netRequest.startBaseRequest(RequestUrls.hostUrl +
                                NetParams.createExchange(parentActivity, buyCcy, sellCcy, BigDecimal.valueOf(buyAmountDouble).toPlainString(),
                                        BigDecimal.valueOf(sellAmountDouble).toPlainString(), boolIsSell, iban, buttonLater.isChecked() ? date : null),
                        0, "", 2, listener);
            } else {
                // The dialog is shown only while the fragment is attached to its activity.
                if (isAdded())
                    commonDialog.showDialog(parentActivity.getString(R.string.text_no_activate_account1), parentActivity.getString(R.string.text_confirm),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    commonDialog.dismissDialog();
                                }
                            });
            }
        }
    }

    //激活账户
    private void checkActivate() {
        // With a payment password on record, the password dialog sends it to the activation
        // request; without one, confirming the dialog opens the password-setting screen.
        if (isExisting) {
            pswdDialog.showDialog(parentActivity.getString(R.string.text_activate_account), new PswdDialog.PswdInput() {
                @Override
                public void inputOk(String password) {
                    accountActivated(password);
                }
            });
        } else {
            commonDialog.showDialog(parentActivity.getString(R.string.text_set_payment_pswd_first), parentActivity.getString(R.string.text_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismissDialog();
                            startActivity(PaymentPswdSettingActivity.class);
                        }
                    });
        }
    }

    private void accountActivated(String pswd) {
        // Unlike the other calls, the parameters go in the third argument with mode 1 instead of
        // being appended to the URL; request code 5 marks the reply.
        netRequest.startBaseRequest(RequestUrls.hostUrl, 1, NetParams.accountActivated(parentActivity, pswd),
                5, listener);
    }

    private String getBalance(boolean isSale) {
        // With no accounts loaded, "0.00" is returned and neither balance double is changed.
        if (accountList == null || accountList.size() == 0) return "0.00";
        // Linear scan over the parallel arrays: the first key equal to the wanted currency gives
        // the balance at the same index, which is stored as a double and returned formatted.
        for (int i = 0; i < ccyKeys.length; i++) {
            if (isSale) {
                if (ccyKeys[i].equals(sellCcy)) {
                    sellBalanceDouble = Double.valueOf(FinancialUtils.toNormalNumber(balances[i]));
                    return FinancialUtils.sumFomat(sellBalanceDouble);
                }
            } else {
                if (ccyKeys[i].equals(buyCcy)) {
                    buyBalanceDouble = Double.valueOf(FinancialUtils.toNormalNumber(balances[i]));
                    return FinancialUtils.sumFomat(buyBalanceDouble);
                }
            }
        }
        return "0.00";
    }

    private void queryExchangeRateQuote() {
        // A quote is requested only when both currencies are set. Until the new quote the rate
        // stays empty and the watchers do not convert.
        rate = "";
        // Zeroing the stored sell amount means a submit before the next watcher or quote update
        // fails the minimum-amount check.
        sellAmountDouble = 0;
        if (TextUtils.isEmpty(buyCcy)) return;
        if (TextUtils.isEmpty(sellCcy)) return;
        // Request code 0; the reply stores the rate and recomputes the amounts.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryExchangeRateQuote(parentActivity, buyCcy, sellCcy),
                0, "", 0, listener);
    }

    /**
     * A single listener serves every request; requestCode tells the replies apart: 0 quote, 2
     * create exchange, 3 account list, 4 password check, 5 activation, 6 status.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            // The background calls 3, 4 and 6 made on load show no progress dialog; every other
            // request shows one.
            if (requestCode != 3 && requestCode != 4 && requestCode != 6)
                showDialg();
        }

        @Override
        public void onError(int requestCode, String resultCode, String errorMsg) {
            // Every failed request closes the dialog and shows the server's message, whatever its
            // code.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestCode, String resultCode, JSONObject jsonResult) {
            disMissDialog();
            if (requestCode == 0) {
                // The rate is formatted with sumFomat6 before parsing, so rateDouble and the label
                // use the same formatted value.
                rate = jsonResult.optString("rate");
                rate = FinancialUtils.sumFomat6(rate);

                rateDouble = Double.valueOf(rate);
                textRate.setText(sellCcy + " -> " + buyCcy + ": " + rate);

                // The sell field wins when both have text: it is converted to a buy amount; the
                // buy field drives the sell field only when the sell field is empty.
                sellAmount = editSell.getText().toString().trim();
                if (!TextUtils.isEmpty(sellAmount)) {
                    sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                    buyAmount = FinancialUtils.sumFomat(sellAmountDouble * rateDouble);
                    // No focus check here, because the reply arrives outside typing; the
                    // text-equality check alone avoids a needless rewrite.
                    if (!editBuy.getText().toString().trim().equals(buyAmount)) {
                        boolIsSell = true;
                        editBuy.setText(buyAmount);
                    }
                } else {
                    buyAmount = editBuy.getText().toString().trim();
                    if (!TextUtils.isEmpty(buyAmount)) {
                        buyAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(buyAmount));
                        sellAmount = FinancialUtils.sumFomatUp(buyAmountDouble / rateDouble);
                        if (!editSell.getText().toString().trim().equals(sellAmount)) {
                            boolIsSell = false;
                            editSell.setText(sellAmount);
                        }
                    }
                }

            } else if (requestCode == 2) {
                // The created record gives the id the confirm screen needs; the rate shown there
                // comes from the reply, not from the quote field.
                JSONObject jsonObject = jsonResult.optJSONObject("exchangeRecord");
                String exchangeRecordId = jsonObject.optString("id");
                // This local rate hides the field, so the stored quote is not changed by the
                // create reply.
                String rate = jsonObject.optString("showRate");
                jsonObject.optString("showReceiveAmount");
                jsonObject.optString("showSendAmount");


                // The confirm screen gets what is on screen now: account, amounts, currencies and
                // balance labels.
                Intent intent = new Intent(parentActivity, SwapConfirmSecondActivity.class);
                intent.putExtra("exchangeRecordId", exchangeRecordId);
                intent.putExtra("account", textAccount.getText().toString().trim());
                intent.putExtra("buyAmount", editBuy.getText().toString().trim());
                intent.putExtra("buyCcy", buyCcy);
                intent.putExtra("buyBalance", textBuyBalance.getText().toString().trim());
                intent.putExtra("sellAmount", editSell.getText().toString().trim());
                intent.putExtra("sellCcy", sellCcy);
                intent.putExtra("sellBalance", textSellBalance.getText().toString().trim());
                intent.putExtra("rate", FinancialUtils.sumFomat6(rate));
                // Request code 0 here is matched in onActivityResult.
                startActivityForResult(intent, 0);
            } else if (requestCode == 3) {
                // A missing or empty list leads to the same hidden-account state as a list with no
                // usable accounts.
                JSONArray accountListJson = jsonResult.optJSONArray("accountList");
                if (accountListJson != null && accountListJson.length() != 0) {
                    List<AccountBean> list = gson.fromJson(accountListJson.toString(), new TypeToken<List<AccountBean>>() {
                    }.getType());
                    // The Gson list is first filtered by AccountManager; the type "1" accounts are
                    // removed below.
                    list = AccountManager.filterAccountList(list);


                    //剔除类型为1的账户
                    accountList = new ArrayList<>();
                    for (AccountBean accountBean : list) {
                        if (!accountBean.getAccType().equals("1")) {
                            accountList.add(accountBean);
                        }
                    }

                    // The first remaining account becomes the default, which matches
                    // defaultAccountIndex starting at 0.
                    if (accountList.size() != 0) {
                        ibans = new String[accountList.size()];
                        for (int i = 0; i < accountList.size(); i++) {
                            ibans[i] = accountList.get(i).getIban();
                        }
                        hasMultiAccount = true;
                        iban = accountList.get(0).getIban();

                        textAccount.setText(iban);


                        ccyList = new ArrayList<>();
                        ccyKeys = accountList.get(0).getCurrencyCode().split(",");
                        balances = accountList.get(0).getBalance().split(",");
                        ccyKeyValues = new String[ccyKeys.length];
                        for (int i = 0; i < ccyKeys.length; i++) {
                            ccyList.add(new KycEnumBean(ccyKeys[i], CCYManager.getValueFromKey(ccyKeys[i])));
                        }
                        for (int i = 0; i < ccyList.size(); i++) {
                            ccyKeyValues[i] = ccyList.get(i).getKey() + " - " + ccyList.get(i).getValue();
                        }

                        // The account row is shown only when a usable account exists.
                        linearHasAccount.setVisibility(View.VISIBLE);
                        // Same type-based choice of buy list as in selectAccount.
                        if (accountList.get(0).getAccType().equalsIgnoreCase("2")){
                            buyCCYkeys = buyIFXCCYkeys;
                            buyCCYKeyValues = buyIFXCCYKeyValues;
                        }else if (accountList.get(0).getAccType().equalsIgnoreCase("3")){
                            buyCCYkeys = buyBCCCYkeys;
                            buyCCYKeyValues = buyBCCCYKeyValues;
                        }

                    } else {
                        hasMultiAccount = false;
                        linearHasAccount.setVisibility(View.GONE);
                    }
                } else {
                    hasMultiAccount = false;
                    linearHasAccount.setVisibility(View.GONE);
                }
                // checkStatus runs whether or not accounts were found, so an empty list shows the
                // not-activated dialog once activation is 2.
                checkStatus();
            } else if (requestCode == 4) {
                // Missing field counts as no password set.
                isExisting = jsonResult.optBoolean("isExisting", false);
            } else if (requestCode == 5) {
                showShortToast(R.string.text_account_activated_successfully);
                // Updates the shared static value so startSubmit and checkStatus see the account
                // as active without a reload.
                NewHomeFragment.activate = 2;
            } else if (requestCode == 6) {
                // A missing value is treated as 0, which leads to the not-activated dialog.
                NewHomeFragment.activate = jsonResult.optInt("activate", 0);
                // Chaining here makes the account list, and so checkStatus, run only after
                // activation is stored.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, "", 1),
                        0, "", 3, listener);
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the newly checked button acts; the unchecked event is ignored, so the date row is
        // set once per change.
        if (b) {
            switch (compoundButton.getId()) {
                case R.id.button_now:
                    linearLaterDate.setVisibility(View.GONE);
                    break;
                case R.id.button_later:
                    linearLaterDate.setVisibility(View.VISIBLE);
                    break;
                default:
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the confirm screen with a non-empty transaction number
        // opens the detail screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    String transactionNo = data.getStringExtra("transactionNo");
                    if (!TextUtils.isEmpty(transactionNo)) {
                        Intent intent = new Intent(parentActivity, SwapDetailActivity.class);
                        intent.putExtra("transactionNo", transactionNo);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * 检查账户激活状态
     */
    private void checkStatus() {
        // Same activation rules as startSubmit, run once the list is loaded, but it only shows
        // dialogs and sends no request.
        if (NewHomeFragment.activate == 0) {
            commonDialog.showDialog(parentActivity.getString(R.string.text_no_activate_account1), parentActivity.getString(R.string.text_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismissDialog();
                        }
                    });
        } else if (NewHomeFragment.activate == 1) {
            commonDialog.showDialog(parentActivity.getString(R.string.text_no_activate_account1), parentActivity.getString(R.string.text_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismissDialog();
                        }
                    });
        } else if (NewHomeFragment.activate == 2) {
            if (!hasMultiAccount) {
                commonDialog.showDialog(parentActivity.getString(R.string.text_no_activate_account1), parentActivity.getString(R.string.text_confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                commonDialog.dismissDialog();
                            }
                        });
            }
        }
    }
}
