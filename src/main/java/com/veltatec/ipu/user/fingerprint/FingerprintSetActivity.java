/*
 * Runs a fingerprint check that the user starts by tapping the image. A successful scan finishes
 * with RESULT_OK and the extra "succeed" set to true. The skip text, the title back bar and the
 * system back button finish without that extra. They set RESULT_OK only when the intent carried
 * "isFromRegister" true, so a caller can tell a completed check from a plain exit.
 */
package com.veltatec.ipu.user.fingerprint;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FingerprintTools;
import com.veltatec.ipu.R;

public class FingerprintSetActivity extends BaseActivity {

    @BindView(R.id.image_fingerprint)
    ImageView imageFingerprint;
    @BindView(R.id.text_skip)
    TextView textSkip;
    @BindView(R.id.linear_title_back)
    LinearLayout linearTitleBack;
    /**
     * Defaults to false when the extra is missing, in which case leaving without a scan returns no
     * result and the caller sees RESULT_CANCELED.
     */
    private boolean isFromRegister = false;
    private FingerprintTools fingerprintTools;

    @Override
    public void onBackPressed() {
        if (isFromRegister) {
            // In the registration flow, leaving still counts as OK so the next step can continue,
            // but without the "succeed" extra.
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_fingerprint_set);
    }

    @Override
    public void initData() {
        isFromRegister = getIntent().getBooleanExtra("isFromRegister", false);
        fingerprintTools = new FingerprintTools(mContext);
        // Keys are prepared here, before any tap can open the dialog.
        fingerprintTools.initKey();
    }

    @Override
    public void initListener() {

    }


    @OnClick({R.id.linear_title_back, R.id.text_skip, R.id.image_fingerprint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title_back:
            // Skip and the back bar share the system back behaviour above.
            case R.id.text_skip:
                if (isFromRegister) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.image_fingerprint:
                // Each tap opens a new dialog with a new callback, so retrying after a failure is
                // another tap.
                fingerprintTools.showFingerPrintDialog(new MyCallBack());

                break;
        }
    }

    /**
     * Error, failure and help callbacks only log; only success leaves the screen.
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
            Intent intent = new Intent();
            // "succeed" separates a verified fingerprint from the plain RESULT_OK given when
            // skipping during registration.
            intent.putExtra("succeed", true);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
