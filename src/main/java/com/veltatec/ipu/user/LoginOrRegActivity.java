/*
 * Drives the sign-in screen for two account kinds, chosen by a tab (0 or 1), each with its own
 * remembered phone read from preferences. Entering a phone switches the form into password mode;
 * tab 1 also needs a name and a region, and for tab 0 a server check first decides between
 * password mode and a registration screen. Login then runs as chained network steps that share one
 * listener keyed by request code: the password step (1) leads to an SMS send (2), which opens a
 * bottom-sheet code dialog and a 300-second resend countdown, and filling that dialog sends step
 * two (3 or 4). Step two saves the session in preferences, sets a push alias and opens the
 * matching main screen. The fields phone, regionCode and name carry the account between steps, and
 * the visibility of linearLoginMenu marks which mode the form is in.
 */
package com.veltatec.ipu.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.widgets.PasswordInputView;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.veltatec.ipu.NewMainActivity;
import com.veltatec.ipu.R;
import com.veltatec.ipu.WebViewActivity;
import com.veltatec.ipu.ebank.EbankMainActivity;
import com.veltatec.ipu.ebank.user.EbankForgetPswdActivity;
import com.veltatec.ipu.home.kyc.KycData;
import com.veltatec.ipu.home.kyc.bean.QuestionAnswerBean;
import com.veltatec.ipu.mine.LanguageSetActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.user.login.ForgetPswdActivity;
import com.veltatec.ipu.user.register.RegisterMsgActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class LoginOrRegActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Decides, after a result for request code 3, between returning RESULT_OK to the caller and
     * starting NewMainActivity; it starts false.
     */
    private boolean isFromLogin = false;

    private LayoutInflater inflater;
    /**
     * Bottom-aligned, non-cancelable dialog holding the SMS code input; it is built once in
     * initData and reused for every code request.
     */
    private Dialog pswdDialog;
    private View pswdView;
    private TextView text_dialog_phone;
    /**
     * Besides showing the countdown, this label's text is the resend state that getCode compares
     * against text_get_code.
     */
    private TextView text_dialog_get_code;
    private PasswordInputView passwordInputView;
    private ImageView image_dialog_close;

    /**
     * Runtime permissions checked in initData; those not yet granted are requested together.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Cleared and refilled on each initData call, so it holds only the permissions still
     * ungranted.
     */
    private List<String> mPermissionList = new ArrayList<>();

    /**
     * Used only for the password-step error whose code contains 20012.
     */
    private SingleDialog singleDialog;

    /**
     * Account being signed in, shared across the request steps: set from the form in
     * loginOrRegister or from remembered values in setView, then read again when the SMS is sent
     * and when step two runs.
     */
    private String phone, pswd, regionCode, name;

    /**
     * Message what values posted by the countdown task: OPEN_TIMER carries the remaining seconds
     * in arg1, CLOSE_TIMER ends the countdown.
     */
    private final static int OPEN_TIMER = 0;
    private final static int CLOSE_TIMER = 1;
    /**
     * Seconds left in the resend countdown; openTimer sets it and the timer thread decrements it.
     */
    private int timeNum = 0;
    /**
     * Non-null only while a countdown runs; openTimer checks this so a second Timer is not
     * started.
     */
    private Timer mTimer = null;
    private TimerTask mTimerTask = null;
    /**
     * Created while the activity is constructed, so ticks posted from the Timer thread are handled
     * on that thread, where the views may be updated.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case OPEN_TIMER:
                    // Gray label made of the remaining seconds plus a suffix string, e.g. arg1 299
                    // gives "299" followed by text_get_code_later1; since it no longer equals
                    // text_get_code, getCode will not resend.
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.g999999));
                    text_dialog_get_code.setText(msg.arg1 + getString(R.string.text_get_code_later1));
                    break;
                case CLOSE_TIMER:
                    // Stops the Timer first so no more ticks follow, then restores the label,
                    // which is what lets getCode send again.
                    closeTimer();
                    text_dialog_get_code.setTextColor(getResources().getColor(R.color.theme_color));
                    text_dialog_get_code.setText(getString(R.string.text_get_code));
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * ButterKnife-injected views; the code treats linearReg as the phone-entry form, linearLogin
     * as the password form, and linearLoginMenu's visibility as the mode flag read by
     * loginOrRegister.
     */
    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.linear_back)
    LinearLayout linearBack;
    @BindView(R.id.linear_reg)
    LinearLayout linearReg;
    @BindView(R.id.text_logo_title)
    TextView textLogoTitle;
    @BindView(R.id.linear_tab_ipu)
    LinearLayout linearTabIpu;
    @BindView(R.id.view_tab_ipu_line)
    View viewTabIpuLine;
    @BindView(R.id.text_tab_ipu)
    TextView textTabIpu;
    @BindView(R.id.linear_tab_ebank)
    LinearLayout linearTabEbank;
    @BindView(R.id.view_tab_ebank_line)
    View viewTabEbankLine;
    @BindView(R.id.text_tab_ebank)
    TextView textTabEbank;
    @BindView(R.id.linear_name_reg)
    LinearLayout linearNameReg;
    @BindView(R.id.linear_country)
    LinearLayout linearCountry;
    @BindView(R.id.text_country)
    TextView textCountry;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.linear_check)
    LinearLayout linearCheck;
    @BindView(R.id.button_login)
    Button buttonLogin;
    @BindView(R.id.linear_login)
    LinearLayout linearLogin;
    @BindView(R.id.relative_title)
    RelativeLayout relativeTitle;
    @BindView(R.id.linear_name_login)
    LinearLayout linearNameLogin;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_switch)
    TextView textSwitch;
    @BindView(R.id.linear_login_menu)
    LinearLayout linearLoginMenu;
    @BindView(R.id.edit_pswd)
    EditText editPswd;
    @BindView(R.id.check_pswd)
    CheckBox checkPswd;
    @BindView(R.id.text_forget_pswd)
    TextView textForgetPswd;
    @BindView(R.id.linear_fingerprint_login)
    LinearLayout linearFingerprintLogin;
    @BindView(R.id.linear_language)
    LinearLayout linearLanguage;
    @BindView(R.id.text_set_language)
    TextView textSetLanguage;
    @BindView(R.id.relative_content)
    RelativeLayout relativeContent;
    @BindView(R.id.tab_title)
    LinearLayout tabTitle;
    @BindView(R.id.text_tip)
    TextView textTip;

    /**
     * Read from preferences in initData; true means the last successful login went through tab 1,
     * so the screen opens on that tab.
     */
    private boolean isEbank = false;
    /**
     * Remembered tab 1 account, written by the request code 4 success branch and loaded once in
     * initData.
     */
    private String ebankName, ebankPhone, ebankRegionCode;
    /**
     * Remembered tab 0 account from the "account" and "regionCode" keys, written by the request
     * code 3 success branch.
     */
    private String ipuPhone, ipuRegionCode;

    /**
     * Read by every branch that differs per tab; only changeTab and initData change it, and each
     * then calls setView.
     */
    private int currentTab = 0;    //0：IPU     1：企业网银

    /**
     * Cancels the countdown before teardown so the Timer schedules no further ticks for this
     * activity.
     */
    @Override
    protected void onDestroy() {
        closeTimer();
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login_or_reg);
    }

    /**
     * Builds the code dialog, clears leftover KYC and balance state, formats the agreement text
     * and requests missing permissions, then loads the remembered accounts and renders the current
     * tab via setView.
     */
    @Override
    public void initData() {

        pswdDialog = new Dialog(mContext, R.style.dialog);
        inflater = LayoutInflater.from(mContext);
        pswdView = inflater.inflate(R.layout.login_pswd_dialog_layout, null);
        text_dialog_phone = pswdView.findViewById(R.id.text_dialog_phone);
        text_dialog_get_code = pswdView.findViewById(R.id.text_dialog_get_code);
        passwordInputView = pswdView.findViewById(R.id.passwordInputView);
        image_dialog_close = pswdView.findViewById(R.id.image_dialog_close);

        // Not cancelable, so back presses and outside taps leave it open; only the close icon and
        // the two step-two success branches dismiss it.
        pswdDialog.setContentView(pswdView);
        pswdDialog.setCancelable(false);
        Window dialogWindow = pswdDialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Multiplying the screen width by 1.0 leaves it unchanged, so the sheet spans the whole
        // display and, with the gravity below, sits at the bottom.
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setDimAmount(0.3f);

        // Resets state left from a previous session: the checkBalance preference and the static
        // KycData holder are cleared each time this screen initialises.
        PreferenceUtils.setPrefBoolean(mContext, "checkBalance", false);
        KycData.isFromConfirm = false;
        KycData.contactData = null;
        KycData.taxInfoList = null;
        KycData.questionAnswerBean = new QuestionAnswerBean();
        KycData.personalFileList = null;
        KycData.kycActivities.clear();

        singleDialog = new SingleDialog(LoginOrRegActivity.this);

        Drawable drawable = getResources().getDrawable(R.drawable.checkbox_agreement);
        // Fixed 50x50 pixel bounds are needed because setCompoundDrawables draws with the
        // drawable's own bounds rather than its intrinsic size.
        drawable.setBounds(0, 0, 50, 50);
        checkAgreement.setCompoundDrawables(drawable, null, null, null);

        String txt1 = getString(R.string.text_agreed);
        String txt2 = getString(R.string.text_agreement_one);
        String txt3 = getString(R.string.text_and);
        String txt4 = getString(R.string.text_agreement_two);
        // Total length of the joined text, used as the end of the second link span; for example,
        // with lengths 8, 5, 5 and 7 the spans are gray 0–8, link 8–13, gray 13–18 and link 18–25.
        int len = txt1.length() + txt2.length() + txt3.length() + txt4.length();

        SpannableString spannableString = new SpannableString(txt1 + txt2 + txt3 + txt4);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, txt1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), txt1.length() + txt2.length(), txt1.length() + txt2.length() + txt3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                goToAgreement(0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#196EE0"));
                ds.setUnderlineText(false);
            }
        };
        // The first link covers txt2 and opens agreement index 0.
        spannableString.setSpan(clickableSpan1, txt1.length(), txt1.length() + txt2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                goToAgreement(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#196EE0"));
                ds.setUnderlineText(false);
            }
        };
        // The second link runs from the end of txt3 to len, covering txt4, and opens agreement
        // index 1.
        spannableString.setSpan(clickableSpan2, txt1.length() + txt2.length() + txt3.length(), len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the default tap background on the links;
        // LinkMovementMethod is what makes the ClickableSpans respond to taps.
        textTip.setHighlightColor(Color.TRANSPARENT);
        textTip.setText(spannableString);
        textTip.setMovementMethod(LinkMovementMethod.getInstance());

        //初始化时验证权限
        mPermissionList.clear();//清空已经允许的没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            // Keeps only permissions still not granted, so already granted ones are not asked for
            // again.
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }

        //申请权限
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            Log.e(Tag, "所有权限都被申请");
        } else {//请求权限方法
            // All missing permissions are asked for in one system prompt under request code 0.
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 0);
        }
        isEbank = PreferenceUtils.getPrefBoolean(mContext, "isEbank", false);
        ebankName = PreferenceUtils.getPrefString(mContext, "ebankLoginName", "");
        ebankPhone = PreferenceUtils.getPrefString(mContext, "ebankLoginPhone", "");
        ebankRegionCode = PreferenceUtils.getPrefString(mContext, "ebankLoginPhoneCode", "");
        ipuPhone = PreferenceUtils.getPrefString(mContext, "account", "");
        ipuRegionCode = PreferenceUtils.getPrefString(mContext, "regionCode", "");
        // Opens on tab 1 when the last login went through tab 1, otherwise on tab 0.
        currentTab = isEbank ? 1 : 0;

        // Must come after the remembered values are read, since setView copies them into phone,
        // regionCode and name.
        setView();
    }

    @Override
    public void initListener() {
        image_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pswdDialog.dismiss();
            }
        });
        // Resend link; getCode decides from its label whether to request a new SMS or only reopen
        // the dialog.
        text_dialog_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        // Fires once every code digit is entered and sends step two with the phone and region kept
        // from step one: tab 0 under request code 3, tab 1 under code 4, whose success branches
        // store different sessions.
        passwordInputView.setInputListener(new PasswordInputView.InputListener() {
            @Override
            public void onInputCompleted(String password) {
                if (currentTab == 0) {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.webloginStepTwo(mContext, regionCode, phone, password), 0, "", 3, listener);
                } else {
                    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.loginStepTwo(mContext, regionCode, phone, password), 0, "", 4, listener);
                }
            }

        });
        editPswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String pswd = s.toString().trim();
                // The eye toggle appears only when the field holds non-blank text; whitespace
                // alone counts as empty after trim.
                checkPswd.setVisibility(TextUtils.isEmpty(pswd) ? View.GONE : View.VISIBLE);
            }
        });
        checkPswd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it.
                editPswd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Changing the transformation resets the cursor, so it is put back at the end; the
                // trimmed length never exceeds the text length, so the index stays in range.
                editPswd.setSelection(editPswd.getText().toString().trim().length());
            }
        });

    }

    /**
     * Shared callback for five request codes: 0 the registration check, 1 the password step, 2 the
     * SMS send, and 3 and 4 the code step for each tab.
     */
    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onStart(int requestCode) {
            // showDialg is called only when the code dialog is not already on screen.
            if (!pswdDialog.isShowing()) {
                showDialg();
            }
            // While an SMS request is in flight the label shows a gray loading text, which also
            // keeps getCode from sending again, since the label no longer matches text_get_code.
            if (requestCode == 2) {
                text_dialog_get_code.setTextColor(getResources().getColor(R.color.g999999));
                text_dialog_get_code.setText(R.string.text_get_code_loading);
            }
        }

        @Override
        public void onError(int requestCode, String code, String msg) {
            disMissDialog();
            // A failed SMS send puts the resend label back so the user can try again.
            if (requestCode == 2) {
                text_dialog_get_code.setTextColor(getResources().getColor(R.color.theme_color));
                text_dialog_get_code.setText(getString(R.string.text_get_code));
            }
            // A password-step error whose code contains 20012 clears the password and shows the
            // message in a dialog instead of a toast.
            if (requestCode == 1 && code.contains("20012")) {
                editPswd.setText("");
                singleDialog.showDialog(msg);
            } else if ((requestCode == 3 || requestCode == 4) && code.contains("20002")) {
                showShortToast(msg);
                passwordInputView.setText("");
            } else {
                showShortToast(msg);
            }

        }

        @Override
        public void onSuccess(int requestCode, String url, JSONObject jsonData) {
            disMissDialog();
            JSONObject jsonResult = jsonData;
            if (requestCode == 0) {
                // A missing isSign counts as "N", so an absent field leads to registration; the
                // comparison ignores case.
                String isRegister = jsonResult.optString("isSign", "N");
                if (isRegister.equalsIgnoreCase("Y")) {    //账号已注册
                    linearReg.setVisibility(View.GONE);
                    linearLogin.setVisibility(View.VISIBLE);
                    linearLoginMenu.setVisibility(View.VISIBLE);
                    textSwitch.setText(R.string.text_register_or_switch_account);
                    linearNameLogin.setVisibility(View.GONE);
                    linearCheck.setVisibility(View.GONE);
                    // The form switches to password mode for the checked phone; the now visible
                    // linearLoginMenu makes the next button press a real login.
                    textPhone.setText(regionCode + " " + phone);
                    editPswd.setText("");

                    buttonLogin.setText(R.string.text_next);
                } else {    //账号未注册，进入注册
                    Intent intent = new Intent(mContext, RegisterMsgActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("regionCode", regionCode);
                    // Request code 0 comes back in onActivityResult, which on RESULT_OK shows the
                    // same password form.
                    startActivityForResult(intent, 0);
                }
            } else if (requestCode == 1) {    //密码输入正确，开始发送验证码
                // getCode sends the SMS only if the resend label is idle; during a countdown it
                // just reopens the code dialog.
                getCode();
            } else if (requestCode == 2) {    //发送验证码后
                // The phone, as formatted by AccountManager.filterAccount, is shown and the code
                // boxes are emptied before the dialog opens.
                text_dialog_phone.setText(AccountManager.filterAccount(mContext, regionCode, phone));
                passwordInputView.setText("");
                //展示验证码输入框
                pswdDialog.show();
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                // The keyboard is toggled 300 ms later on a one-shot Timer, once the dialog is
                // showing and focused; the task cancels its own Timer after running.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputManager =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }

                }, 300);
                // The resend countdown starts only after a successful send.
                openTimer();
            } else if (requestCode == 3) {
                // The keyboard is hidden using the code input's window token before the dialog
                // closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                String contactType = jsonResult.optString("userType");

                // Session values from the response are saved; optString yields an empty string and
                // optInt yields 0 for absent keys.
                PreferenceUtils.setPrefString(mContext, "userId", jsonResult.optString("userId"));
                PreferenceUtils.setPrefString(mContext, "token", jsonResult.optString("token"));
                String clientId = jsonResult.optString("clientId");
                PreferenceUtils.setPrefString(mContext, "clientId", clientId);
                PreferenceUtils.setPrefInt(mContext, "realNameStatus", jsonResult.optInt("realNameStatus"));
                PreferenceUtils.setPrefString(mContext, "accountCategory", jsonResult.optString("accountCategory"));

                // Phone and region are saved under the keys initData reads as the remembered tab 0
                // account, and isEbank false makes the next launch open tab 0.
                PreferenceUtils.setPrefString(mContext, "account", phone);
                PreferenceUtils.setPrefString(mContext, "regionCode", regionCode);
                PreferenceUtils.setPrefString(mContext, "contacType", contactType);

                PreferenceUtils.setPrefBoolean(mContext, "isEbank", false);

                // Registers clientId as the push alias, with sequence number 1.
                JPushInterface.setAlias(mContext, 1, clientId);

                // This screen is finished, so back does not return to the login form.
                startActivity(NewMainActivity.class);
                finish();
            } else if (requestCode == 4) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(passwordInputView.getWindowToken(), 0);
                pswdDialog.dismiss();
                String contactType = jsonResult.optString("userType");

                PreferenceUtils.setPrefString(mContext, "userId", jsonResult.optString("userId"));
                // Tab 1 also stores qwUserId, role (default 0) and the display names alongside the
                // shared session keys.
                PreferenceUtils.setPrefString(mContext, "qwUserId", jsonResult.optString("qwUserId"));
                PreferenceUtils.setPrefString(mContext, "token", jsonResult.optString("token"));
                String clientId = jsonResult.optString("clientId");
                PreferenceUtils.setPrefString(mContext, "clientId", clientId);
                PreferenceUtils.setPrefInt(mContext, "role", jsonResult.optInt("role", 0));
                PreferenceUtils.setPrefInt(mContext, "realNameStatus", jsonResult.optInt("realNameStatus"));
                PreferenceUtils.setPrefString(mContext, "contacType", contactType);

                PreferenceUtils.setPrefString(mContext, "qwUsername", jsonResult.optString("qwUsername"));
                PreferenceUtils.setPrefString(mContext, "nativeName", jsonResult.optString("nativeName"));
                PreferenceUtils.setPrefString(mContext, "custName", jsonResult.optString("clientName"));
                // isEbank true, plus the three ebankLogin keys, makes the next launch open tab 1
                // with this name and phone prefilled.
                PreferenceUtils.setPrefBoolean(mContext, "isEbank", true);

                PreferenceUtils.setPrefString(mContext, "ebankLoginPhoneCode", regionCode);
                PreferenceUtils.setPrefString(mContext, "ebankLoginPhone", phone);
                PreferenceUtils.setPrefString(mContext, "ebankLoginName", name);

                JPushInterface.setAlias(mContext, 1, clientId);

                startActivity(EbankMainActivity.class);
                finish();
            }
        }

    };

    /**
     * Only RESULT_OK results are handled. Request codes: 0 registration, 1 region picker, 2
     * language, 3 fingerprint, 4 password reset.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {    //注册成功
                // Same password-mode layout as a positive isSign answer, except linearCheck's
                // visibility is left as it was.
                linearReg.setVisibility(View.GONE);
                linearLogin.setVisibility(View.VISIBLE);
                linearLoginMenu.setVisibility(View.VISIBLE);
                textSwitch.setText(R.string.text_register_or_switch_account);
                linearNameLogin.setVisibility(View.GONE);
                textPhone.setText(regionCode + " " + phone);
                editPswd.setText("");
                buttonLogin.setText(R.string.text_next);
            } else if (requestCode == 1) {    //选择国家地区
                // The chosen dialling code becomes regionCode for later requests; the ISO code
                // goes to preferences, and the label shows the code and the name.
                regionCode = data.getStringExtra("phoneAreaCode");
                String name = data.getStringExtra("name");
                String isocode = data.getStringExtra("isocode");
                PreferenceUtils.setPrefString(mContext, "isocode", isocode);
                textCountry.setText(regionCode + " " + name);
            } else if (requestCode == 2) {    //语言切换成功
                // Recreating the activity reloads its resources in the newly chosen language.
                recreate();
            } else if (requestCode == 3) {    //指纹验证成功
                // The phone is added to the fingerprint list only when the result reports succeed;
                // either way the screen then closes.
                if (data != null) {
                    boolean succeed = data.getBooleanExtra("succeed", false);
                    if (succeed) {
                        savePhoneToFingerList();
                    }
                }
                if (isFromLogin) {
                    setResult(RESULT_OK);
                } else {
                    startActivity(NewMainActivity.class);
                }
                finish();
            } else if (requestCode == 4) {    //忘记密码,设置新密码成功
                // After a reset the old password text is cleared, so the new one must be typed.
                editPswd.setText("");
            }
        }
    }

    /**
     * Appends the current phone to the comma-separated phoneFingerprints preference; for example,
     * a stored "111,222" and phone 333 give the list 111, 222, 333, joined as ",111,222,333". The
     * phone is added even when it is already listed.
     */
    private void savePhoneToFingerList() {
        //此处添加维护的当前设备指纹登陆的手机号
        String phones = PreferenceUtils.getPrefString(mContext, "phoneFingerprints", "");
        List<String> phonesList = new ArrayList<>();
        if (!TextUtils.isEmpty(phones)) {
            String[] array = phones.split(",");
            for (int i = 0; i < array.length; i++) {//遍历
                phonesList.add(array[i]);
            }
        }
        phonesList.add(phone);
        phones = "";
        for (String item : phonesList) {
            phones = phones + "," + item;
        }
        // The list always holds at least the new phone, so the joined string starts with a comma
        // that substring(1) removes; an empty store yields just the phone.
        phones = phones.substring(1, phones.length());
        Log.e(Tag, "最终更新后常用phones=" + phones);
        PreferenceUtils.setPrefString(mContext, "phoneFingerprints", phones);
    }

    @Override
    @OnClick({R.id.linear_language, R.id.linear_back, R.id.linear_country, R.id.text_switch, R.id.text_forget_pswd, R.id.linear_tab_ipu, R.id.linear_tab_ebank, R.id.button_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_login:
                loginOrRegister();
                break;
            case R.id.linear_back:
                finish();
                break;
            case R.id.linear_country:
                // Request code 1 returns the picked region to onActivityResult; isFromRegister is
                // passed as true.
                Intent it = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
                it.putExtra("isFromRegister", true);
                startActivityForResult(it, 1);
                break;
            case R.id.linear_language:    //切换语言
                // Request code 2; a successful language change recreates this screen.
                startActivityForResult(new Intent(mContext, LanguageSetActivity.class), 2);
                break;
            case R.id.linear_tab_ebank:
                changeTab(1);
                break;
            case R.id.linear_tab_ipu:
                changeTab(0);
                break;
            case R.id.text_forget_pswd:
                forgetPswd();
                break;
            case R.id.text_switch:
                switchAccount();
                break;
            default:
                break;
        }
    }

    /**
     * Branches on the form mode: with linearLoginMenu hidden it validates the entry form and moves
     * towards password mode; otherwise it validates the password and sends step one.
     */
    private void loginOrRegister() {
        if (linearLoginMenu.getVisibility() == View.GONE) {    //注册或者切换账号
            // Only tab 1 needs a login name and a chosen region; both tabs need a phone and the
            // ticked agreement.
            if (currentTab == 1) {
                name = editName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showShortToast(R.string.text_enter_the_enterprise_online_banking_login_name);
                    return;
                }
                if (TextUtils.isEmpty(regionCode)) {
                    showShortToast(R.string.text_please_select_country_region);
                    return;
                }
            }
            phone = editPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showShortToast(R.string.text_input_phone);
                return;
            }
            if (!checkAgreement.isChecked()) {
                showShortToast(R.string.text_please_agree_to_the_agreement);
                return;
            }
            // Tab 0 asks the server whether the phone is registered (request code 0); tab 1 skips
            // that check and goes straight to password mode, showing the name and phone.
            if (currentTab == 0) {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getIsSign(mContext, regionCode, phone), 0, "", 0, listener);
            } else {
                linearReg.setVisibility(View.GONE);
                linearLogin.setVisibility(View.VISIBLE);
                linearLoginMenu.setVisibility(View.VISIBLE);
                textSwitch.setText(R.string.text_switch_account);
                linearNameLogin.setVisibility(View.VISIBLE);
                linearCheck.setVisibility(View.GONE);
                textName.setText(name);
                textPhone.setText(regionCode + " " + phone);
                editPswd.setText("");
                buttonLogin.setText(R.string.text_next);
            }
        } else {    //真正登录
            // The keyboard is hidden first, whether or not the password passes the checks below.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editPswd.getWindowToken(), 0);
            pswd = editPswd.getText().toString().trim();
            if (TextUtils.isEmpty(pswd)) {
                showShortToast(R.string.text_input_your_pswd);
                return;
            }
            // Requires 8 to 16 characters from letters, digits and non-word symbols, and the three
            // lookaheads reject text with no uppercase letter, no lowercase letter or no digit;
            // for example, "abcdefg1" fails the first lookahead and "Abcdefg1" passes. Underscore
            // is a word character outside \W, so any "_" fails.
            if (!pswd.matches("^(?![0-9a-z\\W]+$)(?![0-9A-Z\\W]+$)(?![a-zA-Z\\W]+$)[0-9a-zA-Z\\W]{8,16}$")) {
                showShortToast(R.string.text_pswd_input);
                return;
            }
            // Both tabs use request code 1, so the same success branch sends the SMS; tab 1 also
            // sends the login name.
            if (currentTab == 0) {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.webloginStepOne(mContext, regionCode, phone, pswd), 0, "", 1, listener);
            } else {
                netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.loginStepOne(mContext, name, regionCode, phone, pswd), 0, "", 1, listener);
            }
        }
    }

    /**
     * Returns to the entry form for the current tab, clearing the name, phone and region inputs;
     * the phone and name fields keep their old values until the next submit.
     */
    private void switchAccount() {    //切换账号
        linearLoginMenu.setVisibility(View.GONE);
        editName.setText("");
        editPhone.setText("");
        textCountry.setText("");
        // Emptied so that tab 1 validation forces a new region choice.
        regionCode = "";
        linearCheck.setVisibility(View.VISIBLE);
        linearLogin.setVisibility(View.GONE);
        linearReg.setVisibility(View.VISIBLE);
        switch (currentTab) {
            case 0:    //IPU
                linearNameReg.setVisibility(View.GONE);
                buttonLogin.setText(R.string.text_register_login);
                break;
            case 1:    //企业网银
                linearNameReg.setVisibility(View.VISIBLE);
                buttonLogin.setText(R.string.text_confirm);
                break;
            default:
        }
    }

    /**
     * Opens the reset screen for the current tab with the phone and region currently held; request
     * code 4 clears the password field on success.
     */
    private void forgetPswd() {    //忘记密码
        Intent intent = new Intent(mContext, ForgetPswdActivity.class);
        if (currentTab == 1) {
            intent = new Intent(mContext, EbankForgetPswdActivity.class);
        }
        intent.putExtra("phone", phone);
        intent.putExtra("regionCode", regionCode);
        startActivityForResult(intent, 4);
    }

    /**
     * A tap on the active tab is ignored, so the form is not wiped; otherwise setView redraws and
     * resets everything for the new tab.
     */
    private void changeTab(int tab) {
        if (currentTab == tab) {
            return;
        }
        currentTab = tab;
        setView();
    }

    /**
     * Opens a WebView on a host-relative page: index 0 the terms page, index 1 the privacy page.
     * The language and country preferences, defaulting to en and US, form a key such as zh_TW;
     * zh_CN and zh_TW (in any case) get their own folder, and anything else gets the English one.
     */
    private void goToAgreement(int index) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        String language = PreferenceUtils.getPrefString(mContext, "language", "en") + "_" + PreferenceUtils.getPrefString(mContext, "country", "US");
        // The privacy path is the default and stays for an index other than 0 or 1.
        String url = "/ipu/scfs/download/en/Privacy-policy-IPU.html";
        switch (index) {
            case 0:    //服务条款
                url = "/ipu/scfs/download/en/Terms-Conditions.html";
                if (language.equalsIgnoreCase("zh_CN")) {
                    url = "/ipu/scfs/download/zh_cn/Terms-Conditions.html";
                } else if (language.equalsIgnoreCase("zh_TW")) {
                    url = "/ipu/scfs/download/zh_tw/Terms-Conditions.html";
                }
                break;
            case 1:    //隐私政策
                url = "/ipu/scfs/download/en/Privacy-policy-IPU.html";
                if (language.equalsIgnoreCase("zh_CN")) {
                    url = "/ipu/scfs/download/zh_cn/Privacy-policy-IPU.html";
                } else if (language.equalsIgnoreCase("zh_TW")) {
                    url = "/ipu/scfs/download/zh_tw/Privacy-policy-IPU.html";
                }
                break;
            default:
        }
        // The path is appended to RequestUrls.hostIp, not to the hostUrl used by the API requests.
        intent.putExtra("url", RequestUrls.hostIp + url);
        startActivity(intent);
    }

    /**
     * Resets every input and the held region and restyles the tabs and background for currentTab.
     * It then shows either the entry form or, when a phone is remembered for that tab, the
     * password form prefilled with it.
     */
    private void setView() {
        editName.setText("");
        editPhone.setText("");
        textCountry.setText("");
        regionCode = "";

        textName.setText("");
        textPhone.setText("");
        editPswd.setText("");

        switch (currentTab) {
            case 0:    //IPU
                textLogoTitle.setText(R.string.text_splash_title);
                relativeContent.setBackgroundResource(R.mipmap.login_ipu_bg);
                textTabIpu.setTextColor(getResources().getColor(R.color.theme_color));
                viewTabIpuLine.setVisibility(View.VISIBLE);
                textTabEbank.setTextColor(getResources().getColor(R.color.g999999));
                viewTabEbankLine.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(ipuPhone)) {    //无常用号码
                    linearReg.setVisibility(View.VISIBLE);
                    linearLogin.setVisibility(View.GONE);

                    linearNameReg.setVisibility(View.GONE);
                    linearCheck.setVisibility(View.VISIBLE);
                    linearLoginMenu.setVisibility(View.GONE);
                    buttonLogin.setText(R.string.text_register_login);
                } else {    //有常用号码
                    linearReg.setVisibility(View.GONE);
                    linearLogin.setVisibility(View.VISIBLE);

                    linearNameLogin.setVisibility(View.GONE);
                    linearCheck.setVisibility(View.GONE);
                    linearLoginMenu.setVisibility(View.VISIBLE);
                    textSwitch.setText(R.string.text_register_or_switch_account);
                    buttonLogin.setText(R.string.text_next);
                    // The remembered account becomes the one that step one will use.
                    phone = ipuPhone;
                    regionCode = ipuRegionCode;
                    textPhone.setText(regionCode + " " + phone);
                }
                break;
            case 1:    //企业网银
                textLogoTitle.setText(R.string.text_ebank_logo_text);
                relativeContent.setBackgroundResource(R.mipmap.login_ebank_bg);
                textTabIpu.setTextColor(getResources().getColor(R.color.g999999));
                viewTabIpuLine.setVisibility(View.INVISIBLE);
                textTabEbank.setTextColor(getResources().getColor(R.color.theme_color));
                viewTabEbankLine.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(ebankPhone)) {    //无常用号码
                    linearReg.setVisibility(View.VISIBLE);
                    linearLogin.setVisibility(View.GONE);
                    linearNameReg.setVisibility(View.VISIBLE);
                    linearCheck.setVisibility(View.VISIBLE);
                    linearLoginMenu.setVisibility(View.GONE);
                    buttonLogin.setText(R.string.text_confirm);
                } else {    //有常用号码
                    linearReg.setVisibility(View.GONE);
                    linearLogin.setVisibility(View.VISIBLE);
                    linearNameLogin.setVisibility(View.VISIBLE);
                    linearCheck.setVisibility(View.GONE);
                    linearLoginMenu.setVisibility(View.VISIBLE);
                    textSwitch.setText(R.string.text_switch_account);
                    buttonLogin.setText(R.string.text_next);
                    name = ebankName;
                    textName.setText(name);
                    phone = ebankPhone;
                    regionCode = ebankRegionCode;
                    textPhone.setText(regionCode + " " + phone);
                }
                break;
            default:
        }

        // Any countdown from the other tab is stopped and the resend label restored, so getCode
        // can send again for the new account.
        closeTimer();
        text_dialog_get_code.setTextColor(getResources().getColor(R.color.theme_color));
        text_dialog_get_code.setText(getString(R.string.text_get_code));
    }

    /**
     * Uses the resend label as its state: only when it reads text_get_code does it send a new SMS
     * (request code 2); during a countdown or a pending send it just reopens the dialog with empty
     * code boxes.
     */
    private void getCode() {
        if (text_dialog_get_code.getText().toString().equals(getString(R.string.text_get_code))) {
            // Tells sendSmsCode which login the code is for: "0" for tab 0 and "70" for tab 1.
            String loginCode = "0";
            if (currentTab == 1) {    //是/否企业网银登录,默认普通登录
                loginCode = "70";
            }
            netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.sendSmsCode(mContext, regionCode, phone, loginCode), 0, "", 2, listener);
        } else {
            text_dialog_phone.setText(AccountManager.filterAccount(mContext, regionCode, phone));
            passwordInputView.setText("");
            // The dialog and keyboard open only when the dialog is not already showing; here the
            // keyboard toggle waits 100 ms.
            if (!pswdDialog.isShowing()) {
                pswdDialog.show();
                passwordInputView.setFocusable(true);
                passwordInputView.setFocusableInTouchMode(true);
                passwordInputView.requestFocus();
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputManager =
                                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        timer.cancel();
                    }

                }, 100);
            }
        }
    }

    /**
     * 计时器开始
     */
    private void openTimer() {
        // Each call resets the count to 300, and a Timer that is already running keeps ticking
        // from the new value instead of a second one starting. Ticks begin 1 s after scheduling
        // and repeat every second: tick 1 posts 299, tick 300 posts 0, and tick 301 posts
        // CLOSE_TIMER.
        timeNum = 300;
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
            mTimer.schedule(mTimerTask, 1000, 1000);
        }
    }

    /**
     * 计时器结束
     */
    private void closeTimer() {
        // Cancels and clears both objects so a later openTimer builds a fresh Timer; does nothing
        // when no countdown runs.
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
