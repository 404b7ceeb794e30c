/*
 * Collects a payee's contact details: country, province, city, street address, postal code, phone
 * area code and phone number. It then passes them, inside a SepaSwiftPayeeBean, to
 * SwiftPayeeConfirmActivity. initData fills the form from an incoming "item" extra or starts with
 * an empty bean. Country and area code are set only from SelectPhoneAreaActivity results; the text
 * fields are read when Next is tapped. The activity sits in AppSet.payeeActivities from initData
 * until onDestroy.
 */
package com.veltatec.ipu.home.payee;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.set.AppSet;
import com.dalnotra.tools.toolbox.NoHanziInputFilter;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.payee.bean.SepaSwiftPayeeBean;
import com.veltatec.ipu.tools.CountryManager;
import com.veltatec.ipu.user.SelectPhoneAreaActivity;

import java.text.ParseException;

public class AddSwiftPayeeContactActivity extends BaseActivity {
  @BindView(R.id.text_account_country) TextView textAccountCountry;
  @BindView(R.id.linear_account_country) LinearLayout linearAccountCountry;
  @BindView(R.id.edit_province) EditText editProvince;
  @BindView(R.id.edit_city) EditText editCity;
  @BindView(R.id.edit_detail_address) EditText editDetailAddress;
  @BindView(R.id.edit_postal_code) EditText editPostalCode;
  @BindView(R.id.text_country_code) TextView textCountryCode;
  @BindView(R.id.edit_phone) EditText editPhone;
  @BindView(R.id.button_next) Button buttonNext;
  /**
   * The bean carried through the flow; when it came in the intent it is reused, so fields this
   * screen never sets keep their values.
   */
  private SepaSwiftPayeeBean item;
  private String province;
  private String city;
  private String address;
  private String postCode;
  private String phoneAreaCode;
  private String phone;
  /**
   * countryValue is the country text shown to the user, while country holds the key that gets
   * submitted (the picker's "isocode").
   */
  private String countryValue;
  private String country;
  /**
   * Only read from the incoming intent and forwarded unchanged to the confirm screen.
   */
  private boolean isFromTransfer = false;

  @Override public void initView() {
    setContentView(R.layout.activity_add_swift_payee_contact);
  }

  @Override
  public void initData() throws ParseException {
    ActionBarManager.init(this, getString(R.string.text_add_payee1), true, null, null);
    AppSet.payeeActivities.add(this);

    // One filter array is shared by the four address fields; the phone field gets no filter.
    InputFilter[] filters = new InputFilter[]{new NoHanziInputFilter()};
    editProvince.setFilters(filters);
    editCity.setFilters(filters);
    editDetailAddress.setFilters(filters);
    editPostalCode.setFilters(filters);

    isFromTransfer = getIntent().getBooleanExtra("isFromTransfer", false);

    item = (SepaSwiftPayeeBean) getIntent().getSerializableExtra("item");
    if (item != null) {
      country = item.getCountry();
      // Turns the stored country key into the text shown in the country row.
      countryValue = CountryManager.getValueFromKey(country);
      textAccountCountry.setText(countryValue);
      province = item.getProvince();
      editProvince.setText(province);
      city = item.getCity();
      editCity.setText(city);
      address = item.getAddress();
      editDetailAddress.setText(address);
      postCode = item.getPostCode();
      editPostalCode.setText(postCode);
      phoneAreaCode = item.getCountryCode();
      textCountryCode.setText(phoneAreaCode);
      phone = item.getTelephone();
      editPhone.setText(phone);
    } else {
      // An empty bean lets startSubmit set fields without a null check when no item was passed in.
      item = new SepaSwiftPayeeBean();
    }
  }

  @Override protected void onDestroy() {
    AppSet.payeeActivities.remove(this);
    super.onDestroy();
  }

  @Override public void initListener() {

  }

  @OnClick({ R.id.linear_account_country, R.id.text_country_code, R.id.button_next })
  public void onClick(View view) {
    // Hides the keyboard on every handled tap; the postal code field's window token is used
    // because any view in this window can supply it.
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editPostalCode.getWindowToken(), 0);
    switch (view.getId()) {
      case R.id.linear_account_country:
        // Both rows open the same picker; request code 0 versus 1 tells onActivityResult whether
        // to take the country or the phone area code.
        startActivityForResult(new Intent(mContext, SelectPhoneAreaActivity.class), 0);
        break;
      case R.id.text_country_code:
        startActivityForResult(new Intent(mContext, SelectPhoneAreaActivity.class), 1);
        break;
      case R.id.button_next:
        startSubmit();
        break;

    }
  }

  private void startSubmit() {
    // Country and area code are checked through their stored fields because only the picker sets
    // them; the checks run in form order, so the first missing value decides which toast is shown.
    if (TextUtils.isEmpty(country)) {
      showShortToast(R.string.text_select_country_region1);
      return;
    }
    // Province is trimmed and saved but never checked, so it may be submitted empty.
    province = editProvince.getText().toString().trim();
    city = editCity.getText().toString().trim();
    if (TextUtils.isEmpty(city)) {
      showShortToast(R.string.text_please_enter_district_county_state);
      return;
    }
    address = editDetailAddress.getText().toString().trim();
    if (TextUtils.isEmpty(address)) {
      showShortToast(R.string.text_please_enter_detail_address);
      return;
    }
    postCode = editPostalCode.getText().toString().trim();
    if (TextUtils.isEmpty(postCode)) {
      showShortToast(R.string.text_please_enter_postal_code);
      return;
    }
    if (TextUtils.isEmpty(phoneAreaCode)) {
      showShortToast(R.string.text_please_select_phone_area);
      return;
    }
    phone = editPhone.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      showShortToast(R.string.text_please_input_phone);
      return;
    }
    // The bean is changed only after every check passes, so a failed submit leaves it as it was.
    item.setCountry(country);
    item.setProvince(province);
    item.setCity(city);
    item.setAddress(address);
    item.setPostCode(postCode);
    item.setTelephone(phone);
    item.setCountryCode(phoneAreaCode);

    Intent intent = new Intent(mContext, SwiftPayeeConfirmActivity.class);
    intent.putExtra("item", item);
    intent.putExtra("isFromTransfer", isFromTransfer);
    // This activity is not finished here, so going back from the confirm screen returns to the
    // filled form.
    startActivity(intent);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick leaves the current country and area code unchanged.
    if (resultCode == RESULT_OK) {
      if (requestCode == 0) {
        // For example, a pick with isocode X and name Y stores X in country for submission and
        // shows Y in the country row.
        country = data.getStringExtra("isocode");
        countryValue = data.getStringExtra("name");
        textAccountCountry.setText(countryValue);
      } else if (requestCode == 1) {
        phoneAreaCode = data.getStringExtra("phoneAreaCode");
        textCountryCode.setText(phoneAreaCode);
      } else if (requestCode == 2) {
        // For request code 2 the returned bean is passed up to this activity's caller and the
        // activity closes; this local item shadows the field.
        SepaSwiftPayeeBean item = (SepaSwiftPayeeBean) data.getSerializableExtra("item");
        Intent intent = new Intent();
        intent.putExtra("item", item);
        setResult(RESULT_OK, intent);
        finish();
      }
    }
  }
}
