/*
 * Connects PersonalInfoActivity's annotated fields and click handler to its layout using
 * ButterKnife. The constructor looks up each view by id under source, assigns it to the activity's
 * field, and puts debouncing click listeners on the three clickable views that forward to
 * onViewClicked. unbind nulls every field and detaches those listeners. It may run only once: the
 * target reference is cleared, so a second call throws.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private PersonalInfoActivity target;

  /**
   * Kept so unbind can detach click listeners even after the activity's own fields are set to
   * null.
   */
  private View goVerifyView;
  private View authenticationView;
  private View kycView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // description string goes into that error message.
    target.textGivenName = Utils.findRequiredViewAsType(source, R.id.text_given_name, "field 'textGivenName'", TextView.class);
    target.textSurname = Utils.findRequiredViewAsType(source, R.id.text_surname, "field 'textSurname'", TextView.class);
    target.textNativeName = Utils.findRequiredViewAsType(source, R.id.text_native_name, "field 'textNativeName'", TextView.class);
    target.textIdNumber = Utils.findRequiredViewAsType(source, R.id.text_id_number, "field 'textIdNumber'", TextView.class);
    target.textDateOfBirth = Utils.findRequiredViewAsType(source, R.id.text_date_of_birth, "field 'textDateOfBirth'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
    target.textVerified = Utils.findRequiredViewAsType(source, R.id.text_verified, "field 'textVerified'", TextView.class);
    View view;
    // Looked up once as a plain View and then cast, so the field and the listener refer to the
    // same instance.
    view = Utils.findRequiredView(source, R.id.text_go_verify, "field 'textGoVerify' and method 'onViewClicked'");
    target.textGoVerify = Utils.castView(view, R.id.text_go_verify, "field 'textGoVerify'", TextView.class);
    goVerifyView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_authentication, "field 'textAuthentication' and method 'onViewClicked'");
    target.textAuthentication = Utils.castView(view, R.id.text_authentication, "field 'textAuthentication'", TextView.class);
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_kyc, "field 'textKyc' and method 'onViewClicked'");
    target.textKyc = Utils.castView(view, R.id.text_kyc, "field 'textKyc'", TextView.class);
    kycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field; there is no click listener on it.
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGivenName = null;
    target.textSurname = null;
    target.textNativeName = null;
    target.textIdNumber = null;
    target.textDateOfBirth = null;
    target.textPhone = null;
    target.textEmail = null;
    target.textVerified = null;
    target.textGoVerify = null;
    target.textAuthentication = null;
    target.textKyc = null;
    target.linearButtons = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener objects.
    goVerifyView.setOnClickListener(null);
    goVerifyView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    kycView.setOnClickListener(null);
    kycView = null;
  }
}
