/*
 * Collects a payee's bank account, address and contact details, checks them, and sends them to the
 * server as either a new record or a change to an existing one. On start it builds the option
 * lists for payee type, account type and currency. When an "id" extra is present it also loads
 * that record as request 0 and fills every field and selection index from the reply. The option
 * dialogs and the two country pickers write backing fields that submit later reads, while typed
 * fields are read only at submit time. Submit sends request 3 or 4, and the shared listener closes
 * the screen when either succeeds.
 */
package com.veltatec.ipu.home.receiver;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.RotateAnimation;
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
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.google.gson.Gson;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;
import com.veltatec.ipu.view.EnumDialog;

import org.json.JSONObject;

/**
 * 添加收款人页面
 */
public class AddReceiverActivity extends BaseActivity {
    @BindView(R.id.linear_payee_type)
    LinearLayout linearPayeeType;
    @BindView(R.id.linear_account_type)
    LinearLayout linearAccountType;
    @BindView(R.id.text_account_country)
    TextView textAccountCountry;
    @BindView(R.id.linear_account_country)
    LinearLayout linearAccountCountry;
    @BindView(R.id.linear_currency_account)
    LinearLayout linearCurrencyAccount;
    @BindView(R.id.edit_account_holder)
    EditText editAccountHolder;
    @BindView(R.id.edit_bank_name)
    EditText editBankName;
    @BindView(R.id.edit_account_num)
    EditText editAccountNum;
    @BindView(R.id.edit_swift_code)
    EditText editSwiftCode;
    @BindView(R.id.text_query_cnaps)
    TextView textQueryCnaps;
    @BindView(R.id.edit_account_cnaps)
    EditText editAccountCnaps;
    /**
     * Arrow beside the address header; it is rotated each time the address section is shown or
     * hidden.
     */
    @BindView(R.id.image_receiver_address)
    ImageView imageReceiverAddress;
    @BindView(R.id.linear_receiver_address)
    LinearLayout linearReceiverAddress;
    @BindView(R.id.linear_receiver_address_content)
    LinearLayout linearReceiverAddressContent;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.linear_country)
    LinearLayout linearCountry;
    @BindView(R.id.edit_province_city)
    EditText editProvinceCity;
    @BindView(R.id.edit_district_county)
    EditText editDistrictCounty;
    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;
    @BindView(R.id.edit_postal_code)
    EditText editPostalCode;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.linear_limit)
    LinearLayout linearLimit;
    @BindView(R.id.linear_limit_content)
    LinearLayout linearLimitContent;
    @BindView(R.id.text_payee_type)
    TextView textPayeeType;
    @BindView(R.id.text_account_type)
    TextView textAccountType;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.text_currency_account)
    TextView textCurrencyAccount;
    @BindView(R.id.edit_daily)
    EditText editDaily;
    @BindView(R.id.edit_monthly)
    EditText editMonthly;
    @BindView(R.id.edit_single)
    EditText editSingle;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.image_limit)
    ImageView imageLimit;


    /**
     * Labels from string arrays; the picked position becomes the type code sent to the server,
     * e.g. choosing the second payee entry sends contactType "1".
     */
    private String[] payeeTypes, taccountTypes;
    private Gson gson = new Gson();

    private SingleDialog singleDialog;
    /**
     * Each dialog is created once in initData and reused on every click, keeping its own option
     * list.
     */
    private EnumDialog accountTypeDialog, payeeTypeDialog, ccyDialog;

    /**
     * ccys and ccyValues are parallel arrays taken from CCYManager; ccyKeyValues joins each pair
     * for display, e.g. key "USD" with value "US Dollar" gives "USD - US Dollar".
     */
    private String[] ccys, ccyValues, ccyKeyValues;

    /**
     * Starts as "" so submit rejects the form until a payee type is picked or loaded from the
     * detail reply.
     */
    private String contactType = "";
    private String accountType;
    /**
     * Holds the ISO code returned by the picker or the detail reply; submit compares it
     * case-insensitively with "cn" to decide whether CNAPS is required.
     */
    private String bankCountry;
    private String bankCountryValue;
    private String bankAccountName;
    private String ccy;
    private String ccyValue;
    private String accountTypeValue;
    private String bankName;
    private String bankAccountNo;
    private String swift;
    private String unionCode;
    private String name;
    private String country;
    private String countryName;
    private String province;
    private String city;
    private String address;
    private String postCode;
    private String phone;
    /**
     * Index 0 is preselected in the account type dialog, but accountType stays null until an
     * entry is picked or the detail load sets it.
     */
    private int defaultAccountTypeIndex = 0;
    /**
     * Starts at -1, below any valid position, so the first pick of any entry passes the equality
     * guard in the payee and currency select callbacks.
     */
    private int defaultPayeeTypeIndex = -1;
    private int defaultCcyIndex = -1;
    /**
     * Record id from the launching intent; null or empty means create mode, anything else means
     * edit mode.
     */
    private String id;

    @Override
    public void initView() {
        // Only sets the layout; all data and view setup happens in initData.
        setContentView(R.layout.activity_add_receiver);
    }

    @Override
    public void initData() {
        singleDialog = new SingleDialog(mContext);
        accountTypeDialog = new EnumDialog(mContext);
        payeeTypeDialog = new EnumDialog(mContext);
        ccyDialog = new EnumDialog(mContext);

        ccys = CCYManager.keys;
        ccyValues = CCYManager.values;
        // Builds the "key - value" labels shown in the currency dialog, one per CCYManager key.
        ccyKeyValues = new String[CCYManager.ccyList.size()];
        for (int i = 0; i < ccys.length; i++) {
            ccyKeyValues[i] = ccys[i] + " - " + ccyValues[i];
        }
        payeeTypes = getResources().getStringArray(R.array.text_payee_types);

        // The first account type label is a format string completed with the stored "custName"
        // preference, or with "" when none is saved.
        taccountTypes= getResources().getStringArray(R.array.text_account_types);
        String holderName = PreferenceUtils.getPrefString(this, "custName", "");
        taccountTypes[0]=String.format(taccountTypes[0],holderName);

        // The same filter instance is shared by the free-text fields; account number, postal code,
        // phone and limit fields keep their default input.
        InputFilter inputFilter = new NoHanziInputFilter();
        InputFilter[] filters = {inputFilter};
        editAccountHolder.setFilters(filters);
        editBankName.setFilters(filters);
        editSwiftCode.setFilters(filters);
        editAccountCnaps.setFilters(filters);
        editName.setFilters(filters);
        editProvinceCity.setFilters(filters);
        editDistrictCounty.setFilters(filters);
        editDetailAddress.setFilters(filters);

        String title;
        // In edit mode the detail request uses id 0, which the listener's onStart skips, so no
        // progress dialog appears while the form is being filled.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            title = getString(R.string.text_new_collection_account1);

        } else {
            title = getString(R.string.text_modify_collection_account1);
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.beneficiaryDetailWithNoBussness(mContext, id), 0, "", 0, listener);
        }
        ActionBarManager.init(this, title, true, null, null);
        // Shown on every open, in both create and edit mode.
        singleDialog.showDialog(getString(R.string.text_please_fill_in_the_payee_information_in_English1));
    }


    @Override
    public void initListener() {

    }

    /**
     * One handler for every clickable row; the view id selects the action.
     */
    @OnClick({R.id.button_ok, R.id.linear_account_type, R.id.linear_country, R.id.linear_account_country, R.id.linear_payee_type, R.id.linear_currency_account, R.id.linear_receiver_address, R.id.linear_limit, R.id.text_query_cnaps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_query_cnaps:
                singleDialog.showDialog(getString(R.string.text_how_query_cnap));
                break;
            case R.id.linear_receiver_address:
                // Toggles the address section; the arrow plays the same 180 to 0 degree turn in
                // both directions, and fillAfter keeps it at its end angle.
                if (linearReceiverAddressContent.getVisibility() == View.VISIBLE) {
                    linearReceiverAddressContent.setVisibility(View.GONE);
                } else {
                    linearReceiverAddressContent.setVisibility(View.VISIBLE);
                }
                RotateAnimation rotateAnimation = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
                rotateAnimation.setDuration(350);
                rotateAnimation.setFillAfter(true);
                imageReceiverAddress.startAnimation(rotateAnimation);
                break;
            case R.id.linear_limit:
                if (linearLimitContent.getVisibility() == View.VISIBLE) {
                    linearLimitContent.setVisibility(View.GONE);
                } else {
                    linearLimitContent.setVisibility(View.VISIBLE);
                }
                RotateAnimation rotateAnimation2 = new RotateAnimation(180f, 0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, .5f);
                rotateAnimation2.setDuration(350);
                rotateAnimation2.setFillAfter(true);
                imageLimit.startAnimation(rotateAnimation2);
                break;
            case R.id.linear_payee_type:
                // Passes the current index so the dialog can mark the last choice; picking the
                // same entry again changes nothing.
                payeeTypeDialog.showDialog(getString(R.string.text_please_select_payee_type1), "", payeeTypes, defaultPayeeTypeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int index) {
                        if (defaultPayeeTypeIndex == index) {
                            return;
                        }
                        defaultPayeeTypeIndex = index;
                        contactType = index + "";
                        textPayeeType.setText(payeeTypes[index]);
                    }
                });
                break;
            case R.id.linear_account_type:
                accountTypeDialog.showDialog(getString(R.string.text_please_select_the_account_type), "", taccountTypes, defaultAccountTypeIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int index) {
                        // The extra accountType check is needed because index 0 is preselected
                        // while accountType is still null, so a first pick of entry 0 must still
                        // set the code and label.
                        if (defaultAccountTypeIndex == index && (index + "").equals(accountType)) {
                            return;
                        }
                        defaultAccountTypeIndex = index;
                        accountType = index + "";
                        accountTypeValue = taccountTypes[index];
                        textAccountType.setText(accountTypeValue);
                    }
                });
                break;
            case R.id.linear_account_country:
                // Both country rows open the same picker; request code 0 marks the bank country
                // and 1 marks the receiver's country in onActivityResult.
                Intent intent = new Intent(mContext, SelectPhoneAreaActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.linear_country:
                Intent intent1 = new Intent(mContext, SelectPhoneAreaActivity.class);
                startActivityForResult(intent1, 1);
                break;
            case R.id.linear_currency_account:
                // Shows "key - value" labels, but stores the bare key in ccy and puts only the
                // value text on screen.
                ccyDialog.showDialog(getString(R.string.text_please_select_currency_account), "", ccyKeyValues, defaultCcyIndex, new EnumDialog.SingleSelectAction() {
                    @Override
                    public void select(int index) {
                        if (defaultCcyIndex == index) {
                            return;
                        }
                        defaultCcyIndex = index;
                        ccy = ccys[index];
                        ccyValue = ccyValues[index];
                        textCurrencyAccount.setText(ccyValue);
                    }
                });
                break;
            case R.id.button_ok:
                submit();
                break;
        }
    }

    /**
     * Checks fields in screen order and stops at the first missing one with a toast. Typed fields
     * are re-read here, so edits made after the detail load are the ones that get sent.
     */
    private void submit() {
        if (TextUtils.isEmpty(contactType)) {
            showShortToast(R.string.text_please_select_payee_type1);
            return;
        }

        if (TextUtils.isEmpty(accountType)) {
            showShortToast(R.string.text_please_select_the_account_type);
            return;
        }
        bankAccountName = editAccountHolder.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccountName)) {
            showShortToast(R.string.text_please_enter_the_name_of_the_account_holder);
            return;
        }
        if (TextUtils.isEmpty(bankCountry)) {
            showShortToast(R.string.text_please_select_the_country_region_where_your_account_will_be_opened);
            return;
        }
        if (TextUtils.isEmpty(ccy)) {
            showShortToast(R.string.text_please_select_currency_account);
            return;
        }
        bankName = editBankName.getText().toString().trim();
        if (TextUtils.isEmpty(bankName)) {
            showShortToast(R.string.text_please_enter_the_name_of_the_bank);
            return;
        }
        // Drops every inner space as well as trimming, e.g. "1234 5678" becomes "12345678".
        bankAccountNo = editAccountNum.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(bankAccountNo)) {
            showShortToast(R.string.text_please_enter_the_name_iban_account);
            return;
        }
        swift = editSwiftCode.getText().toString().trim();
        if (TextUtils.isEmpty(swift)) {
            showShortToast(R.string.text_please_enter_the_swift_code_of_bank);
            return;
        }
        unionCode = editAccountCnaps.getText().toString().trim();
        // CNAPS is required only for a bank country of "cn" in any case; for other countries
        // unionCode may be sent empty. bankCountry cannot be null here because it was checked
        // above.
        if (bankCountry.equalsIgnoreCase("cn")) {
            if (TextUtils.isEmpty(unionCode)) {
                showShortToast(R.string.text_cnaps_cannot_be_empty);
                return;
            }
        }
        name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showShortToast(R.string.text_please_input_name);
            return;
        }
        if (TextUtils.isEmpty(country)) {
            showShortToast(R.string.text_please_select_receiver_country1);
            return;
        }
        province = editProvinceCity.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            showShortToast(R.string.text_please_enter_province_city);
            return;
        }
        // The district/county value is sent as typed, even if empty.
        city = editDistrictCounty.getText().toString().trim();
        address = editDetailAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showShortToast(R.string.text_please_enter_detail_address);
            return;
        }
        postCode = editPostalCode.getText().toString().trim();
        if (TextUtils.isEmpty(postCode)) {
            showShortToast(R.string.text_please_enter_postal_code);
            return;
        }
        phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showShortToast(R.string.text_please_input_phone);
            return;
        }


        String url;
        // Create mode sends request 3; modify mode also passes id and sends request 4. onSuccess
        // handles both the same way.
        if (TextUtils.isEmpty(id)) {
            url = RequestUrls.hostUrl + NetParams.newBankAccountInfo(mContext, contactType, accountType, bankCountry, ccy, bankAccountName, bankName, bankAccountNo, swift, unionCode, country, province, city, address, postCode, phone, "", "", "", "");
            netRequest.startBaseRequest(url, 0, "", 3, listener);
        } else {
            url = RequestUrls.hostUrl + NetParams.modifyBankAccountInfo(mContext, contactType, id, accountType, bankCountry, ccy, bankAccountName, bankName, bankAccountNo, swift, unionCode, country, province, city, address, postCode, phone, "", "", "", "", "");
            netRequest.startBaseRequest(url, 0, "", 4, listener);
        }
    }

    /**
     * Shared by the detail load and both submit requests; requestId tells them apart in each
     * callback.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
            // Only submit requests show the progress dialog; the detail load (id 0) runs without
            // one.
            if (requestId != 0) {
                showDialg();
            }
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            // Any failure closes the progress dialog and shows the server's message; after a
            // failed detail load the form stays empty.
            disMissDialog();
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            if (requestId == 0) {
                // Without a "detail" object nothing is filled, and the form behaves as if it were
                // new, apart from id still being set.
                JSONObject data = jsonResult.optJSONObject("detail");
                if (data != null) {
                    contactType = data.optString("contactType");
                    // Only "0" and "1" update the label and preselected index; any other code is
                    // still stored in contactType and passes submit's empty check.
                    switch (contactType) {
                        case "0":
                            defaultPayeeTypeIndex = 0;
                            textPayeeType.setText(payeeTypes[0]);
                            break;
                        case "1":
                            defaultPayeeTypeIndex = 1;
                            textPayeeType.setText(payeeTypes[1]);
                            break;
                    }

                    accountType = data.optString("accountType");
                    switch (accountType) {
                        case "0":
                            defaultAccountTypeIndex = 0;
                            textAccountType.setText(taccountTypes[0]);
                            break;
                        case "1":
                            defaultAccountTypeIndex = 1;
                            textAccountType.setText(taccountTypes[1]);
                            break;
                    }

                    // The stored ISO code is mapped to a display name through CountryManager,
                    // matching what the picker would return.
                    bankCountry = data.optString("bankCountry");
                    bankCountryValue = CountryManager.getValueFromKey(bankCountry);
                    textAccountCountry.setText(bankCountryValue);

                    ccy = data.optString("ccy");
                    ccyValue = CCYManager.getValueFromKey(ccy);
					textCurrencyAccount.setText(ccyValue);
                    // Finds the key's position case-insensitively so the currency dialog
                    // preselects it; if no key matches, defaultCcyIndex keeps its earlier value.
                    for (int i = 0; i < CCYManager.keys.length; i++) {
                        if (ccy.equalsIgnoreCase(CCYManager.keys[i])) {
                            defaultCcyIndex = i;
                            break;
                        }
                    }

                    bankAccountName = data.optString("bankAccountName");
                    editAccountHolder.setText(bankAccountName);

                    bankName = data.optString("bankName");
                    editBankName.setText(bankName);

                    bankAccountNo = data.optString("bankAccountNo");
                    editAccountNum.setText(bankAccountNo);

                    swift = data.optString("swift");
                    editSwiftCode.setText(swift);

                    unionCode = data.optString("unionCode");
                    editAccountCnaps.setText(unionCode);

                    name = data.optString("name");
                    province = data.optString("province");
                    editProvinceCity.setText(province);
                    city = data.optString("city");
                    editDistrictCounty.setText(city);
                    address = data.optString("address");
                    editDetailAddress.setText(address);
                    postCode = data.optString("postCode");
                    editPostalCode.setText(postCode);

                    name = data.optString("name");
                    editName.setText(name);
                    // The phone number comes from the "telephone" key, not "phone".
                    phone = data.optString("telephone");
                    editPhone.setText(phone);
                    country = data.optString("country");
                    countryName = CountryManager.getValueFromKey(country);
                    textCountry.setText(countryName);

                }
            } else if (requestId == 3 || requestId == 4) {
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier selection unchanged; on success the picker's
        // "isocode" and "name" extras set the code and its label.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                bankCountry = data.getStringExtra("isocode");
                bankCountryValue = data.getStringExtra("name");
                textAccountCountry.setText(bankCountryValue);
            } else if (requestCode == 1) {
                country = data.getStringExtra("isocode");
                countryName = data.getStringExtra("name");
                textCountry.setText(countryName);
            }
        }

    }
}
