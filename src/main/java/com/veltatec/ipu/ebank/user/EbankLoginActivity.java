/*
 * Runs a two-step bank login for the account whose name, phone and region code were saved in
 * preferences. The password check sends step one; when it succeeds, an SMS code request opens a
 * bottom dialog with a code field. Entering the full code sends step two, which saves the returned
 * session fields and opens the bank main screen. All three requests share one listener and are
 * told apart by tag: 0 for step two, 1 for step one and 2 for the SMS code. A once-a-second timer,
 * relayed through a Handler, runs a 300-second countdown on the get-code label, and that label's
 * text decides whether a new SMS is sent.
 */
package com.veltatec.ipu.ebank.user;

import android.app.Activity;
import android.app.Dialog;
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
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.WebViewActivity;
import com.veltatec.ipu.ebank.EbankMainActivity;
import com.veltatec.ipu.mine.LanguageSetActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.tools.ClassEvent;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.user.login.LoginActivity;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Extends BaseActivity, which supplies initView, initData and initListener, mContext, netRequest
 * and the toast and loading-dialog helpers used throughout.
 */
public class EbankLoginActivity extends BaseActivity implements View.OnClickListener {

    private TextView text_name, text_phone, text_forget_pswd, text_switch_account, text_dialog_phone, text_tip,
            text_dialog_get_code;
    private EditText edit_pswd;
    private Button button_login;
    private ImageView image_switch, image_dialog_close;
    private CheckBox check_agreement, check_pswd;
    /**
     * The account name, phone and region code are reloaded from preferences in each onResume, and
     * every request in this class is built from them.
     */
    private String ebankLoginPhoneCode, ebankLoginPhone, ebankLoginName, pswd, userType;
    private SingleDialog singleDialog;
    private LinearLayout linear_language;
    private Dialog pswdDialog;
    private LayoutInflater inflater;
    private View pswdView;
    private PasswordInputView passwordInputView;
    /**
     * Seconds left in the SMS countdown. openTimer sets it, and the timer thread decrements it
     * once a second.
     */
    private int timeNum = 0;
    /**
     * Message codes the countdown task posts to mHandler: one for a tick with the remaining
     * seconds in arg1, one for expiry.
     */
    private static final int OPEN_TIMER = 0;
    private static final int CLOSE_TIMER = 1;
    /**
     * Both stay null while no countdown runs; openTimer only starts a new timer when mTimer is
     * null.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so the timer thread no longer posts ticks to this
        // screen. The unregister pairs with the register in initData.
        closeTimer();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_login);
        text_name = (TextView) bindId(R.id.text_name);
        text_phone = (TextView) bindId(R.id.text_phone);
        edit_pswd = (EditText) bindId(R.id.edit_pswd);
        button_login = (Button) bindId(R.id.button_login);
        text_forget_pswd = (TextView) bindId(R.id.text_forget_pswd);
        linear_language = (LinearLayout) bindId(R.id.linear_language);
        image_switch = (ImageView) bindId(R.id.image_switch);
        text_switch_account = (TextView) bindId(R.id.text_switch_account);
        check_agreement = (CheckBox) bindId(R.id.check_agreement);
        text_tip = (TextView) bindId(R.id.text_tip);
        check_pswd = (CheckBox) bindId(R.id.check_pswd);

        // The code dialog and its views are built once here and reused for every SMS round. Its
        // views are looked up in pswdView, not in the activity layout.
        pswdDialog = new Dialog(mContext, R.style.dialog);
        inflater = LayoutInflater.from(mContext);
        pswdView = inflater.inflate(R.layout.login_pswd_dialog_layout, null);
        text_dialog_phone = (TextView) pswdView.findViewById(R.id.text_dialog_phone);
        text_dialog_get_code = (TextView) pswdView.findViewById(R.id.text_dialog_get_code);
        passwordInputView = (PasswordInputView) pswdView.findViewById(R.id.passwordInputView);
        image_dialog_close = (ImageView) pswdView.findViewById(R.id.image_dialog_close);

        pswdDialog.setContentView(pswdView);
        // Back and outside taps do not dismiss the dialog; only the close icon handled in onClick
        // does.
        pswdDialog.setCancelable(false);
        Window window = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1.0 gives the full screen width. With bottom gravity, the dialog sits as
        // a full-width sheet at the bottom of the screen.
        p.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
        window.setAttributes(p); // 设置生效
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        window.setGravity(Gravity.BOTTOM);
        window.setDimAmount(0.3f);// 背景昏暗
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any saved token is blanked each time this screen becomes visible. A new one is stored
        // only after step two succeeds.
        PreferenceUtils.setPrefString(mContext, "token", "");
        ebankLoginName = PreferenceUtils.getPrefString(mContext, "ebankLoginName", "");
        ebankLoginPhone = PreferenceUtils.getPrefString(mContext, "ebankLoginPhone", "");
        ebankLoginPhoneCode = PreferenceUtils.getPrefString(mContext, "ebankLoginPhoneCode", "");
        reFreshView();
    }

    @Override
    public void initData() {
        AppActionLog.dolog(mContext, "ebank登录页面");
        EventBus.getDefault().register(this);
        singleDialog = new SingleDialog(this);
        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_agreement);
        // Sets bounds because setCompoundDrawables, unlike the intrinsic-size variant, draws
        // nothing without them. The 50 by 50 size is in pixels.
        drawable.setBounds(0, 0, 50, 50);
        check_agreement.setCompoundDrawables(drawable, null, null, null);

        String a = getString(R.string.text_agreed);
        String b = getString(R.string.text_agreement_one);
        String c = getString(R.string.text_and);
        String d = getString(R.string.text_agreement_two);
        // The tip text is built from four strings: a and c stay plain, b links to the terms and d
        // to the privacy policy. For lengths 5, 10, 3 and 8, b spans 5 to 15, c 15 to 18 and d 18
        // to 26 (ddd).
        int ddd = a.length() + b.length() + c.length() + d.length();
        SpannableString sp = new SpannableString(a + b + c + d);
        // Dark grey is applied only to the non-link parts a and c; the clickable spans colour b
        // and d themselves in updateDrawState.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, a.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), a.length() + b.length(), a.length() + b.length() + c.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span over b opens agreement index 0, the terms page, shown in light blue without
        // underline.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#a2d1eb"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                goToAgreement(0);
            }
        }, a.length(), a.length() + b.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Span over d, from the end of c up to the full length ddd, opens index 1, the privacy
        // policy.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#a2d1eb"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                goToAgreement(1);
            }
        }, a.length() + b.length() + c.length(), ddd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight keeps a tapped link from flashing a coloured background.
        text_tip.setHighlightColor(0x00000000);
        text_tip.setText(sp);
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        text_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Any ClassEvent rebuilds the activity, for example to apply a new language. Delivery is on
     * the main thread because recreate must run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ClassEvent classEvent) {
        recreate();
    }

    @Override
    public void initListener() {
        image_switch.setOnClickListener(this);
        button_login.setOnClickListener(this);
        text_forget_pswd.setOnClickListener(this);
        text_switch_account.setOnClickListener(this);
        linear_language.setOnClickListener(this);
        text_dialog_get_code.setOnClickListener(this);
        image_dialog_close.setOnClickListener(this);

        // Fires once the code field is fully filled. The code goes straight to step two with tag
        // 0, using the stored phone and region code.
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String code) {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.loginStepTwo(mContext, ebankLoginPhoneCode, ebankLoginPhone, code), 0, "", 0, listener);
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
                String content = s.toString().trim();
                // The show-password toggle appears only when the field holds non-blank text. A
                // field of spaces alone hides it, because the text is trimmed.
                check_pswd.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });
        check_pswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows plain text and unchecked masks it. Changing the transformation
                // moves the cursor, so the next line places it at the trimmed text length.
                edit_pswd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                edit_pswd.setSelection(edit_pswd.getText().toString().trim().length());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_switch:
                // Leaving this page chooses the next login screen by the saved "account"
                // preference. With none saved it goes to LoginOrRegActivity, otherwise to
                // LoginActivity, and this page closes with a fade.
                String phone = PreferenceUtils.getPrefString(mContext, "account", "");
                Intent intentSwitch;
                if (TextUtils.isEmpty(phone)) {
                    intentSwitch = new Intent(mContext, LoginOrRegActivity.class);
                } else {
                    intentSwitch = new Intent(mContext, LoginActivity.class);
                }
                startActivity(intentSwitch);
                finish();//切换账号
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);//页面渐变过渡
                break;
            case R.id.linear_language:
                Intent intentLanguage = new Intent(mContext, LanguageSetActivity.class);
                // Request code 2 is matched in onActivityResult, which recreates the page when the
                // language screen returns RESULT_OK.
                startActivityForResult(intentLanguage, 2);
                break;
            case R.id.button_login:
                startLogin();
                break;
            case R.id.text_forget_pswd:
                AppActionLog.dolog(mContext, "忘记密码页面");
                Intent intentForgetPswd = new Intent(mContext, EbankForgetPswdActivity.class);
                intentForgetPswd.putExtra("phone", ebankLoginPhone);
                intentForgetPswd.putExtra("regionCode", ebankLoginPhoneCode);
                intentForgetPswd.putExtra("isRegister", false);
                startActivity(intentForgetPswd);
                break;
            case R.id.text_switch_account:
                startActivity(EbankLoginFirstActivity.class);
                break;
            case R.id.text_dialog_get_code:
                getCode();
                break;
            case R.id.image_dialog_close:
                pswdDialog.dismiss();
                break;
        }
    }

    /**
     * Resets the page from the reloaded fields: a greeting chosen by the hour, the name, and an
     * empty password.
     */
    private void reFreshView() {
        int NOW_HOUR = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String phoneNum = ebankLoginPhoneCode + ebankLoginPhone;
        // Hours 5 to 11 give the morning greeting and 12 to 18 the afternoon one. Any other hour,
        // 19 to 23 or 0 to 4, falls to evening; at 4 the evening text shows.
        if (NOW_HOUR >= 5 && NOW_HOUR <= 11) {
            text_phone.setText(phoneNum + "，" + getString(R.string.text_good_morning));
        } else if (NOW_HOUR >= 12 && NOW_HOUR <= 18) {
            text_phone.setText(phoneNum + "，" + getString(R.string.text_good_afternoon));
        } else {
            text_phone.setText(phoneNum + "，" + getString(R.string.text_good_evening));
        }
        text_name.setText(ebankLoginName);
        edit_pswd.setText("");

        // Coming back to the page cancels any running countdown and restores the get-code label,
        // so the next getCode call sends a fresh SMS.
        closeTimer();
        text_dialog_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
        text_dialog_get_code.setText(getString(R.string.text_get_code));
    }

