/*
 * Shows the stored bank, address and contact details of one payee, fetched from the server by the
 * id passed in the intent, and lets the user delete or edit that payee. initData reads the intent
 * extras, prepares the label arrays, shows or hides the button row according to reviewStatus, and
 * sends the detail request with request id 0. A single listener handles both that request and the
 * delete request (id 1), and tells them apart by id in onSuccess. Both buttons pass through
 * KycTools first. Delete also asks for confirmation, and modify opens AddReceiverActivity with the
 * same id.
 */
package com.veltatec.ipu.home.receiver;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.HomeFragment;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycTools;
import com.veltatec.ipu.tools.CCYManager;
import com.veltatec.ipu.tools.CountryManager;

import org.json.JSONObject;

public class ReceiverDetailActivity extends BaseActivity {

    @BindView(R.id.text_payee_type)
    TextView textPayeeType;
    @BindView(R.id.text_account_type)
    TextView textAccountType;
    @BindView(R.id.text_account_holder)
    TextView textAccountHolder;
    @BindView(R.id.text_country_region)
    TextView textCountryRegion;
    @BindView(R.id.text_currency_account)
    TextView textCurrencyAccount;
    @BindView(R.id.text_bank_name)
    TextView textBankName;
    @BindView(R.id.text_iban_account)
    TextView textIbanAccount;
    @BindView(R.id.text_swift_code)
    TextView textSwiftCode;
    @BindView(R.id.text_cnaps)
    TextView textCnaps;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_province_city)
    TextView textProvinceCity;
    @BindView(R.id.text_district_county_state)
    TextView textDistrictCountyState;
    @BindView(R.id.text_detail_address)
    TextView textDetailAddress;
    @BindView(R.id.text_postal_code)
    TextView textPostalCode;
    @BindView(R.id.text_single_amount)
    TextView textSingleAmount;
    @BindView(R.id.text_daily_amount)
    TextView textDailyAmount;
    @BindView(R.id.text_monthly_amount)
    TextView textMonthlyAmount;
    @BindView(R.id.linear_limit)
    LinearLayout linearLimit;
    @BindView(R.id.text_delete)
    TextView textDelete;
    @BindView(R.id.text_modify)
    TextView textModify;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;
    @BindView(R.id.text_country)
    TextView textCountry;

    private String rName;//标题中的名字
    private String id;
    private String name;
    private String contactType;
    private String accountType;
    private String bankCountry;
    private String bankCountryValue;
    private String ccy;
    private String ccyValue;
    private String bankAccountName;
    private String bankAccountNo;
    private String bankName;
    private String swift;
    private String unionCode;
    private String city;
    private String address;
    private String postCode;
    private String phone;
    private String reviewStatus;
    private String province;
    /**
     * Both arrays are indexed by the "0"/"1" codes in the response. They are loaded in initData
     * before the request is sent, so onSuccess can index them.
     */
    private String[] payeeTypes;
    private String[] accountTypes;
    private String accountTypeValue;

    private CommonDialog commonDialog;//弹出确认对话框
    private KycTools kycTools;


    @Override
    public void initView() {
        setContentView(R.layout.activity_receiver_detail);
    }

    @Override
    public void initData() {
        // Built once from NewHomeFragment's static status fields, and shared by the delete and
        // modify handlers.
        kycTools = new KycTools(this, NewHomeFragment.kycStatus,
                NewHomeFragment.realNameStatus,
                NewHomeFragment.kycStep);

        rName = getIntent().getStringExtra("name");
        id = getIntent().getStringExtra("id");
        reviewStatus = getIntent().getStringExtra("reviewStatus");
        payeeTypes = getResources().getStringArray(R.array.text_payee_types);
        // Entry 0 is used as a format pattern below. It is filled with the saved custName, or with
        // "" when none is stored.
        accountTypes = getResources().getStringArray(R.array.text_account_types);
        //动态显示本人名字
        accountTypes[0] = String.format(accountTypes[0], PreferenceUtils.getPrefString(this, "custName", ""));

        // A reviewStatus of "0" hides the delete/modify row, and any other value, e.g. "1", shows
        // it. The extra has to be present, because equals is called on it.
        if (reviewStatus.equals("0")) {
            linearButtons.setVisibility(View.GONE);
        } else {
            linearButtons.setVisibility(View.VISIBLE);
        }

        // Created once and reused by every delete click.
        commonDialog = new CommonDialog(mContext);

        ActionBarManager.init(this, rName, true, null, null);
        // Request id 0 marks the detail fetch. onSuccess switches on this id to tell it apart from
        // the delete call (id 1), which uses the same listener.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.beneficiaryDetailWithNoBussness(mContext,
                id), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * Shared by both requests. onStart shows the progress dialog and both onError and onSuccess
     * hide it, so every request shows and then hides it once.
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
            switch (requestId) {
                case 0:
                    // If "detail" is absent, nothing is filled in and every view keeps its layout
                    // text.
                    JSONObject object = jsonResult.optJSONObject("detail");
                    if (object != null) {
                        contactType = object.optString("contactType");
                        accountType = object.optString("accountType");
                        // Only "0" and "1" are mapped: "1" shows payeeTypes[1]. Any other code,
                        // including the empty string optString returns for a missing key, leaves
                        // the label unchanged.
                        switch (contactType) {
                            case "0":
                                textPayeeType.setText(payeeTypes[0]);
                                break;
                            case "1":
                                textPayeeType.setText(payeeTypes[1]);
                                break;
                        }

                        accountType = object.optString("accountType");
                        // Same mapping as contactType. Code "0" shows accountTypes[0], which
                        // already has the customer name formatted in.
                        switch (accountType) {
                            case "0":
                                textAccountType.setText(accountTypes[0]);
                                break;
                            case "1":
                                textAccountType.setText(accountTypes[1]);
                                break;
                        }

                        bankCountry = object.optString("bankCountry");
                        // The raw country code is kept in bankCountry and the lookup result in
                        // bankCountryValue. Only the looked-up text is displayed.
                        bankCountryValue = CountryManager.getValueFromKey(bankCountry);
                        textCountryRegion.setText(bankCountryValue);

                        ccy = object.optString("ccy");
                        // Currency is handled the same way: the code goes through CCYManager
                        // before display.
                        ccyValue = CCYManager.getValueFromKey(ccy);
                        textCurrencyAccount.setText(ccyValue);

                        bankAccountName = object.optString("bankAccountName");
                        textAccountHolder.setText(bankAccountName);
                        bankName = object.optString("bankName");
                        textBankName.setText(bankName);
                        bankAccountNo = object.optString("bankAccountNo");
                        textIbanAccount.setText(bankAccountNo);
                        swift = object.optString("swift");
                        textSwiftCode.setText(swift);
                        unionCode = object.optString("unionCode");
                        textCnaps.setText(unionCode);

                        // The payee's own country is read through Tools.getJson rather than
                        // optString and is not kept in a field.
                        textCountry.setText(CountryManager.getValueFromKey(Tools.getJson(object,"country")));
                        province = object.optString("province");
                        // "province" goes to textProvinceCity and "city" goes to
                        // textDistrictCountyState.
                        textProvinceCity.setText(province);
                        city = object.optString("city");
                        textDistrictCountyState.setText(city);
                        address = object.optString("address");
                        textDetailAddress.setText(address);
                        postCode = object.optString("postCode");
                        textPostalCode.setText(postCode);

                        name = object.optString("name");
                        textName.setText(name);
                        phone = object.optString("telephone");
                        textPhone.setText(phone);

                    }
                    break;
                // Id 1 is the delete call. On success it shows a toast and closes this screen.
                case 1:
                    showShortToast(R.string.text_submit_success);
                    finish();
                    break;
            }
        }
    };

    /**
     * One handler serves both buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.text_delete, R.id.text_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_delete:
                // The confirmation dialog is opened only inside ok(), so it appears only if
                // KycTools calls ok(). The delete request is sent only after the user confirms.
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        commonDialog.showDialog(getString(R.string.text_confirm_to_delete_account), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismissDialog();
                                // Sent with request id 1, so a successful reply takes the
                                // toast-and-finish branch in onSuccess instead of refilling the
                                // views.
                                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.deleteBankAccountInfo(mContext,
                                        id, ""), 0, "", 1, listener);
                            }
                        });
                    }
                });
                break;
            case R.id.text_modify:
                kycTools.dealKycAndRealName(new KycTools.OkAction() {
                    @Override
                    public void ok() {
                        // Only the payee id is passed, and this screen stays open underneath.
                        Intent intent = new Intent(mContext, AddReceiverActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    }
                });
                break;
        }


    }
}
