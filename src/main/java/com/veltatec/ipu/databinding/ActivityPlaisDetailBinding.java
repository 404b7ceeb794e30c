/*
 * Gathers the fourteen child views of the activity_plais_detail layout, one LinearLayout and
 * thirteen TextViews, into one object with typed, non-null public fields. Callers either inflate
 * the layout through one of the inflate overloads or hand an already inflated root to bind. Every
 * path ends in bind, the only caller of the private constructor. bind looks the ids up one by one
 * and throws a NullPointerException naming the first one it cannot find, so any instance that
 * exists has every field set.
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
 * Implements ViewBinding, so code that only holds the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityPlaisDetailBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts whatever root it receives to that type before
   * storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only public field that is a LinearLayout rather than a TextView; it and
   * textTransactionCancellationTime come from two separate ids and two separate lookups.
   */
  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBalanceOfAccountAfterTransaction;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textPostscript;

  @NonNull
  public final TextView textRemittancePurpose;

  @NonNull
  public final TextView textTransactionCancellationTime;

  @NonNull
  public final TextView textTrasactionAccount;

  @NonNull
  public final TextView textTrasactionAmount;

  @NonNull
  public final TextView textTrasactionFeeAmount;

  @NonNull
  public final TextView textTrasactionId;

  @NonNull
  public final TextView textTrasactionStatus;

  @NonNull
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  private ActivityPlaisDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTransactionCancellationTime, @NonNull TextView textAmount,
      @NonNull TextView textBalanceOfAccountAfterTransaction,
      @NonNull TextView textCurrencyOfAccount, @NonNull TextView textPostscript,
      @NonNull TextView textRemittancePurpose, @NonNull TextView textTransactionCancellationTime,
      @NonNull TextView textTrasactionAccount, @NonNull TextView textTrasactionAmount,
      @NonNull TextView textTrasactionFeeAmount, @NonNull TextView textTrasactionId,
      @NonNull TextView textTrasactionStatus, @NonNull TextView textTrasactionTime,
      @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.linearTransactionCancellationTime = linearTransactionCancellationTime;
    this.textAmount = textAmount;
    this.textBalanceOfAccountAfterTransaction = textBalanceOfAccountAfterTransaction;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textPostscript = textPostscript;
    this.textRemittancePurpose = textRemittancePurpose;
    this.textTransactionCancellationTime = textTransactionCancellationTime;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionAmount = textTrasactionAmount;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and attachToParent false: the returned root
   * has no parent, and the caller must place it in a view hierarchy.
   */
  @NonNull
  public static ActivityPlaisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent,
    // which is the view bind needs. A given parent only supplies layout params here, and attaching
    // is done explicitly in the next step.
    View root = inflater.inflate(R.layout.activity_plais_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaisDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each null result breaks out of this block, and falling out of it is the only way to reach
    // the throw below; a complete pass returns from inside it.
    missingId: {
      id = R.id.linear_transaction_cancellation_time;
      LinearLayout linearTransactionCancellationTime = rootView.findViewById(id);
      if (linearTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_balance_of_account_after_transaction;
      TextView textBalanceOfAccountAfterTransaction = rootView.findViewById(id);
      if (textBalanceOfAccountAfterTransaction == null) {
        break missingId;
      }

      id = R.id.text_currency_of_account;
      TextView textCurrencyOfAccount = rootView.findViewById(id);
      if (textCurrencyOfAccount == null) {
        break missingId;
      }

      id = R.id.text_postscript;
      TextView textPostscript = rootView.findViewById(id);
      if (textPostscript == null) {
        break missingId;
      }

      id = R.id.text_remittance_purpose;
      TextView textRemittancePurpose = rootView.findViewById(id);
      if (textRemittancePurpose == null) {
        break missingId;
      }

      id = R.id.text_transaction_cancellation_time;
      TextView textTransactionCancellationTime = rootView.findViewById(id);
      if (textTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_account;
      TextView textTrasactionAccount = rootView.findViewById(id);
      if (textTrasactionAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_amount;
      TextView textTrasactionAmount = rootView.findViewById(id);
      if (textTrasactionAmount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_fee_amount;
      TextView textTrasactionFeeAmount = rootView.findViewById(id);
      if (textTrasactionFeeAmount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_id;
      TextView textTrasactionId = rootView.findViewById(id);
      if (textTrasactionId == null) {
        break missingId;
      }

      id = R.id.text_trasaction_status;
      TextView textTrasactionStatus = rootView.findViewById(id);
      if (textTrasactionStatus == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child id was found.
      return new ActivityPlaisDetailBinding((LinearLayout) rootView,
          linearTransactionCancellationTime, textAmount, textBalanceOfAccountAfterTransaction,
          textCurrencyOfAccount, textPostscript, textRemittancePurpose,
          textTransactionCancellationTime, textTrasactionAccount, textTrasactionAmount,
          textTrasactionFeeAmount, textTrasactionId, textTrasactionStatus, textTrasactionTime,
          textTrasactionType);
    }
    // Example: if linear_transaction_cancellation_time and text_amount are found but
    // text_balance_of_account_after_transaction is not, id still equals
    // R.id.text_balance_of_account_after_transaction. getResourceName then turns it into its full
    // package:id/text_balance_of_account_after_transaction name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
