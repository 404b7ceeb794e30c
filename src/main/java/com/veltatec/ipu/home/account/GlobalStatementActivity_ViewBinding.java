/*
 * Wires GlobalStatementActivity to its layout in the Butter Knife manner. The constructor looks up
 * three text views and two buttons in the source view and assigns them to the activity's
 * package-private fields. Both buttons send clicks to the activity's onClick through debouncing
 * listeners. unbind undoes this once, clearing the fields and detaching the listeners.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class GlobalStatementActivity_ViewBinding implements Unbinder {
  private GlobalStatementActivity target;

  private View buttonCancelView;

  private View buttonConfirmView;

  public GlobalStatementActivity_ViewBinding(GlobalStatementActivity target) {
    // Binds against the window's decor view, so the layout must already be set; a required view
    // that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public GlobalStatementActivity_ViewBinding(final GlobalStatementActivity target, View source) {
    this.target = target;

    View view;
    target.tipOne = Utils.findRequiredViewAsType(source, R.id.tip_one, "field 'tipOne'", TextView.class);
    target.tipTwo = Utils.findRequiredViewAsType(source, R.id.tip_two, "field 'tipTwo'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'textTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_cancel, "field 'buttonCancel' and method 'onClick'");
    target.buttonCancel = Utils.castView(view, R.id.button_cancel, "field 'buttonCancel'", Button.class);
    // Kept only so unbind can detach the listener after the activity's field is cleared.
    buttonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'onClick'");
    target.buttonConfirm = Utils.castView(view, R.id.button_confirm, "field 'buttonConfirm'", Button.class);
    buttonConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GlobalStatementActivity target = this.target;
    // target is nulled below, so a second unbind call always throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipOne = null;
    target.tipTwo = null;
    target.textTime = null;
    target.buttonCancel = null;
    target.buttonConfirm = null;

    buttonCancelView.setOnClickListener(null);
    buttonCancelView = null;
    buttonConfirmView.setOnClickListener(null);
    buttonConfirmView = null;
  }
}
