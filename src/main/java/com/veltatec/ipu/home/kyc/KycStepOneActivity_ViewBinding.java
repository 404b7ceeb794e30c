/*
 * Wires KycStepOneActivity's five text views and Next button to views under a root view and sends
 * button clicks to onViewClicked. unbind clears these fields and the button's listener.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class KycStepOneActivity_ViewBinding implements Unbinder {
  private KycStepOneActivity target;

  private View view7f0900b7;

  public KycStepOneActivity_ViewBinding(KycStepOneActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public KycStepOneActivity_ViewBinding(final KycStepOneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong class.
    target.textGivenName = Utils.findRequiredViewAsType(source, R.id.text_given_name, "field 'textGivenName'", TextView.class);
    target.textSurname = Utils.findRequiredViewAsType(source, R.id.text_surname, "field 'textSurname'", TextView.class);
    target.textNativeName = Utils.findRequiredViewAsType(source, R.id.text_native_name, "field 'textNativeName'", TextView.class);
    target.textIdNumber = Utils.findRequiredViewAsType(source, R.id.text_id_number, "field 'textIdNumber'", TextView.class);
    target.textDateOfBirth = Utils.findRequiredViewAsType(source, R.id.text_date_of_birth, "field 'textDateOfBirth'", TextView.class);
    // The single button reference serves the field, the click listener and the later cleanup in
    // unbind.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    view7f0900b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KycStepOneActivity target = this.target;
    // A second unbind throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGivenName = null;
    target.textSurname = null;
    target.textNativeName = null;
    target.textIdNumber = null;
    target.textDateOfBirth = null;
    target.buttonNext = null;

    // Detaching the listener stops the button from keeping the activity reachable after unbind.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
