/*
 * Runs a currency-exchange form: the user picks a sell currency from the accounts loaded at start,
 * picks a buy currency from a fixed list, types an amount on either side, can choose a later
 * settlement date, and submits. Every network call shares one listener, which tells replies apart
 * by the request code passed to startBaseRequest: 3 for the account list, 0 for the rate quote, 2
 * for the submit and 1 for an enum list. Until a quote arrives, rate stays empty and the two text
 * watchers do no conversion. The watchers keep the numeric amounts that startSubmit checks, and
 * getBalance caches the sell balance it compares them with.
 */
package com.veltatec.ipu.ebank.swap;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.KycEnumBean;
import com.veltatec.ipu.tools.CCYManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class EbankSwapActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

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
    @BindView(R.id.button_now)
    RadioButton buttonNow;
    @BindView(R.id.button_later)
    RadioButton buttonLater;
    @BindView(R.id.text_later_date)
    TextView textLaterDate;
    @BindView(R.id.linear_later_date)
    LinearLayout linearLaterDate;
    @BindView(R.id.text_rate)
    TextView textRate;
    @BindView(R.id.button_next)
    Button buttonNext;

    private Gson gson = new Gson();

    /**
     * One dialog instance serves both currency pickers; each showDialog call passes its own labels
     * and click handler.
     */
    private ListDialog ccyDialog;

    /**
     * Sell-side choices as key and display-value pairs. ccys holds the same values in the same
     * order for the dialog, so one picked index addresses both.
     */
    private List<KycEnumBean> ccyList;
    private List<AccountBean> accountList;
    private String[] ccys;
    //转账日期
    private Calendar c = Calendar.getInstance();//获得一个日历的实例
    private AccountBean item;
    /**
     * Text forms of the amounts. The watchers overwrite them with the formatted converted figure,
     * and startSubmit rereads them from the fields.
     */
    private String buyAmount;
    private String sellAmount;
    /**
     * Display labels from resources, matched by index with buyCCYkeys, so both arrays must keep
     * the same length and order or a pick sends the wrong code.
     */
    private String[] buyCCYValues;
    private String sellCcyValue;
    private String sellCcy;
    private String buyCcyValue;
    private String buyCcy;
    //买的本金
    private double buyAmountDouble;
    //卖的 本金
    private double sellAmountDouble;
    //买的账户余额
    private double buyBalanceDouble;
    //卖的 账户余额
    private double sellBalanceDouble;
    //卖出 到 买的汇率
    private double rateDouble;
    /**
     * Formatted quote for the current pair. An empty value means no quote yet, and the watchers
     * then skip conversion.
     */
    private String rate;

    /**
     * Currency codes sent to the server for the buy side, indexed the same as the labels in
     * buyCCYValues.
     */
    private String[] buyCCYkeys = {"CNY", "USD", "GBP", "HKD", "SGD", "AUD", "EUR", "JPY", "CAD", "CHF", "NZD", "SEK"};


    /**
     * 日期
     */
    private String date;

    /**
     * 点击“下一步”是否是卖
     */
    private boolean boolIsSell = false;

    @Override
    public void initView() {
        setContentView(R.layout.activity_swap_activity);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_swap), true, getString(R.string.text_ebank_inquery_review), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(EbankSwapListActivity.class);
            }
        });
        item = (AccountBean) getIntent().getSerializableExtra("item");

        ccyDialog = new ListDialog(mContext);
        // Both amount fields share one CashierInputFilter instance.
        InputFilter[] filters = {new CashierInputFilter()};
        editBuy.setFilters(filters);
        editSell.setFilters(filters);
        //数据在values 文件中
        buyCCYValues = getResources().getStringArray(R.array.text_ccy_values);

        // Loads accounts with request code 3. The sell picker does nothing until that reply fills
        // ccyList.
        getAccountList();

    }

    @Override
    public void initListener() {
        // Both radio buttons report to onCheckedChanged, which shows or hides the date row.
        buttonNow.setOnCheckedChangeListener(this);
        buttonLater.setOnCheckedChangeListener(this);
        //输入卖币种
        editSell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts sell to buy by multiplying by the rate: with rateDouble 7.1, typing 100
                // gives 710 before sumFomat formats it. Writing editBuy fires the buy watcher,
                // which sets buyAmountDouble but leaves editSell alone because editSell has focus.
                sellAmount = s.toString().trim();
                if (!TextUtils.isEmpty(rate)) {
                    sellAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(sellAmount));
                    buyAmount = FinancialUtils.sumFomat((sellAmountDouble * rateDouble));
                    //查询不相等 而且 edit买没有焦点时 修改数据 这样做是为了屏蔽买 卖两个的互相效果
                    if (!editBuy.getText().toString().trim().equals(buyAmount) && !editBuy.isFocused()) {
                        // Marks the sell side as the one the user entered, set just before the
                        // programmatic write.
                        boolIsSell = true;
                        editBuy.setText(buyAmount);
                    }

                }
            }
        });
        //输入买币种
        editBuy.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Converts buy to sell by dividing by the rate and formatting with sumFomatUp:
                // with rateDouble 7.1, typing 710 gives 100. sellAmountDouble is not set here; it
                // is set when the write to editSell fires the sell watcher.
                buyAmount = s.toString().trim();
                if (!TextUtils.isEmpty(rate)) {
                    buyAmountDouble = Double.valueOf(FinancialUtils.toNormalNumber(buyAmount));
                    sellAmount = FinancialUtils.sumFomatUp((buyAmountDouble / rateDouble));
                    // The focus test stops the write-back loop, because the field the user is
                    // typing in is never overwritten by its partner.
                    if (!editSell.getText().toString().trim().equals(sellAmount) && !editSell.isFocused()) {
                        boolIsSell = false;
                        editSell.setText(sellAmount);
                    }
                }
            }
        });


    }


    @OnClick({R.id.linear_sell_currency, R.id.linear_buy_currency, R.id.linear_later_date, R.id.button_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_sell_currency:
                // Nothing to show until the account reply has built the sell list.
                if (ccyList == null || ccyList.size() == 0) {
                    return;
                }
                ccyDialog.showDialog(ccys, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ccyDialog.dismissDialog();
                        //通过选择的 值在元素集合中直接取出item.kycEnum.getKey ()及是  存储传递的KEY
                        sellCcy = ccyList.get(i).getKey();
                        sellCcyValue = ccyList.get(i).getValue();
                        // The quote request goes out before the balance lookup. getBalance(true)
                        // also stores the sell balance that the submit check uses.
                        textSellCurrency.setText(sellCcyValue);
                        //点击卖后 查询兑换  首先查询兑换数据

                        queryExchangeRateQuote();
                        //设置币种后 更新币种的余额
                        //true 标示点击的是卖货币
                        textSellBalance.setText(getBalance(true));

                    }
                });
                break;
            case R.id.linear_buy_currency:
                // The labels come from resources, so unlike the sell side no empty-list check
                // precedes the dialog.
                ccyDialog.showDialog(buyCCYValues, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        ccyDialog.dismissDialog();
                        buyCcy = buyCCYkeys[i];
                        buyCcyValue = buyCCYValues[i];
                        textBuyCurrency.setText(buyCcyValue);
                        queryExchangeRateQuote();
                        //设置币种后 更新币种的余额
                        //false 标示点击的是买货币
                        textBuyBalance.setText(getBalance(false));
                    }
                });
                break;
            case R.id.linear_later_date:
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Both parts are
                        // zero-padded, so month index 2 and day 5 become 03 and 05 in the
                        // year-month-day text.
                        String monStr = "";
                        if (month + 1 < 10) {
                            monStr = "0" + (month + 1);
                        } else {
                            monStr = (month + 1) + "";
                        }
                        String dayStr = "";
                        if (dayOfMonth < 10) {
                            dayStr = "0" + dayOfMonth;
                        } else {
                            dayStr = dayOfMonth + "";
                        }
                        date = year + "-" + monStr + "-" + dayStr;
                        textLaterDate.setText(date);
                    }
                };
                // Opens on the day held by c, which is set once when the activity is created and
                // is never moved to a chosen date.
                new DatePickerDialog(mContext, listener, c.get(Calendar.YEAR)
                        , c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.button_next:
                startSubmit();
                break;
        }
    }

    /**
     * Handles every request on this screen. requestWhat is the code passed as the fourth argument
     * of startBaseRequest. The progress dialog shown in onStart is dismissed in both onError and
     * onSuccess.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestWhat) {
            showDialg();
        }

        @Override
        public void onError(int requestWhat, String errorCode, String errorMessage) {
            disMissDialog();
            showShortToast(errorMessage);
        }

        @Override
        public void onSuccess(int requestWhat, String result, JSONObject jsonObjectResult) {
            disMissDialog();
            if (requestWhat == 0) {

                // The raw rate is normalised by sumFomat6 and then parsed, so rateDouble and the
                // shown rate text come from the same formatted value. The label reads as sell pair
                // to buy pair.
                rate = jsonObjectResult.optString("rate");
                Log.e(BaseActivity.Tag, "接口返回的rate,第一次=" + rate);
                rate = FinancialUtils.sumFomat6(rate);
                Log.e(BaseActivity.Tag, "格式化后rate=" + rate);
                rateDouble = Double.valueOf(rate);
                textRate.setText(sellCcy + "-" + sellCcyValue + " -> " + buyCcy + "-" + buyCcyValue + ": " + rate);

            } else if (requestWhat == 1) {
                JSONArray jsonArray = jsonObjectResult.optJSONArray("enumList");
                // A missing or empty list leaves the previous sell choices in place.
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                ccyList = gson.fromJson(jsonArray.toString(), new TypeToken<List<KycEnumBean>>() {
                }.getType());
                ccys = new String[ccyList.size()];
                for (int i = 0; i < ccyList.size(); i++) {
                    ccys[i] = ccyList.get(i).getValue();
                }
            } else if (requestWhat == 2) {
                // After a successful submit, the list screen opens and the form is reset, and the
                // reset also reloads accounts.
                showShortToast(R.string.text_submit_success);
                startActivity(EbankSwapListActivity.class);
                clearAll();
            } else if (requestWhat == 3) {
                JSONArray jsonArray = jsonObjectResult.optJSONArray("accountList");
                if (jsonArray == null || jsonArray.length() == 0) {
                    return;
                }
                accountList = gson.fromJson(jsonArray.toString(), new TypeToken<List<AccountBean>>() {
                }.getType());
                // Sell choices come from the accounts: each currency code is paired with the label
                // CCYManager returns for it. There is one entry per account, so two accounts in
                // the same currency give two entries.
                ccyList = new ArrayList<>();
                for (AccountBean item : accountList) {
                    ccyList.add(new KycEnumBean(item.getCurrencyCode(), CCYManager.getValueFromKey(item.getCurrencyCode())));
                }
                ccys = new String[ccyList.size()];
                for (int i = 0; i < ccyList.size(); i++) {
                    ccys[i] = ccyList.get(i).getValue();
                }

            }

        }
    };

    /**
     * 获取账户列表
     */
    private void getAccountList() {
        // Request code 3 routes the reply to the account branch of listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.accountList(mContext, "", 1), 0, "", 3, listener);
    }

    /**
     * 获取余额
     *
     * @param isSale
     * @return
     */
    private String getBalance(boolean isSale) {
        // With no accounts loaded, the display is 0.00 and the cached balance fields keep their
        // previous values.
        if (accountList == null || accountList.size() == 0) {
            return "0.00";
        }
        // The first account whose currency code equals the selected key is used. Its balance is
        // parsed into the side's cached double, and startSubmit compares that value with the
        // entered amount.
        for (AccountBean item : accountList) {
            if (isSale) {
                if (item.getCurrencyCode().equals(sellCcy)) {
                    sellBalanceDouble = Double.valueOf(FinancialUtils.toNormalNumber(item.getBalance()));
                    return FinancialUtils.sumFomat(sellBalanceDouble);
                }
            } else {
                if (item.getCurrencyCode().equals(buyCcy)) {
                    buyBalanceDouble = Double.valueOf(FinancialUtils.toNormalNumber(item.getBalance()));
                    return FinancialUtils.sumFomat(buyBalanceDouble);
                }
            }
        }
        return "0.00";
    }

    /**
     * 开始提交兑换
     */
    private void startSubmit() {
        // Checks run in a fixed order and stop at the first failure, and each failure shows its
        // own toast.
        if (TextUtils.isEmpty(sellCcy)) {
            //未选择卖的货币
            showShortToast(R.string.text_please_select_sell_currency);
            return;
        }
        if (TextUtils.isEmpty(buyCcy)) {
            //未选择买的货币
            showShortToast(R.string.text_please_select_buy_currency);
            return;
        }
        // The text is reread only to test for emptiness. The limits below use the doubles kept by
        // the watchers.
        sellAmount = editSell.getText().toString().trim();
        if (TextUtils.isEmpty(sellAmount)) {
            //未输入卖出金额
            showShortToast(R.string.text_please_input_the_selling_amount);
            return;
        }
        buyAmount = editBuy.getText().toString().trim();
        if (TextUtils.isEmpty(buyAmount)) {
            //未输入买入金额
            showShortToast(R.string.text_please_input_the_buying_amount);
            return;
        }
        //判断日  当前与延期
        if (buttonLater.isChecked()) {
            if (TextUtils.isEmpty(date)) {
                //未选择日期
                showShortToast(R.string.text_please_select_the_exchange_settlement_date);
                return;
            }
        }
        // 判断卖的输入
        if (sellAmountDouble > sellBalanceDouble) {
            showShortToast(R.string.text_the_selling_amount_should_be_less_than_the_selling_balance);
            return;
        }
        // 判断卖出的必须要大于0
        if (sellAmountDouble < 0.01) {
            showShortToast(R.string.text_the_selling_amount_should_be_greater_than_0);
            return;
        }

        // The amounts are sent as plain decimal strings, so 650 goes out as "650.0". boolIsSell tells
        // which side the user entered.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createExchange(mContext, buyCcy, sellCcy, BigDecimal.valueOf(buyAmountDouble).toPlainString(), BigDecimal.valueOf(sellAmountDouble).toPlainString(), boolIsSell, "", buttonLater.isChecked() ? date : null)
                , 0, "", 2, listener);
    }


    /**
     * 查询 汇率
     */
    private void queryExchangeRateQuote() {
        // Any currency change wipes the sell amount first, then clears the old rate, so the
        // watchers skip conversion until the new quote arrives.
        editSell.setText("");
        rate = "";
        sellAmountDouble = 0;
        // A quote is requested only when both sides have a currency. Picking the first side only
        // clears the old state.
        if (TextUtils.isEmpty(buyCcy)) {
            return;
        }
        if (TextUtils.isEmpty(sellCcy)) {
            return;
        }
        // Request code 0, so the reply fills rate and rateDouble.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryExchangeRateQuote(mContext, buyCcy, sellCcy)
                , 0, "", 0, listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts, so the uncheck event from its partner is ignored.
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

    /**
     * 提交成功 需要讲所有内容清空掉
     */
    private void clearAll() {
        sellCcy = "";
        sellCcyValue = "";
        textSellCurrency.setText("");
        buyCcy = "";
        buyCcyValue = "";
        textBuyCurrency.setText("");
        // rate is cleared before the fields are emptied, so the watchers skip conversion and
        // neither field is refilled from the other.
        rate = "";
        editSell.setText("");
        editBuy.setText("");
        textSellBalance.setText("0.00");
        textBuyBalance.setText("0.00");
        // Reloading accounts rebuilds the sell list and its balances for the next exchange.
        getAccountList();

    }

}
