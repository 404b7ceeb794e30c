/*
 * Gives typed access to one Button and ten TextViews of the activity_withdrawal_confirm layout,
 * under a LinearLayout root. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves each child by id and only then creates the instance through the private
 * constructor. A tree lacking any of the eleven views throws a NullPointerException naming the
 * first one absent. Every field is final and non-null once the instance exists.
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

public final class ActivityWithdrawalConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to LinearLayout by bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textCollectionAccountNumber;

  @NonNull
  public final TextView textEstimatedAmountReceived;

  @NonNull
  public final TextView textPaymentAccountNumber;

  @NonNull
  public final TextView textPostscript;

  @NonNull
  public final TextView textTotalAmountPaid;

  @NonNull
  public final TextView textWithdrawalAmount;

  @NonNull
  public final TextView textWithdrawalPurpose;

  @NonNull
  public final TextView textWithdrawalServiceCharge;

  /**
   * Private; only bind calls it, and only after all eleven lookups returned views.
   */
  private ActivityWithdrawalConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull TextView textAccountName,
      @NonNull TextView textCollectionAccount, @NonNull TextView textCollectionAccountNumber,
      @NonNull TextView textEstimatedAmountReceived, @NonNull TextView textPaymentAccountNumber,
      @NonNull TextView textPostscript, @NonNull TextView textTotalAmountPaid,
      @NonNull TextView textWithdrawalAmount, @NonNull TextView textWithdrawalPurpose,
      @NonNull TextView textWithdrawalServiceCharge) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textAccountName = textAccountName;
    this.textCollectionAccount = textCollectionAccount;
    this.textCollectionAccountNumber = textCollectionAccountNumber;
    this.textEstimatedAmountReceived = textEstimatedAmountReceived;
    this.textPaymentAccountNumber = textPaymentAccountNumber;
    this.textPostscript = textPostscript;
    this.textTotalAmountPaid = textTotalAmountPaid;
    this.textWithdrawalAmount = textWithdrawalAmount;
    this.textWithdrawalPurpose = textWithdrawalPurpose;
    this.textWithdrawalServiceCharge = textWithdrawalServiceCharge;
  }

  /**
   * Returns the stored root, narrowed to LinearLayout from the View that the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's root as the result for bind, while parent, if
    // given, still shapes its layout params; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_withdrawal_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to its declared type, so a view with a matching id but another class
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityWithdrawalConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The first null in this order wins: with text_postscript and text_withdrawal_amount both
      // absent, id still holds text_postscript when the block is left.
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

      id = R.id.text_payment_account_number;
      TextView textPaymentAccountNumber = rootView.findViewById(id);
      if (textPaymentAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_postscript;
      TextView textPostscript = rootView.findViewById(id);
      if (textPostscript == null) {
        break missingId;
      }

      id = R.id.text_total_amount_paid;
      TextView textTotalAmountPaid = rootView.findViewById(id);
      if (textTotalAmountPaid == null) {
        break missingId;
      }

      id = R.id.text_withdrawal_amount;
      TextView textWithdrawalAmount = rootView.findViewById(id);
      if (textWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.text_withdrawal_purpose;
      TextView textWithdrawalPurpose = rootView.findViewById(id);
      if (textWithdrawalPurpose == null) {
        break missingId;
      }

      id = R.id.text_withdrawal_service_charge;
      TextView textWithdrawalServiceCharge = rootView.findViewById(id);
      if (textWithdrawalServiceCharge == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the cast needs the given root to be a
      // LinearLayout.
      return new ActivityWithdrawalConfirmBinding((LinearLayout) rootView, buttonConfirm,
          textAccountName, textCollectionAccount, textCollectionAccountNumber,
          textEstimatedAmountReceived, textPaymentAccountNumber, textPostscript,
          textTotalAmountPaid, textWithdrawalAmount, textWithdrawalPurpose,
          textWithdrawalServiceCharge);
    }
    // Resolves the last id tried into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
