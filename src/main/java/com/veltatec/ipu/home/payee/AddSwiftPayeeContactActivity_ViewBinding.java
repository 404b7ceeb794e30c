/*
 * Connects AddSwiftPayeeContactActivity's nine widget fields to its layout and sends taps on three
 * views to the activity's onClick: the country row, the phone area code text and the Next button.
 * Those three ids match the activity's @OnClick list. unbind undoes the binding once; calling it
 * again throws.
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

public class AddSwiftPayeeContactActivity_ViewBinding implements Unbinder {
  private AddSwiftPayeeContactActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the next two fields do the same.
   */
  private View linearAccountCountryView;

  private View textCountryCodeView;

  private View buttonNextView;

  public AddSwiftPayeeContactActivity_ViewBinding(AddSwiftPayeeContactActivity target) {
    // Uses the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddSwiftPayeeContactActivity_ViewBinding(final AddSwiftPayeeContactActivity target,
      View source) {
    this.target = target;

    View view;
    target.textAccountCountry = Utils.findRequiredViewAsType(source, R.id.text_account_country, "field 'textAccountCountry'", TextView.class);
    // Found as a raw view first, because the same view object gets the click listener as well as
    // being cast into the field.
    view = Utils.findRequiredView(source, R.id.linear_account_country, "field 'linearAccountCountry' and method 'onClick'");
    target.linearAccountCountry = Utils.castView(view, R.id.linear_account_country, "field 'linearAccountCountry'", LinearLayout.class);
    linearAccountCountryView = view;
    // Debounced, so a fast double tap on the country row opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editProvince = Utils.findRequiredViewAsType(source, R.id.edit_province, "field 'editProvince'", EditText.class);
    target.editCity = Utils.findRequiredViewAsType(source, R.id.edit_city, "field 'editCity'", EditText.class);
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.editPostalCode = Utils.findRequiredViewAsType(source, R.id.edit_postal_code, "field 'editPostalCode'", EditText.class);
    // This text view is both a bound field and a click target, which is why it follows the
    // raw-lookup-then-cast pattern.
    view = Utils.findRequiredView(source, R.id.text_country_code, "field 'textCountryCode' and method 'onClick'");
    target.textCountryCode = Utils.castView(view, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
    textCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    // A debounced Next tap means startSubmit runs once for a quick double tap, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSwiftPayeeContactActivity target = this.target;
    // A repeated unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccountCountry = null;
    target.linearAccountCountry = null;
    target.editProvince = null;
    target.editCity = null;
    target.editDetailAddress = null;
    target.editPostalCode = null;
    target.textCountryCode = null;
    target.editPhone = null;
    target.buttonNext = null;

    // Clearing the listeners drops the views' references to listeners that captured the activity.
    linearAccountCountryView.setOnClickListener(null);
    linearAccountCountryView = null;
    textCountryCodeView.setOnClickListener(null);
    textCountryCodeView = null;
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
