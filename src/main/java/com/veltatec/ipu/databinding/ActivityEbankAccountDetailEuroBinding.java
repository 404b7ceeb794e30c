/*
 * Connects the views of the activity_ebank_account_detail_euro layout to typed fields so callers
 * do not need their own lookups. Both inflate overloads end in bind, and callers with an already
 * inflated tree can call bind directly. bind looks up eleven child views by ID and stops at the
 * first one that is absent. It builds an instance through the private constructor only when all
 * eleven are found. The root must be a LinearLayout, and getRoot returns it.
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

/**
 * Every field is final and set once, so a binding stays tied to the tree it was made from; to use
 * a new tree, call bind on it to get a new instance.
 */
public final class ActivityEbankAccountDetailEuroBinding implements ViewBinding {
  /**
   * The root view of this {@link LinearLayout}.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linearAccountStatement;

  @NonNull
  public final LinearLayout linearBalanceWithdrawal;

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

  private ActivityEbankAccountDetailEuroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear5, @NonNull LinearLayout linearAccountStatement,
      @NonNull LinearLayout linearBalanceWithdrawal, @NonNull TextView textAmount,
      @NonNull TextView textCurrency, @NonNull TextView textEuro, @NonNull TextView textName,
      @NonNull TextView textNum) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear5 = linear5;
    this.linearAccountStatement = linearAccountStatement;
    this.linearBalanceWithdrawal = linearBalanceWithdrawal;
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
  public static ActivityEbankAccountDetailEuroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankAccountDetailEuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit it, but attaching is
    // always false here and is done by addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_ebank_account_detail_euro, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankAccountDetailEuroBinding bind(@NonNull View rootView) {
    int id;
    // This is a labelled block, and a break skips the return and falls to the error path. The
    // label shares its name with the string below, which Java allows because labels and variables
    // have separate namespaces.
    missingId: {
      id = R.id.linear_1;
      // findViewById searches rootView and its descendants. If a view has this ID but another
      // type, the cast throws ClassCastException and the view is not reported as missing.
      LinearLayout linear1 = (LinearLayout) rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = (LinearLayout) rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_3;
      LinearLayout linear3 = (LinearLayout) rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear_5;
      LinearLayout linear5 = (LinearLayout) rootView.findViewById(id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear_account_statement;
      LinearLayout linearAccountStatement = (LinearLayout) rootView.findViewById(id);
      if (linearAccountStatement == null) {
        break missingId;
      }

      id = R.id.linear_balance_withdrawal;
      LinearLayout linearBalanceWithdrawal = (LinearLayout) rootView.findViewById(id);
      if (linearBalanceWithdrawal == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = (TextView) rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_euro;
      TextView textEuro = (TextView) rootView.findViewById(id);
      if (textEuro == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = (TextView) rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = (TextView) rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      // The root is cast as well, so a tree whose root is not a LinearLayout fails here with
      // ClassCastException even when every child was found.
      return new ActivityEbankAccountDetailEuroBinding((LinearLayout) rootView, linear1, linear2,
          linear3, linear5, linearAccountStatement, linearBalanceWithdrawal, textAmount,
          textCurrency, textEuro, textName, textNum);
    }
    // Lookups run in field order and stop at the first miss, so only one ID is reported. For
    // example, if linear_1 and linear_2 exist but linear_3 does not, id is still R.id.linear_3
    // here and the message names it, whatever else is missing after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
