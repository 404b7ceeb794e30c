/*
 * Looks up SecurityCodeActivity's thirteen view fields by resource id and sends clicks on the
 * get-code label and the next button to its onViewClicked(View) method. The two clickable views
 * are also kept here so that unbind can detach their listeners. unbind clears everything once and
 * throws if called again.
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

public class SecurityCodeActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private SecurityCodeActivity target;

  private View viewTextGetCode;

  private View viewButtonNext;

  public SecurityCodeActivity_ViewBinding(SecurityCodeActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing or the view
   * has the wrong class.
   */
  public SecurityCodeActivity_ViewBinding(final SecurityCodeActivity target, View source) {
    this.target = target;

    View view;
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textMultiNum = Utils.findRequiredViewAsType(source, R.id.text_multi_num, "field 'textMultiNum'", TextView.class);
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    target.textSendToPhone = Utils.findRequiredViewAsType(source, R.id.text_send_to_phone, "field 'textSendToPhone'", TextView.class);
    target.passwordInputView = Utils.findRequiredViewAsType(source, R.id.passwordInputView, "field 'passwordInputView'", PasswordInputView.class);
    // The label is fetched untyped, cast for the field, then saved and given the listener; the
    // activity reads this label's text to tell whether a countdown is running.
    view = Utils.findRequiredView(source, R.id.text_get_code, "field 'textGetCode' and method 'onViewClicked'");
    target.textGetCode = Utils.castView(view, R.id.text_get_code, "field 'textGetCode'", TextView.class);
    viewTextGetCode = view;
    // Both listeners call the same method with the clicked view, and the activity branches on
    // view.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    viewButtonNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCodeActivity target = this.target;
    // Nulling this.target before clearing fields makes a second call fail here.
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
    target.textSendToPhone = null;
    target.passwordInputView = null;
    target.textGetCode = null;
    target.buttonNext = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    viewTextGetCode.setOnClickListener(null);
    viewTextGetCode = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
  }
}
