/*
 * Binds the activity_account_limit_set layout, exposing one Button, three EditText fields and five
 * TextView fields alongside its LinearLayout root. inflate creates the tree and defers to bind,
 * which checks each ID in order and only then builds the instance through the private constructor,
 * so every public field is non-null once obtained. The first absent ID aborts with a
 * NullPointerException naming it.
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

public final class ActivityAccountLimitSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editDaily;

  @NonNull
  public final EditText editMounthly;

  @NonNull
  public final EditText editTrade;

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
   * The three EditText and five TextView parameters share types with their neighbours, so bind
   * must pass them in this exact order or the fields point at the wrong inputs without any error.
   */
  private ActivityAccountLimitSetBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonNext, @NonNull EditText editDaily, @NonNull EditText editMounthly,
      @NonNull EditText editTrade, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textEuro, @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editDaily = editDaily;
    this.editMounthly = editMounthly;
    this.editTrade = editTrade;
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
  public static ActivityAccountLimitSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLimitSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs the layout params, and it must be
    // non-null if attachToParent is true because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_account_limit_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLimitSetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // For example, if edit_mounthly is missing, buttonNext and editDaily are found first, the
    // break skips the return, and the message names edit_mounthly.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_daily;
      // EditText is a TextView subclass, and the assignment casts, so an element with this ID of
      // another type throws ClassCastException rather than yielding null.
      EditText editDaily = rootView.findViewById(id);
      if (editDaily == null) {
        break missingId;
      }

      id = R.id.edit_mounthly;
      EditText editMounthly = rootView.findViewById(id);
      if (editMounthly == null) {
        break missingId;
      }

      id = R.id.edit_trade;
      EditText editTrade = rootView.findViewById(id);
      if (editTrade == null) {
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

      // The root cast runs only after all nine lookups succeed and requires a LinearLayout root.
      return new ActivityAccountLimitSetBinding((LinearLayout) rootView, buttonNext, editDaily,
          editMounthly, editTrade, textAmount, textCurrency, textEuro, textName, textNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
