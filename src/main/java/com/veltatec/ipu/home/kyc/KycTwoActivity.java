/*
 * Shows the account's phone and collects an email as a step of KYC, storing results in the shared
 * KycData.contactData. On first entry it creates that bean and requests personal info (request id
 * 0); a non-empty email in the reply fills the email field and the address fields of the bean. If
 * the bean already exists, it only reuses its email. The next button validates the email, asks for
 * confirmation, stores it and opens KycTwoCountryActivity. The activity adds itself to
 * KycData.kycActivities in initData and removes itself in onDestroy.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.text.TextUtils;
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
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.kyc.bean.ContactBean;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CountryManager;

import java.text.ParseException;

import org.json.JSONObject;

public class KycTwoActivity extends BaseActivity {

    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.button_next)
    Button buttonNext;


    private CommonDialog commonDialog;

    private String email;

    private SingleDialog singleDialog;


    /**
     * One listener serves both requests, and requestId tells them apart: 0 is the personal-info
     * load and 1 is the mail send. onStart shows a progress dialog, and both onError and onSuccess
     * dismiss it.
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
            if (requestId == 0) {
                // The email is read first, and the other fields are stored only when it is
                // non-empty. A reply without an email leaves the freshly created bean unfilled.
                email = Tools.getJson(jsonResult, "email");
                // 判断是否有email 数据，有的话显示
                if (!TextUtils.isEmpty(email)) {
                    KycData.contactData.setEmail(email);
                    editEmail.setText(email);

                    // countryCode countryName
                    String countryCode = Tools.getJson(jsonResult, "abodeCountry");
                    // The reply carries a country code, which CountryManager maps to a display
                    // name; the code and the name are stored side by side.
                    String countryName = CountryManager.getValueFromKey(countryCode);
                    KycData.contactData.setCountryCode(countryCode);
                    KycData.contactData.setCountryName(countryName);

                    // 居住城市
                    String city = Tools.getJson(jsonResult, "abodeCity");
                    KycData.contactData.setCity(city);

                    // 详细地址
                    String address = Tools.getJson(jsonResult, "address");
                    KycData.contactData.setAddress(address);

                    // 邮编
                    String postcode = Tools.getJson(jsonResult, "postcode");
                    KycData.contactData.setPostcode(postcode);

                    // 居住城市翻译
                    String cityEn = Tools.getJson(jsonResult, "abodeCityTranslate");
                    KycData.contactData.setCityEn(cityEn);

                    // 详细地址翻译
                    String addressEn = Tools.getJson(jsonResult, "addressTranslate");
                    KycData.contactData.setAddressEn(addressEn);
                }
            } else if (requestId == 1) {
                // Request 1 shows a wait message built around the email. Its button stores the
                // email and opens the country screen, the same as the confirm path in
                // onViewClicked.
                singleDialog.showDialog(getString(R.string.text_email_msg_send_to) + email + getString(R.string.text_email_msg_send_wait), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        singleDialog.dismissDialog();
                        KycData.contactData.setEmail(email);
                        Intent intent = new Intent(mContext, KycTwoCountryActivity.class);
                        startActivity(intent);
                    }
                });

            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the add in initData, so the shared list holds only screens that have not been
        // destroyed.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_kyc_two);
    }

    @Override
    public void initData() throws ParseException {
        KycData.kycActivities.add(this);
        ActionBarManager.init(this, getString(R.string.text_personal_kyc_certification), true, null, null);
        commonDialog = new CommonDialog(mContext);
        singleDialog = new SingleDialog(mContext);
        // Not cancelable, so the user must press the dialog's own button, which is what moves the
        // flow on.
        singleDialog.setCancelable(false);

        // 手机号
        String phone = PreferenceUtils.getPrefString(mContext, "account", "");
        // The account string is read from preferences and passed through
        // AccountManager.filterAccount before it is shown.
        textPhone.setText(AccountManager.filterAccount(mContext, "", phone));

        // contactData is static and shared across the KYC screens. When it already exists, the
        // email is prefilled without a network call. Otherwise a new bean is created before the
        // request, so that the success handler has one to write into.
        if (KycData.contactData != null) {
            email = KycData.contactData.getEmail();
            editEmail.setText(email);
        } else {
            KycData.contactData = new ContactBean();
            // 个人信息
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 0, listener);
        }
    }

    @Override
    public void initListener() {
    }


    @OnClick(R.id.button_next)
    public void onViewClicked() {
        // Trimmed, so input made of spaces alone counts as empty.
        email = editEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            showShortToast(R.string.text_please_input_email);
            return;
        }

        // Runs only after the empty check, so each failure gets its own message.
        if (!Tools.isEmailCorrect(email)) {
            showShortToast(R.string.text_email_format_error_please_fill_in_again);
            return;
        }

        // The email is written to contactData only when the user confirms. The edit button just
        // dismisses the dialog and leaves the typed text for correction.
        commonDialog.showDialog(getString(R.string.text_confirm_your_email_address) + email + getString(R.string.text_is_correct), getString(R.string.text_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismissDialog();
                KycData.contactData.setEmail(email);
                Intent intent = new Intent(mContext, KycTwoCountryActivity.class);
                startActivity(intent);
            }
        }, getString(R.string.text_edit), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commonDialog.dismissDialog();

            }
        });
    }

    private void sendEmail() {
        // Uses request id 1 with the shared listener, so a successful send leads to the wait
        // dialog instead of the personal-info handling.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendMail(mContext, email), 0, "", 1, listener);
    }
}
