/*
 * Collects a login name, a phone area code and a phone number, and needs the agreement box ticked
 * before it saves the three values to preferences and opens EbankLoginActivity. initView binds the
 * widgets. initData registers with EventBus, asks for runtime permissions not yet granted and
 * builds the tappable agreement text. initListener sends all clicks to onClick. The area code
 * arrives only through onActivityResult from the area picker, so it stays null until a pick
 * returns. A language pick posts a ClassEvent and recreates the screen.
 */
package com.veltatec.ipu.ebank.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.WebViewActivity;
import com.veltatec.ipu.mine.LanguageSetActivity;
import com.veltatec.ipu.tools.ClassEvent;
import com.veltatec.ipu.user.LoginOrRegActivity;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;
import com.veltatec.ipu.user.login.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own click listener, so the four clickable views share one onClick that
 * switches on the view id.
 */
public class EbankLoginFirstActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout linear_language,linear_phone_area;
    private TextView text_set_language,text_tip,text_phone_area;
    private EditText edit_name,edit_phone;
    private Button button_login;
    private ImageView image_switch;
    /**
     * Each entry is checked in initData, and only those not yet granted are copied into
     * mPermissionList and requested together.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    private List<String> mPermissionList = new ArrayList<>();
    /**
     * ebankLoginPhoneCode is set only in onActivityResult. The other two are read from the fields
     * when login is pressed.
     */
    private String ebankName,ebankLoginPhoneCode,ebankLoginPhone;
    private CheckBox check_agreement ;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData, so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_ebank_login_first);
        linear_language = bindId(R.id.linear_language);
        text_set_language = bindId(R.id.text_set_language);
        edit_name = bindId(R.id.edit_name);
        linear_phone_area = bindId(R.id.linear_phone_area);
        text_phone_area = bindId(R.id.text_phone_area);
        edit_phone = bindId(R.id.edit_phone);
        button_login = bindId(R.id.button_login);
        image_switch = bindId(R.id.image_switch);
        check_agreement = bindId(R.id.check_agreement);
        text_tip = bindId(R.id.text_tip);
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        Drawable leftDrawable = getResources().getDrawable(R.drawable.checkbox_agreement);
        // setCompoundDrawables does not draw a drawable without bounds, so a 50 by 50 pixel box is
        // set before the drawable replaces the checkbox's left drawable.
        leftDrawable.setBounds(0,0,50,50);
        check_agreement.setCompoundDrawables(leftDrawable,null,null,null);

        // Request the permissions that are not granted yet
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23, permissions are granted at install, so the check runs only on M and
            // later. Clearing the list first keeps names from an earlier pass out of the request.
            mPermissionList.clear();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);
                }
            }
            if (mPermissionList.isEmpty()) {
                Log.e(Tag, "\u6240\u6709\u6743\u9650\u90fd\u88ab\u7533\u8bf7");
            } else {
                // All missing permissions go in a single request with request code 0. Nothing is
                // asked when every one is already granted.
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 0);
            }
        }

        String text1 = getString(R.string.text_agreed);
        String text2 = getString(R.string.text_agreement_one);
        String text3 = getString(R.string.text_and);
        String text4 = getString(R.string.text_agreement_two);
        // Span offsets come from the four lengths in order. With lengths 5, 10, 3 and 8, text1
        // covers 0 to 5, link one 5 to 15, text3 15 to 18 and link two 18 to 26, so length is 26.
        int length = text1.length() + text2.length() + text3.length() + text4.length();
        SpannableString spannableString = new SpannableString(text1 + text2 + text3 + text4);
        // Only the plain parts, text1 and text3, are painted dark grey. The two link parts take
        // their colour from their ClickableSpan.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),text1.length() + text2.length(), text1.length() + text2.length() + text3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The first link opens agreement 0. updateDrawState paints it light blue and drops the
        // default underline.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                goToAgreement(0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#a2d1eb"));
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, text1.length(), text1.length() + text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                goToAgreement(1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#a2d1eb"));
                ds.setUnderlineText(false);
            }
        };
        // The second link runs from the end of text3 to the full length and opens agreement 1.
        spannableString.setSpan(clickableSpan2, text1.length() + text2.length() + text3.length(), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight stops the tapped link from flashing a background colour.
        text_tip.setHighlightColor(Color.TRANSPARENT);
        text_tip.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, and
        // neither link would open.
        text_tip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        linear_language.setOnClickListener(this);
        linear_phone_area.setOnClickListener(this);
        button_login.setOnClickListener(this);
        image_switch.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_login:
                LoginOrRegister();
                break;
            case R.id.image_switch:
                // An empty stored "account" preference sends the user to LoginOrRegActivity. Any
                // saved value goes to LoginActivity.
                Intent intent_login_switch = TextUtils.isEmpty(PreferenceUtils.getPrefString(mContext, "account", ""))
                        ? new Intent(mContext, LoginOrRegActivity.class)  : new Intent(mContext, LoginActivity.class);
                startActivity(intent_login_switch);
                // Finishing removes this screen from the back stack. The fade transition is
                // applied right after startActivity and finish.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.linear_language:
                // Request code 2 tells onActivityResult this result came from the language screen.
                startActivityForResult(new Intent(mContext, LanguageSetActivity.class),2);
                break;
            case R.id.linear_phone_area:
                Intent intent = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
                // The picker is started with isFromRegister set to true. Request code 1 routes its
                // result to the area-code branch of onActivityResult.
                intent.putExtra("isFromRegister",true);
                startActivityForResult(intent,1);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a localized page path from the stored language and country preferences, which default
     * to "en" and "US", and opens it in WebViewActivity. Policy 0 is the terms page, 1 is the
     * privacy page.
     */
    private void goToAgreement(int policy){
        Intent intent_agreement = new Intent(mContext, WebViewActivity.class);
        String language = PreferenceUtils.getPrefString(mContext, "language", "en");
        String country = PreferenceUtils.getPrefString(mContext, "country", "US");
        String languageCountry = language + "_" + country;
        String html_url = "";
        switch (policy){
            case 0:
            {
                // The match ignores case. Language "zh" with country "TW" gives "zh_TW" and the
                // zh_tw page, while "en_US" or any other pair falls back to the en page.
                html_url = languageCountry.equalsIgnoreCase("zh_CN") ? "/ipu/scfs/download/zh_cn/Terms-Conditions.html"
                        : languageCountry.equalsIgnoreCase("zh_TW") ? "/ipu/scfs/download/zh_tw/Terms-Conditions.html" : "/ipu/scfs/download/en/Terms-Conditions.html";
                break;
            }
            case 1:
            {
                html_url = languageCountry.equalsIgnoreCase("zh_CN") ? "/ipu/scfs/download/zh_cn/Privacy-policy-IPU.html"
                        : languageCountry.equalsIgnoreCase("zh_TW") ? "/ipu/scfs/download/zh_tw/Privacy-policy-IPU.html" : "/ipu/scfs/download/en/Privacy-policy-IPU.html";
                break;
            }
            default:
                // Any policy value other than 0 or 1 opens the English privacy page.
                html_url = "/ipu/scfs/download/en/Privacy-policy-IPU.html";
                break;
        }
        // The path is appended to RequestUrls.hostIp and passed under the "url" extra.
        intent_agreement.putExtra("url", RequestUrls.hostIp + html_url);
        startActivity(intent_agreement);
    }

    /**
     * The checks run in a fixed order: name, area code, phone, agreement. The first failure shows
     * a toast and stops, so later fields are not checked.
     */
    private void LoginOrRegister(){
        ebankName = edit_name.getText().toString().trim();
        if (TextUtils.isEmpty(ebankName)){
            showShortToast(R.string.text_enter_the_enterprise_online_banking_login_name);
            return;
        }

        // This value comes only from the area picker, so the check fails until a pick has returned
        // RESULT_OK.
        if (TextUtils.isEmpty(ebankLoginPhoneCode)){
            showShortToast(R.string.text_select_country_region1);
            return;
        }

        ebankLoginPhone = edit_phone.getText().toString().trim();
        if (TextUtils.isEmpty(ebankLoginPhone)){
            showShortToast(R.string.text_input_phone);
            return;
        }

        if (!check_agreement.isChecked()){
            showShortToast(R.string.text_please_agree_to_the_agreement_login);
            return;
        }

        // The three values are stored under fixed preference keys before the next screen starts.
        PreferenceUtils.setPrefString(mContext, "ebankLoginName", ebankName);
        PreferenceUtils.setPrefString(mContext, "ebankLoginPhone", ebankLoginPhone);
        PreferenceUtils.setPrefString(mContext, "ebankLoginPhoneCode", ebankLoginPhoneCode);

        startActivity(new Intent(mContext, EbankLoginActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an earlier area code and label stay in
        // place.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 1){
                ebankLoginPhoneCode = data.getStringExtra("phoneAreaCode");
                String phone_area_city = data.getStringExtra("name");
                String isocode = data.getStringExtra("isocode");
                PreferenceUtils.setPrefString(mContext,"isocode",isocode);
                // The label shows the code and the area name separated by three spaces, for
                // example "+44   United Kingdom".
                text_phone_area.setText(ebankLoginPhoneCode + "   " + phone_area_city);
            }else if (requestCode == 2){
                // The ClassEvent is posted before recreate, while this instance is still
                // registered on the bus.
                EventBus.getDefault().post(new ClassEvent());
                // Rebuild the screen so the new language is applied
                recreate();
            }
        }
    }

}
