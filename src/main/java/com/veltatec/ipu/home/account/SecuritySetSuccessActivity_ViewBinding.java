/*
 * Finds each view field of SecuritySetSuccessActivity by id in a view tree, including the success
 * text, casts it to the declared type and assigns it. It also routes taps on the complete button
 * to onViewClicked. Every listed id must exist in the tree or construction throws. unbind later
 * nulls the same fields and detaches the listener, and it may run only once per binding.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SecuritySetSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which checks it for null to reject a second call.
   */
  private SecuritySetSuccessActivity target;

  /**
   * Stored only so unbind can clear the listener set in the constructor.
   */
  private View buttonCompleteView;

  public SecuritySetSuccessActivity_ViewBinding(SecuritySetSuccessActivity target) {
    // Starts the search at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecuritySetSuccessActivity_ViewBinding(final SecuritySetSuccessActivity target,
      View source) {
    this.target = target;

    // A required lookup throws IllegalStateException naming the field when the id is missing.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textMultiNum = Utils.findRequiredViewAsType(source, R.id.text_multi_num, "field 'textMultiNum'", TextView.class);
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    target.textSuccess = Utils.findRequiredViewAsType(source, R.id.text_success, "field 'textSuccess'", TextView.class);
    // Taken as a plain View because the same instance feeds the typed field and gets the listener.
    View view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onViewClicked'");
    target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
    buttonCompleteView = view;
    // The debouncing listener drops taps that arrive before the main thread has handled the
    // previous one, so a rapid double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SecuritySetSuccessActivity target = this.target;
    // Reached on a second unbind, since the first one nulled target.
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
    target.textSuccess = null;
    target.buttonComplete = null;

    // Clearing the listener means a later tap no longer calls the released activity.
    buttonCompleteView.setOnClickListener(null);
    buttonCompleteView = null;
  }
}
