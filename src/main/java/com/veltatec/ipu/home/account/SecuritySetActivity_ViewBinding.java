/*
 * Finds each view field of SecuritySetActivity by id in a view tree, casts it to the declared type
 * and assigns it, including both amount inputs. It also wires the next button to onViewClicked.
 * The constructor must run against a tree that holds every listed id. unbind later nulls the same
 * fields and removes the listener, and it may be called only once.
 */
package com.veltatec.ipu.home.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class SecuritySetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is how a repeated unbind is detected.
   */
  private SecuritySetActivity target;

  /**
   * Held so unbind can detach the click listener set in the constructor.
   */
  private View buttonNextView;

  public SecuritySetActivity_ViewBinding(SecuritySetActivity target) {
    // Searches from the window's decor view, so the activity's content must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SecuritySetActivity_ViewBinding(final SecuritySetActivity target, View source) {
    this.target = target;

    // Any id missing from the tree makes this lookup throw IllegalStateException naming the field,
    // so construction fails rather than leaving a field null.
    target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
    target.textEuro = Utils.findRequiredViewAsType(source, R.id.text_euro, "field 'textEuro'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'textNum'", TextView.class);
    target.textCurrency = Utils.findRequiredViewAsType(source, R.id.text_currency, "field 'textCurrency'", TextView.class);
    target.textAmount = Utils.findRequiredViewAsType(source, R.id.text_amount, "field 'textAmount'", TextView.class);
    target.linearEuro = Utils.findRequiredViewAsType(source, R.id.linear_euro, "field 'linearEuro'", LinearLayout.class);
    target.textMultiName = Utils.findRequiredViewAsType(source, R.id.text_multi_name, "field 'textMultiName'", TextView.class);
    target.textMultiNum = Utils.findRequiredViewAsType(source, R.id.text_multi_num, "field 'textMultiNum'", TextView.class);
    target.linearMulti = Utils.findRequiredViewAsType(source, R.id.linear_multi, "field 'linearMulti'", LinearLayout.class);
    target.editAmountOne = Utils.findRequiredViewAsType(source, R.id.edit_amount_one, "field 'editAmountOne'", EditText.class);
    target.editAmountTwo = Utils.findRequiredViewAsType(source, R.id.edit_amount_two, "field 'editAmountTwo'", EditText.class);
    // Kept as a plain View because it receives both the typed buttonNext field and the listener.
    View view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    buttonNextView = view;
    // Repeated taps that arrive before the main thread handles the first one are dropped, so one
    // double tap launches one PIN screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SecuritySetActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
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
    // Both amount fields are released with the rest, so the activity must not read them after
    // unbind.
    target.editAmountOne = null;
    target.editAmountTwo = null;
    target.buttonNext = null;

    // Removing the listener keeps a late tap from calling into the detached activity.
    buttonNextView.setOnClickListener(null);
    buttonNextView = null;
  }
}
