/*
 * Binds the annotated view fields of RegisterMsgActivity. The constructor looks each one up by id
 * under a root view and assigns it into the activity, and unbind later sets them all back to null.
 * The single-argument constructor uses the window's decor view as that root, so the content view
 * must already be set.
 */
package com.veltatec.ipu.user.register;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class RegisterMsgActivity_ViewBinding implements Unbinder {
  private RegisterMsgActivity target;

  public RegisterMsgActivity_ViewBinding(RegisterMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterMsgActivity_ViewBinding(RegisterMsgActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, instead of leaving the field null.
    target.buttonPersonal = Utils.findRequiredViewAsType(source, R.id.button_personal, "field 'buttonPersonal'", RadioButton.class);
    target.buttonEnterprise = Utils.findRequiredViewAsType(source, R.id.button_enterprise, "field 'buttonEnterprise'", RadioButton.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editSurname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'editSurname'", EditText.class);
    target.linearNameAndSurname = Utils.findRequiredViewAsType(source, R.id.linear_name_and_surname, "field 'linearNameAndSurname'", LinearLayout.class);
    target.editCompany = Utils.findRequiredViewAsType(source, R.id.edit_company, "field 'editCompany'", EditText.class);
    target.linearCompany = Utils.findRequiredViewAsType(source, R.id.linear_company, "field 'linearCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterMsgActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call before the fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonPersonal = null;
    target.buttonEnterprise = null;
    target.editEmail = null;
    target.editName = null;
    target.editSurname = null;
    target.linearNameAndSurname = null;
    target.editCompany = null;
    target.linearCompany = null;
  }
}
