/*
 * Connects SepaDetailActivity's annotated fields to its layout views and sends taps on the delete
 * and modify views to the single onClick(View), which tells them apart by id. unbind nulls every
 * field and detaches both click listeners; a second call throws.
 */
package com.veltatec.ipu.home.sepa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SepaDetailActivity_ViewBinding implements Unbinder {
  private SepaDetailActivity target;

  private View viewTextDelete;

  private View viewTextModify;

  public SepaDetailActivity_ViewBinding(SepaDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SepaDetailActivity_ViewBinding(final SepaDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent or the view is not a
    // TextView.
    target.textAccountHolder = Utils.findRequiredViewAsType(source, R.id.text_account_holder, "field 'textAccountHolder'", TextView.class);
    target.textIbanAccount = Utils.findRequiredViewAsType(source, R.id.text_iban_account, "field 'textIbanAccount'", TextView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textCountryRegion = Utils.findRequiredViewAsType(source, R.id.text_country_region, "field 'textCountryRegion'", TextView.class);
    target.textSwiftCode = Utils.findRequiredViewAsType(source, R.id.text_swift_code, "field 'textSwiftCode'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textCountryCode = Utils.findRequiredViewAsType(source, R.id.text_country_code, "field 'textCountryCode'", TextView.class);
    View view;
    // One local variable is reused for both clickable views; each is also saved in its own field
    // for unbind.
    view = Utils.findRequiredView(source, R.id.text_delete, "field 'textDelete' and method 'onClick'");
    target.textDelete = Utils.castView(view, R.id.text_delete, "field 'textDelete'", TextView.class);
    viewTextDelete = view;
    // Passes the clicked view along so onClick can switch on its id; the debouncing wrapper
    // ignores clicks that follow too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_modify, "field 'textModify' and method 'onClick'");
    target.textModify = Utils.castView(view, R.id.text_modify, "field 'textModify'", TextView.class);
    viewTextModify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The button container is bound like the text views; initData changes its visibility.
    target.linearButtons = Utils.findRequiredViewAsType(source, R.id.linear_buttons, "field 'linearButtons'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SepaDetailActivity target = this.target;
    // Fails on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccountHolder = null;
    target.textIbanAccount = null;
    target.textBankName = null;
    target.textCountryRegion = null;
    target.textSwiftCode = null;
    target.textPhone = null;
    target.textCountryCode = null;
    target.textDelete = null;
    target.textModify = null;
    target.linearButtons = null;

    // Detaches the listeners so the views stop referring to the activity through them.
    viewTextDelete.setOnClickListener(null);
    viewTextDelete = null;
    viewTextModify.setOnClickListener(null);
    viewTextModify = null;
  }
}
