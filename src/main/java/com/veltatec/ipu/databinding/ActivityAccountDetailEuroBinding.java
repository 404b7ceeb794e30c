/*
 * Wraps the activity_account_detail_euro layout: inflate produces the view tree, bind resolves
 * sixteen child views by ID, and the private constructor stores them with the LinearLayout root in
 * final fields. Lookups run in a fixed order, so when several IDs are absent the error names the
 * earliest one. No instance is returned while any of the sixteen views is missing.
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

public final class ActivityAccountDetailEuroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  @NonNull
  public final LinearLayout linear7;

  @NonNull
  public final LinearLayout linear8;

  @NonNull
  public final LinearLayout linear9;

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

  /**
   * Eleven of these parameters are LinearLayout and five are TextView, so only their position ties
   * each one to its field; the call at the end of bind must keep this order.
   */
  private ActivityAccountDetailEuroBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linear5, @NonNull LinearLayout linear6,
      @NonNull LinearLayout linear7, @NonNull LinearLayout linear8, @NonNull LinearLayout linear9,
      @NonNull LinearLayout linearAccountStatement, @NonNull LinearLayout linearBalanceWithdrawal,
      @NonNull TextView textAmount, @NonNull TextView textCurrency, @NonNull TextView textEuro,
      @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linear7 = linear7;
    this.linear8 = linear8;
    this.linear9 = linear9;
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
  public static ActivityAccountDetailEuroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root belongs to no view group yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailEuroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which receives the literal false; the root is
    // added by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_detail_euro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView means a missing view still throws, but only once the root has been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailEuroBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // A break here skips the return and lands on the throw, with id left at the last ID tried. For
    // example, if text_name is absent, linear_1 through text_euro have already been found and id
    // equals R.id.text_name.
    missingId: {
      id = R.id.linear_1;
      // The generic findViewById casts to the declared type, so a view with this ID that is not a
      // LinearLayout raises ClassCastException instead of reaching the null check.
      LinearLayout linear1 = rootView.findViewById(id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_2;
      LinearLayout linear2 = rootView.findViewById(id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_3;
      LinearLayout linear3 = rootView.findViewById(id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear_4;
      LinearLayout linear4 = rootView.findViewById(id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear_5;
      LinearLayout linear5 = rootView.findViewById(id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear_6;
      LinearLayout linear6 = rootView.findViewById(id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear_7;
      LinearLayout linear7 = rootView.findViewById(id);
      if (linear7 == null) {
        break missingId;
      }

      id = R.id.linear_8;
      LinearLayout linear8 = rootView.findViewById(id);
      if (linear8 == null) {
        break missingId;
      }

      id = R.id.linear_9;
      LinearLayout linear9 = rootView.findViewById(id);
      if (linear9 == null) {
        break missingId;
      }

      id = R.id.linear_account_statement;
      LinearLayout linearAccountStatement = rootView.findViewById(id);
      if (linearAccountStatement == null) {
        break missingId;
      }

      id = R.id.linear_balance_withdrawal;
      LinearLayout linearBalanceWithdrawal = rootView.findViewById(id);
      if (linearBalanceWithdrawal == null) {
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

      // Casting rootView is deferred until all sixteen children are found, and it needs the layout
      // root to be a LinearLayout.
      return new ActivityAccountDetailEuroBinding((LinearLayout) rootView, linear1, linear2, linear3,
          linear4, linear5, linear6, linear7, linear8, linear9, linearAccountStatement,
          linearBalanceWithdrawal, textAmount, textCurrency, textEuro, textName, textNum);
    }
    // The numeric ID is turned into its full resource name so the exception message identifies the
    // view, for example ending in id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
