/*
 * Assigns CompanyInfoActivity's eight text view fields from the given root view and clears them
 * again in unbind. The one-argument constructor looks them up under the window's decor view, so it
 * must run after setContentView. A missing id or a view of another type makes the required lookup
 * fail at once. No click handling is wired here, because the activity sets the verify link's
 * listener itself in initListener. unbind may be called once; a second call finds target null and
 * throws IllegalStateException.
 */
package com.veltatec.ipu.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  private CompanyInfoActivity target;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
    this.target = target;

    target.textCompanyName = Utils.findRequiredViewAsType(source, R.id.text_company_name, "field 'textCompanyName'", TextView.class);
    target.textCompanyId = Utils.findRequiredViewAsType(source, R.id.text_company_id, "field 'textCompanyId'", TextView.class);
    target.textCompanyAddress = Utils.findRequiredViewAsType(source, R.id.text_company_address, "field 'textCompanyAddress'", TextView.class);
    target.textLegalPerson = Utils.findRequiredViewAsType(source, R.id.text_legal_person, "field 'textLegalPerson'", TextView.class);
    target.textLegalPhone = Utils.findRequiredViewAsType(source, R.id.text_legal_phone, "field 'textLegalPhone'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
    target.textVerified = Utils.findRequiredViewAsType(source, R.id.text_verified, "field 'textVerified'", TextView.class);
    target.textGoVerify = Utils.findRequiredViewAsType(source, R.id.text_go_verify, "field 'textGoVerify'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCompanyName = null;
    target.textCompanyId = null;
    target.textCompanyAddress = null;
    target.textLegalPerson = null;
    target.textLegalPhone = null;
    target.textEmail = null;
    target.textVerified = null;
    target.textGoVerify = null;
  }
}
