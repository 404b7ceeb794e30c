/*
 * Butter Knife binding for AddOpActivity. The constructor finds each annotated view by id under
 * the source view, assigns it to the activity's field, and attaches debounced click listeners that
 * forward to the activity's onClick. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may be called only once.
 */
package com.veltatec.ipu.ebank.main.op;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddOpActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind clears it; a null value marks the bindings as already cleared.
   */
  private AddOpActivity target;

  /**
   * Click-bound views are kept here so unbind can still remove their listeners after the
   * activity's fields have been nulled.
   */
  private View viewLinearCountry;

  private View viewLinearRole;

  private View viewButtonOk;

  public AddOpActivity_ViewBinding(AddOpActivity target) {
    // Uses the activity window's decor view as the search root, so the lookup covers the whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddOpActivity_ViewBinding(final AddOpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.textNativeName = Utils.findRequiredViewAsType(source, R.id.text_native_name, "field 'textNativeName'", TextView.class);
    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textLoginName = Utils.findRequiredViewAsType(source, R.id.text_login_name, "field 'textLoginName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.textCountry = Utils.findRequiredViewAsType(source, R.id.text_country, "field 'textCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_country, "field 'linearCountry' and method 'onClick'");
    target.linearCountry = Utils.castView(view, R.id.linear_country, "field 'linearCountry'", LinearLayout.class);
    viewLinearCountry = view;
    // The debouncing listener ignores a click that arrives before the previous one's handling is
    // re-enabled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editPswd = Utils.findRequiredViewAsType(source, R.id.edit_pswd, "field 'editPswd'", EditText.class);
    target.editPswdAgain = Utils.findRequiredViewAsType(source, R.id.edit_pswd_again, "field 'editPswdAgain'", EditText.class);
    target.textRole = Utils.findRequiredViewAsType(source, R.id.text_role, "field 'textRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_role, "field 'linearRole' and method 'onClick'");
    target.linearRole = Utils.castView(view, R.id.linear_role, "field 'linearRole'", LinearLayout.class);
    viewLinearRole = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onClick'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    viewButtonOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.checkPswd = Utils.findRequiredViewAsType(source, R.id.check_pswd, "field 'checkPswd'", CheckBox.class);
    target.checkPswdAgain = Utils.findRequiredViewAsType(source, R.id.check_pswd_again, "field 'checkPswdAgain'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddOpActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNativeName = null;
    target.textCompanyName = null;
    target.textLoginName = null;
    target.editName = null;
    target.textCountry = null;
    target.linearCountry = null;
    target.editPhone = null;
    target.editEmail = null;
    target.editPswd = null;
    target.editPswdAgain = null;
    target.textRole = null;
    target.linearRole = null;
    target.buttonOk = null;
    target.checkPswd = null;
    target.checkPswdAgain = null;

    // Listeners are detached because the anonymous listeners hold the activity through target.
    viewLinearCountry.setOnClickListener(null);
    viewLinearCountry = null;
    viewLinearRole.setOnClickListener(null);
    viewLinearRole = null;
    viewButtonOk.setOnClickListener(null);
    viewButtonOk = null;
  }
}
