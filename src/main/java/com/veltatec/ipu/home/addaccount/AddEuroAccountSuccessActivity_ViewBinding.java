package com.veltatec.ipu.home.addaccount;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Connects AddEuroAccountSuccessActivity's nine annotated fields to its layout. It also routes
 * taps on the card, the apply link and the complete button to one handler.
 */
public class AddEuroAccountSuccessActivity_ViewBinding implements Unbinder {
  private AddEuroAccountSuccessActivity target;

  /**
   * These three fields hold the card, the apply link and the complete button, so unbind can remove
   * their listeners. The six plain text views need no such reference.
   */
  private View view2131297198;

  private View view2131297766;

  private View view2131296423;

  /**
   * Looks up all views under the activity window's decor view.
   */
  public AddEuroAccountSuccessActivity_ViewBinding(AddEuroAccountSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The six text views are only looked up and cast. The three clickable views are also stored and
   * given a debouncing listener. Every lookup is required, so a layout without one of these ids
   * fails at bind time with the quoted field name. Each listener passes the tapped view to
   * onViewClicked, whose switch then chooses between the card, the apply link and the complete
   * button.
   */
  public AddEuroAccountSuccessActivity_ViewBinding(final AddEuroAccountSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.textSuccess = Utils.findRequiredViewAsType(source, R.id.text_success, "field 'textSuccess'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_card, "field 'linearCard' and method 'onViewClicked'");
    target.linearCard = Utils.castView(view, R.id.linear_card, "field 'linearCard'", LinearLayout.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_apply_multi, "field 'textApplyMulti' and method 'onViewClicked'");
    target.textApplyMulti = Utils.castView(view, R.id.text_apply_multi, "field 'textApplyMulti'", TextView.class);
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_complete, "field 'buttonComplete' and method 'onViewClicked'");
    target.buttonComplete = Utils.castView(view, R.id.button_complete, "field 'buttonComplete'", Button.class);
    view2131296423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * The first call clears all nine fields and removes the three click listeners, so the views no
   * longer point to the activity. target is set to null before that work, so any later call throws
   * IllegalStateException rather than clearing twice.
   */
  @Override
  public void unbind() {
    AddEuroAccountSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSuccess = null;
    target.textName = null;
    target.textEuro = null;
    target.textNum = null;
    target.textCurrency = null;
    target.textAmount = null;
    target.linearCard = null;
    target.textApplyMulti = null;
    target.buttonComplete = null;

    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
  }
}
