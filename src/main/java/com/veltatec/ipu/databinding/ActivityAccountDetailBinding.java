/*
 * Binds the activity_account_detail layout to nineteen typed child-view references plus its
 * LinearLayout root. Control runs from either inflate overload into bind, which looks up every ID
 * inside the given view and then calls the private constructor. The fields are final and set once
 * there, so each instance holds a full set of non-null views. A missing view stops binding with a
 * NullPointerException that carries the resource name of the ID that failed.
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

public final class ActivityAccountDetailBinding implements ViewBinding {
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
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearAccountStatement;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearBalanceWithdrawal;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBalances;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textEuro;

  @NonNull
  public final TextView textMultiName;

  @NonNull
  public final TextView textNum;

  /**
   * Arguments are positional and many share the type LinearLayout, so the call in bind must list
   * them in exactly this order; swapping two of them compiles yet wires the fields to the wrong
   * views.
   */
  private ActivityAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linear5, @NonNull LinearLayout linear6,
      @NonNull LinearLayout linear7, @NonNull LinearLayout linear8, @NonNull LinearLayout linear9,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearAccountStatement,
      @NonNull LinearLayout linearAmount, @NonNull LinearLayout linearBalanceWithdrawal,
      @NonNull TextView textAmount, @NonNull TextView textBalances,
      @NonNull TextView textCurrency, @NonNull TextView textEuro, @NonNull TextView textMultiName,
      @NonNull TextView textNum) {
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
    this.linearAccount = linearAccount;
    this.linearAccountStatement = linearAccountStatement;
    this.linearAmount = linearAmount;
    this.linearBalanceWithdrawal = linearBalanceWithdrawal;
    this.textAmount = textAmount;
    this.textBalances = textBalances;
    this.textCurrency = textCurrency;
    this.textEuro = textEuro;
    this.textMultiName = textMultiName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root passed to the constructor, typed as LinearLayout rather than View.
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it;
    // adding happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the ID just tried. For example, if both linear_3 and
    // text_num are absent, the checks stop at linear_3, so only that name appears in the message.
    missingId: {
      id = R.id.linear_1;
      // findViewById searches rootView and its descendants and returns the first match; a view
      // with this ID but an unrelated type fails with a ClassCastException on assignment rather
      // than at the null check.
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

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_account_statement;
      LinearLayout linearAccountStatement = rootView.findViewById(id);
      if (linearAccountStatement == null) {
        break missingId;
      }

      id = R.id.linear_amount;
      LinearLayout linearAmount = rootView.findViewById(id);
      if (linearAmount == null) {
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

      id = R.id.text_balances;
      TextView textBalances = rootView.findViewById(id);
      if (textBalances == null) {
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

      id = R.id.text_multi_name;
      TextView textMultiName = rootView.findViewById(id);
      if (textMultiName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      // The root itself is cast only here, after all nineteen lookups pass; a root that is not a
      // LinearLayout throws ClassCastException.
      return new ActivityAccountDetailBinding((LinearLayout) rootView, linear1, linear2, linear3,
          linear4, linear5, linear6, linear7, linear8, linear9, linearAccount,
          linearAccountStatement, linearAmount, linearBalanceWithdrawal, textAmount, textBalances,
          textCurrency, textEuro, textMultiName, textNum);
    }
    // getResourceName turns the numeric ID into the package:type/entry form, so the message ends
    // in something like id/linear_3 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
