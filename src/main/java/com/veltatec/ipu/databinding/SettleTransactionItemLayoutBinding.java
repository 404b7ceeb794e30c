/*
 * Holds the views of one settle_transaction_item_layout tree: its LinearLayout root and five
 * TextView children, kept as final fields. Both inflate overloads build the tree and hand it to
 * bind, and bind can also wrap a tree inflated elsewhere. bind finds every child before the
 * private constructor runs, so a returned instance has no null field.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class SettleTransactionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  private SettleTransactionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textCurrency, @NonNull TextView textDate,
      @NonNull TextView textTitle, @NonNull TextView textType) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettleTransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleTransactionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params and the addView
    // below does the attaching. Passing attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.settle_transaction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleTransactionItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id that was missing.
    int id;
    missingId: {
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

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException, even after all five lookups passed.
      return new SettleTransactionItemLayoutBinding((LinearLayout) rootView, textAmount,
          textCurrency, textDate, textTitle, textType);
    }
    // Only a break reaches this line, so id is the first lookup that returned null. If text_amount
    // and text_currency resolve but text_date does not, the message names text_date, and
    // text_title and text_type are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
