/*
 * Gives typed access to the views of the activity_edit_account_name layout: one Button, one
 * EditText and five TextViews under a LinearLayout root. Both inflate overloads end in bind, which
 * is the only place an instance is built, so every caller gets the same checks. bind either
 * returns a binding with all seven fields set or throws, so code holding a binding needs no null
 * checks on its fields. The fields are final and assigned once, so a binding stays tied to the
 * view tree it was created from.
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

public final class ActivityEditAccountNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textEuro;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityEditAccountNameBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSave,
      @NonNull EditText editName, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textEuro, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editName = editName;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false and handled by addView below instead; when it
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_account_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountNameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.button_save;
      // findViewById is generic, so this assignment also casts: a view with this ID that is not a
      // Button raises ClassCastException rather than the missing-view error.
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro;
      TextView textEuro = rootView.findViewById(id);
      if (textEuro == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      return new ActivityEditAccountNameBinding((LinearLayout) rootView, buttonSave, editName,
          textAmount, textCurrency, textEuro, textName, textNum);
    }
    // id still holds the last ID tried; if edit_name and text_num are both absent, the search
    // stops at edit_name and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
