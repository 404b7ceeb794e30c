/*
 * Runs a currency exchange screen. The user picks an account, a sell currency the account holds
 * and a buy currency from a fixed list chosen by account type, then enters an amount, and the
 * screen converts the other amount with a fetched quote. initData asks for the account list
 * (request code 3), and its response fills accountList, ibans, ccyKeys, balances and the buy
 * lists. Choosing currencies calls queryExchangeRateQuote (code 0), and its response sets rate and
 * recomputes the amounts. startSubmit sends the exchange (code 2), whose response opens either the
 * list screen or a confirmation screen. All three requests share one listener keyed by request
 * code, and the watchers, listener and submit all read and write the same amount, rate and
 * boolIsSell fields.
 */
package com.veltatec.ipu.swap;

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

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.CashierInputFilter;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.ebank.swap.EbankSwapListActivity;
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

public class SwapActivityActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.linear_account)
    LinearLayout linearAccount;
    @BindView(R.id.text_account)
    TextView textAccount;
    @BindView(R.id.linear_has_account)
    LinearLayout linearHasAccount;
    @BindView(R.id.text_sell_currency)
    TextView textSellCurrency;
    @BindView(R.id.linear_sell_currency)
    LinearLayout linearSellCurrency;
    @BindView(R.id.text_buy_currency)
    TextView textBuyCurrency;
    @BindView(R.id.linear_buy_currency)
    LinearLayout linearBuyCurrency;
    @BindView(R.id.edit_sell)
    EditText editSell;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.button_now)
    RadioButton buttonNow;
    @BindView(R.id.button_later)
    RadioButton buttonLater;
    @BindView(R.id.text_later_date)
    TextView textLaterDate;
    @BindView(R.id.linear_later_date)
    LinearLayout linearLaterDate;
    @BindView(R.id.text_sell_balance)
    TextView textSellBalance;
    @BindView(R.id.text_buy_balance)
    TextView textBuyBalance;
    @BindView(R.id.edit_buy)
    EditText editBuy;
    @BindView(R.id.image_switch)
    ImageView imageSwitch;
    @BindView(R.id.button_next)
    Button buttonNext;
    /**
     * Shows a single message; goSwitch uses it when the swapped-in sell currency is not held by
     * the account.
     */
    private SingleDialog singleDialog;
    private Gson gson = new Gson();
    /**
     * Captured when the activity is created, so the date picker always opens on that day.
     */
    private Calendar c = Calendar.getInstance();

    private EnumDialog accountDialog;
    private EnumDialog sellDialog;
    private EnumDialog buyDialog;
    /**
     * Account identifiers in accountList order, so a dialog position indexes both arrays alike.
     */
    private String[] ibans;
    /**
     * Accounts from the code 3 response, after AccountManager filtering and after dropping
     * accounts of type "1".
     */
    private List<AccountBean> accountList;
    /**
     * The selected account's currencies as key/name pairs, index-aligned with ccyKeys, balances
     * and ccyKeyValues, so a sell dialog position maps straight into it.
     */
    private List<KycEnumBean> ccyList;
    private String iban;
    /**
     * ccyKeys and balances are split from comma-separated strings and read in parallel:
     * currencyCode "EUR,USD" with balance "10.00,5.00" gives EUR 10.00 and USD 5.00.
     */
    private String[] ccyKeyValues;
    private String[] ccyKeys;
    private String[] balances;
    /**
     * Points at one of the two fixed buy lists; null until an account of type "2" or "3" is
     * loaded, and kept unchanged for any other type.
     */
    private String[] buyCCYkeys;
    /**
     * An empty string means no currency is selected on that side.
     */
    private String buyCCY = "";
    private String sellCCY = "";
    private String[] buyCCYKeyValues;
    /**
     * Fixed buy lists; their "KEY - name" display arrays are built once in initData in the same
     * order.
     */
    private String[] buyIFXCCYkeys = {"CNY", "USD", "GBP", "HKD", "SGD", "AUD", "EUR", "JPY", "CAD", "CHF", "NZD", "SEK"};
    private String[] buyBCCCYkeys = {"EUR", "USD", "GBP", "CNY", "HKD", "SGD", "CAD", "AUD", "JPY", "CHF", "INR", "IDR", "ZAR", "VND", "PHP", "THB"};
    private String[] buyIFXCCYKeyValues;

    private String[] buyBCCCYKeyValues;



    /**
     * Which amount drove the last automatic conversion: true when buy was computed from sell,
     * false when sell was computed from buy. It is sent with the exchange request.
     */
    private boolean boolIsSell = false;
    private String buyAmount;
    private String sellAmount;
    /**
     * Parsed quote; buy = sell * rateDouble and sell = buy / rateDouble.
     */
    private double rateDouble;
    /**
     * Formatted quote text; empty means no quote for the current pair, and both watchers then skip
     * conversion.
     */
    private String rate;
    private double buyAmountDouble;
    private double sellAmountDouble;
    /**
     * Preselected row in the account dialog; also used to ignore picking the same row again.
     */
    private int defaultAccountIndex = 0;
    /**
     * -1 means the dialog opens with no row preselected.
     */
    private int defaultSellIndex = -1;
    private int defaultBuyIndex = -1;
    /**
     * Settlement date as yyyy-MM-dd; checked and sent only when the later option is checked.
     */
    private String date;
    /**
     * Account passed in through the "item" extra; when present it is preselected after the list
     * loads.
     */
    private AccountBean item;
    /**
     * Set by getBalance only when the currency is found, and compared against the sell amount in
     * startSubmit.
     */
    private double sellBalanceDouble;
    private double buyBalanceDouble;
    /**
     * Read from preferences; adds an action bar button to the list screen and changes what follows
     * a successful submit.
     */
    private boolean isEbank = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_swap_activity);
    }

    @Override
    public void initData() {
        // Read first because it decides both the action bar's right-hand text and its click
        // listener.
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        ActionBarManager.init(this, getString(R.string.text_swap), true,
                isEbank ? getString(R.string.text_ebank_inquery_review) : null,
                isEbank ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(EbankSwapListActivity.class);
                    }
                } : null);
        accountDialog = new EnumDialog(this);
        sellDialog = new EnumDialog(this);
        buyDialog = new EnumDialog(this);
        singleDialog = new SingleDialog(this);

        // One filter array is shared so both amount fields accept input under the same rule.
        InputFilter[] filters = {new CashierInputFilter()};
        editBuy.setFilters(filters);
        editSell.setFilters(filters);
        item = (AccountBean) getIntent().getSerializableExtra("item");

        // Entry i of each display array is the key at i plus " - " plus the name CCYManager
        // returns, so dialog positions map back to the key arrays.
        buyIFXCCYKeyValues = new String[buyIFXCCYkeys.length];
        for (int i = 0; i < buyIFXCCYkeys.length; i++) {
            buyIFXCCYKeyValues[i] = buyIFXCCYkeys[i] + " - " + CCYManager.getValueFromKey(buyIFXCCYkeys[i]);
        }

        buyBCCCYKeyValues = new String[buyBCCCYkeys.length];
        for (int i = 0; i < buyBCCCYkeys.length; i++) {
            buyBCCCYKeyValues[i] = buyBCCCYkeys[i] + " - " + CCYManager.getValueFromKey(buyBCCCYkeys[i]);
        }

        // Request code 3; the listener's code 3 branch fills the account state everything else
        // depends on.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1),
                0, "", 3, listener);
    }

    @Override
    public void initListener() {
        buttonNow.setOnCheckedChangeListener(this);
        buttonLater.setOnCheckedChangeListener(this);
        editSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Converts only when a quote exists. With rate 0.9 and sell 100, buy becomes
            // sumFomat(90.0). The equality check skips identical text, and the focus check writes
            // only to the field the user is not typing in, so the buy watcher fired by this
            // setText does not write back into the focused sell field.
            @Override
            public void afterTextChanged(Editable s) {
                sellAmount = s.toString().trim();
                if (!TextUtils.isEmpty(rate)) {
                    sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                    buyAmount = FinancialUtils.sumFomat(sellAmountDouble * rateDouble);
                    if (!editBuy.getText().toString().trim().equals(buyAmount)) {
                        if (!editBuy.isFocused()) {
                            // Marks sell as the amount the user entered.
                            boolIsSell = true;
                            editBuy.setText(buyAmount);
                        }
                    }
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

            // Mirror of the sell watcher: with rate 0.9 and buy 90, sell becomes
            // sumFomatUp(100.0). It updates sellAmount but not sellAmountDouble.
            @Override
            public void afterTextChanged(Editable s) {
                buyAmount = s.toString().trim();
                if (!TextUtils.isEmpty(rate)) {
                    buyAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(buyAmount));
                    sellAmount = FinancialUtils.sumFomatUp(buyAmountDouble / rateDouble);
                    if (!editSell.getText().toString().trim().equals(sellAmount)) {
                        if (!editSell.isFocused()) {
                            boolIsSell = false;
                            editSell.setText(sellAmount);
                        }
                    }
                }
            }
        });
    }


    @OnClick({R.id.button_next, R.id.linear_buy_currency, R.id.linear_sell_currency, R.id.linear_account, R.id.image_switch, R.id.linear_later_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_account:
                selectAccount();
                break;
            case R.id.linear_buy_currency:
                // The display array and buyCCYkeys share one order, so the chosen position indexes
                // the key directly. Picking the current row returns early and requests no new
                // quote.
                buyDialog.showDialog(getString(R.string.text_please_select_buy_currency), "", buyCCYKeyValues,
                        defaultBuyIndex, new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultBuyIndex == position) {
                                    return;
                                }
                                defaultBuyIndex = position;
                                buyCCY = buyCCYkeys[position];
                                textBuyCurrency.setText(buyCCY);
                                queryExchangeRateQuote();
                                // Shows the account's balance in the buy currency, or "0.00" when
                                // the account does not hold it.
                                textBuyBalance.setText(getBalance(false));
                            }
                        });
                break;
            case R.id.linear_sell_currency:
                // Positions in ccyKeyValues map into ccyList because both are built from ccyKeys
                // in the same loop order.
                sellDialog.showDialog(getString(R.string.text_please_select_sell_currency), "", ccyKeyValues, defaultSellIndex,
                        new EnumDialog.SingleSelectAction() {
                            @Override
                            public void select(int position) {
                                if (defaultSellIndex == position) {
                                    return;
                                }
                                defaultSellIndex = position;
                                sellCCY = ccyList.get(position).getKey();
                                textSellCurrency.setText(sellCCY);
                                queryExchangeRateQuote();
                                textSellBalance.setText(getBalance(true));
                            }
                        });
                break;
            case R.id.linear_later_date:
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String Month;
                        String Day;
                        if (monthOfYear + 1 < 10) {
                            Month = "0" + (monthOfYear + 1);
                        } else {
                            Month = "" + (monthOfYear + 1);
                        }

                        if (dayOfMonth < 10) {
                            Day = "0" + (dayOfMonth);
                        } else {
                            Day = "" + (dayOfMonth);
                        }

                        date = year + "-" + Month + "-" + Day;
                        textLaterDate.setText(date);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.image_switch:
                goSwitch();
                break;
            case R.id.button_next:
                startSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Returns only when both sides are empty; if one side is set, the swap still runs and leaves
     * the other side empty.
     */
    private void goSwitch() {
        if (TextUtils.isEmpty(sellCCY) && TextUtils.isEmpty(buyCCY)) {
            return;
        }

        String temp = new String(buyCCY);
        buyCCY = sellCCY;
        sellCCY = temp;

        textSellCurrency.setText(sellCCY);
        textBuyCurrency.setText(buyCCY);


        // The new sell currency must be held by the selected account
        if (!TextUtils.isEmpty(sellCCY)) {
            boolean have = false;
            for (KycEnumBean kycEnumBean : ccyList) {
                if (kycEnumBean.getKey().equalsIgnoreCase(sellCCY)) {
                    have = true;
                    break;
                }
            }
            // The match above ignores case. On no match the sell side is cleared, so the quote
            // call below returns early without a request.
            if (!have) {
                singleDialog.showDialog(getString(R.string.text_no_sell_ccy));
                sellCCY = "";
                textSellCurrency.setText("");
            }
        }

        // Positions from before the swap no longer fit the swapped lists, so both dialogs open
        // with no preselection.
        defaultSellIndex = -1;
        defaultBuyIndex = -1;
        textSellBalance.setText(getBalance(true));
        textBuyBalance.setText(getBalance(false));
        // Runs last; it clears the old rate before deciding whether to request a new one.
        queryExchangeRateQuote();
    }

    /**
     * Choosing a different account rebuilds the per-account arrays exactly as the code 3 response
     * does and clears every selection, amount and balance.
     */
    private void selectAccount() {
        accountDialog.showDialog(getString(R.string.text_please_select_account), "", ibans, defaultAccountIndex,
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
                            ccyList.add(new KycEnumBean(ccyKeys[i], CCYManager.getValueFromKey(ccyKeys[i])));
                        }
                        for (int i = 0; i < ccyList.size(); i++) {
                            ccyKeyValues[i] = ccyList.get(i).getKey() + " - " + ccyList.get(i).getValue();
                        }

                        textSellCurrency.setText("");
                        textBuyCurrency.setText("");
                        textBuyBalance.setText("");
                        textSellBalance.setText("");
                        sellCCY = "";
                        buyCCY = "";
                        // Cleared before the amount fields are emptied, so the watchers fired by
                        // setText("") see no rate and skip conversion.
                        rate = "";
                        editSell.setText("");
                        editBuy.setText("");
                        defaultSellIndex = -1;
                        defaultBuyIndex = -1;
                        // Types "2" and "3" pick the buy list; any other type keeps the previous
                        // list.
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
     * The parameter, not the field of the same name, picks the side. It finds the index where
     * ccyKeys matches the currency exactly (case-sensitive) and reads balances at that index: with
     * ["EUR","USD"], ["10.00","5.00"] and sell "USD" it stores 5.0 in sellBalanceDouble and
     * returns sumFomat(5.0). When not found it returns "0.00" and leaves the stored double
     * unchanged.
     */
    private String getBalance(boolean boolIsSell) {
        if (accountList == null || accountList.size() == 0) {
            return "0.00";
        }

        for (int i = 0; i < ccyKeys.length; i++) {
            if (boolIsSell) {
                if (ccyKeys[i].equals(sellCCY)) {
                    sellBalanceDouble = Double.valueOf(FinancialUtils.toNormalNumber(balances[i]));
                    return FinancialUtils.sumFomat(sellBalanceDouble);
                }
            } else {
                if (ccyKeys[i].equals(buyCCY)) {
                    buyBalanceDouble = Double.valueOf(FinancialUtils.toNormalNumber(balances[i]));
                    return FinancialUtils.sumFomat(buyBalanceDouble);
                }
            }
        }
        return "0.00";
    }

    /**
     * Checks run in order and the first failure shows a toast and returns.
     */
    private void startSubmit() {
        if (TextUtils.isEmpty(sellCCY)) {
            showShortToast(R.string.text_please_select_sell_currency);
            return;
        }

        if (TextUtils.isEmpty(buyCCY)) {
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

        // Compares the amount parsed by the watchers or quote response, not the text just read,
        // against the balance stored by the last getBalance(true) match.
        if (sellAmountDouble > sellBalanceDouble) {
            showShortToast(R.string.text_the_selling_amount_should_be_less_than_the_selling_balance);
            return;
        }

        // The smallest amount accepted is 0.01.
        if (sellAmountDouble < 0.01) {
            showShortToast(R.string.text_the_selling_amount_should_be_greater_than_0);
            return;
        }
        // Request code 2. BigDecimal.toPlainString keeps amounts out of exponent form, so 1.0E7 is
        // sent as "10000000". The date is sent only for the later option, otherwise null.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createExchange(mContext, buyCCY,
                sellCCY, BigDecimal.valueOf(buyAmountDouble).toPlainString(), BigDecimal.valueOf(sellAmountDouble).toPlainString(), boolIsSell,iban, buttonLater.isChecked() ? date : null), 0, "", 2, listener);


    }


    /**
     * A quote is requested only once both currencies are set. The old pair's rate goes first, so
     * nothing is converted or sent with it until the new quote.
     */
    private void queryExchangeRateQuote() {
        rate = "";
        sellAmountDouble = 0;
        if (TextUtils.isEmpty(buyCCY)) {
            return;
        }

        if (TextUtils.isEmpty(sellCCY)) {
            return;
        }

        // Request code 0; the listener's code 0 branch sets rate and rateDouble from the response.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryExchangeRateQuote(mContext, buyCCY, sellCCY),
                0, "", 0, listener);

    }


    /**
     * One listener serves all three request codes: onStart shows the progress dialog, and both
     * onError and onSuccess dismiss it.
     */
    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestCode) {
            showDialg();
        }

        @Override
        public void onError(int requestCode, String error, String errorDetail) {
            disMissDialog();
            showShortToast(errorDetail);
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();

            // The quote is passed through sumFomat6 and then parsed. A non-empty sell field takes
            // precedence and buy is recomputed from it; otherwise sell is recomputed from the buy
            // field. Unlike the watchers, no focus check applies here.
            if (requestCode == 0) {
                rate = result.optString("rate");
                rate = FinancialUtils.sumFomat6(rate);
                rateDouble = Double.valueOf(rate);
                // The label reads in the sell-to-buy direction, the same direction rateDouble
                // multiplies.
                textRate.setText(sellCCY + " -> " + buyCCY + ": " + rate);
                sellAmount = editSell.getText().toString().trim();
                if (!TextUtils.isEmpty(sellAmount)) {
                    sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                    buyAmount = FinancialUtils.sumFomat(sellAmountDouble * rateDouble);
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

                // With the flag set, a successful submit goes straight to the list screen;
                // otherwise the confirmation screen opens.
                if (isEbank) {
                    showShortToast(R.string.text_submit_success);
                    startActivity(EbankSwapListActivity.class);
                } else {

                    JSONObject exchangeRecord = result.optJSONObject("exchangeRecord");
                    String id = exchangeRecord.optString("id");
                    // This local shadows the rate field, so the confirmation screen gets the
                    // response's showRate, not the quote shown here.
                    String rate = exchangeRecord.optString("showRate");
                    exchangeRecord.optString("showReceiveAmount");
                    exchangeRecord.optString("showSendAmount");

                    // Besides the record id, the extras carry the text currently on screen; the
                    // result comes back in onActivityResult under request code 0.
                    Intent intent = new Intent(mContext, SwapConfirmSecondActivity.class);
                    intent.putExtra("exchangeRecordId", id);
                    intent.putExtra("account", textAccount.getText().toString().trim());
                    intent.putExtra("buyAmount", editBuy.getText().toString().trim());
                    intent.putExtra("buyCcy", buyCCY);
                    intent.putExtra("buyBalance", textBuyBalance.getText().toString().trim());
                    intent.putExtra("sellAmount", editSell.getText().toString().trim());
                    intent.putExtra("sellCcy", sellCCY);
                    intent.putExtra("sellBalance", textSellBalance.getText().toString().trim());
                    intent.putExtra("rate", FinancialUtils.sumFomat6(rate));
                    startActivityForResult(intent, 0);
                }
            } else if (requestCode == 3) {
                // A missing or empty list returns and leaves the account section as laid out.
                JSONArray array = result.optJSONArray("accountList");
                if (array == null || array.length() == 0) {
                    return;
                }
                // AccountManager filters the list first, then accounts of type "1" are dropped.
                List<AccountBean> list = AccountManager.filterAccountList(gson.fromJson(array.toString(), new TypeToken<List<AccountBean>>() {
                }.getType()));
                accountList = new ArrayList<>();
                for (AccountBean accountBean : list) {
                    if (!accountBean.getAccType().equals("1")) {
                        accountList.add(accountBean);
                    }
                }
                // With no eligible accounts the account section is hidden.
                if (accountList.size() == 0) {
                    linearHasAccount.setVisibility(View.GONE);
                } else {
                    ibans = new String[accountList.size()];
                    for (int i = 0; i < accountList.size(); i++) {
                        ibans[i] = accountList.get(i).getIban();
                    }
                    // If the passed account is found, its index becomes the dialog preselection;
                    // if not, the index stays 0. Either way the currencies and balances come from
                    // the passed object itself.
                    if (item != null) {
                        for (int i = 0; i < accountList.size(); i++) {
                            if (accountList.get(i).getIban().equalsIgnoreCase(item.getIban())) {
                                defaultAccountIndex = i;
                                break;
                            }
                        }
                        iban = item.getIban();
                        textAccount.setText(iban);
                        ccyList = new ArrayList<>();
                        ccyKeys = item.getCurrencyCode().split(",");
                        balances = item.getBalance().split(",");
                        ccyKeyValues = new String[ccyKeys.length];
                        for (int i = 0; i < ccyKeys.length; i++) {
                            ccyList.add(new KycEnumBean(ccyKeys[i], CCYManager.getValueFromKey(ccyKeys[i])));
                        }
                        for (int i = 0; i < ccyList.size(); i++) {
                            ccyKeyValues[i] = ccyList.get(i).getKey() + " - " + ccyList.get(i).getValue();
                        }
                        linearHasAccount.setVisibility(View.VISIBLE);

                        if (item.getAccType().equalsIgnoreCase("2")) {
                            buyCCYkeys = buyIFXCCYkeys;
                            buyCCYKeyValues = buyIFXCCYKeyValues;
                        } else if (item.getAccType().equalsIgnoreCase("3")) {
                            buyCCYkeys = buyBCCCYkeys;
                            buyCCYKeyValues = buyBCCCYKeyValues;
                        }

                    } else {
                        // With no passed account, the first account is shown, matching
                        // defaultAccountIndex's starting value of 0.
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
                        linearHasAccount.setVisibility(View.VISIBLE);

                        if (accountList.get(0).getAccType().equalsIgnoreCase("2")) {
                            buyCCYkeys = buyIFXCCYkeys;
                            buyCCYKeyValues = buyIFXCCYKeyValues;
                        } else if (accountList.get(0).getAccType().equalsIgnoreCase("3")) {
                            buyCCYkeys = buyBCCCYkeys;
                            buyCCYKeyValues = buyBCCCYKeyValues;
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button being checked matters; the other button's unchecked callback is ignored.
        // A hidden date keeps its value but is sent only when later is checked.
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.button_now:
                    linearLaterDate.setVisibility(View.GONE);
                    break;
                case R.id.button_later:
                    linearLaterDate.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the confirmation screen; a detail screen opens only on RESULT_OK with
        // a non-empty transactionNo.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (data != null) {
                        String transNo = data.getStringExtra("transactionNo");
                        if (!TextUtils.isEmpty(transNo)) {
                            Intent intent = new Intent(mContext, SwapDetailActivity.class);
                            intent.putExtra("transactionNo", transNo);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }


}
