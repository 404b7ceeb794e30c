/*
 * Gives typed access to the views of the activity_security_set layout. inflate turns the layout
 * into a view tree and passes its root to bind; bind can also be called alone on a tree that
 * already exists. bind searches for twelve views by id in field order, and the private constructor
 * runs only when all of them are present. Unlike the code and pin layouts, this one has two
 * EditText fields for input and no PasswordInputView.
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

@SuppressWarnings("all")
public final class ActivitySecuritySetBinding implements ViewBinding {
  /**
   * Root view given to bind, stored after a cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  /**
   * First of the two input fields found by bind; both must exist for binding to succeed.
   */
  @NonNull
  public final EditText editAmountOne;

  @NonNull
  public final EditText editAmountTwo;

  @NonNull
  public final LinearLayout linearEuro;

  @NonNull
  public final LinearLayout linearMulti;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textEuro;

  @NonNull
  public final TextView textMultiName;

  @NonNull
  public final TextView textMultiNum;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivitySecuritySetBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editAmountOne, @NonNull EditText editAmountTwo,
      @NonNull LinearLayout linearEuro, @NonNull LinearLayout linearMulti,
      @NonNull TextView textAmount, @NonNull TextView textCurrency, @NonNull TextView textEuro,
      @NonNull TextView textMultiName, @NonNull TextView textMultiNum, @NonNull TextView textName,
      @NonNull TextView textNum) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editAmountOne = editAmountOne;
    this.editAmountTwo = editAmountTwo;
    this.linearEuro = linearEuro;
    this.linearMulti = linearMulti;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textMultiName = textMultiName;
    this.textMultiNum = textMultiNum;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.activity_security_set, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(R.id.button_next);
      if (buttonNext == null) {
        break missingId;
      }

      // edit_amount_one is checked before edit_amount_two, so if both are absent only
      // edit_amount_one is reported.
      id = R.id.edit_amount_one;
      EditText editAmountOne = rootView.findViewById(R.id.edit_amount_one);
      if (editAmountOne == null) {
        break missingId;
      }

      id = R.id.edit_amount_two;
      EditText editAmountTwo = rootView.findViewById(R.id.edit_amount_two);
      if (editAmountTwo == null) {
        break missingId;
      }

      id = R.id.linear_euro;
      LinearLayout linearEuro = rootView.findViewById(R.id.linear_euro);
      if (linearEuro == null) {
        break missingId;
      }

      id = R.id.linear_multi;
      LinearLayout linearMulti = rootView.findViewById(R.id.linear_multi);
      if (linearMulti == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(R.id.text_amount);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(R.id.text_currency);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro;
      TextView textEuro = rootView.findViewById(R.id.text_euro);
      if (textEuro == null) {
        break missingId;
      }

      id = R.id.text_multi_name;
      TextView textMultiName = rootView.findViewById(R.id.text_multi_name);
      if (textMultiName == null) {
        break missingId;
      }

      id = R.id.text_multi_num;
      TextView textMultiNum = rootView.findViewById(R.id.text_multi_num);
      if (textMultiNum == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(R.id.text_num);
      if (textNum == null) {
        break missingId;
      }

      // All twelve views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySecuritySetBinding((LinearLayout) rootView, buttonNext, editAmountOne,
          editAmountTwo, linearEuro, linearMulti, textAmount, textCurrency, textEuro, textMultiName,
          textMultiNum, textName, textNum);
    }
    // Turns the numeric id into a readable name, for example one ending in id/edit_amount_two when
    // that view is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
