/*
 * Shows the account holder's profile from the server and lets the user verify the email address,
 * start authentication, or send KYC back for editing. Every server call goes through
 * netRequest.startBaseRequest with the one shared listener, and an integer request id (0 profile,
 * 2 KYC status, 3 real-name status, 4 KYC return, 5 send email) tells onSuccess which branch to
 * run. The id-0 response fills the email field that sendEmail and the id-5 dialog later read. A
 * result from the identity SDK arrives in onActivityResult, which waits five seconds and then
 * queries the real-name status. The activity also registers itself in KycData.kycActivities and
 * removes itself on destroy.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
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
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController;
import com.gallaza.gallazaSdk.api.initialization.GallazaSettingsV2;
import com.gallaza.gallazaSdk.api.response.GallazaIdentificationResult;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.AuthenticationActivity;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.home.kyc.KycData;
import com.veltatec.ipu.home.kyc.KycOneActivity;
import com.veltatec.ipu.tools.AccountManager;

import java.text.ParseException;

import org.json.JSONObject;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity {
    /**
     * The layout views are filled in by PersonalInfoActivity_ViewBinding, which assigns these
     * fields directly, so they must stay non-private.
     */
    @BindView(R.id.text_given_name)
    TextView textGivenName;
    @BindView(R.id.text_surname)
    TextView textSurname;
    @BindView(R.id.text_native_name)
    TextView textNativeName;
    @BindView(R.id.text_id_number)
    TextView textIdNumber;
    @BindView(R.id.text_date_of_birth)
    TextView textDateOfBirth;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_email)
    TextView textEmail;
    @BindView(R.id.text_verified)
    TextView textVerified;
    @BindView(R.id.text_go_verify)
    TextView textGoVerify;
    @BindView(R.id.text_authentication)
    TextView textAuthentication;
    @BindView(R.id.text_kyc)
    TextView textKyc;
    @BindView(R.id.linear_buttons)
    LinearLayout linearButtons;

    /**
     * The values come from the id-0 profile response and stay null until it succeeds; emailAuth
     * equal to "1" means the email is verified.
     */
    private String name, surname, nativeName, email, emailAuth;
    /**
     * singleDialog shows one-button messages and cannot be dismissed with Back; commonDialog asks
     * for confirmation before an action.
     */
    private SingleDialog singleDialog;
    private CommonDialog commonDialog;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Removes this instance from the shared static list so the list holds no reference to a
        // destroyed activity.
        KycData.kycActivities.remove(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_personal_info);
    }

    @Override
    public void initData() throws ParseException {
        singleDialog = new SingleDialog(mContext);
        singleDialog.setCancelable(false);
        commonDialog = new CommonDialog(mContext);
        // Clearing before adding leaves this activity as the only entry in the shared list at this
        // point.
        KycData.kycActivities.clear();
        KycData.kycActivities.add(this);

        // After the action bar is set up, the profile is requested with id 0; its success branch
        // fills every field and sets email visibility.
        ActionBarManager.init(this, getString(R.string.text_account_holder_information), true, null, null);

        /**个人信息*/
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 0, listener);
    }

    @Override
    public void initListener() {

    }

    /**
     * KYC状态查询
     */
    private void getKycStatus() {
        // Request id 2; its success writes kycStatus into the static field on NewHomeFragment and
        // uses 0 when the key is absent.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getKycStatus(mContext), 0, "", 2, listener);
    }

    /**
     * The binding class routes clicks on these three views here through debouncing listeners.
     */
    @OnClick({R.id.text_go_verify, R.id.text_authentication, R.id.text_kyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_go_verify:
                // Uses the email field, so it only carries an address after the id-0 profile
                // response has arrived.
                sendEmail();
                break;
            case R.id.text_authentication:
                // Only a confirmation; AuthenticationActivity opens locally and no request is
                // sent.
                commonDialog.showDialog(getString(R.string.text_submit_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        startActivity(AuthenticationActivity.class);
                    }
                });
                break;
            case R.id.text_kyc:
                dokyc();
                break;
        }
    }

    /**
     * KYC退回修改
     */
    private void dokyc() {
        // Nothing is sent until the user confirms; the id-4 request then opens KycOneActivity when
        // it succeeds.
        commonDialog.showDialog(getString(R.string.text_submit_tip), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismissDialog();
                /**确认KYC退回修改*/
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.confirmUpdateKycStatus(mContext), 0, "", 4, listener);
            }
        });
    }

    /**
     * 查询实名认证状态
     */
    private void queryRealNameStatus() {
        // Request id 3; its success stores realNameStatus, toasts the matching text, and closes
        // this screen when the status is 1.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryRealNameStatus(mContext), 0, "", 3, listener);
    }

    /**
     * On start it shows the progress dialog. onError hides it and toasts the server message.
     * onSuccess hides it and then picks a branch by request id.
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
            // Id 0 fills the profile fields and also keeps name, surname, nativeName, email and
            // emailAuth in fields.
            if (requestId == 0) {
                /**获取个人信息*/
                name = Tools.getJson(jsonResult, "firstName");
                textGivenName.setText(name);
                surname = Tools.getJson(jsonResult, "lastName");
                textSurname.setText(surname);
                nativeName = Tools.getJson(jsonResult, "nativeName");
                textNativeName.setText(nativeName);
                textIdNumber.setText(Tools.getJson(jsonResult, "code"));
                textDateOfBirth.setText(Tools.getJson(jsonResult, "birthday"));
                // The shown phone number is built by AccountManager.filterAccount from the
                // response's regionCode and mobile values.
                textPhone.setText(AccountManager.filterAccount
                        (mContext, Tools.getJson(jsonResult, "regionCode"), Tools.getJson(jsonResult, "mobile")));
                email = Tools.getJson(jsonResult, "email");
                textEmail.setText(email);
                emailAuth = Tools.getJson(jsonResult, "emailAuth");
                // The match ignores case. "1" shows the verified label and hides the verify link,
                // and any other value does the opposite.
                if (emailAuth.equalsIgnoreCase("1")) {
                    textVerified.setVisibility(View.VISIBLE);
                    textGoVerify.setVisibility(View.GONE);
                } else {
                    textVerified.setVisibility(View.GONE);
                    textGoVerify.setVisibility(View.VISIBLE);
                }
            } else if (requestId == 1) {
                /**获取KYC接口唯一标志*/
                String token = jsonResult.optString("gallazaToken");
                // optString returns an empty string when the key is missing, so a missing or empty
                // token shows a toast and the SDK is not started.
                if (TextUtils.isEmpty(token)) {
                    showShortToast("token null");
                    return;
                }

                // The server token is the only setting passed to the identity SDK builder.
                GallazaSettingsV2 gallazaSettings = new GallazaSettingsV2.GallazaBuilderV2()
                        .withAuthToken(token)
                        .build();


                // Started with GALLAZA_REQUEST_CODE, which onActivityResult must match to handle
                // the result.
                GallazaController.getInstance().initializeGallazaSDKV2WithManual(PersonalInfoActivity.this
                        , GallazaController.GALLAZA_REQUEST_CODE
                        , gallazaSettings);

            } else if (requestId == 2) {
                /**KYC状态查询*/
                int kycStatus = jsonResult.optInt("kycStatus", 0);
                // Stored in a static field on NewHomeFragment rather than in this activity, with a
                // default of 0.
                NewHomeFragment.kycStatus = kycStatus;
            } else if (requestId == 3) {
                /**实名认证状态*/
                int realNameStatus = jsonResult.optInt("realNameStatus", 0);
                NewHomeFragment.realNameStatus = realNameStatus;
                // realNameStatus is used directly as an index into the string array. For example,
                // status 2 toasts element 2, and only status 1 closes this screen.
                String[] text_realname_status = getResources().getStringArray(R.array.text_realname_status);
                showShortToast(text_realname_status[realNameStatus]);
                if (realNameStatus == 1) finish();
            } else if (requestId == 4) {
                /**KYC退回修改*/
                Intent intent = new Intent(mContext, KycOneActivity.class);
                // KycOneActivity is started with the boolean extra isFromMine set to true.
                intent.putExtra("isFromMine", true);
                startActivity(intent);
            } else if (requestId == 5) {
                /**请求发送邮箱*/
                singleDialog.showDialog(getString(R.string.text_email_msg_send_to)+email+getString(R.string.text_email_msg_send_wait), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                    }
                });
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result skips the logging and the delayed status query.
        if (requestCode == GallazaController.GALLAZA_REQUEST_CODE && resultCode == GallazaController.GALLAZA_IDENTIFICATION_RESULT_CODE) {
            GallazaIdentificationResult gallazaIdentificationResult = (GallazaIdentificationResult) data.getParcelableExtra("GALLAZA_IDENTIFICATION_RESULT");
            if (gallazaIdentificationResult != null) {
                // The automatic and manual statuses are only written to the log; the screen itself
                // is not changed here.
                switch (gallazaIdentificationResult.getAutoIdentificationStatus()) {
                    case APPROVED:
                        Log.e(Tag, "getAutoIdentificationStatus APPROVED");
                        break;
                    case FAILED:
                        Log.e(Tag, "getAutoIdentificationStatus FAILED");
                        break;
                    case UNVERIFIED:
                        Log.e(Tag, "getAutoIdentificationStatus UNVERIFIED");
                        break;
                    default:
                        break;
                }
                switch (gallazaIdentificationResult.getManualIdentificationStatus()) {
                    case APPROVED:
                        Log.e(Tag, "getManualIdentificationStatus APPROVED");
                        break;
                    case FAILED:
                        Log.e(Tag, "getManualIdentificationStatus FAILED");
                        break;
                    case INACTIVE:
                        Log.e(Tag, "getManualIdentificationStatus INACTIVE");
                        break;
                    default:
                        break;
                }
            }
            // A no-argument Handler posts to the looper of the calling thread, here the main
            // thread. After 5000 ms it sends the id-3 real-name query.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryRealNameStatus();
                }
            }, 5000);
        }
    }

    /**
     * 发送邮箱验证
     */
    private void sendEmail() {
        // The email field is passed to the URL builder; on success, branch 5 shows the dialog
        // naming that address.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendMail(mContext, email), 0, "", 5, listener);
    }
}
