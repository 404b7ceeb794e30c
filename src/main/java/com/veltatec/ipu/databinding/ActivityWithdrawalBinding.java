/*
 * Gives typed access to the 18 child views of the activity_withdrawal layout: one Button, three
 * EditTexts, one ImageView, seven LinearLayouts and six TextViews, all under a LinearLayout root.
 * Either inflate overload inflates the layout and passes its root to bind. bind looks up every
 * child by id in a fixed order and builds the instance only when all were found. Otherwise it
 * throws a NullPointerException naming the first absent id. The fields are final and set once, so
 * an instance always refers to the tree it was bound from.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind requires it to be a LinearLayout.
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

  @NonNull
  public final ImageView imageCurrencyMore;

  /**
   * Like every field here, declared with the exact class bind assigns it to, so changing a view's
   * class in the layout means changing this type too.
   */
  @NonNull
  public final LinearLayout linearAccountCurrency;

  @NonNull
  public final LinearLayout linearBalanceAccount;

  @NonNull
  public final LinearLayout linearBankCard;

  @NonNull
  public final LinearLayout linearPurposeEdit;

  @NonNull
  public final LinearLayout linearPurposeSelect;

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
   * Private; bind is the only caller and passes views it has already found non-null, in the same
   * order as the fields.
   */
  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editPostscript, @NonNull EditText editPurpose,
      @NonNull EditText editWithdrawalAmount, @NonNull ImageView imageCurrencyMore,
      @NonNull LinearLayout linearAccountCurrency, @NonNull LinearLayout linearBalanceAccount,
      @NonNull LinearLayout linearBankCard, @NonNull LinearLayout linearPurposeEdit,
      @NonNull LinearLayout linearPurposeSelect, @NonNull LinearLayout linearTransactionCode,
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
    this.linearPurposeEdit = linearPurposeEdit;
    this.linearPurposeSelect = linearPurposeSelect;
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
   * Returns the root kept at bind time, narrowed to LinearLayout from the View that the interface
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent instead of the layout's root, so it inflates
    // unattached and calls addView separately. The parent is still passed so that the root's
    // layout params fit it.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each lookup is cast to the declared type on assignment; a view
   * with a matching id but another class throws ClassCastException here, not the missing-view
   * exception.
   */
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if button_next and edit_purpose were both absent, id
      // would still hold button_next when the block is left.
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

      id = R.id.linear_purpose_edit;
      LinearLayout linearPurposeEdit = rootView.findViewById(id);
      if (linearPurposeEdit == null) {
        break missingId;
      }

      id = R.id.linear_purpose_select;
      LinearLayout linearPurposeSelect = rootView.findViewById(id);
      if (linearPurposeSelect == null) {
        break missingId;
      }

      id = R.id.linear_transaction_code;
      LinearLayout linearTransactionCode = rootView.findViewById(id);
      if (linearTransactionCode == null) {
        break missingId;
      }

      // The seven LinearLayout lookups are checked like the others, so a missing container also
      // stops binding.
      id = R.id.linear_withdrawal_purpose;
      LinearLayout linearWithdrawalPurpose = rootView.findViewById(id);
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

      id = R.id.text_withdrawal_purpose;
      TextView textWithdrawalPurpose = rootView.findViewById(id);
      if (textWithdrawalPurpose == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded; the root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, buttonNext, editPostscript,
          editPurpose, editWithdrawalAmount, imageCurrencyMore, linearAccountCurrency,
          linearBalanceAccount, linearBankCard, linearPurposeEdit, linearPurposeSelect,
          linearTransactionCode, linearWithdrawalPurpose, textAccountBalance, textAccountCurrency,
          textBalanceAccount, textBankCard, textTransactionCode, textWithdrawalPurpose);
    }
    // The last id assigned before the break is the missing one; its resource name, such as
    // package:id/edit_purpose, makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
