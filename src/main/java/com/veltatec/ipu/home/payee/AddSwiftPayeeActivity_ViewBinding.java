/*
 * Connects an AddSwiftPayeeActivity's widget fields to the views in its layout and sends taps on
 * six of those views to the activity's one onClick method. The constructor finds each view by
 * resource id under the source view and stores it in the target's field. For each clickable view
 * it also keeps its own reference, so the listener can be removed later. unbind must come after
 * binding and may run only once: it nulls the target's fields, detaches the six listeners, and
 * throws on a second call. Lookups use Butter Knife's required-view helpers, so a view that is
 * missing or of the wrong type fails here at construction time.
 */
package com.veltatec.ipu.home.payee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddSwiftPayeeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AddSwiftPayeeActivity target;

  /**
   * Held only so unbind can clear the click listener set on this view; the other five View fields
   * below follow the same pattern.
   */
  private View linearPayeeTypeView;

  private View linearAccountCountryView;

  private View linearCurrencyView;

  private View linearAccountTypeView;

  private View buttonNextView;

  private View linearAccountNationalityView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set or every
   * required lookup fails.
   */
  public AddSwiftPayeeActivity_ViewBinding(AddSwiftPayeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSwiftPayeeActivity_ViewBinding(final AddSwiftPayeeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw view found, which is then cast into the
    // target field and kept in this class for unbind.
    View view;
    target.textPayeeType = Utils.findRequiredViewAsType(source, R.id.text_payee_type, "field 'textPayeeType'", TextView.class);
    // The description names both the field and the onClick method, so a failed lookup reports
    // everything that depended on this id.
    view = Utils.findRequiredView(source, R.id.linear_payee_type, "field 'linearPayeeType' and method 'onClick'");
    target.linearPayeeType = Utils.castView(view, R.id.linear_payee_type, "field 'linearPayeeType'", LinearLayout.class);
    linearPayeeTypeView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread has run its queued re-enable, so a quick double tap reaches onClick once;
    // onClick tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textAccountCountry = Utils.findRequiredViewAsType(source, R.id.text_account_country, "field 'textAccountCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_account_country, "field 'linearAccountCountry' and method 'onClick'");
    target.linearAccountCountry = Utils.castView(view, R.id.linear_account_country, "field 'linearAccountCountry'", LinearLayout.class);
    linearAccountCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    // linear_currency_transfer is bound as a plain field with no listener, unlike linear_currency
    // on the next lines.
    target.linearCurrencyTransfer = Utils.findRequiredViewAsType(source, R.id.linear_currency_transfer, "field 'linearCurrencyTransfer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_currency, "field 'linearCurrency' and method 'onClick'");
    target.linearCurrency = Utils.castView(view, R.id.linear_currency, "field 'linearCurrency'", LinearLayout.class);
    linearCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_account_type, "field 'linearAccountType' and method 'onClick'");
    target.linearAccountType = Utils.castView(view, R.id.linear_account_type, "field 'linearAccountType'", LinearLayout.class);
    linearAccountTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference here.
    target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
    target.editAccountHolder = Utils.findRequiredViewAsType(source, R.id.edit_account_holder, "field 'editAccountHolder'", EditText.class);
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editSwiftCode = Utils.findRequiredViewAsType(source, R.id.edit_swift_code, "field 'editSwiftCode'", EditText.class);
    target.editCnaps = Utils.findRequiredViewAsType(source, R.id.edit_cnaps, "field 'editCnaps'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearAccountHolderCompany = Utils.findRequiredViewAsType(source, R.id.linear_account_holder_company, "field 'linearAccountHolderCompany'", LinearLayout.class);
    target.editAccountHolderLastName = Utils.findRequiredViewAsType(source, R.id.edit_account_holder_last_name, "field 'editAccountHolderLastName'", EditText.class);
    target.editAccountHolderFirstName = Utils.findRequiredViewAsType(source, R.id.edit_account_holder_first_name, "field 'editAccountHolderFirstName'", EditText.class);
    target.linearAccountHolderPersonal = Utils.findRequiredViewAsType(source, R.id.linear_account_holder_personal, "field 'linearAccountHolderPersonal'", LinearLayout.class);
    target.textAccountNationality = Utils.findRequiredViewAsType(source, R.id.text_account_nationality, "field 'textAccountNationality'", TextView.class);
    // Sixth and last clickable view; its listener is cleared at the end of unbind like the others.
    view = Utils.findRequiredView(source, R.id.linear_account_nationality, "field 'linearAccountNationality' and method 'onClick'");
    target.linearAccountNationality = Utils.castView(view, R.id.linear_account_nationality, "field 'linearAccountNationality'", LinearLayout.class);
    linearAccountNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearAccountNationalityJapanOnly = Utils.findRequiredViewAsType(source, R.id.linear_account_nationality_japan_only, "field 'linearAccountNationalityJapanOnly'", LinearLayout.class);
    target.editTaxIdNumber = Utils.findRequiredViewAsType(source, R.id.edit_tax_id_number, "field 'editTaxIdNumber'", EditText.class);
    target.linearTaxIdNumber = Utils.findRequiredViewAsType(source, R.id.linear_tax_id_number, "field 'linearTaxIdNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so this.target can be cleared first and the local still used
    // to null the activity's fields.
    AddSwiftPayeeActivity target = this.target;
    // A second unbind, or an unbind after one that already ran, fails here with
    // IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these nulls the activity no longer holds its widgets, and code that touches them later
    // gets a NullPointerException.
    target.textPayeeType = null;
    target.linearPayeeType = null;
    target.textAccountCountry = null;
    target.linearAccountCountry = null;
    target.textCurrency = null;
    target.linearCurrencyTransfer = null;
    target.linearCurrency = null;
    target.linearAccountType = null;
    target.textAccountType = null;
    target.editAccountHolder = null;
    target.editAccountNum = null;
    target.editBankName = null;
    target.editSwiftCode = null;
    target.editCnaps = null;
    target.buttonNext = null;
    target.linearAccountHolderCompany = null;
    target.editAccountHolderLastName = null;
    target.editAccountHolderFirstName = null;
    target.linearAccountHolderPersonal = null;
    target.textAccountNationality = null;
    target.linearAccountNationality = null;
    target.linearAccountNationalityJapanOnly = null;
    target.editTaxIdNumber = null;
    target.linearTaxIdNumber = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captured
    // the target activity.
    linearPayeeTypeView.setOnClickListener(null);
    linearPayeeTypeView = null;
    linearAccountCountryView.setOnClickListener(null);
    linearAccountCountryView = null;
    linearCurrencyView.setOnClickListener(null);
    linearCurrencyView = null;
    linearAccountTypeView.setOnClickListener(null);
    linearAccountTypeView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
    linearAccountNationalityView.setOnClickListener(null);
    linearAccountNationalityView = null;
  }
}
