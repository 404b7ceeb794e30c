/*
 * Shows the saved contact details of a KYC step for confirmation and lets the user edit only the
 * English city and address before submitting. On resume it fills the screen from the shared
 * KycData.contactData cache, or, when that cache is null, creates an empty one and requests the
 * person info as request 0, whose success fills both the screen and the cache. Pressing complete
 * checks the English address and submits the contact data together with the native names held in
 * KycData as request 1. On success it opens the next step, picked by KycData.isFromConfirm. The
 * activity adds itself to KycData.kycActivities in initData and removes itself in onDestroy.
 */
package com.veltatec.ipu.home.kyc;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.kyc.bean.ContactBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CountryManager;

import java.text.ParseException;

import org.json.JSONObject;

public class KycTwoConfirmActivity extends BaseActivity {
    @BindView(R.id.image_edit)
    ImageView imageEdit;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.edit_city)
    EditText editCity;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.text_code)
    TextView textCode;
    @BindView(R.id.button_complete)
    Button buttonComplete;

    /**
     * Current contact values. The native city and address are never edited here; they pass from
     * the cache or the response straight into the submit call, while cityEn and addressEn are read
     * again from the edit fields at submit time.
     */
    private String email;
    private String countryCode;
    private String countryName;
    private String city;
    private String address;
    private String postCode;
    private String cityEn;
    private String addressEn;

    @Override
    protected void onResume() {
        super.onResume();
        // The bean is created before the request so onSuccess can call its setters without a null
        // check; onError sets it back to null so the next onResume asks the server again.
        if (KycData.contactData == null) {
            KycData.contactData = new ContactBean();
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 0, listener);
        } else {
            email = KycData.contactData.getEmail();
            textEmail.setText(email);

            countryCode = KycData.contactData.getCountryCode();
            countryName = KycData.contactData.getCountryName();
            textCountry.setText(countryName);

            city = KycData.contactData.getCity();
            cityEn = KycData.contactData.getCityEn();
            // The edit fields show the English translations, not the native city and address.
            editCity.setText(cityEn);

            address = KycData.contactData.getAddress();
            addressEn = KycData.contactData.getAddressEn();
            editAddress.setText(addressEn);

            postCode = KycData.contactData.getPostcode();
            textCode.setText(postCode);
        }
    }

    @Override
    protected void onDestroy() {
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_two_confirm);
    }

    @Override
    public void initData() throws ParseException {

        KycData.kycActivities.add(this);

        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        // The stored account defaults to an empty string and is passed through
        // AccountManager.filterAccount before it is shown.
        String account = PreferenceUtils.getPrefString(mContext, "account", "");
        textPhone.setText(AccountManager.filterAccount(mContext, "", account));

        // One filter array is shared by both English fields.
        InputFilter[] filters = new InputFilter[]{new NoHanziInputFilter()};
        editCity.setFilters(filters);
        editAddress.setFilters(filters);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.button_complete, R.id.image_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_edit:
                // Goes back to the earlier editing screen; when the user returns, onResume refills
                // this screen from the cache.
                startActivity(KycTwoActivity.class);
                break;
            case R.id.button_complete:
                startSubmit();
                break;
        }
    }

    private void startSubmit() {
        // Only the English address is required here; the English city is sent as typed, even when
        // empty.
        cityEn = editCity.getText().toString().trim();
        addressEn = editAddress.getText().toString().trim();
        if (TextUtils.isEmpty(addressEn)) {
            showShortToast(R.string.text_please_input_detail_address_en);
            return;
        }
        // Request id 1 tells the shared listener that this is the submission, not the load.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.submitContact(mContext, email, countryCode,
                city, address, postCode, cityEn, addressEn, KycData.nativeName, KycData.nativeSurname,
                KycData.nativeMiddlename), 0, "", 1, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {

        @Override
        public void onStart(int requestId) {
            showDialg();
        }

        @Override
        public void onError(int requestId, String errorCode, String errorMsg) {
            disMissDialog();
            // The cache is cleared only when the load fails, so a failed submission keeps the
            // loaded data.
            if (requestId == 0) {
                KycData.contactData = null;
            }
            showShortToast(errorMsg);
        }

        @Override
        public void onSuccess(int requestId, String url, JSONObject jsonResult) {
            disMissDialog();
            // Each value goes into the field and into the cache in the same pass, so later resumes
            // can skip the network.
            if (requestId == 0) {
                email = Tools.getJson(jsonResult, "email");
                KycData.contactData.setEmail(email);
                textEmail.setText(email);

                countryCode = Tools.getJson(jsonResult, "abodeCountry");
                // The displayed country name comes from the code through CountryManager; the code
                // is what gets submitted.
                countryName = CountryManager.getValueFromKey(countryCode);
                textCountry.setText(countryName);
                KycData.contactData.setCountryCode(countryCode);
                KycData.contactData.setCountryName(countryName);

                city = Tools.getJson(jsonResult, "abodeCity");
                KycData.contactData.setCity(city);

                address = Tools.getJson(jsonResult, "address");
                KycData.contactData.setAddress(address);

                postCode = Tools.getJson(jsonResult, "postcode");
                KycData.contactData.setPostcode(postCode);
                textCode.setText(postCode);

                cityEn = Tools.getJson(jsonResult, "abodeCityTranslate");
                KycData.contactData.setCityEn(cityEn);
                editCity.setText(cityEn);

                addressEn = Tools.getJson(jsonResult, "addressTranslate");
                KycData.contactData.setAddressEn(addressEn);
                editAddress.setText(addressEn);
            } else if (requestId == 1) {
                // The cache takes the edited English values only after the server accepts them, so
                // a later onResume shows what was actually submitted.
                KycData.contactData.setCityEn(cityEn);
                KycData.contactData.setAddressEn(addressEn);
                // When true, the flow jumps to KycFiveActivity; otherwise it goes on to
                // KycThreeActivity.
                if (KycData.isFromConfirm) {
                    startActivity(KycFiveActivity.class);
                } else {
                    startActivity(KycThreeActivity.class);
                }
            }
        }
    };

}
