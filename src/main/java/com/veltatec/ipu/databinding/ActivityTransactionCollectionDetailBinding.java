/*
 * Binds the activity_transaction_collection_detail layout, making one LinearLayout container and
 * seventeen text views into final public fields. Callers get an instance through inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a tree they already have.
 * bind looks the ids up one by one and calls the private constructor only once every lookup has
 * returned a view, so no field of an instance is null. The first absent id stops the lookups and
 * produces an exception carrying that id's resource name.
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

public final class ActivityTransactionCollectionDetailBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only container field; this class holds it and changes nothing on it.
   */
  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountReceived;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textOppositeAccountBank;

  @NonNull
  public final TextView textOppositeAccountBankSwift;

  @NonNull
  public final TextView textOppositeAccountName;

  @NonNull
  public final TextView textOppositeAccountNumber;

  @NonNull
  public final TextView textPostscript;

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
  public final TextView textTrasactionSummary;

  @NonNull
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityTransactionCollectionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTransactionCancellationTime, @NonNull TextView textAmount,
      @NonNull TextView textAmountReceived, @NonNull TextView textCurrencyOfAccount,
      @NonNull TextView textOppositeAccountBank, @NonNull TextView textOppositeAccountBankSwift,
      @NonNull TextView textOppositeAccountName, @NonNull TextView textOppositeAccountNumber,
      @NonNull TextView textPostscript, @NonNull TextView textTransactionCancellationTime,
      @NonNull TextView textTrasactionAccount, @NonNull TextView textTrasactionAmount,
      @NonNull TextView textTrasactionFeeAmount, @NonNull TextView textTrasactionId,
      @NonNull TextView textTrasactionStatus, @NonNull TextView textTrasactionSummary,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.linearTransactionCancellationTime = linearTransactionCancellationTime;
    this.textAmount = textAmount;
    this.textAmountReceived = textAmountReceived;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textOppositeAccountBank = textOppositeAccountBank;
    this.textOppositeAccountBankSwift = textOppositeAccountBankSwift;
    this.textOppositeAccountName = textOppositeAccountName;
    this.textOppositeAccountNumber = textOppositeAccountNumber;
    this.textPostscript = textPostscript;
    this.textTransactionCancellationTime = textTransactionCancellationTime;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionAmount = textTrasactionAmount;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionSummary = textTrasactionSummary;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionCollectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout's own root rather than parent; a non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_transaction_collection_detail, parent, false);
    // Attaching needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup leaves the inflated view inside parent.
    return bind(root);
  }

  /**
   * Binds any tree whose root is a LinearLayout and that contains all eighteen ids. Lookups run in
   * alphabetical order of id, so a layout missing several ids reports only the first in that
   * order.
   */
  @NonNull
  public static ActivityTransactionCollectionDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Labelled block: a null lookup breaks out with id holding the failed id and skips the
    // constructor. Only a break reaches the code after the block, since the block ends in a
    // return.
    missingId: {
      // Example: if linear_transaction_cancellation_time is absent, this first lookup returns null
      // and the break leaves id at that value. None of the seventeen text views is then looked up.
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

      id = R.id.text_amount_received;
      TextView textAmountReceived = rootView.findViewById(id);
      if (textAmountReceived == null) {
        break missingId;
      }

      id = R.id.text_currency_of_account;
      TextView textCurrencyOfAccount = rootView.findViewById(id);
      if (textCurrencyOfAccount == null) {
        break missingId;
      }

      id = R.id.text_opposite_account_bank;
      TextView textOppositeAccountBank = rootView.findViewById(id);
      if (textOppositeAccountBank == null) {
        break missingId;
      }

      id = R.id.text_opposite_account_bank_swift;
      TextView textOppositeAccountBankSwift = rootView.findViewById(id);
      if (textOppositeAccountBankSwift == null) {
        break missingId;
      }

      id = R.id.text_opposite_account_name;
      TextView textOppositeAccountName = rootView.findViewById(id);
      if (textOppositeAccountName == null) {
        break missingId;
      }

      id = R.id.text_opposite_account_number;
      TextView textOppositeAccountNumber = rootView.findViewById(id);
      if (textOppositeAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_postscript;
      TextView textPostscript = rootView.findViewById(id);
      if (textPostscript == null) {
        break missingId;
      }

      // A view with a matching id but not a TextView fails with ClassCastException on assignment,
      // not with the missing-id message.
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

      id = R.id.text_trasaction_summary;
      TextView textTrasactionSummary = rootView.findViewById(id);
      if (textTrasactionSummary == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      // Last lookup; passing it means every local reference handed to the constructor is non-null.
      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // lookups succeeded.
      return new ActivityTransactionCollectionDetailBinding((LinearLayout) rootView,
          linearTransactionCancellationTime, textAmount, textAmountReceived,
          textCurrencyOfAccount, textOppositeAccountBank, textOppositeAccountBankSwift,
          textOppositeAccountName, textOppositeAccountNumber, textPostscript,
          textTransactionCancellationTime, textTrasactionAccount, textTrasactionAmount,
          textTrasactionFeeAmount, textTrasactionId, textTrasactionStatus, textTrasactionSummary,
          textTrasactionTime, textTrasactionType);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor inflate declares it, and a mismatched layout
    // fails at the first bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
