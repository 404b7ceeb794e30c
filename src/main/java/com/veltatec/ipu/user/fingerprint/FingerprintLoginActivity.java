/*
 * Greets the user with a masked account and the time of day, then opens a fingerprint prompt as
 * soon as data is loaded. A successful scan sends a login request built from the intent's account
 * and region code plus a preference value stored under the account key. The request's success
 * handler saves the session fields and finishes with RESULT_OK. A bottom popup offers password
 * login, registration or cancel, and dims the window while it is shown. initListener wires the
 * popup's buttons, so initView must have built them first.
 */
package com.veltatec.ipu.user.fingerprint;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FingerprintTools;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.user.LoginOrRegActivity;

import java.util.Calendar;

import org.json.JSONObject;

public class FingerprintLoginActivity extends BaseActivity {

    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    @BindView(R.id.text_user)
    TextView textUser;
    @BindView(R.id.image_fingerprint)
    ImageView imageFingerprint;
    @BindView(R.id.text_more)
    TextView textMore;
    /**
     * The popup and its three buttons come from a separate layout inflated in initView, not from
     * the activity's bound views.
     */
    private View popView;
    private PopupWindow pop;
    private TextView text_password_login;
    private TextView text_register;
    private TextView text_cancel;
    /**
     * Read from the launching intent; used for the greeting, the login request and the saved
     * preferences.
     */
    private String account;
    private FingerprintTools fingerprintTools;
    private String regionCode;

    @Override
    public void initView() {
        setContentView(R.layout.activity_fingerprint_login);
        popView = LayoutInflater.from(mContext).inflate(R.layout.pop_login_select_layout, null);
        text_password_login = (TextView) bindId(popView, R.id.text_password_login);
        text_register = (TextView) bindId(popView, R.id.text_register);
        text_cancel = (TextView) bindId(popView, R.id.text_cancel);

        // Full width and only as tall as its content; being focusable and touchable outside lets a
        // tap outside close it.
        pop = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setContentView(popView);
        pop.setAnimationStyle(R.style.mypopwindow_anim_style);
        // A transparent background, so only the popup layout's own drawing shows.
        pop.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void initData() {
        regionCode = getIntent().getStringExtra("regionCode");
        account = getIntent().getStringExtra("account");
        String phone = account;
        // Mask the middle of the account, keeping the first 3 and last 2 characters
        if (!TextUtils.isEmpty(account) && account.length() > 5) {
            // For example, "abcdefgh" (length 8) gets 8 - 5 = 3 stars and becomes "abc***gh"; an
            // account of 5 or fewer characters is shown unmasked.
            phone = "";
            for (int i = 0; i < account.length() - 5; i++) {
                phone += "*";
            }
            phone = account.substring(0, 3) + phone + account.substring(account.length() - 2, account.length());
        }
        Calendar cal = Calendar.getInstance();
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        Log.e(Tag, "现在的小时数hour=" + hour);
        // Hours 5 to 11 give morning, 12 to 18 afternoon, and 19 to 4 evening, so at 19:00 the
        // evening greeting is used.
        if (hour >= 5 && hour <= 11) {
            textUser.setText(phone + "，" + getString(R.string.text_good_morning));
        } else if (hour >= 12 && hour <= 18) {
            textUser.setText(phone + "，" + getString(R.string.text_good_afternoon));
        } else {
            textUser.setText(phone + "，" + getString(R.string.text_good_evening));
        }
        // initKey runs before the dialog is shown, and the prompt opens on entry without a tap.
        fingerprintTools = new FingerprintTools(mContext);
        fingerprintTools.initKey();
        fingerprintTools.showFingerPrintDialog(new MyCallBack());
    }

    @Override
    public void initListener() {

        text_password_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Password login just closes this screen without setting a result, returning to
                // whatever launched it.
                pop.dismiss();
                finish();
            }
        });
        text_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
                Intent intent = new Intent(mContext, LoginOrRegActivity.class);
                intent.putExtra("isFromLogin", true);
                // Request code 0 is what onActivityResult matches to pass a completed registration
                // back up.
                startActivityForResult(intent, 0);
            }
        });
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop.dismiss();
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, whether by a button or an outside tap, restores full window
                // opacity.
                backgroundAlpha(1f);
            }
        });
    }


    @OnClick({R.id.linear_title_back, R.id.image_fingerprint, R.id.text_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
                finish();
                break;
            case R.id.image_fingerprint:
                // A new callback each time lets the user retry after an error or failed scan.
                fingerprintTools.showFingerPrintDialog(new MyCallBack());
                break;
            case R.id.text_more:
                pop.showAtLocation(textMore, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Dims the activity window to 30% while the popup is open.
                backgroundAlpha(0.3f);
                break;
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // alpha applies to the whole activity window, not just one view.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Error, failure and help callbacks only log, leaving the screen open for another tap on the
     * fingerprint image.
     */
    public class MyCallBack extends FingerprintManager.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            Log.e(BaseActivity.Tag, "指纹认证 errMsgId=" + errMsgId);
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                Log.e(BaseActivity.Tag, "指纹认证 FINGERPRINT_ERROR_LOCKOUT" + errString);
            }
        }

        @Override
        public void onAuthenticationFailed() {
            Log.e(BaseActivity.Tag, "指纹认证 onAuthenticationFailed");
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            Log.e(BaseActivity.Tag, "指纹认证 helpString=" + helpString);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            Log.e(BaseActivity.Tag, "指纹认证 onAuthenticationSucceeded=" + result.toString());
            // Request id 0 routes the reply to case 0 of listener; the third value is read from
            // preferences keyed by the account, with "" as the fallback.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.login(mContext, regionCode, account,
                    PreferenceUtils.getPrefString(mContext, account, ""), ""), 0, "", 0, listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the registration screen started with code 0 finishes this screen
        // with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 0) {
            setResult(RESULT_OK);
            finish();

        }
    }

    /**
     * Shows a progress dialog while the request runs and hides it on both error and success.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int what) {
            showDialg();
        }

        @Override
        public void onError(int what, String responseString, String errorMessage) {
            disMissDialog();
            showShortToast(errorMessage);
        }

        @Override
        public void onSuccess(int what, String responseString, JSONObject jsonResult) {
            disMissDialog();
            switch (what) {
                case 0:
                    // optString gives "" and optInt gives 0 for missing keys, so absent fields
                    // overwrite the stored values; the server's "userType" is saved under
                    // "contacType".
                    PreferenceUtils.setPrefString(mContext, "userId", jsonResult.optString("userId"));
                    PreferenceUtils.setPrefString(mContext, "token", jsonResult.optString("token"));
                    PreferenceUtils.setPrefString(mContext, "clientId", jsonResult.optString("clientId"));
                    PreferenceUtils.setPrefInt(mContext, "realNameStatus", jsonResult.optInt("realNameStatus"));
                    PreferenceUtils.setPrefString(mContext, "account", account);
                    PreferenceUtils.setPrefString(mContext, "regionCode", regionCode);
                    PreferenceUtils.setPrefString(mContext, "contacType", jsonResult.optString("userType"));
                    // RESULT_OK tells the caller that login completed and the session values are
                    // now stored.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    };

}
