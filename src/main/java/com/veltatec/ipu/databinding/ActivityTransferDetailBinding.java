/*
 * Collects the views of the activity_transfer_detail layout into a binding with one public final
 * field each: three buttons, one edit field, nine linear containers and twenty-five text views
 * under a LinearLayout root. inflate creates the tree without attaching it during inflation,
 * optionally adds it to a parent, and calls bind. bind resolves the thirty-eight ids in field
 * declaration order and either constructs the binding or throws for the first missing id. The
 * private constructor means a binding exists only once every view is found.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityTransferDetailBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind and returned by getRoot; it is not among
   * the thirty-eight looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three Button fields are filled from button_cancel, button_continue and button_review; each
   * lookup's assignment throws a ClassCastException if its view is not a Button.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonReview;

  /**
   * The only EditText field, so it is the one editable view here; a plain TextView under
   * edit_comments would fail bind with a ClassCastException.
   */
  @NonNull
  public final EditText editComments;

  /**
   * The LinearLayout fields hold containers rather than content; being typed as LinearLayout, each
   * must be that class or a subclass under its id.
   */
  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearComments;

  @NonNull
  public final LinearLayout linearDoComments;

  @NonNull
  public final LinearLayout linearDoResult;

  @NonNull
  public final LinearLayout linearDoReview;

  /**
   * linearFailReason and textFailReason are separate required views, so the layout must provide
   * both the container and the text view.
   */
  @NonNull
  public final LinearLayout linearFailReason;

  @NonNull
  public final LinearLayout linearOperaterComments;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  /**
   * The text views from here down accept any TextView subclass under their ids.
   */
  @NonNull
  public final TextView textAccountNameOfPayee;

  @NonNull
  public final TextView textAccountNumOfPayee;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountReceived;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textCurrencyOfAccount;

  @NonNull
  public final TextView textDoResult;

  @NonNull
  public final TextView textFailReason;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textOperater;

  @NonNull
  public final TextView textPayeeBank;

  @NonNull
  public final TextView textPostscript;

  @NonNull
  public final TextView textPostscriptTitle;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final TextView textSwiftOfPayeeSAccountBank;

  @NonNull
  public final TextView textTransactionCancellationTime;

  @NonNull
  public final TextView textTransferPurpose;

  @NonNull
  public final TextView textTransferPurposeTitle;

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
   * Takes thirty-nine references, the root plus one per field, in declaration order; bind must
   * pass them in exactly this order because most neighbouring parameters share a type and a swap
   * would still compile.
   */
  private ActivityTransferDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull Button buttonReview,
      @NonNull EditText editComments, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout linearComments, @NonNull LinearLayout linearDoComments,
      @NonNull LinearLayout linearDoResult, @NonNull LinearLayout linearDoReview,
      @NonNull LinearLayout linearFailReason, @NonNull LinearLayout linearOperaterComments,
      @NonNull LinearLayout linearTitleBack,
      @NonNull LinearLayout linearTransactionCancellationTime,
      @NonNull TextView textAccountNameOfPayee, @NonNull TextView textAccountNumOfPayee,
      @NonNull TextView textAmount, @NonNull TextView textAmountReceived,
      @NonNull TextView textComments, @NonNull TextView textCurrencyOfAccount,
      @NonNull TextView textDoResult, @NonNull TextView textFailReason,
      @NonNull TextView textHistory, @NonNull TextView textOperater, @NonNull TextView textPayeeBank,
      @NonNull TextView textPostscript, @NonNull TextView textPostscriptTitle,
      @NonNull TextView textReceipt, @NonNull TextView textSwiftOfPayeeSAccountBank,
      @NonNull TextView textTransactionCancellationTime, @NonNull TextView textTransferPurpose,
      @NonNull TextView textTransferPurposeTitle, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionAmount, @NonNull TextView textTrasactionFeeAmount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.buttonReview = buttonReview;
    this.editComments = editComments;
    this.linearButtons = linearButtons;
    this.linearComments = linearComments;
    this.linearDoComments = linearDoComments;
    this.linearDoResult = linearDoResult;
    this.linearDoReview = linearDoReview;
    this.linearFailReason = linearFailReason;
    this.linearOperaterComments = linearOperaterComments;
    this.linearTitleBack = linearTitleBack;
    this.linearTransactionCancellationTime = linearTransactionCancellationTime;
    this.textAccountNameOfPayee = textAccountNameOfPayee;
    this.textAccountNumOfPayee = textAccountNumOfPayee;
    this.textAmount = textAmount;
    this.textAmountReceived = textAmountReceived;
    this.textComments = textComments;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textDoResult = textDoResult;
    this.textFailReason = textFailReason;
    this.textHistory = textHistory;
    this.textOperater = textOperater;
    this.textPayeeBank = textPayeeBank;
    this.textPostscript = textPostscript;
    this.textPostscriptTitle = textPostscriptTitle;
    this.textReceipt = textReceipt;
    this.textSwiftOfPayeeSAccountBank = textSwiftOfPayeeSAccountBank;
    this.textTransactionCancellationTime = textTransactionCancellationTime;
    this.textTransferPurpose = textTransferPurpose;
    this.textTransferPurposeTitle = textTransferPurposeTitle;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionAmount = textTrasactionAmount;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root keeps no container layout params until it is added to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // still returns the layout's own root; with true, inflate returns parent and bind would look
    // in and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_transfer_detail, parent, false);
    if (attachToParent) {
      // Added after inflation so the binding's root and the attached view are the same object.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, not only one from inflate; binding the same tree twice yields two
   * bindings holding the same view objects.
   */
  @NonNull
  public static ActivityTransferDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, after a break, id names exactly the
      // view that came back null.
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

      id = R.id.button_review;
      Button buttonReview = rootView.findViewById(id);
      if (buttonReview == null) {
        break missingId;
      }

      // The typed local makes findViewById return an EditText; a match of another class fails here
      // with a ClassCastException, not with the missing-view error.
      id = R.id.edit_comments;
      EditText editComments = rootView.findViewById(id);
      if (editComments == null) {
        break missingId;
      }

      // The nine containers are looked up next, before any text view, so a missing container is
      // reported ahead of a missing text view.
      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_comments;
      LinearLayout linearComments = rootView.findViewById(id);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_do_comments;
      LinearLayout linearDoComments = rootView.findViewById(id);
      if (linearDoComments == null) {
        break missingId;
      }

      id = R.id.linear_do_result;
      LinearLayout linearDoResult = rootView.findViewById(id);
      if (linearDoResult == null) {
        break missingId;
      }

      id = R.id.linear_do_review;
      LinearLayout linearDoReview = rootView.findViewById(id);
      if (linearDoReview == null) {
        break missingId;
      }

      id = R.id.linear_fail_reason;
      LinearLayout linearFailReason = rootView.findViewById(id);
      if (linearFailReason == null) {
        break missingId;
      }

      id = R.id.linear_operater_comments;
      LinearLayout linearOperaterComments = rootView.findViewById(id);
      if (linearOperaterComments == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      // Last container checked; a layout lacking both this and text_amount reports
      // linear_transaction_cancellation_time.
      id = R.id.linear_transaction_cancellation_time;
      LinearLayout linearTransactionCancellationTime = rootView.findViewById(id);
      if (linearTransactionCancellationTime == null) {
        break missingId;
      }

      // The twenty-five TextView lookups follow in the same order as the constructor's TextView
      // parameters.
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

      id = R.id.text_comments;
      TextView textComments = rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_currency_of_account;
      TextView textCurrencyOfAccount = rootView.findViewById(id);
      if (textCurrencyOfAccount == null) {
        break missingId;
      }

      id = R.id.text_do_result;
      TextView textDoResult = rootView.findViewById(id);
      if (textDoResult == null) {
        break missingId;
      }

      id = R.id.text_fail_reason;
      TextView textFailReason = rootView.findViewById(id);
      if (textFailReason == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = rootView.findViewById(id);
      if (textHistory == null) {
        break missingId;
      }

      // text_operater is looked up on its own; it differs from linear_operater_comments checked
      // earlier, and both are required.
      id = R.id.text_operater;
      TextView textOperater = rootView.findViewById(id);
      if (textOperater == null) {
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

      id = R.id.text_postscript_title;
      TextView textPostscriptTitle = rootView.findViewById(id);
      if (textPostscriptTitle == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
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

      // Title and value views are required separately: a layout with text_transfer_purpose but no
      // text_transfer_purpose_title still fails at the next step.
      id = R.id.text_transfer_purpose;
      TextView textTransferPurpose = rootView.findViewById(id);
      if (textTransferPurpose == null) {
        break missingId;
      }

      id = R.id.text_transfer_purpose_title;
      TextView textTransferPurposeTitle = rootView.findViewById(id);
      if (textTransferPurposeTitle == null) {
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

      // Final lookup; passing it means all thirty-eight required views were found under rootView.
      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // The lookups do not check the root's class; a root that is not a LinearLayout throws a
      // ClassCastException here after all thirty-eight lookups have passed.
      return new ActivityTransferDetailBinding((LinearLayout) rootView, buttonCancel, buttonContinue,
          buttonReview, editComments, linearButtons, linearComments, linearDoComments,
          linearDoResult, linearDoReview, linearFailReason, linearOperaterComments, linearTitleBack,
          linearTransactionCancellationTime, textAccountNameOfPayee, textAccountNumOfPayee,
          textAmount, textAmountReceived, textComments, textCurrencyOfAccount, textDoResult,
          textFailReason, textHistory, textOperater, textPayeeBank, textPostscript,
          textPostscriptTitle, textReceipt, textSwiftOfPayeeSAccountBank,
          textTransactionCancellationTime, textTransferPurpose, textTransferPurposeTitle,
          textTrasactionAccount, textTrasactionAmount, textTrasactionFeeAmount, textTrasactionId,
          textTrasactionStatus, textTrasactionTime, textTrasactionType);
    }
    // Converts the failed id to its full resource name, for example
    // com.veltatec.ipu:id/text_receipt when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports at most one id per call, the earliest in lookup order, even when several required
    // views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
