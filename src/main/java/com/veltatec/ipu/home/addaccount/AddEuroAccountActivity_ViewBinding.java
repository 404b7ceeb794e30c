package com.veltatec.ipu.home.addaccount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

/**
 * Connects AddEuroAccountActivity's alias field, tip, agreement box and confirm button to the
 * layout. It sends taps on the button to onViewClicked.
 */
public class AddEuroAccountActivity_ViewBinding implements Unbinder {
  private AddEuroAccountActivity target;

  /**
   * Kept so unbind can detach the confirm button's click listener.
   */
  private View view2131296442;

  public AddEuroAccountActivity_ViewBinding(AddEuroAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required and fails with its description if the id is missing. The button's
   * listener is debouncing and calls the no-argument onViewClicked, because that handler serves a
   * single button.
   */
  public AddEuroAccountActivity_ViewBinding(final AddEuroAccountActivity target, View source) {
    this.target = target;

    View view;
    target.editAlias = Utils.findRequiredViewAsType(source, R.id.edit_alias, "field 'editAlias'", EditText.class);
    target.text_tip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'text_tip'", TextView.class);
    target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Works once only; a second call throws. Clears all four fields and the button's listener.
   */
  @Override
  public void unbind() {
    AddEuroAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editAlias = null;
    target.text_tip = null;
    target.checkAgreement = null;
    target.buttonOk = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
