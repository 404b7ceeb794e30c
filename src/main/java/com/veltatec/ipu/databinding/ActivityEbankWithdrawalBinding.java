/*
 * Binds the 16 required views of the activity_ebank_withdrawal layout, one of them an ImageView,
 * to final fields. Either inflate overload builds the layout and passes its root to bind. bind
 * resolves each id in field order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first absent id. After construction the references stay
 * fixed, and getRoot returns the top-level LinearLayout.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

/**
 * Constructed only through bind, so each field has passed a null check before assignment.
 */
public final class ActivityEbankWithdrawalBinding implements ViewBinding {
  /**
   * Same object as the rootView given to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editPostscript;

  @NonNull
  public final EditText editPurpose;

  @NonNull
  public final EditText editWithdrawalAmount;

  /**
   * The only ImageView among the bound views; like the others it must be present or bind fails.
   */
  @NonNull
  public final ImageView imageCurrencyMore;

  @NonNull
  public final LinearLayout linearAccountCurrency;

  @NonNull
  public final LinearLayout linearBalanceAccount;

  @NonNull
  public final LinearLayout linearBankCard;

  @NonNull
  public final LinearLayout linearTransactionCode;

  @NonNull
  public final LinearLayout linearWithdrawalPurpose;

  @NonNull
  public final TextView textAccountBalance;

  @NonNull
  public final TextView textAccountCurrency;

  @NonNull
  public final TextView textBalanceAccount;

  @NonNull
  public final TextView textBankCard;

  @NonNull
  public final TextView textTransactionCode;

  @NonNull
  public final TextView textWithdrawalPurpose;

  /**
   * Stores the 16 views and the root without checking them; the checks all happen in bind.
   */
  private ActivityEbankWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editPostscript, @NonNull EditText editPurpose,
      @NonNull EditText editWithdrawalAmount, @NonNull ImageView imageCurrencyMore,
      @NonNull LinearLayout linearAccountCurrency, @NonNull LinearLayout linearBalanceAccount,
      @NonNull LinearLayout linearBankCard, @NonNull LinearLayout linearTransactionCode,
      @NonNull LinearLayout linearWithdrawalPurpose, @NonNull TextView textAccountBalance,
      @NonNull TextView textAccountCurrency, @NonNull TextView textBalanceAccount,
      @NonNull TextView textBankCard, @NonNull TextView textTransactionCode,
      @NonNull TextView textWithdrawalPurpose) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editPostscript = editPostscript;
    this.editPurpose = editPurpose;
    this.editWithdrawalAmount = editWithdrawalAmount;
    this.imageCurrencyMore = imageCurrencyMore;
    this.linearAccountCurrency = linearAccountCurrency;
    this.linearBalanceAccount = linearBalanceAccount;
    this.linearBankCard = linearBankCard;
    this.linearTransactionCode = linearTransactionCode;
    this.linearWithdrawalPurpose = linearWithdrawalPurpose;
    this.textAccountBalance = textAccountBalance;
    this.textAccountCurrency = textAccountCurrency;
    this.textBalanceAccount = textBalanceAccount;
    this.textBankCard = textBankCard;
    this.textTransactionCode = textTransactionCode;
    this.textWithdrawalPurpose = textWithdrawalPurpose;
  }

  /**
   * Returns the stored root; the same view on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and stays unattached.
   */
  @NonNull
  public static ActivityEbankWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching, so bind sees the layout root, then adds it to parent only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityEbankWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ebank_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure from bind is thrown after a requested attachment has already happened.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in field order, recording the id before each lookup
   * so the error path can name it. Returns only when all 16 views are non-null.
   */
  @NonNull
  public static ActivityEbankWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the return to the error path with id holding the failed lookup.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edit_postscript;
      EditText editPostscript = rootView.findViewById(id);
      if (editPostscript == null) {
        break missingId;
      }

      id = R.id.edit_purpose;
      EditText editPurpose = rootView.findViewById(id);
      if (editPurpose == null) {
        break missingId;
      }

      id = R.id.edit_withdrawal_amount;
      EditText editWithdrawalAmount = rootView.findViewById(id);
      if (editWithdrawalAmount == null) {
        break missingId;
      }

      // The found view is assigned as an ImageView, so a view with this id but another class would
      // throw ClassCastException instead of being reported as missing.
      id = R.id.image_currency_more;
      ImageView imageCurrencyMore = rootView.findViewById(id);
      if (imageCurrencyMore == null) {
        break missingId;
      }

      id = R.id.linear_account_currency;
      LinearLayout linearAccountCurrency = rootView.findViewById(id);
      if (linearAccountCurrency == null) {
        break missingId;
      }

      id = R.id.linear_balance_account;
      LinearLayout linearBalanceAccount = rootView.findViewById(id);
      if (linearBalanceAccount == null) {
        break missingId;
      }

      id = R.id.linear_bank_card;
      LinearLayout linearBankCard = rootView.findViewById(id);
      if (linearBankCard == null) {
        break missingId;
      }

      id = R.id.linear_transaction_code;
      LinearLayout linearTransactionCode = rootView.findViewById(id);
      if (linearTransactionCode == null) {
        break missingId;
      }

      id = R.id.linear_withdrawal_purpose;
      LinearLayout linearWithdrawalPurpose = rootView.findViewById(id);
      // The chain stops at the first null: if both linear_withdrawal_purpose and text_bank_card
      // were absent, only the former is reported.
      if (linearWithdrawalPurpose == null) {
        break missingId;
      }

      id = R.id.text_account_balance;
      TextView textAccountBalance = rootView.findViewById(id);
      if (textAccountBalance == null) {
        break missingId;
      }

      id = R.id.text_account_currency;
      TextView textAccountCurrency = rootView.findViewById(id);
      if (textAccountCurrency == null) {
        break missingId;
      }

      id = R.id.text_balance_account;
      TextView textBalanceAccount = rootView.findViewById(id);
      if (textBalanceAccount == null) {
        break missingId;
      }

      id = R.id.text_bank_card;
      TextView textBankCard = rootView.findViewById(id);
      if (textBankCard == null) {
        break missingId;
      }

      id = R.id.text_transaction_code;
      TextView textTransactionCode = rootView.findViewById(id);
      if (textTransactionCode == null) {
        break missingId;
      }

      // Final check; the constructor is reached only after all 16 lookups succeed.
      id = R.id.text_withdrawal_purpose;
      TextView textWithdrawalPurpose = rootView.findViewById(id);
      if (textWithdrawalPurpose == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws. Arguments follow the
      // constructor's parameter order, so swapping two views of the same type would still compile.
      return new ActivityEbankWithdrawalBinding((LinearLayout) rootView, buttonNext, editPostscript,
          editPurpose, editWithdrawalAmount, imageCurrencyMore, linearAccountCurrency,
          linearBalanceAccount, linearBankCard, linearTransactionCode, linearWithdrawalPurpose,
          textAccountBalance, textAccountCurrency, textBalanceAccount, textBankCard,
          textTransactionCode, textWithdrawalPurpose);
    }
    // Turns the numeric id into its full package:id/entry name; a missing edit_purpose gives a
    // message ending in id/edit_purpose.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view at bind time rather than as a null dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
