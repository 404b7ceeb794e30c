/*
 * Collects SEPA payee details and passes them on to SepaPayeeConfirmActivity inside a
 * SepaSwiftPayeeBean. An incoming "item" fills in the form; with no item, an empty bean is
 * created. While the account number is edited, its first two characters, upper-cased, become the
 * bank country, and the country's display name is shown. The phone area code comes back from
 * SelectPhoneAreaActivity through onActivityResult. The activity joins AppSet.payeeActivities
 * while it is alive and leaves the list in onDestroy.
 */
package com.veltatec.ipu.home.payee;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.text.ParseException;
import java.util.Locale;

/**
 * 添加sepa 收款人
 */
public class AddSepaPayeeActivity extends BaseActivity {
    @BindView(R.id.button_next)
    Button buttonNext;
    @BindView(R.id.edit_account_holder)
    EditText editAccountHolder;
    @BindView(R.id.edit_account_num)
    EditText editAccountNum;
    @BindView(R.id.text_account_country)
    TextView textAccountCountry;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_swift_code)
    EditText editSwiftCode;
    @BindView(R.id.text_country_code)
    TextView textCountryCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    /**
     * The last two-letter prefix applied to the bank country, so the country lookup runs only when
     * the prefix actually changes.
     */
    private String firstChatPast = "";
    private String numberCurrent;
    /**
     * Working copies of the bean's fields. startSubmit refreshes them from the inputs before
     * writing them into item.
     */
    private String bankAccountName, bankAccountNo, bankCountry, bankName, swift, telephone, countryCode;
    /**
     * Never null after initData: it is either the passed-in bean or a new one.
     */
    private SepaSwiftPayeeBean item;

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_sepa_payee);
    }

    @Override
    public void initData() throws ParseException {
        ActionBarManager.init(this, getString(R.string.text_add_payee1), true, null, null);
        AppSet.payeeActivities.add(this);
        // All four text fields share one filter array, so they reject the same characters; the
        // phone field gets no filter.
        InputFilter[] inputFilters = {new NoHanziInputFilter()};
        editAccountHolder.setFilters(inputFilters);
        editAccountNum.setFilters(inputFilters);
        editBankName.setFilters(inputFilters);
        editSwiftCode.setFilters(inputFilters);
        item = (SepaSwiftPayeeBean) getIntent().getSerializableExtra("item");
        if (item != null) {
            bankAccountName = item.getBankAccountName();
            editAccountHolder.setText(bankAccountName);
            bankAccountNo = item.getBankAccountNo();
            editAccountNum.setText(bankAccountNo);
            bankCountry = item.getBankCountry();
            // The stored country is a key, and the label shows the name that CountryManager maps
            // it to.
            textAccountCountry.setText(CountryManager.getValueFromKey(bankCountry));
            bankName = item.getBankName();
            editBankName.setText(bankName);
            swift = item.getSwift();
            editSwiftCode.setText(swift);
            countryCode = item.getCountryCode();
            textCountryCode.setText(countryCode);
            telephone = item.getTelephone();
            editPhone.setText(telephone);
        } else {
            // An empty bean ensures the setters in startSubmit always have a target.
            item = new SepaSwiftPayeeBean();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the activity here keeps allFinish in other screens from reaching one that is
        // already destroyed.
        AppSet.payeeActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        editAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                numberCurrent = s.toString();
                // Clearing the prefix along with the country means that retyping the same two
                // characters later triggers the lookup again.
                if (TextUtils.isEmpty(numberCurrent)) {
                    bankCountry = "";
                    textAccountCountry.setText(bankCountry);
                    firstChatPast = "";
                    return;
                }
                // A single character cannot form a country prefix, so the country stays empty, and
                // startSubmit will reject the form.
                if (numberCurrent.length() < 2) {
                    bankCountry = "";
                    textAccountCountry.setText(bankCountry);
                    firstChatPast = "";
                    return;
                }
                // IBAN 前两位为国家代码
                String firstChat = numberCurrent.substring(0, 2).toUpperCase(Locale.ROOT);
                // Example: typing "de8" after "DE" leaves the prefix "DE" unchanged, so no lookup
                // runs; changing the start to "FR" sets bankCountry to "FR".
                if (!firstChat.equalsIgnoreCase(firstChatPast)) {
                    bankCountry = firstChat;
                    textAccountCountry.setText(CountryManager.getValueFromKey(bankCountry));
                    firstChatPast = firstChat;
                }
            }
        });
    }

    @OnClick({R.id.text_country_code, R.id.button_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_country_code:
                // Request code 0 is the code that onActivityResult checks for before reading the
                // chosen area code.
                startActivityForResult(new Intent(mContext, SelectPhoneAreaActivity.class), 0);
                break;
            case R.id.button_next:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {
        // Only the holder name, the account number and the derived country are required; the other
        // fields may be empty.
        bankAccountName = editAccountHolder.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccountName)) {
            showShortToast(R.string.text_please_enter_the_name_of_the_account_holder1);
            return;
        }
        // Spaces are removed from anywhere in the number, so "DE89 3704" is stored as "DE893704".
        bankAccountNo = editAccountNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankAccountNo)) {
            showShortToast(R.string.text_please_enter_the_name_iban_account);
            return;
        }
        // bankCountry is set only by the prefill and the text watcher, so it is empty when the
        // number has fewer than two characters.
        if (TextUtils.isEmpty(bankCountry)) {
            showShortToast(R.string.text_sepa_iban_error);
            return;
        }
        bankName = editBankName.getText().toString().trim();
        swift = editSwiftCode.getText().toString().trim();
        telephone = editPhone.getText().toString().trim();
        item.setBankAccountName(bankAccountName);
        item.setBankAccountNo(bankAccountNo);
        item.setBankCountry(bankCountry);
        item.setBankName(bankName);
        item.setSwift(swift);
        // The area code is not read from a view; it is the value from the prefill or from the
        // picker, and stays null if neither supplied one.
        item.setCountryCode(countryCode);
        item.setTelephone(telephone);
        Intent intent = new Intent(mContext, SepaPayeeConfirmActivity.class);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous area code unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // The picker returns the chosen code in the "phoneAreaCode" extra; it is kept both
                // for submission and for display.
                countryCode = data.getStringExtra("phoneAreaCode");
                textCountryCode.setText(countryCode);
            }
        }
    }

}
