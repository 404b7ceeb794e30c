/*
 * Gives typed access to a detail layout with five text views for amount, currency, date, title and
 * type under a LinearLayout root. The inflate overloads create the tree from its layout resource
 * and hand it to bind. bind resolves the five views in that order and wraps them in an immutable
 * holder. It stops at the first missing one with an exception naming its id.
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

public final class SettleTransactionItemDetailLayoutBinding implements ViewBinding {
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

  private SettleTransactionItemDetailLayoutBinding(@NonNull LinearLayout rootView,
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
  public static SettleTransactionItemDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettleTransactionItemDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params and leaves the view unattached. addView
    // attaches it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settle_transaction_item_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettleTransactionItemDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only text_date is missing, amount and currency are found, and the third
    // lookup returns null with id set to the date id. The break skips the title and type lookups,
    // and the exception reports the date id.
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

      // Construction happens only after all five lookups succeed. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new SettleTransactionItemDetailLayoutBinding((LinearLayout) rootView, textAmount,
          textCurrency, textDate, textTitle, textType);
    }
    // id is the failing lookup's id, converted to its resource name so the message points at the
    // exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
