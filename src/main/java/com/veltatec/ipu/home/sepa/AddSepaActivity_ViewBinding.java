/*
 * Connects AddSepaActivity's annotated view fields to the views in its layout and routes taps on
 * the submit button to the activity's onClick. unbind reverses every assignment, so the activity
 * holds no views afterwards.
 */
package com.veltatec.ipu.home.sepa;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddSepaActivity_ViewBinding implements Unbinder {
  private AddSepaActivity target;

  private View viewButtonOk;

  public AddSepaActivity_ViewBinding(AddSepaActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddSepaActivity_ViewBinding(final AddSepaActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.editAccountHolder = Utils.findRequiredViewAsType(source, R.id.edit_account_holder, "field 'editAccountHolder'", EditText.class);
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.textAccountCountry = Utils.findRequiredViewAsType(source, R.id.text_account_country, "field 'textAccountCountry'", TextView.class);
    target.editSwiftCode = Utils.findRequiredViewAsType(source, R.id.edit_swift_code, "field 'editSwiftCode'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onClick'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    // Kept only so unbind can detach the listener.
    viewButtonOk = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // triggers a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddSepaActivity target = this.target;
    // Unbinding twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccountHolder = null;
    target.editAccountNum = null;
    target.editBankName = null;
    target.textAccountCountry = null;
    target.editSwiftCode = null;
    target.editPhone = null;
    target.textCountryCode = null;
    target.buttonOk = null;

    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}
