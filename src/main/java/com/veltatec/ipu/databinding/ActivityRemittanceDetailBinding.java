/*
 * Gives typed access to the thirty-eight child views of the remittance detail layout: three
 * buttons, one edit field, nine LinearLayout containers, one list and twenty-four TextViews. The
 * views come either from a LayoutInflater or from an existing view tree. Both inflate overloads
 * end in bind, which resolves the IDs one at a time with findViewById. It builds the holder only
 * after every lookup succeeds, and otherwise throws with the first absent ID. Callers use getRoot
 * as the screen's content and reach each child through the public final fields, which never change
 * after construction.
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

import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.veltatec.ipu.R;

/**
 * Instances can only come from bind, because the constructor is private, so a binding always means
 * the whole tree was checked.
 */
public final class ActivityRemittanceDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed through getRoot. bind fills it by casting the view it is
   * given to LinearLayout, so a tree with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three buttons are the first lookups in bind, in the order cancel, continue, review. A
   * layout missing all of them reports button_cancel.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonReview;

  @NonNull
  public final EditText editComments;

  /**
   * Each of these nine fields is typed LinearLayout because bind assigns the generic findViewById
   * result to that type. If the layout declares another view class under one of these IDs, the
   * implicit cast fails with ClassCastException during bind.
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

  @NonNull
  public final LinearLayout linearFailReason;

  @NonNull
  public final LinearLayout linearOperaterComments;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  /**
   * Its type comes from an outside widget package. It is found under R.id.listView, the only
   * camelCase ID among this layout's lookups; every other ID is snake_case.
   */
  @NonNull
  public final ListViewForScrollView listView;

  /**
   * The twenty-four TextView fields, like all fields here, are in alphabetical order of their IDs,
   * and bind searches them in that same order. As the ID text_swift_of_payee_s_account_bank shows,
   * each field name is the camelCase form of its ID.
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
  public final TextView textBalanceOfAccountAfterTransaction;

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
  public final TextView textReceipt;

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

  private ActivityRemittanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull Button buttonReview,
      @NonNull EditText editComments, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout linearComments, @NonNull LinearLayout linearDoComments,
      @NonNull LinearLayout linearDoResult, @NonNull LinearLayout linearDoReview,
      @NonNull LinearLayout linearFailReason, @NonNull LinearLayout linearOperaterComments,
      @NonNull LinearLayout linearTitleBack,
      @NonNull LinearLayout linearTransactionCancellationTime, @NonNull ListViewForScrollView listView,
      @NonNull TextView textAccountNameOfPayee, @NonNull TextView textAccountNumOfPayee,
      @NonNull TextView textAmount, @NonNull TextView textAmountReceived,
      @NonNull TextView textBalanceOfAccountAfterTransaction, @NonNull TextView textComments,
      @NonNull TextView textCurrencyOfAccount, @NonNull TextView textDoResult,
      @NonNull TextView textFailReason, @NonNull TextView textHistory,
      @NonNull TextView textOperater, @NonNull TextView textPayeeBank,
      @NonNull TextView textPostscript, @NonNull TextView textReceipt,
      @NonNull TextView textRemittancePurpose, @NonNull TextView textSwiftOfPayeeSAccountBank,
      @NonNull TextView textTransactionCancellationTime, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionAmount, @NonNull TextView textTrasactionFeeAmount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    // Only plain reference copies happen here. The constructor neither touches nor re-parents any
    // view, so building the holder has no effect on the tree.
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
    this.listView = listView;
    this.textAccountNameOfPayee = textAccountNameOfPayee;
    this.textAccountNumOfPayee = textAccountNumOfPayee;
    this.textAmount = textAmount;
    this.textAmountReceived = textAmountReceived;
    this.textBalanceOfAccountAfterTransaction = textBalanceOfAccountAfterTransaction;
    this.textComments = textComments;
    this.textCurrencyOfAccount = textCurrencyOfAccount;
    this.textDoResult = textDoResult;
    this.textFailReason = textFailReason;
    this.textHistory = textHistory;
    this.textOperater = textOperater;
    this.textPayeeBank = textPayeeBank;
    this.textPostscript = textPostscript;
    this.textReceipt = textReceipt;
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
   * Returns the same root that bind received. After inflate(inflater) that root has no parent yet,
   * so the caller must attach it, for example with setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater gives the root no
   * LayoutParams from its XML attributes, and the tree stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityRemittanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used to resolve the root's layout parameters, but attach is always passed as
   * false to LayoutInflater. The root is added by hand only when attachToParent is true, and then
   * bound the same way in both cases.
   */
  @NonNull
  public static ActivityRemittanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false makes the root's layout_width and layout_height apply as
    // parent-specific LayoutParams without attaching it yet. Attaching here and then binding would
    // hand bind the parent instead of the root.
    View root = inflater.inflate(R.layout.activity_remittance_detail, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    // Callers without a parent must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID in the freshly inflated tree surfaces here as the NullPointerException thrown
    // by bind.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout, not only on one built by inflate. findViewById
   * searches the root and its descendants and returns the first match for each ID.
   */
  @NonNull
  public static ActivityRemittanceDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found. The only normal exit is the return at its end. For
    // example, if button_cancel and button_continue resolve but button_review does not, id equals
    // R.id.button_review at the break, and earlier results are discarded.
    missingId: {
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

      id = R.id.edit_comments;
      EditText editComments = rootView.findViewById(id);
      if (editComments == null) {
        break missingId;
      }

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

      id = R.id.linear_transaction_cancellation_time;
      LinearLayout linearTransactionCancellationTime = rootView.findViewById(id);
      if (linearTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.listView;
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

      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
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

      // Last of the thirty-eight lookups. Once it succeeds, control reaches the constructor call
      // below.
      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // The constructor takes its arguments by position. This list must therefore follow its
      // parameter order exactly: swapping two views of the same type still compiles but binds the
      // wrong widget to a field.
      return new ActivityRemittanceDetailBinding((LinearLayout) rootView, buttonCancel,
          buttonContinue, buttonReview, editComments, linearButtons, linearComments,
          linearDoComments, linearDoResult, linearDoReview, linearFailReason,
          linearOperaterComments, linearTitleBack, linearTransactionCancellationTime, listView,
          textAccountNameOfPayee, textAccountNumOfPayee, textAmount, textAmountReceived,
          textBalanceOfAccountAfterTransaction, textComments, textCurrencyOfAccount, textDoResult,
          textFailReason, textHistory, textOperater, textPayeeBank, textPostscript, textReceipt,
          textRemittancePurpose, textSwiftOfPayeeSAccountBank, textTransactionCancellationTime,
          textTrasactionAccount, textTrasactionAmount, textTrasactionFeeAmount, textTrasactionId,
          textTrasactionStatus, textTrasactionTime, textTrasactionType);
    }
    // getResourceName turns the int ID back into its full package:id/entry name, so the message
    // reads like "Missing required view with ID: ...:id/button_review".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of producing a binding with a
    // null field, which would break the non-null contract of the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
