/*
 * Drives the password-plus-SMS-code login screen for a phone account. The account and region code
 * come from the launching intent or, failing that, from saved preferences, and reFreshView paints
 * the greeting from them. A login runs in three chained requests through the shared listener, told
 * apart by request code: 1 checks the password, 2 sends an SMS code, and 0 submits the code typed
 * into the bottom dialog. Success of 0 saves the session to preferences and opens the main screen.
 * A one-second Timer posts to mHandler to run the code-resend countdown; its fields must be torn
 * down through closeTimer.
 */
package com.veltatec.ipu.user.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FingerprintTools;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.veltatec.ipu.NewMainActivity;
import com.veltatec.ipu.R;
import com.veltatec.ipu.WebViewActivity;
import com.veltatec.ipu.ebank.user.EbankLoginActivity;
import com.veltatec.ipu.ebank.user.EbankLoginFirstActivity;
import com.veltatec.ipu.home.kyc.KycData;
import com.veltatec.ipu.home.kyc.bean.QuestionAnswerBean;
import com.veltatec.ipu.mine.LanguageSetActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.user.fingerprint.FingerprintLoginActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 登录中间页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only for the blocking message shown when the password step fails with error code 20012.
     */
    private SingleDialog singleDialog;

    /**
     * Filled in initData from the intent or preferences, and replaced by the registration result
     * in onActivityResult. reFreshView builds the greeting from regionCode and account.
     */
    private String account, pswd, regionCode;//用户登录的手机号
    private LayoutInflater inflater;

    private TextView text_name, text_phone, text_forget_pswd, text_register, text_tip, text_dialog_phone, text_dialog_get_code;
    private EditText edit_pswd;
    private Button button_login;
    private LinearLayout linear_fingerprint_login, linear_language;

    private CheckBox check_agreement, check_pswd;
    private ImageView image_switch, image_dialog_close;
    /**
     * Bottom sheet holding the SMS code input. Its visibility also decides in the listener whether
     * the generic loading dialog is shown.
     */
    private Dialog pswdDialog;
    private PasswordInputView passwordInputView;
    private View pswdView;
    /**
     * Taken from the final login response and saved under the "contacType" preference key.
     */
    private String userType;

    /**
     * Seconds left in the resend countdown; set to 300 by openTimer and decremented on the timer
     * thread.
     */
    private int timeNum = 0;
    private static final int OPEN_TIMER = 0;
    private static final int CLOSE_TIMER = 1;
    /**
     * mTimer and mTimerTask are non-null only while a countdown runs; openTimer tests mTimer to
     * avoid starting a second timer.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;


    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so the timer thread stops posting label updates for
        // this activity.
        closeTimer();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        text_name = bindId(R.id.text_name);
        text_phone = bindId(R.id.text_phone);
        edit_pswd = bindId(R.id.edit_pswd);
        button_login = bindId(R.id.button_login);
        text_forget_pswd = bindId(R.id.text_forget_pswd);
        text_register = bindId(R.id.text_register);
        linear_fingerprint_login = bindId(R.id.linear_fingerprint_login);
        linear_language = bindId(R.id.linear_language);
        check_agreement = bindId(R.id.check_agreement);
        text_tip = bindId(R.id.text_tip);
        image_switch = bindId(R.id.image_switch);
        check_pswd = bindId(R.id.check_pswd);

        // The code dialog is built once here and only shown or dismissed later, so its child views
        // stay bound for the activity's life.
        pswdDialog = new Dialog(mContext, R.style.dialog);
        inflater = LayoutInflater.from(mContext);
        pswdView = inflater.inflate(R.layout.login_pswd_dialog_layout, null);
        text_dialog_phone = pswdView.findViewById(R.id.text_dialog_phone);
        text_dialog_get_code = pswdView.findViewById(R.id.text_dialog_get_code);
        passwordInputView = pswdView.findViewById(R.id.passwordInputView);
        image_dialog_close = pswdView.findViewById(R.id.image_dialog_close);
        pswdDialog.setContentView(pswdView);
        // Not cancelable, so back presses and outside taps leave it open; it closes only through
        // image_dialog_close, a login result or an error.
        pswdDialog.setCancelable(false);
        Window window = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // A factor of 1.0 makes the dialog window as wide as the default display.
        p.width = (int) (d.getWidth() * 1.0);
        window.setAttributes(p);
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.3f);
    }

    @Override
    public void initData() {
        PreferenceUtils.setPrefBoolean(mContext, "checkBalance", false);
        AppActionLog.dolog(mContext, "登录页面");
        // Clears KYC state left over from an earlier session so a new login starts with an empty
        // questionnaire.
        KycData.isFromConfirm = false;
        KycData.contactData = null;
        KycData.taxInfoList = null;
        KycData.questionAnswerBean = new QuestionAnswerBean();
        KycData.personalFileList = null;
        KycData.kycActivities.clear();

        singleDialog = new SingleDialog(this);
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_agreement);
        drawable.setBounds(0, 0, (int) 50, (int) 50);
        check_agreement.setCompoundDrawables(drawable, null, null, null);
        // An explicit account from the caller takes priority over the last saved login.
        regionCode = getIntent().getStringExtra("regionCode");
        account = getIntent().getStringExtra("account");
        Log.e(Tag, "接收到的account=" + account);

        // Defaults the region code only when the intent has none. If the account is also missing,
        // the next block overwrites it from preferences, which may give an empty string.
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = "+86";
        }

        if (TextUtils.isEmpty(account)) {
            account = PreferenceUtils.getPrefString(mContext, "account", "");
            regionCode = PreferenceUtils.getPrefString(mContext, "regionCode", "");
        }
        //设置协议文字的颜色和点击跳转效果
        String agreed = getString(R.string.text_agreed);
        String agreementOne = getString(R.string.text_agreement_one);
        String and = getString(R.string.text_and);
        String agreementTwo = getString(R.string.text_agreement_two);

        // The four strings are joined end to end, so each span range is a running sum of lengths.
        // For example, lengths 3, 5, 1 and 4 give grey [0,3), link [3,8), grey [8,9) and link
        // [9,13).
        int length = agreed.length() + agreementOne.length() + and.length() + agreementTwo.length();
        SpannableString spannableString = new SpannableString(agreed + agreementOne + and + agreementTwo);
        // Grey covers the connecting text only; the two agreement titles get their colour from the
        // clickable spans below.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, agreed.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的前景色为颜色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), agreed.length() + agreementOne.length(), agreed.length() + agreementOne.length() + and.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置textview的前景色为颜色

        // First title opens the terms page (type 0). updateDrawState sets a light blue colour with
        // no underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goToAgreement(0);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#a2d1eb"));
                ds.setUnderlineText(false);
            }
        }, agreed.length(), agreed.length() + agreementOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Second title opens the privacy page (type 1) and runs from after the joining word to the
        // end of the text.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                goToAgreement(1);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#a2d1eb"));
                ds.setUnderlineText(false);
            }
        }, agreed.length() + agreementOne.length() + and.length(), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_tip.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        text_tip.setText(spannableString);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        text_tip.setMovementMethod(LinkMovementMethod.getInstance());

        // Paints the greeting and resets the password field and code label for the chosen account.
        reFreshView();
    }

    @Override
    public void initListener() {
        button_login.setOnClickListener(this);
        text_forget_pswd.setOnClickListener(this);
        text_register.setOnClickListener(this);
        linear_language.setOnClickListener(this);
        linear_fingerprint_login.setOnClickListener(this);
        image_switch.setOnClickListener(this);
        text_dialog_get_code.setOnClickListener(this);
        image_dialog_close.setOnClickListener(this);

        // Fires once the code dialog's input is full.
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(final String text) {
                // Step two of login sends the entered code with request code 0, which the listener
                // treats as the final login.
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.webloginStepTwo(mContext, regionCode, account, text), 0, "", 0, listener);
            }
        });

        edit_pswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The show-password toggle appears only while the trimmed field has text, so an
                // empty or all-space field hides it.
                String smsCode = s.toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    check_pswd.setVisibility(View.GONE);
                } else {
                    check_pswd.setVisibility(View.VISIBLE);
                }
            }
        });

        check_pswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text and unchecked masks it. Changing the transformation
                // resets the cursor, so it is moved back to the end of the text.
                edit_pswd.setTransformationMethod(isChecked ?
                        HideReturnsTransformationMethod.getInstance() :
                        PasswordTransformationMethod.getInstance());
                edit_pswd.setSelection(edit_pswd.getText().toString().trim().length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_login:
                startLogin();
                break;

            case R.id.text_forget_pswd:
                AppActionLog.dolog(mContext, "忘记密码页面");
                Intent intent = new Intent(mContext, ForgetPswdActivity.class);
                intent.putExtra("phone", account);
                intent.putExtra("regionCode", regionCode);
                intent.putExtra("isRegister", false);
                // Request codes 0 to 3 started here pick the branch taken in onActivityResult.
                startActivityForResult(intent, 3);
                break;

            case R.id.text_register:
                AppActionLog.dolog(mContext, "注册页面");
                Intent intent3 = new Intent(mContext, LoginOrRegActivity.class);
                intent3.putExtra("isFromLogin", true);
                startActivityForResult(intent3, 0);
                break;

            case R.id.linear_fingerprint_login:
                //进入到指纹登录页面，传入手机号码和区号
                Intent intent2 = new Intent(mContext, FingerprintLoginActivity.class);
                intent2.putExtra("account", account);
                intent2.putExtra("regionCode", regionCode);
                startActivityForResult(intent2, 1);
                break;

            case R.id.linear_language:
                startActivityForResult(new Intent(mContext, LanguageSetActivity.class), 2);
                break;
            case R.id.text_dialog_get_code:
                getCode();
                break;
            case R.id.image_dialog_close:
                pswdDialog.dismiss();
                break;
            case R.id.image_switch:
                // A saved e-bank phone means the user has logged in there before, so the
                // returning-user screen opens; otherwise the first-login screen opens.
                if (TextUtils.isEmpty(PreferenceUtils.getPrefString(mContext, "ebankLoginPhone", ""))) {
                    startActivity(new Intent(mContext, EbankLoginFirstActivity.class));
                } else {
                    startActivity(new Intent(mContext, EbankLoginActivity.class));
                }
                // This screen finishes and the e-bank screen replaces it with a fade.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
        }
    }

    /**
     * Shared callback for all three login requests. Request code 1 is the password check, 2 is
     * sending the SMS code and 0 is submitting the code.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            // The loading dialog is skipped while the code sheet is visible, so it is not layered
            // over the sheet during code entry or a resend.
            if (!pswdDialog.isShowing()) {
                showDialg();
            }
            // While the SMS request is in flight the label no longer reads "get code", so a tap on
            // it in getCode will not send another request.
            if (requestCode == 2) {
                text_dialog_get_code.setTextColor(getResources().getColor(R.color.g999999));
                text_dialog_get_code.setText(R.string.text_get_code_loading);
            }
        }

        @Override
        public void onError(int requestCode, String errorCode, String errorMsg) {
            disMissDialog();
            // A password-step failure with 20012 clears the password and shows a blocking dialog.
            // A code-step failure with 20002 keeps the sheet open and empties the code for a
            // retry.
            if (requestCode == 1 && errorCode.contains("20012")) {
                edit_pswd.setText("");
                singleDialog.showDialog(errorMsg);
            } else {
                if (requestCode == 0 && errorCode.contains("20002")) {
                    showShortToast(errorMsg);
                    passwordInputView.setText("");
                } else {
                    // Any other failure closes the code sheet, stops the countdown and restores
                    // the "get code" label, so the next attempt starts from the password step.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                    pswdDialog.dismiss();
                    closeTimer();
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
                    text_dialog_get_code.setText(getString(R.string.text_get_code));
                    showShortToast(errorMsg);
                }
            }
        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject result) {
            disMissDialog();
            // Final step: the response fields become the session stored in preferences. The
            // account and region code are saved too, so initData can restore them on the next
            // launch.
            if (requestCode == 0) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                userType = result.optString("userType");
                PreferenceUtils.setPrefString(mContext, "userId", result.optString("userId"));
                PreferenceUtils.setPrefString(mContext, "token", result.optString("token"));
                String clientId = result.optString("clientId");
                PreferenceUtils.setPrefString(mContext, "clientId", clientId);
                PreferenceUtils.setPrefInt(mContext, "realNameStatus", result.optInt("realNameStatus"));
                PreferenceUtils.setPrefString(mContext, "accountCategory", result.optString("accountCategory"));
                PreferenceUtils.setPrefString(mContext, "account", account);
                PreferenceUtils.setPrefString(mContext, "regionCode", regionCode);
                PreferenceUtils.setPrefString(mContext, "contacType", userType);
                PreferenceUtils.setPrefBoolean(mContext, "isEbank", false);
                Log.e(Tag, "登录后用于设置极光设备别名的Alias的clientId=" + clientId);
                // Registers the returned clientId as this device's JPush alias, with sequence
                // number 1, before moving to the main screen.
                JPushInterface.setAlias(mContext, 1, clientId);
                startActivity(NewMainActivity.class);
                finish();
            } else if (requestCode == 1) {
                getCode();
            } else if (requestCode == 2) {
                text_dialog_phone.setText(AccountManager.filterAccount(mContext,
                        regionCode, account));
                passwordInputView.setText("");
                pswdDialog.show();
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                // One-shot timer that toggles the soft keyboard 300 ms after the sheet is shown,
                // then cancels itself.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }
                }, 300);
                openTimer();
            }
        }
    };

    private void reFreshView() {
        // The greeting depends on the local hour: 5–11 gives morning and 12–18 gives afternoon.
        // Any other hour, such as 19 or 4, gives evening.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Log.e(Tag, "现在的小时数hour=" + hour);
        String aim = regionCode + account;
        if (hour >= 5 && hour <= 11) {
            text_name.setText(aim + "，" + getString(R.string.text_good_morning));
        } else if (hour >= 12 && hour <= 18) {
            text_name.setText(aim + "，" + getString(R.string.text_good_afternoon));
        } else {
            text_name.setText(aim + "，" + getString(R.string.text_good_evening));
        }

        // The fingerprint entry needs device support, the account in the comma-separated
        // "phoneFingerprints" list and a non-empty preference stored under the account itself.
        if (FingerprintTools.supportFingerprint(mContext)) {//系统支持指纹时
            String account = PreferenceUtils.getPrefString(mContext, "phoneFingerprints", "");
            List<String> accountList = new ArrayList<>();
            if (!TextUtils.isEmpty(account)) {
                // An empty preference string leaves the list empty, so contains fails and the
                // entry is hidden.
                String[] sAccount = account.split(",");
                for (int i = 0; i < sAccount.length; i++) {
                    accountList.add(sAccount[i]);
                }
            }
            //如果包含该手机号
            if (accountList.contains(this.account)) {
                // this.account is needed here because the local variable named account shadows the
                // field.
                String fp = PreferenceUtils.getPrefString(mContext, this.account, "");
                if (!TextUtils.isEmpty(fp)) {
                    linear_fingerprint_login.setVisibility(View.VISIBLE);
                } else {
                    linear_fingerprint_login.setVisibility(View.GONE);
                }
            } else {
                linear_fingerprint_login.setVisibility(View.GONE);
            }
        } else {
            linear_fingerprint_login.setVisibility(View.GONE);
        }
        //暂不开放该功能入口
        linear_fingerprint_login.setVisibility(View.GONE);
        // Also called after the account changes, so it clears any typed password and resets the
        // countdown label.
        edit_pswd.setText("");
        closeTimer();
        text_dialog_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
        text_dialog_get_code.setText(getString(R.string.text_get_code));
    }

    private void startLogin() {
        // Checks run in order: empty password, then format, then agreement box. Only the first
        // failure is reported.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_pswd.getWindowToken(), 0);
        pswd = edit_pswd.getText().toString().trim();
        // The regex wants 8–16 characters drawn from digits, letters and non-word symbols. Its
        // three lookaheads reject text with no uppercase, no lowercase or no digit. "Abcdefg1"
        // passes, "abcdefg1" fails, and "Abc_1234" fails because underscore is not in the allowed
        // set.
        if (TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_input_your_pswd);
        } else if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$")) {
            showShortToast(R.string.text_pswd_input);
        } else if (!check_agreement.isChecked()) {
            showShortToast(R.string.text_please_agree_to_the_agreement_login);
        } else {
            // Password step sent with request code 1; its success continues in getCode.
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.webloginStepOne(mContext, regionCode, account, pswd), 0, "", 1, listener);
        }
    }

    private void getCode() {
        // The label text acts as the state. Only the idle "get code" text sends an SMS request
        // (code 2); a countdown or loading text instead reopens the sheet without sending.
        if (text_dialog_get_code.getText().toString().equals(getString(R.string.text_get_code))) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendSmsCode(mContext,
                    regionCode, account, "0"), 0, "", 2, listener);
        } else {
            // This branch reopens the sheet without sending a new code, for example after it was
            // closed mid-countdown, and the timer keeps running.
            text_dialog_phone.setText(AccountManager.filterAccount(mContext,
                    regionCode, account));
            passwordInputView.setText("");
            // The keyboard is toggled only when the sheet was actually reopened, here after a 100
            // ms delay.
            if (!pswdDialog.isShowing()) {
                pswdDialog.show();
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                                Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }
                }, 100);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave this screen as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data == null) {
                    startActivity(NewMainActivity.class);
                    finish();
                } else {
                    // Both values of isExist lead to the same update: adopt the returned account
                    // and region code, then repaint.
                    boolean isExist = data.getBooleanExtra("isExist", false);
                    if (isExist) {
                        regionCode = data.getStringExtra("regionCode");
                        account = data.getStringExtra("account");
                        reFreshView();
                    } else {
                        regionCode = data.getStringExtra("regionCode");
                        account = data.getStringExtra("account");
                        reFreshView();
                    }
                }
            } else if (requestCode == 1) {
                // A successful fingerprint login goes straight to the main screen.
                startActivity(NewMainActivity.class);
                finish();
            } else if (requestCode == 2) {
                // Recreating the activity reloads its strings after a language change.
                recreate();
            } else if (requestCode == 3) {
                // Returning from the forgotten-password screen clears any old password from the
                // field.
                edit_pswd.setText("");
            }
        }
    }

    /**
     * Timer ticks run on a background thread, so label changes are posted here to run on the
     * thread that built the Handler (the UI thread).
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_TIMER:
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.g999999));
                    // arg1 is the seconds remaining, so the first tick shows 299 followed by the
                    // "later" suffix.
                    text_dialog_get_code.setText(msg.arg1 + getString(R.string.text_get_code_later1));
                    break;
                case CLOSE_TIMER:
                    // At zero the timer is stopped and the label goes back to exactly the "get
                    // code" text, which makes getCode send again.
                    closeTimer();
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
                    text_dialog_get_code.setText(getString(R.string.text_get_code));
                    break;
            }
        }
    };

    //开启计时器->在计时之中，验证码是不可以点击的
    private void openTimer() {
        // Resetting the count first means a call while a timer already runs only restarts the
        // countdown from 300.
        timeNum = 300;
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // 需要做的事:发送消息
                    Message message = new Message();
                    // Each tick counts down one second; once timeNum reaches 0 the next tick posts
                    // CLOSE_TIMER instead.
                    if (timeNum > 0) {
                        timeNum--;
                        message.what = OPEN_TIMER;
                        message.arg1 = timeNum;
                    } else {
                        message.what = CLOSE_TIMER;
                    }
                    mHandler.sendMessage(message);
                }
            };
            // Ticks start after one second and repeat every second.
            mTimer = new Timer();
            // 开始计时 延迟1s运行 每1s执行一次
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    //关闭计时器
    private void closeTimer() {
        // Both objects are cancelled and set to null, so openTimer can start a fresh timer later.
        // Calling this when nothing runs has no effect.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    //用户协议和隐私条款跳转页面
    private void goToAgreement(int type) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        // Builds a locale key such as "zh_TW" from the saved language and country, defaulting to
        // "en" and "US".
        String language = PreferenceUtils.getPrefString(mContext,
                "language", "en") + "_" + PreferenceUtils.getPrefString(mContext,
                "country", "US");

        // Default is the English privacy page, used for type 1 outside the two Chinese locales and
        // for any type other than 0 or 1.
        String url = "/ipu/scfs/download/en/Privacy-policy-IPU.html";
        switch (type) {
            case 0:
                if (language.equalsIgnoreCase("zh_CN")) {
                    url = "/ipu/scfs/download/zh_cn/Terms-Conditions.html";
                } else if (language.equalsIgnoreCase("zh_TW")) {
                    url = "/ipu/scfs/download/zh_tw/Terms-Conditions.html";
                } else {
                    url = "/ipu/scfs/download/en/Terms-Conditions.html";
                }
                break;
            case 1:
                if (language.equalsIgnoreCase("zh_CN")) {
                    url = "/ipu/scfs/download/zh_cn/Privacy-policy-IPU.html";
                } else if (language.equalsIgnoreCase("zh_TW")) {
                    url = "/ipu/scfs/download/zh_tw/Privacy-policy-IPU.html";
                }
                break;
        }
        // The chosen path is appended to the host address and opened in the in-app web view.
        intent.putExtra("url", RequestUrls.hostIp + url);
        startActivity(intent);
    }
}
