/*
 * Finds the activity's views under a root view, stores them in its fields, and sends clicks on the
 * country-code text and the next button to the activity's onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as that root. unbind clears every
 * field and detaches both listeners, and it works only once.
 */
package com.veltatec.ipu.home.payee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddSepaPayeeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. Setting it to null in unbind marks the bindings as cleared.
   */
  private AddSepaPayeeActivity target;

  /**
   * The views that carry click listeners are kept so that unbind can remove those listeners.
   */
  private View countryCodeClickView;
  private View nextClickView;

  public AddSepaPayeeActivity_ViewBinding(AddSepaPayeeActivity target) {
    // The decor view is the window's top view, so the id lookups search the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public AddSepaPayeeActivity_ViewBinding(final AddSepaPayeeActivity target, View source) {
    this.target = target;

    target.editAccountHolder = Utils.findRequiredViewAsType(source, R.id.edit_account_holder, "field 'editAccountHolder'", EditText.class);
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.textAccountCountry = Utils.findRequiredViewAsType(source, R.id.text_account_country, "field 'textAccountCountry'", TextView.class);
    target.editBankName = Utils.findRequiredViewAsType(source, R.id.edit_bank_name, "field 'editBankName'", EditText.class);
    target.editSwiftCode = Utils.findRequiredViewAsType(source, R.id.edit_swift_code, "field 'editSwiftCode'", EditText.class);
    // This view is both a field and a click source. It is found once, then cast, and the message
    // names both uses so a missing id reports each of them.
    View view = Utils.findRequiredView(source, R.id.text_country_code, "field 'textCountryCode' and method 'onClick'");
    target.textCountryCode = Utils.castView(view, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
    countryCodeClickView = view;
    countryCodeClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    View view1 = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onClick'");
    target.buttonNext = Utils.castView(view1, R.id.button_next, "field 'buttonNext'", Button.class);
    nextClickView = view1;
    nextClickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSepaPayeeActivity target = this.target;
    // A second call to unbind throws here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAccountHolder = null;
    target.editAccountNum = null;
    target.textAccountCountry = null;
    target.editBankName = null;
    target.editSwiftCode = null;
    target.textCountryCode = null;
    target.editPhone = null;
    target.buttonNext = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    countryCodeClickView.setOnClickListener(null);
    countryCodeClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
