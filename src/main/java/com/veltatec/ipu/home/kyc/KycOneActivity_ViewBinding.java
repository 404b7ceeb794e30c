/*
 * Wires KycOneActivity's annotated fields to views found under a root view and routes Next button
 * clicks to onViewClicked; unbind reverses this. The one-argument constructor uses the activity
 * window's decor view as the root. The button view is kept in view7f0900b7 so unbind can remove
 * its click listener afterwards.
 */
package com.veltatec.ipu.home.kyc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltatec.ipu.R;

public class KycOneActivity_ViewBinding implements Unbinder {
  private KycOneActivity target;

  private View view7f0900b7;

  public KycOneActivity_ViewBinding(KycOneActivity target) {
    // Binds against the whole window, so every id below must exist in the layout set by initView.
    this(target, target.getWindow().getDecorView());
  }

  public KycOneActivity_ViewBinding(final KycOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source or the view is not of the given class, so a
    // layout change that drops a view fails here and not later.
    target.textGivenName = Utils.findRequiredViewAsType(source, R.id.text_given_name, "field 'textGivenName'", TextView.class);
    target.textSurname = Utils.findRequiredViewAsType(source, R.id.text_surname, "field 'textSurname'", TextView.class);
    target.textNativeName = Utils.findRequiredViewAsType(source, R.id.text_native_name, "field 'textNativeName'", TextView.class);
    target.textIdNumber = Utils.findRequiredViewAsType(source, R.id.text_id_number, "field 'textIdNumber'", TextView.class);
    target.textDateOfBirth = Utils.findRequiredViewAsType(source, R.id.text_date_of_birth, "field 'textDateOfBirth'", TextView.class);
    // The button is looked up once as a plain View. That single reference is cast for the field,
    // stored for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'buttonNext' and method 'onViewClicked'");
    target.buttonNext = Utils.castView(view, R.id.button_next, "field 'buttonNext'", Button.class);
    view7f0900b7 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textMiddleName = Utils.findRequiredViewAsType(source, R.id.text_middle_name, "field 'textMiddleName'", TextView.class);
    target.linearMiddleName = Utils.findRequiredViewAsType(source, R.id.linear_middle_name, "field 'linearMiddleName'", LinearLayout.class);
    target.editOriginalName = Utils.findRequiredViewAsType(source, R.id.edit_original_name, "field 'editOriginalName'", EditText.class);
    target.editOriginalMiddleName = Utils.findRequiredViewAsType(source, R.id.edit_original_middle_name, "field 'editOriginalMiddleName'", EditText.class);
    target.linearOriginalMiddleName = Utils.findRequiredViewAsType(source, R.id.linear_original_middle_name, "field 'linearOriginalMiddleName'", LinearLayout.class);
    target.editOriginalSurname = Utils.findRequiredViewAsType(source, R.id.edit_original_surname, "field 'editOriginalSurname'", EditText.class);
  }

  @Override
  public void unbind() {
    KycOneActivity target = this.target;
    // Setting target to null makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textGivenName = null;
    target.textSurname = null;
    target.textNativeName = null;
    target.textIdNumber = null;
    target.textDateOfBirth = null;
    target.buttonNext = null;
    target.textMiddleName = null;
    target.linearMiddleName = null;
    target.editOriginalName = null;
    target.editOriginalMiddleName = null;
    target.linearOriginalMiddleName = null;
    target.editOriginalSurname = null;

    // Removing the listener drops the button's reference to the anonymous listener, which holds
    // the activity.
    view7f0900b7.setOnClickListener(null);
    view7f0900b7 = null;
  }
}
