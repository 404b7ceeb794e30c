/*
 * Screen for swapping one currency for another inside a chosen account. It loads the usable
 * accounts, lets the user pick a currency to sell from that account's holdings and a currency to
 * buy from a fixed list picked by account type, and fetches a rate quote for the pair. It then
 * submits an exchange order to settle now or on a chosen date. Every network call goes through one
 * listener that tells replies apart by request id. The rate reply and the two amount text watchers
 * share the rate, amount and direction fields, so each field stays converted into the other.
 * Changing a currency drops the old quote, and the amounts stop converting until the new quote
 * arrives.
 */
package com.veltatec.ipu.ebank.swap;

import android.app.DatePickerDialog;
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
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.view.EnumDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener so the now and later radio buttons can show or hide the
 * settlement-date row; the view fields below are bound by ButterKnife annotations.
 */
public class EbankSwapFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.edit_sell)
    EditText editSell;
    @BindView(R.id.text_sell_balance)
    TextView textSellBalance;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.edit_buy)
    EditText editBuy;
    @BindView(R.id.text_buy_balance)
    TextView textBuyBalance;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.text_later_date)
    TextView textLaterDate;
    @BindView(R.id.button_now)
    RadioButton buttonNow;
    @BindView(R.id.button_later)
    RadioButton buttonLater;
    @BindView(R.id.linear_later_date)
    LinearLayout linearLaterDate;
    @BindView(R.id.image_switch)
    ImageView imageSwitch;
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.linear_has_account)
    LinearLayout linearHasAccount;
    @BindView(R.id.linear_normal)
    LinearLayout linearNormal;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.text_common_right)
    TextView textCommonRight;
    @BindView(R.id.linear_sell_currency)
    LinearLayout linearSellCurrency;
    @BindView(R.id.linear_buy_currency)
    LinearLayout linearBuyCurrency;

    private Gson gson = new Gson();

    /**
     * Accounts usable for swaps, after the filtering in the account-list reply; null until that
     * reply arrives, and getBalance returns "0.00" while it is null or empty.
     */
    private List<AccountBean> accountList;
    /**
     * Currencies the selected account holds, in the same order as ccyKeys; the sell picker's
     * position indexes this list, and goSwitch checks a swapped-in sell currency against it.
     */
    private List<KycEnumBean> ccyList;

    private EnumDialog accountDialog;//account picker
    private EnumDialog sellDialog;//sell currency picker
    private EnumDialog buyDialog;//buy currency picker

    private SingleDialog singleDialog;

    private CommonDialog commonDialog;

    /**
     * Formatted quote for the current pair; an empty string means no valid quote, and both text
     * watchers return early without converting while it is empty. rateDouble holds its parsed
     * value for the arithmetic.
     */
    private String rate;
    private String buyAmount;
    private String sellAmount;
    private double buyAmountDouble;
    private double sellAmountDouble;
    private double rateDouble;
    /**
     * IBAN of the selected account, sent with the exchange order.
     */
    private String iban;
    /**
     * Settlement text built by the date picker; sent with the order only when the later button is
     * checked.
     */
    private String date;
    /**
     * Set by getBalance only when the currency is found in the account; startSubmit compares
     * sellAmountDouble against sellBalanceDouble.
     */
    private double sellBalanceDouble;
    private double buyBalanceDouble;
    /**
     * ccyKeys and balances are parallel arrays split from the selected account's comma-separated
     * currency and balance strings, so balances[i] belongs to ccyKeys[i]; for example "EUR,USD"
     * with "120,30" gives USD the balance "30".
     */
    private String[] ccyKeys;
    private String[] ccyKeyValues;//key - value 
    private String[] ibans;
    private String[] balances;
    /**
     * buyCCYkeys and buyCCYKeyValues point at one of the two fixed lists below, chosen by account
     * type "2" or "3", and stay parallel so a picked label position maps to the code at the same
     * index.
     */
    private String[] buyCCYkeys;
    private String[] buyIFXCCYKeyValues;
    private String[] buyBCCCYKeyValues;
    private String[] buyCCYKeyValues;
    /**
     * Created with the fragment and never moved, so the date picker always opens on that moment's
     * date, not on the last chosen one.
     */
    private Calendar c = Calendar.getInstance();
    private String buyCcy = "";
    private String sellCcy = "";

    /**
     * Fixed buy currencies offered for accounts of type "2"; initData builds their labels into
     * buyIFXCCYKeyValues.
     */
    private String[] buyIFXCCYkeys = new String[]{"CNY", "USD", "GBP", "HKD", "SGD", "AUD", "EUR", "JPY", "CAD",
            "CHF", "NZD", "SEK"};
    /**
     * Fixed buy currencies offered for accounts of type "3", labelled into buyBCCCYKeyValues by
     * initData.
     */
    private String[] buyBCCCYkeys = new String[]{"EUR", "USD", "GBP", "CNY", "HKD", "SGD", "CAD", "AUD", "JPY",
            "CHF", "INR", "IDR", "ZAR", "VND", "PHP", "THB"};

    /**
     * Direction sent with the order: true when the buy amount was derived from the sell amount,
     * false when the sell amount was derived from the buy amount; each conversion that writes the
     * other field sets it.
     */
    private boolean boolIsSell = false;
    /**
     * The account index starts at 0 because the account-list reply selects the first account. The
     * currency indices stay -1 until a pick, so any first pick differs from them and passes the
     * same-position check.
     */
    private int defaultAccountIndex = 0;
    private int defaultSellIndex = -1;
    private int defaultBuyIndex = -1;
    /**
     * True only after the account-list reply yields at least one usable account; startSubmit
     * refuses to send anything without it.
     */
    private boolean hasMultiAccount = false;


    @Override
    public int initLayoutId() {
        return R.layout.fragment_ebank_swap_new;
    }

    @Override
    public void initView() {
    }

    /**
     * The two label arrays are built once here because both fixed lists are constant. The
     * account-list request then starts with id 3; the account row, the currency arrays and
     * hasMultiAccount are filled in only when that reply arrives.
     */
    @Override
    public void initData() throws Exception {

        accountDialog = new EnumDialog(parentActivity);
        sellDialog = new EnumDialog(parentActivity);
        buyDialog = new EnumDialog(parentActivity);
        singleDialog = new SingleDialog(parentActivity);
        commonDialog = new CommonDialog(parentActivity);

        InputFilter[] filter = new InputFilter[]{new CashierInputFilter()};
        editBuy.setFilters(filter);
        editSell.setFilters(filter);

        buyIFXCCYKeyValues = new String[buyIFXCCYkeys.length];
        for (int i = 0; i < buyIFXCCYkeys.length; i++) {
            // Each label is the code, " - ", then whatever CCYManager returns for it, the same
            // format ccyKeyValues uses for the account's own currencies.
            buyIFXCCYKeyValues[i] = buyIFXCCYkeys[i] + " - " + CCYManager.getValueFromKey(buyIFXCCYkeys[i]);
        }

        buyBCCCYKeyValues = new String[buyBCCCYkeys.length];
        for (int i = 0; i < buyBCCCYkeys.length; i++) {
            buyBCCCYKeyValues[i] = buyBCCCYkeys[i] + " - " + CCYManager.getValueFromKey(buyBCCCYkeys[i]);
        }

        // Request id 3 is the account list; onStart skips the progress dialog for it.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(parentActivity, "", 1), 0, "", 3,
                listener);

    }

    @Override
    public void initListener() {

        buttonNow.setOnCheckedChangeListener(this);
        buttonLater.setOnCheckedChangeListener(this);

        // keep the buy amount in step with the sell amount
        editSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Stored before the rate check, so the latest typed value is kept even when no
                // quote exists yet.
                sellAmount = s.toString().trim();

                if (TextUtils.isEmpty(rate)) {
                    return;
                }

                // Example: selling 100 at a rate of 1.25 gives sellAmountDouble * rateDouble =
                // 125, which sumFomat formats for the buy field.
                sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                buyAmount = FinancialUtils.sumFomat(sellAmountDouble * rateDouble);

                // When editBuy already shows the computed value, rewriting it would only fire the
                // buy watcher again for nothing.
                if (editBuy.getText().toString().trim().equals(buyAmount)) {
                    return;
                }

                // This watcher also runs when the buy watcher has just written editSell while the
                // user types in editBuy; overwriting editBuy then would replace the user's typing.
                if (editBuy.isFocused()) {
                    return;
                }

                // Marks the sell amount as the user's input. setText fires the buy watcher right
                // away, and that watcher stops at its own focus check while editSell is focused.
                boolIsSell = true;

                editBuy.setText(buyAmount);
            }
        });

        // keep the sell amount in step with the buy amount
        editBuy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                buyAmount = s.toString().trim();

                if (TextUtils.isEmpty(rate)) {
                    return;
                }

                buyAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(buyAmount));
                // Reverse conversion with sumFomatUp on buy / rate; buying 125 at rate 1.25 gives
                // 100.
                sellAmount = FinancialUtils.sumFomatUp(buyAmountDouble / rateDouble);

                if (editSell.getText().toString().trim().equals(sellAmount)) {
                    return;
                }

                // Mirror of the focus check in the sell watcher: the user's text in editSell is
                // left alone while they type there.
                if (editSell.isFocused()) {
                    return;
                }

                // Marks the buy amount as the user's input. The setText below fires the sell
                // watcher, which parses the new text into sellAmountDouble for startSubmit's
                // checks.
                boolIsSell = false;
                editSell.setText(sellAmount);
            }
        });


    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Both radio buttons report check and uncheck; acting only on the newly checked one keeps
        // the row from being toggled twice.
        if (!isChecked) {
            return;
        }

        switch (buttonView.getId()) {
            case R.id.button_later: {
                linearLaterDate.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.button_now: {
                linearLaterDate.setVisibility(View.GONE);
                break;
            }
        }
    }

    @OnClick({R.id.text_common_right, R.id.linear_sell_currency,
            R.id.linear_buy_currency, R.id.image_switch, R.id.linear_later_date,
            R.id.button_next, R.id.linear_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_account: {
                selectAccount();
                break;
            }
            case R.id.text_common_right: {
                startActivity(EbankSwapListActivity.class);
                break;
            }
            case R.id.linear_buy_currency: {
                buyDialog.showDialog(getString(R.string.text_please_select_buy_currency),
                        "", buyCCYKeyValues,defaultBuyIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {

                                // Re-picking the current currency does nothing, so no fresh quote
                                // is requested.
                                if (defaultBuyIndex == position) {
                                    return;
                                }

                                defaultBuyIndex = position;
                                buyCcy = buyCCYkeys[position];
                                textBuyCurrency.setText(buyCcy);

                                queryExchangeRateQuote();

                                // Shows the account's holding in the chosen buy currency, or
                                // "0.00" when the account does not hold it.
                                textBuyBalance.setText(getBalance(false));
                            }
                        });
                break;
            }
            case R.id.linear_sell_currency: {
                sellDialog.showDialog(getString(R.string.text_please_select_sell_currency),
                        "", ccyKeyValues, defaultSellIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultSellIndex == position) {
                                    return;
                                }

                                defaultSellIndex = position;

                                // The sell picker lists ccyKeyValues, built from ccyList in the
                                // same order, so the position indexes ccyList directly.
                                sellCcy = ccyList.get(position).getKey();
                                textSellCurrency.setText(sellCcy);

                                queryExchangeRateQuote();

                                textSellBalance.setText(getBalance(true));
                            }
                        });
                break;
            }
            case R.id.image_switch: {
                goSwitch();
                break;
            }
            case R.id.linear_later_date: {
                // Picking a date only fills the date field and its label; the later button decides
                // in startSubmit whether it is sent.
                DatePickerDialog dpd = new DatePickerDialog(parentActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based, hence the +1. Single-digit months and
                        // days are zero-padded, so monthOfYear 2 and day 5 give "-03-05" after the
                        // year.
                        int month = monthOfYear + 1;

                        String mon = month < 10 ? "0" + month : month + "";
                        String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                        date = year + "-" + mon + "-" + day;
                        textLaterDate.setText(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                dpd.show();
                break;
            }
            case R.id.button_next: {
                startSubmit();
                break;
            }
        }
    }

    /**
     * Returns only when both codes are empty; with one side empty the swap still moves the chosen
     * code to the other side. A new sell currency must be one the account holds, because selling
     * draws on an account balance; otherwise it is cleared and a dialog explains why.
     */
    private void goSwitch() {

        if (TextUtils.isEmpty(sellCcy) && TextUtils.isEmpty(buyCcy)) {
            return;
        }

        // The old buy code is kept in s because buyCcy is overwritten next; s becomes the new sell
        // currency.
        String s = new String(buyCcy);
        buyCcy = sellCcy;
        sellCcy = s;

        textSellCurrency.setText(s);
        textBuyCurrency.setText(buyCcy);

        if (!TextUtils.isEmpty(sellCcy)) {

            boolean hasSell = false;
            for (KycEnumBean bean : ccyList) {
                if (bean.getKey().equalsIgnoreCase(sellCcy)) {
                    hasSell = true;
                    break;
                }
            }

            if (!hasSell) {
                singleDialog.showDialog(getString(R.string.text_no_sell_ccy));
                sellCcy = "";
                textSellCurrency.setText("");
            }
        }

        // The picker positions no longer match the swapped codes, so both go back to -1.
        defaultSellIndex = -1;
        defaultBuyIndex = -1;

        // Both balances are refreshed, and getBalance also updates the balance fields on a match,
        // before a quote for the swapped pair is requested.
        textSellBalance.setText(getBalance(true));
        textBuyBalance.setText(getBalance(false));
        queryExchangeRateQuote();
    }

    /**
     * Picking a different account rebuilds its currency and balance arrays, clears both
     * currencies, the quote and both amounts, resets the currency pickers and picks the buy list
     * by account type. Picking the current account changes nothing.
     */
    private void selectAccount() {

        accountDialog.showDialog(getString(R.string.text_please_select_account), "",
                ibans, defaultAccountIndex,
                new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int position) {

                        if (defaultAccountIndex == position) {
                            return;
                        }


                        defaultAccountIndex = position;

                        iban = ibans[position];
                        textAccount.setText(iban);

                        ccyList = new ArrayList<>();
                        ccyKeys = accountList.get(position).getCurrencyCode().split(",");
                        balances = accountList.get(position).getBalance().split(",");

                        ccyKeyValues = new String[ccyKeys.length];
                        for (int i = 0; i < ccyKeys.length; i++) {
                            KycEnumBean enumBean = new KycEnumBean(ccyKeys[i], CCYManager.getValueFromKey(ccyKeys[i]));
                            ccyList.add(enumBean);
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

                        rate = "";

                        // These setText calls fire both watchers after the old quote is cleared.
                        editSell.setText("");
                        editBuy.setText("");

                        defaultSellIndex = -1;
                        defaultBuyIndex = -1;

                        // Type "2" uses the first fixed buy list and type "3" the second; any
                        // other type keeps the buy list set for the previous account.
                        if (accountList.get(position).getAccType().equalsIgnoreCase("2")) {
                            buyCCYkeys = buyIFXCCYkeys;
                            buyCCYKeyValues = buyIFXCCYKeyValues;
                        } else if (accountList.get(position).getAccType().equalsIgnoreCase("3")) {
                            buyCCYkeys = buyBCCCYkeys;
                            buyCCYKeyValues = buyBCCCYKeyValues;
                        }

                    }
                });

    }


    /**
     * Checks run in a fixed order and stop at the first failure with a message: a usable account,
     * both currencies, both amount fields filled, a date when settling later, then the sell amount
     * against the balance and a minimum of 0.01. The numeric checks use sellAmountDouble as last
     * set by the watchers or the quote reply, not a fresh parse of the field.
     */
    private void startSubmit() {

        if (!hasMultiAccount) {
            commonDialog.showDialog(parentActivity.getString(R.string.text_no_multi_account),
                    parentActivity.getString(R.string.text_confirm),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commonDialog.dismissDialog();
                        }
                    });
            return;
        }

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

        if (buttonLater.isChecked() && TextUtils.isEmpty(date)) {
            showShortToast(R.string.text_please_select_the_exchange_settlement_date);
            return;
        }

        // Example: with a balance of 100 in the sell currency, a sell amount of 150 stops here.
        if (sellAmountDouble > sellBalanceDouble) {
            showShortToast(R.string.text_the_selling_amount_should_be_less_than_the_selling_balance);
            return;
        }

        // This check also fails right after a currency change, because queryExchangeRateQuote sets
        // sellAmountDouble to 0 until the new quote converts the amounts again.
        if (sellAmountDouble < 0.01) {
            showShortToast(R.string.text_the_selling_amount_should_be_greater_than_0);
            return;
        }

        // Amounts are sent as plain decimal strings, not in the formatted text shown in the fields.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createExchange(parentActivity, buyCcy, sellCcy,
                BigDecimal.valueOf(buyAmountDouble).toPlainString(), BigDecimal.valueOf(sellAmountDouble).toPlainString(), boolIsSell, iban, buttonLater.isChecked() ? date : null), 0, "", 2, listener);
    }

    /**
     * Looks up the current sell (isSale true) or buy currency in the selected account's parallel
     * arrays and returns its balance formatted by sumFomat. It returns "0.00" when there are no
     * accounts or the account does not hold that currency, and the matching balance field keeps
     * its earlier value then.
     */
    private String getBalance(boolean isSale) {

        if (accountList == null) {
            return "0.00";
        }

        if (accountList.size() == 0) {
            return "0.00";
        }


        for (int i = 0; i < ccyKeys.length; i++) {

            if (isSale) {
                // Example: ccyKeys ["EUR","USD"], balances ["120","30"] and sellCcy "USD" match at
                // index 1, so balances[1] is parsed into sellBalanceDouble.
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


    /**
     * Requests the rate for the current pair with request id 0 once both currencies are set; the
     * reply then converts whichever amount field is filled.
     */
    private void queryExchangeRateQuote() {

        // The old pair's rate goes, so nothing is converted or sent with it until the new quote.
        rate = "";
        sellAmountDouble = 0;

        // With either side missing, the cleared rate stays empty, so the watchers leave the
        // amounts unconverted until both currencies are chosen.
        if (TextUtils.isEmpty(buyCcy)) {
            return;
        }

        if (TextUtils.isEmpty(sellCcy)) {
            return;
        }

        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryExchangeRateQuote(parentActivity, buyCcy, sellCcy),
                0, "", 0, listener);

    }

    // request ids: 0 = rate quote, 2 = create exchange, 3 = account list
    private BaseRequestListener listener = new JsonRequestListener() {
        // The account list loads without a progress dialog; rate-quote and exchange requests show
        // one, which onSuccess and onError dismiss.
        @Override
        public void onStart(int requestId) {
            if (requestId == 3) {
                return;
            }

            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {

            // Replies can arrive after the fragment is detached; its views and resources are not
            // touched then.
            if (!isAdded()) {
                return;
            }

            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            if (!isAdded()) {
                return;
            }

            disMissDialog();

            if (requestId == 0) {

                // The formatted string is parsed into rateDouble, so the converted amounts use the
                // same value the label shows, written as sell -> buy.
                rate = jsonResult.optString("rate");
                rate = FinancialUtils.sumFomat6(rate);
                rateDouble = Double.valueOf(rate);

                textRate.setText(sellCcy + " -> " + buyCcy + ": " + rate);

                // The sell field takes priority: when it has text, the buy amount is recomputed
                // from it; a typed buy amount drives the sell amount only when the sell field is
                // empty.
                sellAmount = editSell.getText().toString().trim();
                if (!TextUtils.isEmpty(sellAmount)) {
                    sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                    buyAmount = FinancialUtils.sumFomat(sellAmountDouble * rateDouble);

                    // sellAmountDouble is already updated above, so startSubmit's checks see the
                    // new value even when the buy text is left unchanged.
                    if (editBuy.getText().toString().trim().equals(buyAmount)) {
                        return;
                    }

                    boolIsSell = true;
                    editBuy.setText(buyAmount);
                    return;
                }

                buyAmount = editBuy.getText().toString().trim();
                if (TextUtils.isEmpty(buyAmount)) {
                    return;
                }

                buyAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(buyAmount));
                sellAmount = FinancialUtils.sumFomatUp(buyAmountDouble / rateDouble);

                if (editSell.getText().toString().trim().equals(sellAmount)) {
                    return;
                }

                // This setText fires the sell watcher, which parses the new text into
                // sellAmountDouble for startSubmit.
                boolIsSell = false;
                editSell.setText(sellAmount);
            } else if (requestId == 2) {
                // Request 2 succeeded: the order list screen opens, the same one the
                // text_common_right click opens.
                showShortToast(R.string.text_submit_success);
                startActivity(EbankSwapListActivity.class);
            } else if (requestId == 3) {
                // A missing key and an empty array are handled alike: the account section is
                // hidden and submission stays blocked by hasMultiAccount.
                JSONArray jsonArray = jsonResult.optJSONArray("accountList");

                if (jsonArray == null) {
                    hasMultiAccount = false;
                    linearHasAccount.setVisibility(View.GONE);
                    return;
                }

                if (jsonArray.length() == 0) {
                    hasMultiAccount = false;
                    linearHasAccount.setVisibility(View.GONE);
                    return;
                }

                List<AccountBean> tempAccountList = gson.fromJson(jsonArray.toString(),
                        new TypeToken<List<AccountBean>>() {
                        }.getType());
                // AccountManager filtering runs first, then type "1" accounts are dropped; if
                // nothing remains, the section is hidden as above.
                tempAccountList = AccountManager.filterAccountList(tempAccountList);
                accountList = new ArrayList<>();
                for (AccountBean bean : tempAccountList) {

                    // type "1" accounts are left out
                    if (bean.getAccType().equals("1")) {
                        continue;
                    }

                    accountList.add(bean);
                }

                if (accountList.size() == 0) {
                    hasMultiAccount = false;
                    linearHasAccount.setVisibility(View.GONE);
                    return;
                }

                // IBAN labels for the account picker, indexed like accountList so a picked
                // position maps to the same account.
                ibans = new String[accountList.size()];

                for (int i = 0; i < accountList.size(); i++) {
                    ibans[i] = accountList.get(i).getIban();
                }

                hasMultiAccount = true;

                // The first account becomes the selection, matching defaultAccountIndex 0, and its
                // currencies and balances are loaded the same way selectAccount loads a picked
                // account.
                iban = accountList.get(0).getIban();
                textAccount.setText(iban);

                ccyList = new ArrayList<>();
                ccyKeys = accountList.get(0).getCurrencyCode().split(",");
                balances = accountList.get(0).getBalance().split(",");

                ccyKeyValues = new String[ccyKeys.length];
                for (int i = 0; i < ccyKeys.length; i++) {
                    KycEnumBean enumBean = new KycEnumBean(ccyKeys[i], CCYManager.getValueFromKey(ccyKeys[i]));
                    ccyList.add(enumBean);
                }

                for (int i = 0; i < ccyList.size(); i++) {
                    ccyKeyValues[i] = ccyList.get(i).getKey() + " - " + ccyList.get(i).getValue();
                }

                linearHasAccount.setVisibility(View.VISIBLE);

                // Same type rule as in selectAccount: "2" and "3" choose the buy list, and other
                // types leave buyCCYkeys unset on this first load.
                if (accountList.get(0).getAccType().equalsIgnoreCase("2")) {
                    buyCCYkeys = buyIFXCCYkeys;
                    buyCCYKeyValues = buyIFXCCYKeyValues;
                } else if (accountList.get(0).getAccType().equalsIgnoreCase("3")) {
                    buyCCYkeys = buyBCCCYkeys;
                    buyCCYKeyValues = buyBCCCYKeyValues;
                }
            }
        }
    };

}
