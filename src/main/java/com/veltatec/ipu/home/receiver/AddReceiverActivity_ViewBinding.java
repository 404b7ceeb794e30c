/*
 * Binds the views of AddReceiverActivity's layout into the activity's fields, and sends clicks on
 * nine of those views to the activity's single onViewClicked method. The constructor searches a
 * root view by id, type-checks each match and stores it in the activity. For each clickable view
 * it also keeps its own reference and attaches a DebouncingOnClickListener. unbind undoes this: it
 * clears the activity's fields, removes each listener and drops the kept references. It works only
 * once, because a second call finds target null and throws.
 */
package com.veltatec.ipu.home.receiver;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Implements ButterKnife's Unbinder, so the activity can release all of these bindings through a
 * single unbind call.
 */
public class AddReceiverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; null is the marker that bindings were already
   * cleared.
   */
  private AddReceiverActivity target;

  /**
   * The nine click-view fields keep the views that got listeners, so unbind can still reach them
   * after it has nulled the activity's own fields.
   */
  private View linearPayeeTypeClickView;
  private View linearAccountTypeClickView;
  private View linearAccountCountryClickView;
  private View linearCurrencyAccountClickView;
  private View textQueryCnapsClickView;
  private View linearReceiverAddressClickView;
  private View linearLimitClickView;
  private View buttonOkClickView;
  private View linearCountryClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the required lookups below will fail.
   */
  public AddReceiverActivity_ViewBinding(AddReceiverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing id or a view of the wrong class aborts construction,
   * and the quoted description names the field in that error.
   */
  public AddReceiverActivity_ViewBinding(final AddReceiverActivity target, View source) {
    this.target = target;

    View view;
    target.textPayeeType = Utils.findRequiredViewAsType(source, R.id.text_payee_type, "field 'textPayeeType'", TextView.class);
    // For clickable views the plain View is fetched first, because the same object is both cast
    // into a typed field and given a click listener.
    view = Utils.findRequiredView(source, R.id.linear_payee_type, "field 'linearPayeeType' and method 'onViewClicked'");
    target.linearPayeeType = Utils.castView(view, R.id.linear_payee_type, "field 'linearPayeeType'", LinearLayout.class);
    linearPayeeTypeClickView = view;
    // All nine listeners call the same onViewClicked, so that method has to tell the sources apart
    // by the clicked view p0; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_account_type, "field 'linearAccountType' and method 'onViewClicked'");
    target.linearAccountType = Utils.castView(view, R.id.linear_account_type, "field 'linearAccountType'", LinearLayout.class);
    linearAccountTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editAccountHolder = Utils.findRequiredViewAsType(source, R.id.edit_account_holder, "field 'editAccountHolder'", EditText.class);
    target.textAccountCountry = Utils.findRequiredViewAsType(source, R.id.text_account_country, "field 'textAccountCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_account_country, "field 'linearAccountCountry' and method 'onViewClicked'");
    target.linearAccountCountry = Utils.castView(view, R.id.linear_account_country, "field 'linearAccountCountry'", LinearLayout.class);
    linearAccountCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCurrencyAccount = Utils.findRequiredViewAsType(source, R.id.text_currency_account, "field 'textCurrencyAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_currency_account, "field 'linearCurrencyAccount' and method 'onViewClicked'");
    target.linearCurrencyAccount = Utils.castView(view, R.id.linear_currency_account, "field 'linearCurrencyAccount'", LinearLayout.class);
    linearCurrencyAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.editSwiftCode = Utils.findRequiredViewAsType(source, R.id.edit_swift_code, "field 'editSwiftCode'", EditText.class);
    target.editAccountCnaps = Utils.findRequiredViewAsType(source, R.id.edit_account_cnaps, "field 'editAccountCnaps'", EditText.class);
    // This is the only clickable view cast to TextView, not LinearLayout or Button, so its layout
    // element must be a TextView.
    view = Utils.findRequiredView(source, R.id.text_query_cnaps, "field 'textQueryCnaps' and method 'onViewClicked'");
    target.textQueryCnaps = Utils.castView(view, R.id.text_query_cnaps, "field 'textQueryCnaps'", TextView.class);
    textQueryCnapsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageReceiverAddress = Utils.findRequiredViewAsType(source, R.id.image_receiver_address, "field 'imageReceiverAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_receiver_address, "field 'linearReceiverAddress' and method 'onViewClicked'");
    target.linearReceiverAddress = Utils.castView(view, R.id.linear_receiver_address, "field 'linearReceiverAddress'", LinearLayout.class);
    linearReceiverAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editProvinceCity = Utils.findRequiredViewAsType(source, R.id.edit_province_city, "field 'editProvinceCity'", EditText.class);
    target.editDistrictCounty = Utils.findRequiredViewAsType(source, R.id.edit_district_county, "field 'editDistrictCounty'", EditText.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.editPostalCode = Utils.findRequiredViewAsType(source, R.id.edit_postal_code, "field 'editPostalCode'", EditText.class);
    // The address content container is bound without a listener; only the linearReceiverAddress
    // row above it reacts to clicks.
    target.linearReceiverAddressContent = Utils.findRequiredViewAsType(source, R.id.linear_receiver_address_content, "field 'linearReceiverAddressContent'", LinearLayout.class);
    target.imageLimit = Utils.findRequiredViewAsType(source, R.id.image_limit, "field 'imageLimit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.linear_limit, "field 'linearLimit' and method 'onViewClicked'");
    target.linearLimit = Utils.castView(view, R.id.linear_limit, "field 'linearLimit'", LinearLayout.class);
    linearLimitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSingle = Utils.findRequiredViewAsType(source, R.id.edit_single, "field 'editSingle'", EditText.class);
    target.editDaily = Utils.findRequiredViewAsType(source, R.id.edit_daily, "field 'editDaily'", EditText.class);
    target.editMonthly = Utils.findRequiredViewAsType(source, R.id.edit_monthly, "field 'editMonthly'", EditText.class);
    // The limit content container, like the address one, gets no click listener; clicks go to
    // linearLimit.
    target.linearLimitContent = Utils.findRequiredViewAsType(source, R.id.linear_limit_content, "field 'linearLimitContent'", LinearLayout.class);
    // The confirm button is cast to Button, so the view with this id must be a Button or a
    // subclass.
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    buttonOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.linear_country, "field 'linearCountry' and method 'onViewClicked'");
    target.linearCountry = Utils.castView(view, R.id.linear_country, "field 'linearCountry'", LinearLayout.class);
    linearCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textCountry is bound after linearCountry, but the order has no effect because each lookup is
    // independent.
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first while the activity's fields are still
    // reachable.
    AddReceiverActivity target = this.target;
    // A second unbind throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field stops the activity from holding the old view tree after unbind.
    target.textPayeeType = null;
    target.linearPayeeType = null;
    target.textAccountType = null;
    target.linearAccountType = null;
    target.editAccountHolder = null;
    target.textAccountCountry = null;
    target.linearAccountCountry = null;
    target.textCurrencyAccount = null;
    target.linearCurrencyAccount = null;
    target.editBankName = null;
    target.editAccountNum = null;
    target.editSwiftCode = null;
    target.editAccountCnaps = null;
    target.textQueryCnaps = null;
    target.imageReceiverAddress = null;
    target.linearReceiverAddress = null;
    target.editProvinceCity = null;
    target.editDistrictCounty = null;
    target.editDetailAddress = null;
    target.editPostalCode = null;
    target.linearReceiverAddressContent = null;
    target.imageLimit = null;
    target.linearLimit = null;
    target.editSingle = null;
    target.editDaily = null;
    target.editMonthly = null;
    target.linearLimitContent = null;
    target.buttonOk = null;
    target.editName = null;
    target.editPhone = null;
    target.linearCountry = null;
    target.textCountry = null;

    // These fields are dereferenced without null checks, which holds because the constructor sets
    // all nine; each listener is removed before its reference is dropped.
    linearPayeeTypeClickView.setOnClickListener(null);
    linearPayeeTypeClickView = null;
    linearAccountTypeClickView.setOnClickListener(null);
    linearAccountTypeClickView = null;
    linearAccountCountryClickView.setOnClickListener(null);
    linearAccountCountryClickView = null;
    linearCurrencyAccountClickView.setOnClickListener(null);
    linearCurrencyAccountClickView = null;
    textQueryCnapsClickView.setOnClickListener(null);
    textQueryCnapsClickView = null;
    linearReceiverAddressClickView.setOnClickListener(null);
    linearReceiverAddressClickView = null;
    linearLimitClickView.setOnClickListener(null);
    linearLimitClickView = null;
    buttonOkClickView.setOnClickListener(null);
    buttonOkClickView = null;
    linearCountryClickView.setOnClickListener(null);
    linearCountryClickView = null;
  }
}
