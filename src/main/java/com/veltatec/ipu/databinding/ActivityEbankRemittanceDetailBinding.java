/*
 * Binds the views of the remittance detail layout to typed final fields, so callers reach each one
 * without doing their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a hierarchy that is already inflated. bind looks up every required view by id under
 * the given root and builds the object only when all of them exist. Otherwise it throws, naming
 * the resource of the first id that was not found. After construction an instance holds nothing
 * but these view references, all tied to that one hierarchy.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

/**
 * Instances come only from bind because the constructor is private, so every field refers to a
 * view that bind actually found.
 */
public final class ActivityEbankRemittanceDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; every other field was found at or below
   * it, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textAccountNameOfPayee;

  @NonNull
  public final TextView textAccountNumOfPayee;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountReceived;

  @NonNull
  public final TextView textBalanceOfAccountAfterTransaction;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textPayeeBank;

  @NonNull
  public final TextView textPostscript;

  @NonNull
  public final TextView textRemittancePurpose;

  @NonNull
  public final TextView textSwiftOfPayeeSAccountBank;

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

  /**
   * Only stores references and validates nothing, because bind has already null-checked each
   * argument before calling it.
   */
  private ActivityEbankRemittanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue,
      @NonNull LinearLayout linearButtons, @NonNull LinearLayout linearTransactionCancellationTime,
      @NonNull ListViewForScrollView listView, @NonNull TextView textAccountNameOfPayee,
      @NonNull TextView textAccountNumOfPayee, @NonNull TextView textAmount,
      @NonNull TextView textAmountReceived, @NonNull TextView textBalanceOfAccountAfterTransaction,
      @NonNull TextView textCurrencyOfAccount, @NonNull TextView textPayeeBank,
      @NonNull TextView textPostscript, @NonNull TextView textRemittancePurpose,
      @NonNull TextView textSwiftOfPayeeSAccountBank,
      @NonNull TextView textTransactionCancellationTime, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionAmount, @NonNull TextView textTrasactionFeeAmount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.linearButtons = linearButtons;
    this.linearTransactionCancellationTime = linearTransactionCancellationTime;
    this.listView = listView;
    this.textAccountNameOfPayee = textAccountNameOfPayee;
    this.textAccountNumOfPayee = textAccountNumOfPayee;
    this.textAmount = textAmount;
    this.textAmountReceived = textAmountReceived;
    this.textBalanceOfAccountAfterTransaction = textBalanceOfAccountAfterTransaction;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textPayeeBank = textPayeeBank;
    this.textPostscript = textPostscript;
    this.textRemittancePurpose = textRemittancePurpose;
    this.textSwiftOfPayeeSAccountBank = textSwiftOfPayeeSAccountBank;
    this.textTransactionCancellationTime = textTransactionCancellationTime;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionAmount = textTrasactionAmount;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  /**
   * Satisfies ViewBinding by returning the stored root field itself, the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root
   * carries none until it is added somewhere.
   */
  @NonNull
  public static ActivityEbankRemittanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivityEbankRemittanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the inflated root rather than
    // parent; parent is still used to build matching layout params, and the root is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.activity_ebank_remittance_detail, parent, false);
    if (attachToParent) {
      // Adding after inflation gives the same attached result as letting the inflater attach,
      // while keeping root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the required ids, not only one made by inflate, but
   * the root itself must be a LinearLayout or the cast before construction throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityEbankRemittanceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when a null check breaks out, id names
      // exactly the view that failed. For example, if button_cancel is found but button_continue
      // is not, id holds R.id.button_continue when the block is left.
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_transaction_cancellation_time;
      LinearLayout linearTransactionCancellationTime = rootView.findViewById(id);
      if (linearTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.listView;
      // Assigning the lookup result to this type also checks the class, so a view under this id
      // that is not a ListViewForScrollView throws ClassCastException here instead of breaking
      // out.
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_account_name_of_payee;
      TextView textAccountNameOfPayee = rootView.findViewById(id);
      if (textAccountNameOfPayee == null) {
        break missingId;
      }

      id = R.id.text_account_num_of_payee;
      TextView textAccountNumOfPayee = rootView.findViewById(id);
      if (textAccountNumOfPayee == null) {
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

      id = R.id.text_payee_bank;
      TextView textPayeeBank = rootView.findViewById(id);
      if (textPayeeBank == null) {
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

      id = R.id.text_swift_of_payee_s_account_bank;
      TextView textSwiftOfPayeeSAccountBank = rootView.findViewById(id);
      if (textSwiftOfPayeeSAccountBank == null) {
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

      // Reached only when every lookup above returned non-null. Arguments are matched to the
      // constructor by position, and many share the TextView type, so swapping two would still
      // compile and silently bind the wrong views.
      return new ActivityEbankRemittanceDetailBinding((LinearLayout) rootView, buttonCancel,
          buttonContinue, linearButtons, linearTransactionCancellationTime, listView,
          textAccountNameOfPayee, textAccountNumOfPayee, textAmount, textAmountReceived,
          textBalanceOfAccountAfterTransaction, textCurrencyOfAccount, textPayeeBank, textPostscript,
          textRemittancePurpose, textSwiftOfPayeeSAccountBank, textTransactionCancellationTime,
          textTrasactionAccount, textTrasactionAmount, textTrasactionFeeAmount, textTrasactionId,
          textTrasactionStatus, textTrasactionTime, textTrasactionType);
    }
    // Runs only after a break, so id is the failing one; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name points at the layout mismatch, instead of leaving a null
    // field that would fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
