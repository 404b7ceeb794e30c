/*
 * Holds typed references to the views of the activity_withdrawal_detail layout, whose root must be
 * a LinearLayout, so callers can reach its buttons, EditText, container rows and text fields
 * without calling findViewById themselves. Both inflate overloads build the view tree and pass it
 * to bind, and bind is also the entry point when a tree already exists. bind looks up all 34 child
 * ids under the given root and calls the private constructor only when every one is found, so each
 * public field is non-null for the life of the object. The first id that is not found stops
 * binding with a NullPointerException that names it.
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

/**
 * Only bind can create instances, because the constructor is private. Every field is final, so a
 * binding keeps referring to the view objects it found even if the caller later rearranges the
 * tree.
 */
public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  /**
   * This is the view handed to bind, stored after a cast to LinearLayout. getRoot returns this
   * exact reference, and it is the subtree that every lookup in bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Button fields are assigned from findViewById with Button as the target type. If the
   * element under button_cancel, button_continue or button_review is another view class, bind
   * fails with ClassCastException at that assignment rather than later, when the field is used.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonReview;

  /**
   * Typed as EditText, this is the only editable field here. Its id is separate from text_comments
   * and linear_comments, and bind resolves all three independently.
   */
  @NonNull
  public final EditText editComments;

  /**
   * The LinearLayout fields point to container elements inside the root. The layout must declare
   * each of these ids on a LinearLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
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
  public final LinearLayout linearOperaterComments;

  /**
   * ActivityWithdrawalHomeBinding also binds the id linear_title_back. Each bind searches only
   * below its own root, so the shared name never makes one binding pick up a view from the other
   * layout.
   */
  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final LinearLayout linearTransactionCancellationTime;

  /**
   * From here down the fields are TextViews. The assignment in bind only casts to TextView, so it
   * would also accept any TextView subclass under these ids, including an EditText or a Button.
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

  @NonNull
  public final TextView textWithdrawalPurpose;

  /**
   * Parameter order must match the single call in bind. Many parameters share a type, so a swap
   * would still compile. The constructor checks nothing itself and relies on bind having rejected
   * every null.
   */
  private ActivityWithdrawalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonContinue, @NonNull Button buttonReview,
      @NonNull EditText editComments, @NonNull LinearLayout linearButtons,
      @NonNull LinearLayout linearComments, @NonNull LinearLayout linearDoComments,
      @NonNull LinearLayout linearDoResult, @NonNull LinearLayout linearDoReview,
      @NonNull LinearLayout linearOperaterComments, @NonNull LinearLayout linearTitleBack,
      @NonNull LinearLayout linearTransactionCancellationTime,
      @NonNull TextView textAccountNameOfPayee, @NonNull TextView textAccountNumOfPayee,
      @NonNull TextView textAmount, @NonNull TextView textAmountReceived,
      @NonNull TextView textComments, @NonNull TextView textCurrencyOfAccount,
      @NonNull TextView textDoResult, @NonNull TextView textHistory,
      @NonNull TextView textOperater, @NonNull TextView textPayeeBank,
      @NonNull TextView textPostscript, @NonNull TextView textReceipt,
      @NonNull TextView textSwiftOfPayeeSAccountBank,
      @NonNull TextView textTransactionCancellationTime,
      @NonNull TextView textTrasactionAccount, @NonNull TextView textTrasactionAmount,
      @NonNull TextView textTrasactionFeeAmount, @NonNull TextView textTrasactionId,
      @NonNull TextView textTrasactionStatus, @NonNull TextView textTrasactionTime,
      @NonNull TextView textTrasactionType, @NonNull TextView textWithdrawalPurpose) {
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
    this.textHistory = textHistory;
    this.textOperater = textOperater;
    this.textPayeeBank = textPayeeBank;
    this.textPostscript = textPostscript;
    this.textReceipt = textReceipt;
    this.textSwiftOfPayeeSAccountBank = textSwiftOfPayeeSAccountBank;
    this.textTransactionCancellationTime = textTransactionCancellationTime;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionAmount = textTrasactionAmount;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
    this.textWithdrawalPurpose = textWithdrawalPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. With a null parent, LayoutInflater has no container
    // to build LayoutParams from, so the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent, when given, still supplies the
    // root's LayoutParams. Attaching by hand afterwards keeps root equal to the layout's own top
    // view. Inflating with attach set to true would return parent, and bind would then treat
    // parent as the root.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. With a null parent, this addView
      // call throws NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // id is set just before each findViewById, so at any break it holds the id whose lookup
    // returned null. It is declared outside the labeled block so that the code after the block can
    // still read it.
    int id;
    // break missingId leaves this block and skips its closing return. Control therefore reaches
    // the resource lookup and throw below only when some view was not found.
    missingId: {
      // Lookups run in alphabetical order of id name and stop at the first null, so only one
      // missing id is ever reported. Example: if button_review and text_amount are both absent,
      // the first two button lookups succeed, the third breaks with id set to R.id.button_review,
      // and text_amount is never searched.
      id = R.id.button_cancel;
      Button buttonCancel = rootView.findViewById(R.id.button_cancel);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_continue;
      Button buttonContinue = rootView.findViewById(R.id.button_continue);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.button_review;
      Button buttonReview = rootView.findViewById(R.id.button_review);
      if (buttonReview == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = rootView.findViewById(R.id.edit_comments);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(R.id.linear_buttons);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_comments;
      LinearLayout linearComments = rootView.findViewById(R.id.linear_comments);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_do_comments;
      LinearLayout linearDoComments = rootView.findViewById(R.id.linear_do_comments);
      if (linearDoComments == null) {
        break missingId;
      }

      id = R.id.linear_do_result;
      LinearLayout linearDoResult = rootView.findViewById(R.id.linear_do_result);
      if (linearDoResult == null) {
        break missingId;
      }

      id = R.id.linear_do_review;
      LinearLayout linearDoReview = rootView.findViewById(R.id.linear_do_review);
      if (linearDoReview == null) {
        break missingId;
      }

      id = R.id.linear_operater_comments;
      LinearLayout linearOperaterComments = rootView.findViewById(R.id.linear_operater_comments);
      if (linearOperaterComments == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = rootView.findViewById(R.id.linear_title_back);
      if (linearTitleBack == null) {
        break missingId;
      }

      id = R.id.linear_transaction_cancellation_time;
      LinearLayout linearTransactionCancellationTime = rootView.findViewById(R.id.linear_transaction_cancellation_time);
      if (linearTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.text_account_name_of_payee;
      TextView textAccountNameOfPayee = rootView.findViewById(R.id.text_account_name_of_payee);
      if (textAccountNameOfPayee == null) {
        break missingId;
      }

      id = R.id.text_account_num_of_payee;
      TextView textAccountNumOfPayee = rootView.findViewById(R.id.text_account_num_of_payee);
      if (textAccountNumOfPayee == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(R.id.text_amount);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_received;
      TextView textAmountReceived = rootView.findViewById(R.id.text_amount_received);
      if (textAmountReceived == null) {
        break missingId;
      }

      id = R.id.text_comments;
      TextView textComments = rootView.findViewById(R.id.text_comments);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_currency_of_account;
      TextView textCurrencyOfAccount = rootView.findViewById(R.id.text_currency_of_account);
      if (textCurrencyOfAccount == null) {
        break missingId;
      }

      id = R.id.text_do_result;
      TextView textDoResult = rootView.findViewById(R.id.text_do_result);
      if (textDoResult == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = rootView.findViewById(R.id.text_history);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.text_operater;
      TextView textOperater = rootView.findViewById(R.id.text_operater);
      if (textOperater == null) {
        break missingId;
      }

      id = R.id.text_payee_bank;
      TextView textPayeeBank = rootView.findViewById(R.id.text_payee_bank);
      if (textPayeeBank == null) {
        break missingId;
      }

      id = R.id.text_postscript;
      TextView textPostscript = rootView.findViewById(R.id.text_postscript);
      if (textPostscript == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = rootView.findViewById(R.id.text_receipt);
      if (textReceipt == null) {
        break missingId;
      }

      id = R.id.text_swift_of_payee_s_account_bank;
      TextView textSwiftOfPayeeSAccountBank = rootView.findViewById(R.id.text_swift_of_payee_s_account_bank);
      if (textSwiftOfPayeeSAccountBank == null) {
        break missingId;
      }

      id = R.id.text_transaction_cancellation_time;
      TextView textTransactionCancellationTime = rootView.findViewById(R.id.text_transaction_cancellation_time);
      if (textTransactionCancellationTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_account;
      TextView textTrasactionAccount = rootView.findViewById(R.id.text_trasaction_account);
      if (textTrasactionAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_amount;
      TextView textTrasactionAmount = rootView.findViewById(R.id.text_trasaction_amount);
      if (textTrasactionAmount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_fee_amount;
      TextView textTrasactionFeeAmount = rootView.findViewById(R.id.text_trasaction_fee_amount);
      if (textTrasactionFeeAmount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_id;
      TextView textTrasactionId = rootView.findViewById(R.id.text_trasaction_id);
      if (textTrasactionId == null) {
        break missingId;
      }

      id = R.id.text_trasaction_status;
      TextView textTrasactionStatus = rootView.findViewById(R.id.text_trasaction_status);
      if (textTrasactionStatus == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(R.id.text_trasaction_time);
      if (textTrasactionTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(R.id.text_trasaction_type);
      if (textTrasactionType == null) {
        break missingId;
      }

      id = R.id.text_withdrawal_purpose;
      TextView textWithdrawalPurpose = rootView.findViewById(R.id.text_withdrawal_purpose);
      if (textWithdrawalPurpose == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeds. The cast assumes the layout's top
      // element is a LinearLayout; any other root type throws ClassCastException here, even though
      // every child was found.
      return new ActivityWithdrawalDetailBinding((LinearLayout) rootView, buttonCancel,
          buttonContinue, buttonReview, editComments, linearButtons, linearComments,
          linearDoComments, linearDoResult, linearDoReview, linearOperaterComments, linearTitleBack,
          linearTransactionCancellationTime, textAccountNameOfPayee, textAccountNumOfPayee,
          textAmount, textAmountReceived, textComments, textCurrencyOfAccount, textDoResult,
          textHistory, textOperater, textPayeeBank, textPostscript, textReceipt,
          textSwiftOfPayeeSAccountBank, textTransactionCancellationTime, textTrasactionAccount,
          textTrasactionAmount, textTrasactionFeeAmount, textTrasactionId, textTrasactionStatus,
          textTrasactionTime, textTrasactionType, textWithdrawalPurpose);
    }
    // getResourceName turns the integer id into its package:type/entry form. For a missing
    // button_review, the message ends in a name like package:id/button_review instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a missing view always surfaces as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