    private void startLogin() {
        pswd = edit_pswd.getText().toString().trim();
        if (TextUtils.isEmpty(pswd)) {
            showShortToast(R.string.text_input_your_pswd);
            return;
        }
        // Requires 8 to 16 characters drawn from digits, letters and non-word characters, so an
        // underscore fails. The three lookaheads each demand a missing class: "Abcdefg1" passes,
        // while "abcdefg1" has no capital and fails.
        String limit = "^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$";
        if (!pswd.matches(limit)) {
            showShortToast(R.string.text_pswd_input);
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit_pswd.getWindowToken(), 0);
        // The keyboard is hidden before the agreement check, so it closes even when the toast asks
        // the user to agree. Step one is sent only with the box ticked, as tag 1.
        if (!check_agreement.isChecked()) {
            showShortToast(R.string.text_please_agree_to_the_agreement_login);
        } else {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.loginStepOne(mContext, ebankLoginName, ebankLoginPhoneCode, ebankLoginPhone, pswd), 0, "", 1, listener);
        }
    }

    private void getCode() {
        // The label text is the countdown state. It equals the get-code string only when idle, and
        // then an SMS is requested with tag 2. During loading or a countdown, the dialog is simply
        // reopened without sending a new code.
        if (text_dialog_get_code.getText().toString().equals(getString(R.string.text_get_code))) {
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendSmsCode(mContext, ebankLoginPhoneCode, ebankLoginPhone, "70"),
                    0, "", 2, listener);
        } else {
            // Reopens the dialog for a code that was already sent. The input is cleared first so a
            // previous partial entry cannot complete at once.
            text_dialog_phone.setText(AccountManager.filterAccount(mContext, ebankLoginPhoneCode, ebankLoginPhone));
            passwordInputView.setText("");
            if (!pswdDialog.isShowing()) {
                pswdDialog.show();
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                // The keyboard is forced open after a 100 ms delay, after the dialog is shown and
                // the code field has focus. The one-shot timer cancels itself after running.
                final Timer keyboardTimer = new Timer();
                keyboardTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                        keyboardTimer.cancel();
                    }
                }, 100);
            }
        }
    }

    /**
     * Opens a web page on RequestUrls.hostIp for index 0 (terms) or 1 (privacy). The path is
     * chosen by the saved language and country.
     */
    private void goToAgreement(int index) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        String ending = "/ipu/scfs/download/";
        // With nothing saved this is "en_US", which falls to the English pages. Only zh_CN and
        // zh_TW, in any case, pick the Chinese folders.
        String language = PreferenceUtils.getPrefString(mContext, "language", "en") + "_" + PreferenceUtils.getPrefString(mContext, "country", "US");
        String url;
        switch (index) {
            case 0:
                if (language.equalsIgnoreCase("zh_CN")) {
                    url = ending + "zh_cn/Terms-Conditions.html";
                } else if (language.equalsIgnoreCase("zh_TW")) {
                    url = ending + "zh_tw/Terms-Conditions.html";
                } else {
                    url = ending + "en/Terms-Conditions.html";
                }
                break;
            case 1:
                if (language.equalsIgnoreCase("zh_CN")) {
                    url = ending + "zh_cn/Privacy-policy-IPU.html";
                } else if (language.equalsIgnoreCase("zh_TW")) {
                    url = ending + "zh_tw/Privacy-policy-IPU.html";
                } else {
                    url = ending + "en/Privacy-policy-IPU.html";
                }
                break;
            default:
                url = ending + "en/Privacy-policy-IPU.html";
                break;
        }
        intent.putExtra("url", RequestUrls.hostIp + url);
        startActivity(intent);
    }

    /**
     * Shared callback for all three requests. Each branch below acts by tag: 0 for step two, 1 for
     * step one and 2 for the SMS code.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int tag) {
            // No loading dialog is shown while the code dialog is open, so a step-two request
            // shows none.
            if (!pswdDialog.isShowing()) {
                showDialg();
            }
            // While the SMS request is in flight, the label shows grey loading text. That text no
            // longer equals the get-code string, so a repeat tap will not send a second request.
            if (tag == 2) {
                text_dialog_get_code.setTextColor(getResources().getColor(R.color.g999999));
                text_dialog_get_code.setText(R.string.text_get_code_loading);
            }
        }

        @Override
        public void onSuccess(int tag, String url, JSONObject result) {
            disMissDialog();
            // Step two succeeded. The code dialog and keyboard are closed, and the response fields
            // are copied into preferences before the bank main screen replaces this one.
            if (tag == 0) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                //保存信息
                userType = result.optString("userType");
                PreferenceUtils.setPrefString(mContext, "userId", result.optString("userId"));
                PreferenceUtils.setPrefString(mContext, "qwUserId", result.optString("qwUserId"));
                PreferenceUtils.setPrefString(mContext, "token", result.optString("token"));
                String a = result.optString("clientId");
                PreferenceUtils.setPrefString(mContext, "clientId", a);
                PreferenceUtils.setPrefInt(mContext, "role", result.optInt("role", 0));
                PreferenceUtils.setPrefInt(mContext, "realNameStatus", result.optInt("realNameStatus"));
                PreferenceUtils.setPrefString(mContext, "contacType", userType);
                PreferenceUtils.setPrefString(mContext, "qwUsername", result.optString("qwUsername"));
                PreferenceUtils.setPrefString(mContext, "nativeName", result.optString("nativeName"));
                PreferenceUtils.setPrefString(mContext, "custName", result.optString("clientName"));

                //保存账号信息
                PreferenceUtils.setPrefBoolean(mContext, "isEbank", true);

                // Registers the returned clientId as this device's push alias, with 1 as the
                // request sequence number.
                JPushInterface.setAlias(mContext, 1, a);

                startActivity(EbankMainActivity.class);
                finish();
            } else if (tag == 1) {
                getCode();
            } else if (tag == 2) {
                text_dialog_phone.setText(AccountManager.filterAccount(mContext, ebankLoginPhoneCode, ebankLoginPhone));
                passwordInputView.setText("");
                pswdDialog.show();
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                final Timer keyboardTimer = new Timer();
                keyboardTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                        keyboardTimer.cancel();
                    }
                }, 300);
                openTimer();
            }
        }

        @Override
        public void onError(int tag, String code, String message) {
            disMissDialog();
            // A step-one error with code 20012 clears the password and shows the message in a
            // dialog. A step-two error with 20002 toasts and clears only the code, so the user can
            // retype it.
            if (tag == 1 && code.contains("20012")) {
                edit_pswd.setText("");
                singleDialog.showDialog(message);
            } else if (tag == 0 && code.contains("20002")) {
                showShortToast(message);
                passwordInputView.setText("");
            } else {
                // Any other error stops the countdown and restores the get-code label, so the next
                // tap requests a new SMS.
                closeTimer();
                text_dialog_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
                text_dialog_get_code.setText(getString(R.string.text_get_code));
                showShortToast(message);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the language screen, started with request code 2, triggers a rebuild here.
        if (resultCode == RESULT_OK && requestCode == 2) {
            recreate();
        }
    }

    /**
     * Carries countdown updates from the timer thread to the main thread, which alone may change
     * views. OPEN_TIMER shows the remaining seconds in grey. CLOSE_TIMER stops the timer and
     * restores the blue get-code label.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_TIMER:
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.g999999));
                    text_dialog_get_code.setText(msg.arg1 + getString(R.string.text_get_code_later1));
                    break;
                case CLOSE_TIMER:
                    closeTimer();
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.g0095e5));
                    text_dialog_get_code.setText(getString(R.string.text_get_code));
                    break;
            }
        }
    };

    /**
     * Each call resets the count to 300 seconds.
     */
    private void openTimer() {
        timeNum = 5 * 60;
        // With a timer already running, only the count is reset and no second timer is created.
        if (mTimer == null) {
            mTimerTask = new TimerTask() {
                public void run() {
                    Message message = new Message();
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
            mTimer = new Timer();
            // The first tick comes after one second, so the label first shows 299. When a tick
            // finds timeNum at 0 it posts CLOSE_TIMER instead, which ends the countdown about 301
            // seconds after the start.
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * Cancels both the timer and its task and nulls them, so openTimer can start again. Calling it
     * with no countdown running does nothing.
     */
    private void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }
}
