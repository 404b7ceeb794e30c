/*
 * Connects the activity_transaction_detail layout to typed view references. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up fifteen TextViews
 * by ID and hands them, with the root, to the private constructor. bind either returns a binding
 * whose every field is non-null or throws, so callers never get a partly filled binding. Every
 * field is final and set once, so each instance stays tied to the one tree it was built from.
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
 * Holds the root and the views found under it. After construction it does no further lookups, so
 * the references keep pointing into the tree that was passed to bind.
 */
public final class ActivityTransactionDetailBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to LinearLayout, so the layout's root must be one.
   * getRoot hands it back for the caller to display or add to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBalanceOfAccountAfterTransaction;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textReciprocalAccount;

  @NonNull
  public final TextView textReciprocalAccountBank;

  @NonNull
  public final TextView textReciprocalAccountName;

  @NonNull
  public final TextView textReciprocalAccountSwiftCode;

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

  private ActivityTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textBalanceOfAccountAfterTransaction,
      @NonNull TextView textCurrencyOfAccount, @NonNull TextView textReciprocalAccount,
      @NonNull TextView textReciprocalAccountBank, @NonNull TextView textReciprocalAccountName,
      @NonNull TextView textReciprocalAccountSwiftCode, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionAmount, @NonNull TextView textTrasactionFeeAmount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionSummary, @NonNull TextView textTrasactionTime,
      @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textBalanceOfAccountAfterTransaction = textBalanceOfAccountAfterTransaction;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textReciprocalAccount = textReciprocalAccount;
    this.textReciprocalAccountBank = textReciprocalAccountBank;
    this.textReciprocalAccountName = textReciprocalAccountName;
    this.textReciprocalAccountSwiftCode = textReciprocalAccountSwiftCode;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionAmount = textTrasactionAmount;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionSummary = textTrasactionSummary;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  /**
   * Satisfies ViewBinding by returning the exact LinearLayout that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and false. The root gets no LayoutParams
   * from a container and is attached to nothing.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
   * that parent. Attaching is left to the explicit addView below.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly. With false,
    // the parent only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the inflated root itself, so whether it was attached does not change which
    // views are found.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as it is a LinearLayout that contains all
   * fifteen IDs.
   */
  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, and the message below can name it.
    int id;
    // The labeled block is the single failure exit. Each null check breaks out of it, skips the
    // return, and falls through to the throw.
    missingId: {
      id = R.id.text_amount;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The checks run in this fixed order, so only the first missing ID is ever reported.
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

      id = R.id.text_reciprocal_account;
      TextView textReciprocalAccount = rootView.findViewById(id);
      if (textReciprocalAccount == null) {
        break missingId;
      }

      id = R.id.text_reciprocal_account_bank;
      TextView textReciprocalAccountBank = rootView.findViewById(id);
      if (textReciprocalAccountBank == null) {
        break missingId;
      }

      id = R.id.text_reciprocal_account_name;
      TextView textReciprocalAccountName = rootView.findViewById(id);
      if (textReciprocalAccountName == null) {
        break missingId;
      }

      id = R.id.text_reciprocal_account_swift_code;
      TextView textReciprocalAccountSwiftCode = rootView.findViewById(id);
      if (textReciprocalAccountSwiftCode == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but this ID is absent, the break leaves id equal
      // to R.id.text_trasaction_account, and the exception names that entry.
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

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityTransactionDetailBinding((LinearLayout) rootView, textAmount,
          textBalanceOfAccountAfterTransaction, textCurrencyOfAccount, textReciprocalAccount,
          textReciprocalAccountBank, textReciprocalAccountName, textReciprocalAccountSwiftCode,
          textTrasactionAccount, textTrasactionAmount, textTrasactionFeeAmount, textTrasactionId,
          textTrasactionStatus, textTrasactionSummary, textTrasactionTime, textTrasactionType);
    }
    // Turns the int ID into its full resource name, of the form package:id/entry, which can be
    // matched against the layout far more easily than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
