/*
 * Binds the activity_pay_first layout: a LinearLayout root, one Button, two EditTexts, a
 * LinearLayout and three TextViews, each held in a final field. Instances are built only by bind,
 * which is reached directly or through inflate. Bind refuses to build one unless all seven IDs
 * resolve, and otherwise throws a NullPointerException with the name of the first missing
 * resource.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityPayFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editAmount;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final LinearLayout linearCurrency;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textMaxAmount;

  @NonNull
  public final TextView textReceiver;

  /**
   * Parameters follow the order of the lookups in bind; the two EditText parameters must not be
   * swapped, since the compiler cannot catch it.
   */
  private ActivityPayFirstBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editAmount, @NonNull EditText editNote,
      @NonNull LinearLayout linearCurrency, @NonNull TextView textCurrency,
      @NonNull TextView textMaxAmount, @NonNull TextView textReceiver) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAmount = editAmount;
    this.editNote = editNote;
    this.linearCurrency = linearCurrency;
    this.textCurrency = textCurrency;
    this.textMaxAmount = textMaxAmount;
    this.textReceiver = textReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so the decision to add
    // the view is made explicitly below.
    View root = inflater.inflate(R.layout.activity_pay_first, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayFirstBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // The block either returns a binding or breaks; it cannot fall through because its last
    // statement is the return.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_amount;
      EditText editAmount = rootView.findViewById(id);
      if (editAmount == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.linear_currency;
      LinearLayout linearCurrency = rootView.findViewById(id);
      if (linearCurrency == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_max_amount;
      TextView textMaxAmount = rootView.findViewById(id);
      if (textMaxAmount == null) {
        break missingId;
      }

      id = R.id.text_receiver;
      TextView textReceiver = rootView.findViewById(id);
      if (textReceiver == null) {
        break missingId;
      }

      // The cast of rootView succeeds only when the layout's top view is a LinearLayout.
      return new ActivityPayFirstBinding((LinearLayout) rootView, buttonNext, editAmount, editNote,
          linearCurrency, textCurrency, textMaxAmount, textReceiver);
    }
    // If edit_note were missing, button_next and edit_amount would pass, id would become
    // R.id.edit_note, and the message would end with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
