/*
 * On creation the screen loads the user's saved names from the server and fills the six inputs,
 * then waits for the continue button. All network calls share one listener and are told apart by a
 * flag: 2 for the saved names, 0 for the gallaZa token, 3 for the wait notice and 1 for the
 * real-name status. A token reply launches the gallaZa SDK, whose outcome returns through
 * onActivityResult, where the auto and manual statuses set isFailed. The name fields hold the last
 * values read from the inputs or the server, and the token request sends them as they stand at
 * that moment.
 */
package com.veltatec.ipu.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.LanguageSet;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.gallaza.gallazaSdk.CoreSdkInitialization.GallazaController;
import com.gallaza.gallazaSdk.api.initialization.GallazaSettingsV2;
import com.gallaza.gallazaSdk.api.response.GallazaIdentificationResult;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.kyc.KycOneActivity;

import org.json.JSONObject;

/**
 * Collects Latin and native-script names, gets an gallaZa token from the server, runs gallaZa
 * verification, then reports the outcome to the server and can continue to KYC.
 */
public class AuthenticationActivity extends BaseActivity {
    private EditText edit_name, edit_surname, edit_middle_name, edit_original_name, edit_original_middle_name, edit_original_surname;
    private LinearLayout linear_middle_name, linear_original_middle_name;
    private Button button_continue;
    private String name, surname, middleName;
    private String nativeName;
    private String nativeMiddlename;
    private String nativeSurname;
    /**
     * Read from the launching intent; when true, a verification that did not fail opens
     * KycOneActivity before this screen closes.
     */
    private boolean shouldDoKyc = false;
    /**
     * Starts as failed, so a missing gallaZa result never triggers the server wait call or KYC.
     */
    private boolean isFailed = true;
    private boolean reRealName = false;
    /**
     * Confirmation dialog created once in initData and reused for each continue click.
     */
    private CommonDialog commonDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_authentication);
        edit_name = bindId(R.id.edit_name);
        edit_surname = bindId(R.id.edit_surname);
        button_continue = bindId(R.id.button_continue);
        edit_middle_name = bindId(R.id.edit_middle_name);
        edit_original_name = bindId(R.id.edit_original_name);
        edit_original_middle_name = bindId(R.id.edit_original_middle_name);
        edit_original_surname = bindId(R.id.edit_original_surname);
        linear_middle_name = bindId(R.id.linear_middle_name);
        linear_original_middle_name = bindId(R.id.linear_original_middle_name);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_identity_authentication), true, null, null);
        commonDialog = new CommonDialog(this);
        shouldDoKyc = getIntent().getBooleanExtra("shouldDoKyc", false);
        reRealName = getIntent().getBooleanExtra("reRealName", false);
        // Flag 2 routes the reply to the branch that prefills all six name inputs and their
        // fields; until it arrives the inputs stay as the layout left them.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 2, listener);

        //非英文用户，拼音中间名和原生中间名不显示
        Log.e(Tag, "当前语言=" + LanguageSet.getCurrentLocale(mContext).getLanguage());
        // The match is a substring test on the language code, so any code containing "en" shows
        // both middle-name rows. Hidden rows keep their inputs, so a prefilled middle name is
        // still read on click and sent with the token request.
        if (LanguageSet.getCurrentLocale(mContext).getLanguage().contains("en")) {
            //如果是英文
            linear_middle_name.setVisibility(View.VISIBLE);
            linear_original_middle_name.setVisibility(View.VISIBLE);
        } else {
            linear_middle_name.setVisibility(View.GONE);
            linear_original_middle_name.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the Latin first name and surname are required; each check returns early
                // with a toast, so a blank surname stops the flow before any native name is read.
                name = edit_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast(R.string.text_please_enter_the_pinyin_or_alphabet_of_the_name);
                    return;
                }
                surname = edit_surname.getText().toString().trim();
                if (TextUtils.isEmpty(surname)) {
                    showShortToast(R.string.text_please_enter_the_pinyin_or_letters_of_the_surname);
                    return;
                }
                //中间名，非必填
                middleName = edit_middle_name.getText().toString().trim();
                // Native-script names are trimmed but not checked, so empty strings are passed on
                // to the token request.
                nativeName = edit_original_name.getText().toString().trim();
                nativeSurname = edit_original_surname.getText().toString().trim();
                nativeMiddlename = edit_original_middle_name.getText().toString().trim();

                // The token is requested only after the user confirms the gallaZa tip.
                commonDialog.showDialog(getString(R.string.text_gallaza_tip), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        commonDialog.dismissDialog();
                        startGallaza();
                    }
                });
            }
        });
    }

    private void startGallaza() {
        // Flag 0 sends the reply to the branch that starts the gallaZa SDK; the names sent are the
        // fields last filled by the click handler.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getAPPGallazaToken(mContext, name, middleName, surname, nativeName, nativeMiddlename, nativeSurname), 0, "", 0, listener);
    }

    //通知服务器等待认证结果
    private void waitGallaza() {
        // Flag 3 has no branch in onSuccess, so a successful reply only dismisses the loading
        // dialog.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.waitGallaza(mContext), 0, "", 3, listener);
    }

    //查询实名结果
    private void queryRealNameStatus() {
        // Flag 1 routes the reply to the branch that shows the real-name status text.
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.queryRealNameStatus(mContext), 0, "", 1, listener);
    }

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int flg) {
            // Each request shows the loading dialog on start; both error and success dismiss it
            // before acting on the flag.
            showDialg();
        }

        @Override
        public void onError(int flg, String code, String msg) {
            disMissDialog();
            showShortToast(msg);
        }

        @Override
        public void onSuccess(int flg, String url, JSONObject result) {
            disMissDialog();
            if (flg == 0) {
                String token = result.optString("gallazaToken");
                // An empty or absent token ends here with a toast, leaving the screen open for
                // another try.
                if (TextUtils.isEmpty(token)) {
                    showShortToast("token null");
                    return;
                }
                GallazaSettingsV2 gallazaSettings = new GallazaSettingsV2.GallazaBuilderV2()
                        .withAuthToken(token)
                        .build();
                // The SDK outcome comes back to onActivityResult under this request code.
                GallazaController.getInstance().initializeGallazaSDKV2WithManual(AuthenticationActivity.this, GallazaController.GALLAZA_REQUEST_CODE, gallazaSettings);
            } else if (flg == 1) {
                int realNameStatus = result.optInt("realNameStatus", 0);
                // Stored in a static field of NewHomeFragment, so the value outlives this screen
                // and is visible wherever that field is read.
                NewHomeFragment.realNameStatus = realNameStatus;
                String[] realnameStatusText = getResources().getStringArray(R.array.text_realname_status);
                // The status is an index into the status text array, e.g. status 1 shows the
                // second entry and then closes the screen; a missing value defaults to 0 and shows
                // the first entry.
                showShortToast(realnameStatusText[realNameStatus]);
                if (realNameStatus == 1)
                    finish();
            } else if (flg == 2) {
                // Each value goes to both its field and its input, so a user who clicks without
                // editing sends the server's own values back.
                name = Tools.getJson(result, "firstName");
                edit_name.setText(name);
                surname = Tools.getJson(result, "lastName");
                edit_surname.setText(surname);
                middleName = Tools.getJson(result, "middleName");
                edit_middle_name.setText(middleName);

                nativeName = Tools.getJson(result, "nativeName");
                edit_original_name.setText(nativeName);
                nativeMiddlename = Tools.getJson(result, "nativeMiddlename");
                edit_original_middle_name.setText(nativeMiddlename);
                nativeSurname = Tools.getJson(result, "nativeSurname");
                edit_original_surname.setText(nativeSurname);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallaZa request code combined with the identification result code is handled.
        // Other results leave the screen open.
        if (requestCode == GallazaController.GALLAZA_REQUEST_CODE && resultCode == GallazaController.GALLAZA_IDENTIFICATION_RESULT_CODE) {
            // When the result is null, neither switch runs and isFailed keeps its prior value,
            // which is true unless an earlier result changed it.
            GallazaIdentificationResult result = data.getParcelableExtra("GALLAZA_IDENTIFICATION_RESULT");
            if (result != null) {
                // 获取自动验证状态
                switch (result.getAutoIdentificationStatus()) {
                    case APPROVED:
                        Log.e(Tag, "getAutoIdentificationStatus APPROVED");
                        isFailed = false;
                        break;
                    case FAILED:
                        Log.e(Tag, "getAutoIdentificationStatus FAILED");
                        isFailed = true;
                        break;
                    case UNVERIFIED:
                        Log.e(Tag, "getAutoIdentificationStatus UNVERIFIED");
                        isFailed = false;
                        break;
                    default:
                        break;
                }
                // 获取手动验证状态
                switch (result.getManualIdentificationStatus()) {
                    case APPROVED:
                        Log.e(Tag, "getManualIdentificationStatus APPROVED");
                        isFailed = false;
                        break;
                    case FAILED:
                        Log.e(Tag, "getManualIdentificationStatus FAILED");
                        isFailed = true;
                        break;
                    case INACTIVE:
                        Log.e(Tag, "getManualIdentificationStatus INACTIVE");
                        isFailed = false;
                        break;
                    default:
                        break;
                }
            }

            //验证没有失败
            if (!isFailed) {
                waitGallaza();
            }

            // KYC opens only when the caller asked for it and verification did not fail;
            // isFromMine is passed as false.
            if (shouldDoKyc && !isFailed) {
                Intent intent = new Intent(mContext, KycOneActivity.class);
                intent.putExtra("isFromMine", false);
                startActivity(intent);
            }
            // The screen closes after every handled gallaZa result, whether verification failed or
            // not.
            finish();
        }
    }
}
