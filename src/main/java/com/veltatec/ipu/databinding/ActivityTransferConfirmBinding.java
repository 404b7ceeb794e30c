/*
 * Wraps the views of the activity_transfer_confirm layout in a binding whose public fields are
 * fixed at construction: one button and twelve text views under a LinearLayout root. The inflate
 * overloads create the view tree and defer to bind, which resolves the thirteen ids one after
 * another. bind either builds the binding from all of them or throws a NullPointerException for
 * the first id it cannot find. Because the constructor is private and reached only from bind,
 * every field of a returned instance refers to a view that was present.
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

import com.veltatec.ipu.R;

public final class ActivityTransferConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button; bind's assignment throws a ClassCastException if the view under
   * button_confirm is not a Button or a subclass of it.
   */
  @NonNull
  public final Button buttonConfirm;

  /**
   * The twelve TextView fields accept any TextView subclass found under their ids, including an
   * EditText or Button, since both extend TextView.
   */
  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAmountTip;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textCollectionAccountNumber;

  @NonNull
  public final TextView textEstimatedAmountReceived;

  @NonNull
  public final TextView textFeeType;

  @NonNull
  public final TextView textPaymentAccountNumber;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPostscriptOfTransfer;

  @NonNull
  public final TextView textTotalAmountPaid;

  @NonNull
  public final TextView textTransferFee;

  @NonNull
  public final TextView textTransferPurpose;

  /**
   * Parameter order matches the argument order in bind's return statement; after the button every
   * argument is a TextView, so swapping two would compile and bind the wrong views.
   */
  private ActivityTransferConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull TextView textAccountName,
      @NonNull TextView textAmountTip, @NonNull TextView textCollectionAccount,
      @NonNull TextView textCollectionAccountNumber, @NonNull TextView textEstimatedAmountReceived,
      @NonNull TextView textFeeType, @NonNull TextView textPaymentAccountNumber,
      @NonNull TextView textPaymentAmount, @NonNull TextView textPostscriptOfTransfer,
      @NonNull TextView textTotalAmountPaid, @NonNull TextView textTransferFee,
      @NonNull TextView textTransferPurpose) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textAccountName = textAccountName;
    this.textAmountTip = textAmountTip;
    this.textCollectionAccount = textCollectionAccount;
    this.textCollectionAccountNumber = textCollectionAccountNumber;
    this.textEstimatedAmountReceived = textEstimatedAmountReceived;
    this.textFeeType = textFeeType;
    this.textPaymentAccountNumber = textPaymentAccountNumber;
    this.textPaymentAmount = textPaymentAmount;
    this.textPostscriptOfTransfer = textPostscriptOfTransfer;
    this.textTotalAmountPaid = textTotalAmountPaid;
    this.textTransferFee = textTransferFee;
    this.textTransferPurpose = textTransferPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller is left to place getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root rather than parent, which bind
    // needs to search and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so when several ids are absent the message names
      // button_confirm before any text view.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = rootView.findViewById(id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_amount_tip;
      TextView textAmountTip = rootView.findViewById(id);
      if (textAmountTip == null) {
        break missingId;
      }

      id = R.id.text_collection_account;
      TextView textCollectionAccount = rootView.findViewById(id);
      if (textCollectionAccount == null) {
        break missingId;
      }

      id = R.id.text_collection_account_number;
      TextView textCollectionAccountNumber = rootView.findViewById(id);
      if (textCollectionAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_estimated_amount_received;
      TextView textEstimatedAmountReceived = rootView.findViewById(id);
      if (textEstimatedAmountReceived == null) {
        break missingId;
      }

      id = R.id.text_fee_type;
      TextView textFeeType = rootView.findViewById(id);
      if (textFeeType == null) {
        break missingId;
      }

      id = R.id.text_payment_account_number;
      TextView textPaymentAccountNumber = rootView.findViewById(id);
      if (textPaymentAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = rootView.findViewById(id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_postscript_of_transfer;
      TextView textPostscriptOfTransfer = rootView.findViewById(id);
      if (textPostscriptOfTransfer == null) {
        break missingId;
      }

      id = R.id.text_total_amount_paid;
      TextView textTotalAmountPaid = rootView.findViewById(id);
      if (textTotalAmountPaid == null) {
        break missingId;
      }

      id = R.id.text_transfer_fee;
      TextView textTransferFee = rootView.findViewById(id);
      if (textTransferFee == null) {
        break missingId;
      }

      id = R.id.text_transfer_purpose;
      TextView textTransferPurpose = rootView.findViewById(id);
      if (textTransferPurpose == null) {
        break missingId;
      }

      // All thirteen views exist at this point; the lookups above do not check the root's class,
      // so the cast throws a ClassCastException for a root that is not a LinearLayout.
      return new ActivityTransferConfirmBinding((LinearLayout) rootView, buttonConfirm,
          textAccountName, textAmountTip, textCollectionAccount, textCollectionAccountNumber,
          textEstimatedAmountReceived, textFeeType, textPaymentAccountNumber, textPaymentAmount,
          textPostscriptOfTransfer, textTotalAmountPaid, textTransferFee, textTransferPurpose);
    }
    // id holds the failed lookup; getResourceName turns it into a package:type/name string such as
    // com.veltatec.ipu:id/text_fee_type.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
