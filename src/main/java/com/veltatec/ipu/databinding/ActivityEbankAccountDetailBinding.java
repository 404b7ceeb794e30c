/*
 * Wraps the e-bank account detail layout, holding its LinearLayout root and fifteen children: nine
 * LinearLayouts and six TextViews. inflate creates the view tree and hands it to bind, which finds
 * the children in field order and passes them to the constructor only when every lookup succeeded.
 * If any is missing, lookup stops there, and getResourceName turns its numeric ID into a readable
 * name for the exception. The public final fields then give callers direct access without repeated
 * tree searches.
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

public final class ActivityEbankAccountDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ID linear_1; the field name drops the underscore, so searching the layout for
   * linear1 finds nothing.
   */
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
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearAccountStatement;

  @NonNull
  public final LinearLayout linearAmount;

  @NonNull
  public final LinearLayout linearBalanceWithdrawal;

  /**
   * textAmount and linearAmount are distinct views with IDs text_amount and linear_amount; one is
   * a TextView and the other a container.
   */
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
   * Takes sixteen arguments, many of the same type; swapping two LinearLayouts or two TextViews
   * still compiles but binds the wrong views, so bind must pass them in this order.
   */
  private ActivityEbankAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull LinearLayout linear4, @NonNull LinearLayout linear5,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearAccountStatement,
      @NonNull LinearLayout linearAmount, @NonNull LinearLayout linearBalanceWithdrawal,
      @NonNull TextView textAmount, @NonNull TextView textBalances, @NonNull TextView textCurrency,
      @NonNull TextView textEuro, @NonNull TextView textMultiName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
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
    return rootView;
  }

  @NonNull
  public static ActivityEbankAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent adds the root once below and needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ebank_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbankAccountDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups follow field order, so with linear_3 and text_num both missing the error names
      // linear_3, and text_num is never checked.
      LinearLayout linear1 = rootView.findViewById(R.id.linear_1);
      if (linear1 == null) {
        id = R.id.linear_1;
        break missingId;
      }
      LinearLayout linear2 = rootView.findViewById(R.id.linear_2);
      if (linear2 == null) {
        id = R.id.linear_2;
        break missingId;
      }
      LinearLayout linear3 = rootView.findViewById(R.id.linear_3);
      if (linear3 == null) {
        id = R.id.linear_3;
        break missingId;
      }
      LinearLayout linear4 = rootView.findViewById(R.id.linear_4);
      if (linear4 == null) {
        id = R.id.linear_4;
        break missingId;
      }
      LinearLayout linear5 = rootView.findViewById(R.id.linear_5);
      if (linear5 == null) {
        id = R.id.linear_5;
        break missingId;
      }
      LinearLayout linearAccount = rootView.findViewById(R.id.linear_account);
      if (linearAccount == null) {
        id = R.id.linear_account;
        break missingId;
      }
      LinearLayout linearAccountStatement = rootView.findViewById(R.id.linear_account_statement);
      if (linearAccountStatement == null) {
        id = R.id.linear_account_statement;
        break missingId;
      }
      LinearLayout linearAmount = rootView.findViewById(R.id.linear_amount);
      if (linearAmount == null) {
        id = R.id.linear_amount;
        break missingId;
      }
      LinearLayout linearBalanceWithdrawal = rootView.findViewById(R.id.linear_balance_withdrawal);
      if (linearBalanceWithdrawal == null) {
        id = R.id.linear_balance_withdrawal;
        break missingId;
      }
      // The typed assignment casts the found view; if text_amount is not a TextView, a
      // ClassCastException replaces the missing-view error.
      TextView textAmount = rootView.findViewById(R.id.text_amount);
      if (textAmount == null) {
        id = R.id.text_amount;
        break missingId;
      }
      TextView textBalances = rootView.findViewById(R.id.text_balances);
      if (textBalances == null) {
        id = R.id.text_balances;
        break missingId;
      }
      TextView textCurrency = rootView.findViewById(R.id.text_currency);
      if (textCurrency == null) {
        id = R.id.text_currency;
        break missingId;
      }
      // Like every lookup here, it searches the whole subtree under rootView, so a repeated ID
      // binds the first match in traversal order.
      TextView textEuro = rootView.findViewById(R.id.text_euro);
      if (textEuro == null) {
        id = R.id.text_euro;
        break missingId;
      }
      TextView textMultiName = rootView.findViewById(R.id.text_multi_name);
      if (textMultiName == null) {
        id = R.id.text_multi_name;
        break missingId;
      }
      TextView textNum = rootView.findViewById(R.id.text_num);
      if (textNum == null) {
        id = R.id.text_num;
        break missingId;
      }
      // Reached only after all fifteen lookups returned non-null, which is what the @NonNull
      // fields rely on; the root cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new ActivityEbankAccountDetailBinding((LinearLayout) rootView, linear1, linear2,
          linear3, linear4, linear5, linearAccount, linearAccountStatement, linearAmount,
          linearBalanceWithdrawal, textAmount, textBalances, textCurrency, textEuro, textMultiName,
          textNum);
    }
    // Gives the ID's package:type/entry name, so a missing linear_balance_withdrawal is reported
    // by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
