/*
 * Second KYC step: a form for email, country, province or city, detailed address, postal code, and
 * English renderings of city and address. initData requests the saved personal info (request id 0)
 * and fills the form from the reply. The translate links and the submit button send further
 * requests through the one shared listener, which dispatches on the request id. A successful
 * submit (id 1) opens step three and closes this screen. The isFromMine and isFromOne intent flags
 * are forwarded to whichever KYC step this screen opens next.
 */
package com.veltatec.ipu.home.kyc;

import android.content.Intent;
import android.net.Uri;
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
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.NewHomeFragment;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class KycStepTwoActivity extends BaseActivity {

  @BindView(R.id.text_contact_number) TextView textContactNumber;
  @BindView(R.id.edit_email) EditText editEmail;
  @BindView(R.id.text_current_country_of_residence) TextView textCurrentCountryOfResidence;
  @BindView(R.id.edit_province_city_of_residence) EditText editProvinceCityOfResidence;
  @BindView(R.id.edit_detail_address) EditText editDetailAddress;
  @BindView(R.id.edit_postal_code1) EditText editPostalCode1;
  @BindView(R.id.text_translate_city) TextView textTranslateCity;
  @BindView(R.id.edit_result_city) EditText editResultCity;
  @BindView(R.id.text_translate_address) TextView textTranslateAddress;
  @BindView(R.id.edit_result_address) EditText editResultAddress;
  @BindView(R.id.button_next) Button buttonNext;
  @BindView(R.id.text_map) TextView text_map;

  /**
   * These fields cache the last values read from the form or from responses. Submit sends them,
   * and the id 2 success branch resends them without reading the form again.
   */
  private String email;
  /**
   * Holds the ISO code, not the display name. It is set from the country picker result or from the
   * loaded profile, and it is the only required field not read from a text box.
   */
  private String abodeCountry;
  private String abodeCity;
  private String address;
  private String postcode;
  private String abodeCityTranslate;
  private String addressTranslate;
  private CommonDialog commonDialog;
  /**
   * Read from the launching intent in initData and passed on unchanged to step one or step three.
   */
  private boolean isFromMine = false;
  private boolean isFromOne = false;  //是否来自step one

  @Override protected void onResume() {
    super.onResume();
  }

  /**
   * super is not called; finish() ends the screen directly. When isFromOne is set, step one is
   * reopened first with the same isFromMine flag so the flow keeps its origin.
   */
  @Override public void onBackPressed() {
    if (isFromOne){  //从step one跳过来，返回时应跳转回step one
      Intent intent = new Intent(mContext, KycStepOneActivity.class);
      intent.putExtra("isFromMine",isFromMine);
      startActivity(intent);
    }
    finish();
  }

  @Override public void initView() {
    setContentView(R.layout.activity_kyc_step_two);

  }

  @Override public void initData() {

    // The toolbar back action repeats onBackPressed's logic, so both paths return to step one in
    // the same way.
    ActionBarManager.init(this, "KYC",
        new ActionBarManager.BackClick() {
          @Override public void onClick() {
            if (isFromOne){  //从step one跳过来，返回时应跳转回step one
              Intent intent = new Intent(mContext, KycStepOneActivity.class);
              intent.putExtra("isFromMine",isFromMine);
              startActivity(intent);
            }
            finish();
          }
        }, null, null);
    // An empty string is the default when no account is stored, and that value is then passed
    // through filterAccount for display.
    String account = PreferenceUtils.getPrefString(mContext, "account", "");
    textContactNumber.setText(AccountManager.filterAccount(mContext, "", account));
    isFromMine = getIntent().getBooleanExtra("isFromMine",false);
    isFromOne = getIntent().getBooleanExtra("isFromOne",false);
    commonDialog = new CommonDialog(mContext);

    // Request id 0. Its success branch fills every form field, overwriting anything typed before
    // the response arrives.
    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getPersonInfo(mContext), 0, "", 0,
        listener);
  }

  @Override public void initListener() {

  }

  @OnClick({R.id.text_current_country_of_residence, R.id.button_next,R.id.text_translate_city,R.id.text_translate_address,R.id.text_map})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.text_current_country_of_residence:
        // Request code 0 is the one onActivityResult checks to accept the chosen country.
        Intent intent = new Intent(new Intent(mContext, SelectPhoneAreaActivity.class));
        intent.putExtra("isFromRegister", false);
        startActivityForResult(intent,0);
        break;

      case R.id.button_next:
        startSubmit();
        break;

      case R.id.text_translate_city:
        translate(0);
        break;

      case R.id.text_translate_address:
        translate(1);
        break;

      case R.id.text_map:
        jumpMap();
        break;
    }
  }

  /**
   * Needs both city and address. If either is blank it returns without feedback. The two values
   * are joined with no separator and URL-encoded: "Berlin" plus "Main St 5" gives the path segment
   * "BerlinMain+St+5".
   */
  private void jumpMap() {
    abodeCity = editProvinceCityOfResidence.getText().toString().trim();
    if (TextUtils.isEmpty(abodeCity.trim())) {
      return;
    }
    address = editDetailAddress.getText().toString().trim();
    if (TextUtils.isEmpty(address.trim())) {
      return;
    }
    try {
      String url = "https://www.google.com/maps/search/" + URLEncoder.encode(abodeCity+address,"UTF-8");
      Log.e(Tag,"跳转的url="+url);
      Uri uri = Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
  }

  /**
   * type 0 translates the city text under request id 4, and any other value translates the address
   * under id 5. The listener writes each result into its own English field.
   */
  private void translate(int type) {
    if (type == 0){//商圈/城市
      abodeCity = editProvinceCityOfResidence.getText().toString().trim();
      if (TextUtils.isEmpty(abodeCity.trim())) return;
      netRequest.startBaseRequest(RequestUrls.hostUrl+ NetParams.texttranslate(mContext,abodeCity),0,"",4,listener);
    }else{//详细地址
      address = editDetailAddress.getText().toString().trim();
      if (TextUtils.isEmpty(address.trim())) return;
      netRequest.startBaseRequest(RequestUrls.hostUrl+ NetParams.texttranslate(mContext,address),0,"",5,listener);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Country codes only come from a successful pick with request code 0. A cancelled pick leaves
    // the previous country in place.
    if (resultCode == RESULT_OK && requestCode == 0){
      abodeCountry = data.getStringExtra("isocode");
      textCurrentCountryOfResidence.setText(data.getStringExtra("name"));
    }

  }

  /**
   * Checks the fields in form order and stops at the first blank one with its own toast, so only
   * one problem is reported per tap. The English fields are read from their text boxes, so values
   * typed by hand are accepted as well as translated ones.
   */
  private void startSubmit() {
    email = editEmail.getText().toString().trim();
    if (TextUtils.isEmpty(email)) {
      showShortToast(R.string.text_please_input_email);
      return;
    }
    if (TextUtils.isEmpty(abodeCountry)) {
      showShortToast(R.string.text_please_select_current_country_of_residence);
      return;
    }
    abodeCity = editProvinceCityOfResidence.getText().toString().trim();
    if (TextUtils.isEmpty(abodeCity)) {
      showShortToast(R.string.text_please_input_province_city_of_residence);
      return;
    }
    address = editDetailAddress.getText().toString().trim();
    if (TextUtils.isEmpty(address)) {
      showShortToast(R.string.text_please_input_detail_address);
      return;
    }
    postcode = editPostalCode1.getText().toString().trim();
    if (TextUtils.isEmpty(postcode)) {
      showShortToast(R.string.text_please_input_postal_code);
      return;
    }
    abodeCityTranslate = editResultCity.getText().toString().trim();
    if (TextUtils.isEmpty(abodeCityTranslate)) {
      showShortToast(R.string.text_please_input_province_city_of_residence_en);
      return;
    }
    addressTranslate = editResultAddress.getText().toString().trim();
    if (TextUtils.isEmpty(addressTranslate)) {
      showShortToast(R.string.text_please_input_detail_address_en);
      return;
    }
    // Request id 1. The last three arguments to submitContact are passed as empty strings.
    netRequest.startBaseRequest(
        RequestUrls.hostUrl + NetParams.submitContact(mContext, email, abodeCountry, abodeCity,
            address, postcode, abodeCityTranslate, addressTranslate, "", "", ""), 0, "", 1,
        listener);
  }

  /**
   * One listener serves every request. onStart and each outcome show or hide the same progress
   * dialog, and onError only shows the server message, whatever the request id.
   */
  private BaseRequestListener listener = new JsonRequestListener() {
    @Override public void onStart(int requestId) {
      showDialg();
    }

    @Override public void onError(int requestId, String errorCode, String errorMsg) {
      disMissDialog();
      showShortToast(errorMsg);
    }

    @Override public void onSuccess(int requestId, String url, JSONObject jsonResult) {
      disMissDialog();
      if (requestId == 0) {
        // Missing keys go through Tools.getJson. The country is stored as the code and shown as
        // the name looked up through CountryManager.
        editEmail.setText(Tools.getJson(jsonResult, "email"));
        abodeCountry = Tools.getJson(jsonResult,"abodeCountry");
        textCurrentCountryOfResidence.setText(CountryManager.getValueFromKey(abodeCountry));
        editProvinceCityOfResidence.setText(Tools.getJson(jsonResult,"abodeCity"));
        editDetailAddress.setText(Tools.getJson(jsonResult,"address"));
        editPostalCode1.setText(Tools.getJson(jsonResult,"postcode"));
        editResultCity.setText(Tools.getJson(jsonResult,"abodeCityTranslate"));
        editResultAddress.setText(Tools.getJson(jsonResult,"addressTranslate"));

      } else if (requestId == 1) {
        // isFromTwo tells step three it was opened from here. finish() removes this screen, so
        // going back from step three does not land on it.
        Intent intent = new Intent(mContext, KycStepThreeActivity.class);
        intent.putExtra("isFromMine", isFromMine);
        intent.putExtra("isFromOne", isFromOne);
        intent.putExtra("isFromTwo", true);
        startActivity(intent);
        finish();
      } else if (requestId == 2) {
        netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams
            .submitContact(mContext, email, abodeCountry, abodeCity, address, postcode,
                abodeCityTranslate, addressTranslate, "", "", ""), 0, "", 1, listener);
      } else if (requestId == 3) {
        // Writes a static field of NewHomeFragment, defaulting to 0 when the key is missing.
        NewHomeFragment.kycStatus = jsonResult.optInt("kycStatus", 0);
      }else if (requestId == 4){//商圈/城市 转译
        // The translation result updates both the cached value and the editable field, so the user
        // can still adjust it before submitting.
        abodeCityTranslate = Tools.getJson(jsonResult,"text");
        editResultCity.setText(abodeCityTranslate);
      }else if (requestId ==5){//详细地址 转译
        addressTranslate = Tools.getJson(jsonResult,"text");
        editResultAddress.setText(addressTranslate);
      }
    }
  };

}
