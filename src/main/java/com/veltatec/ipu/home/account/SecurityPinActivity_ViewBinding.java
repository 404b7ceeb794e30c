/*
 * Looks up each view that SecurityPinActivity keeps in a field by its resource id in a given view
 * tree, casts it to the field's type and stores it on the activity, and sends taps on the next
 * button to the activity's onViewClicked. The binding holds on to the activity and the button view
 * so that unbind can later null every field and detach the click listener. unbind may be called
 * only once per binding.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnotra.tools.widgets.PasswordInputView;
import com.veltatec.ipu.R;

public class SecurityPinActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private SecurityPinActivity target;

  /**
   * Kept only so unbind can remove the listener that the constructor set.
   */
  private View buttonNextView;

  public SecurityPinActivity_ViewBinding(SecurityPinActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPinActivity_ViewBinding(final SecurityPinActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is absent from
    // the tree.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textMultiNum = Utils.findRequiredViewAsType(source, R.id.text_multi_num, "field 'textMultiNum'", TextView.class);
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    // Fetched as a plain View first because the same instance gets both the typed field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PasswordInputView.class);
  }

  @Override
  public void unbind() {
    SecurityPinActivity target = this.target;
    // A second unbind ends here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textEuro = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textAmount = null;
    target.linearEuro = null;
    target.textMultiName = null;
    target.textMultiNum = null;
    target.linearMulti = null;
    target.buttonNext = null;
    target.passwordInputView = null;

    // Detaching the listener stops a later tap from reaching the released activity.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
