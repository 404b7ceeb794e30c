/*
 * Connects NewSettlePayeeDetailActivity's annotated fields to views in its layout, found by
 * resource id, and sends clicks on the delete and edit buttons to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the lookup root. unbind clears all of
 * this and may run only once.
 */
package com.veltatec.ipu.settle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class NewSettlePayeeDetailActivity_ViewBinding implements Unbinder {
  private NewSettlePayeeDetailActivity target;

  /**
   * Both button views are kept so unbind can detach their listeners.
   */
  private View buttonDelView;

  private View buttonEditView;

  public NewSettlePayeeDetailActivity_ViewBinding(NewSettlePayeeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewSettlePayeeDetailActivity_ViewBinding(final NewSettlePayeeDetailActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or has the wrong view type, and the quoted text names the field
    // in the error message.
    target.textAccountType = Utils.findRequiredViewAsType(source, R.id.text_account_type, "field 'textAccountType'", TextView.class);
    target.textAccountName = Utils.findRequiredViewAsType(source, R.id.text_account_name, "field 'textAccountName'", TextView.class);
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'textAccount'", TextView.class);
    target.textBankName = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBankName'", TextView.class);
    target.textAccountAlias = Utils.findRequiredViewAsType(source, R.id.text_account_alias, "field 'textAccountAlias'", TextView.class);
    View view;
    // One view serves as both a field and a click target, so its description names both.
    view = Utils.findRequiredView(source, R.id.button_del, "field 'buttonDel' and method 'onClick'");
    target.buttonDel = Utils.castView(view, R.id.button_del, "field 'buttonDel'", Button.class);
    buttonDelView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_edit, "field 'buttonEdit' and method 'onClick'");
    target.buttonEdit = Utils.castView(view, R.id.button_edit, "field 'buttonEdit'", Button.class);
    buttonEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewSettlePayeeDetailActivity target = this.target;
    // A second call throws IllegalStateException, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAccountType = null;
    target.textAccountName = null;
    target.textAccount = null;
    target.textBankName = null;
    target.textAccountAlias = null;
    target.buttonDel = null;
    target.buttonEdit = null;

    // The anonymous listeners hold the activity, so removing them stops the buttons from keeping
    // it alive.
    buttonDelView.setOnClickListener(null);
    buttonDelView = null;
    buttonEditView.setOnClickListener(null);
    buttonEditView = null;
  }
}
