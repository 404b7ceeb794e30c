/*
 * Wires the views of a ReceiveCodeActivity layout into that activity's fields and routes their
 * taps back to it, then undoes both. The constructor finds each required view by id under a root
 * view and casts it to the field's type. For five of those views it also keeps the view in a
 * private field and attaches a listener that calls the activity's onLongClick or onViewClicked.
 * unbind may run once after construction: it nulls the activity's view fields, detaches those five
 * listeners and drops the stored references.
 */
package com.veltatec.ipu.home.receive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class ReceiveCodeActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and a null value is how a second
   * unbind call is detected.
   */
  private ReceiveCodeActivity target;

  /**
   * Views kept only so unbind can remove the listeners attached here, because the target's own
   * fields are nulled before that happens.
   */
  private View imageCodeView;

  private View textSetAmountView;

  private View textChangeView;

  private View linearSetCurrencyView;

  private View buttonSetConfirmView;

  public ReceiveCodeActivity_ViewBinding(ReceiveCodeActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveCodeActivity_ViewBinding(final ReceiveCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.textPayer = Utils.findRequiredViewAsType(source, R.id.text_payer, "field 'textPayer'", TextView.class);
    target.textPayerAmount = Utils.findRequiredViewAsType(source, R.id.text_payer_amount, "field 'textPayerAmount'", TextView.class);
    target.textPayerCurrency = Utils.findRequiredViewAsType(source, R.id.text_payer_currency, "field 'textPayerCurrency'", TextView.class);
    target.linearPayer = Utils.findRequiredViewAsType(source, R.id.linear_payer, "field 'linearPayer'", LinearLayout.class);
    View view;
    // Lookup and cast are separate here so the untyped view can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.image_code, "field 'imageCode' and method 'onLongClick'");
    target.imageCode = Utils.castView(view, R.id.image_code, "field 'imageCode'", ImageView.class);
    imageCodeView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The long press counts as consumed only when the activity's onLongClick returns true.
        return target.onLongClick();
      }
    });
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.linearAmount = Utils.findRequiredViewAsType(source, R.id.linear_amount, "field 'linearAmount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.text_set_amount, "field 'textSetAmount' and method 'onViewClicked'");
    target.textSetAmount = Utils.castView(view, R.id.text_set_amount, "field 'textSetAmount'", TextView.class);
    textSetAmountView = view;
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view so the single shared onViewClicked can tell which of the four
        // click sources fired.
        target.onViewClicked(p0);
      }
    });
    target.textReceiveAccount = Utils.findRequiredViewAsType(source, R.id.text_receive_account, "field 'textReceiveAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_change, "field 'textChange' and method 'onViewClicked'");
    target.textChange = Utils.castView(view, R.id.text_change, "field 'textChange'", TextView.class);
    textChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearOk = Utils.findRequiredViewAsType(source, R.id.linear_ok, "field 'linearOk'", LinearLayout.class);
    target.textSetCurrency = Utils.findRequiredViewAsType(source, R.id.text_set_currency, "field 'textSetCurrency'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_set_currency, "field 'linearSetCurrency' and method 'onViewClicked'");
    target.linearSetCurrency = Utils.castView(view, R.id.linear_set_currency, "field 'linearSetCurrency'", LinearLayout.class);
    linearSetCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editSetAmount = Utils.findRequiredViewAsType(source, R.id.edit_set_amount, "field 'editSetAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_set_confirm, "field 'buttonSetConfirm' and method 'onViewClicked'");
    target.buttonSetConfirm = Utils.castView(view, R.id.button_set_confirm, "field 'buttonSetConfirm'", Button.class);
    buttonSetConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearSet = Utils.findRequiredViewAsType(source, R.id.linear_set, "field 'linearSet'", LinearLayout.class);
    target.linearTitleBack = Utils.findRequiredViewAsType(source, R.id.linear_title_back, "field 'linearTitleBack'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceiveCodeActivity target = this.target;
    // Calling unbind twice fails here instead of dereferencing the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so any later call hits the guard above.
    this.target = null;

    target.textPayer = null;
    target.textPayerAmount = null;
    target.textPayerCurrency = null;
    target.linearPayer = null;
    target.imageCode = null;
    target.textAmount = null;
    target.textCurrency = null;
    target.linearAmount = null;
    target.textSetAmount = null;
    target.textReceiveAccount = null;
    target.textChange = null;
    target.linearOk = null;
    target.textSetCurrency = null;
    target.linearSetCurrency = null;
    target.editSetAmount = null;
    target.buttonSetConfirm = null;
    target.linearSet = null;
    target.linearTitleBack = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    imageCodeView.setOnLongClickListener(null);
    imageCodeView = null;
    textSetAmountView.setOnClickListener(null);
    textSetAmountView = null;
    textChangeView.setOnClickListener(null);
    textChangeView = null;
    linearSetCurrencyView.setOnClickListener(null);
    linearSetCurrencyView = null;
    buttonSetConfirmView.setOnClickListener(null);
    buttonSetConfirmView = null;
  }
}
