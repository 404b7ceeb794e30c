/*
 * Collects a SEPA contact's account details and submits them either as a new contact or as an
 * update, choosing by whether an "id" extra arrived with the Intent. In edit mode initData fills
 * the form from Intent extras. The account-number watcher keeps bankCountry in step with the first
 * two characters typed, and the phone area code comes back from SelectPhoneAreaActivity through
 * onActivityResult. onClick validates, then sends createFriend as request 0 or updateFriend as
 * request 1, and the shared listener closes the screen with a toast when either succeeds.
 */
package com.veltatec.ipu.home.sepa;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.text.ParseException;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 类描述：添加常用SEPA朋友
 */
public class AddSepaActivity extends BaseActivity {


    @BindView(R.id.edit_account_holder)
    EditText editAccountHolder;//账户持有人
    @BindView(R.id.edit_account_num)
    EditText editAccountNum;//账户/IBAN号码
    @BindView(R.id.edit_bank_name)
    EditText editBankName;//银行名称
    @BindView(R.id.text_account_country)
    TextView textAccountCountry;//账户开户国家/地区
    @BindView(R.id.edit_swift_code)
    EditText editSwiftCode;//Swift代码
    @BindView(R.id.edit_phone)
    EditText editPhone;//手机号
    @BindView(R.id.text_country_code)
    TextView textCountryCode;//手机区号
    @BindView(R.id.button_ok)
    Button buttonOk;//提交

    /**
     * Empty or absent means add mode; a non-empty value switches initData to edit mode and onClick
     * to updateFriend.
     */
    private String id;//id号
    private String title;//界面标题
    private String bankAccountName;//账户持有人
    private String bankAccountNo;//账户/IBAN号码
    private String swift;//Swift代码
    private String telephone;//电话号码
    private String bankName;//银行名称
    private String countryCode;//国家的区号
    /**
     * Two-letter prefix of the account number, or the value passed in for editing; onClick refuses
     * to submit while it is empty.
     */
    private String bankCountry;//开户国家
    /**
     * Latest full text of the account-number field, refreshed on every edit.
     */
    private String numberCurrent;
    /**
     * Uppercased two-character prefix last looked up, or "" when the field holds fewer than two
     * characters; lets the watcher skip repeating the lookup while only later characters change.
     */
    private String firstChatPast = "";

    @Override
    public void initView() {
        setContentView(R.layout.activity_add_sepa);
    }

    @Override
    public void initData() throws ParseException {
        // Writing into the bound views below relies on the view fields being bound by this point.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {//添加
            title = getString(R.string.text_add_sepa_friend);
        } else {//修改
            title = getString(R.string.text_modify_sepa_friend);
            bankAccountName = getIntent().getStringExtra("bankAccountName");
            bankAccountNo = getIntent().getStringExtra("bankAccountNo");
            swift = getIntent().getStringExtra("swift");
            bankCountry = getIntent().getStringExtra("bankCountry");
            telephone = getIntent().getStringExtra("telephone");
            bankName = getIntent().getStringExtra("bankName");
            countryCode = getIntent().getStringExtra("countryCode");
            editAccountHolder.setText(bankAccountName);
            editAccountNum.setText(bankAccountNo);
            editBankName.setText(bankName);
            // The country is kept as a key and displayed as the value CountryManager maps it to.
            textAccountCountry.setText(CountryManager.getValueFromKey(bankCountry));
            editSwiftCode.setText(swift);
            editPhone.setText(telephone);
            textCountryCode.setText(countryCode);
        }
        ActionBarManager.init(this, title, true, null, null);
    }

    @Override
    public void initListener() {
        // Request code 0 here is the one onActivityResult checks before reading the returned area
        // code.
        textCountryCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, SelectPhoneAreaActivity.class), 0);
            }
        });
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
                // Empty and one-character input both clear bankCountry, its label and the cache,
                // so onClick rejects submission until two characters exist.
                if (TextUtils.isEmpty(numberCurrent)) {
                    bankCountry = "";
                    textAccountCountry.setText(bankCountry);
                    firstChatPast = "";
                    return;
                }
                if (numberCurrent.length() < 2) {
                    bankCountry = "";
                    textAccountCountry.setText(bankCountry);
                    firstChatPast = "";
                    return;
                }
                // IBAN的前两位为国家代码
                String firstChar = numberCurrent.substring(0, 2).toUpperCase(Locale.ROOT);
                // For example, typing "de89" gives firstChar "DE"; if the cached prefix is already
                // "DE" nothing changes, otherwise bankCountry becomes "DE" and the label shows
                // CountryManager's value for "DE".
                if (firstChar.equalsIgnoreCase(firstChatPast)) {
                    return;
                }
                bankCountry = firstChar;
                textAccountCountry.setText(CountryManager.getValueFromKey(bankCountry));
                firstChatPast = firstChar;
            }
        });
    }

    @OnClick(R.id.button_ok)
    public void onClick() {
        // Checks run in field order and stop at the first failure, so one toast appears: holder
        // name, then account number, then the derived country.
        bankAccountName = editAccountHolder.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccountName)) {
            showShortToast(R.string.text_please_enter_the_name_of_the_account_holder);
            return;
        }
        bankAccountNo = editAccountNum.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccountNo)) {
            showShortToast(R.string.text_please_enter_the_name_iban_account);
            return;
        }
        // Only emptiness is tested, so this fails when the watcher has cleared the country or none
        // was ever set.
        if (TextUtils.isEmpty(bankCountry)) {
            showShortToast(R.string.text_sepa_iban_error);
            return;
        }
        // Bank name, Swift code and phone are sent as typed, even when empty.
        bankName = editBankName.getText().toString().trim();
        swift = editSwiftCode.getText().toString().trim();
        telephone = editPhone.getText().toString().trim();
        // The 0 and 1 passed below match the request ids that onSuccess accepts: 0 for create, 1
        // for update.
        if (TextUtils.isEmpty(id)) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.createFriend(mContext, bankAccountName, bankAccountNo, swift, bankCountry, telephone, bankName, countryCode), 0, "", 0, listener);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.updateFriend(mContext, bankAccountName, bankAccountNo, swift, bankCountry, telephone, bankName, id, "", countryCode), 0, "", 1, listener);
        }

    }

    /**
     * Shared by both submissions; showDialg on start is paired with disMissDialog on error and on
     * success, and errors show the server's message as a toast.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestId) {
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
            // Either a create or an update counts as done and closes the screen.
            if (requestId == 0 || requestId == 1) {
                showShortToast(R.string.text_submit_success);
                finish();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled picker, leave the current area code unchanged.
        if (resultCode == RESULT_OK && requestCode == 0) {
            countryCode = data.getStringExtra("phoneAreaCode");
            textCountryCode.setText(countryCode);
        }
    }
}
