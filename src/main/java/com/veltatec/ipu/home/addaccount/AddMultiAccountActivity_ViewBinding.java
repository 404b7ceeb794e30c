/*
 * Binds the add-account screen's views. The constructor looks up each required id under a source
 * view, casts it and stores it in the activity's fields. It routes button_ok clicks to
 * onViewClicked through a debouncing listener. unbind reverses this exactly once, nulling the
 * fields and the click listener.
 */
package com.veltatec.ipu.home.addaccount;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class AddMultiAccountActivity_ViewBinding implements Unbinder {
  private AddMultiAccountActivity target;

  private View buttonOkView;

  public AddMultiAccountActivity_ViewBinding(AddMultiAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMultiAccountActivity_ViewBinding(final AddMultiAccountActivity target,
      View source) {
    this.target = target;

    target.textAlias = Utils.findRequiredViewAsType(source, R.id.text_alias, "field 'textAlias'", TextView.class);
    target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.text_email, "field 'textEmail'", TextView.class);
    target.editAlias = Utils.findRequiredViewAsType(source, R.id.edit_alias, "field 'editAlias'", TextView.class);
    // The view is looked up once and kept in buttonOkView so that unbind can detach the click
    // listener later.
    View view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddMultiAccountActivity target = this.target;
    // A second call throws instead of silently repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAlias = null;
    target.textPhone = null;
    target.textEmail = null;
    target.editAlias = null;
    target.buttonOk = null;

    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
