/*
 * Binds the activity_pay_success layout: a LinearLayout root with one Button and three TextViews
 * in final fields, produced by bind either directly or after inflate, and never created with a
 * missing view because bind throws a NullPointerException naming the first absent ID.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonComplete;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textSuccess;

  /**
   * Code outside the class cannot construct it, so all four child arguments come from bind's
   * checked lookups.
   */
  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonComplete, @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.buttonComplete = buttonComplete;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the ID of the first one missing.
    int id;
    // Lookup order is button_complete, text_amount, text_currency, text_success; only the first
    // absent one is named.
    missingId: {
      id = R.id.button_complete;
      Button buttonComplete = rootView.findViewById(id);
      if (buttonComplete == null) {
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

      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(id);
      if (textSuccess == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, buttonComplete, textAmount,
          textCurrency, textSuccess);
    }
    // id holds the last ID tried, and getResourceName turns it into the package:id/name form used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
