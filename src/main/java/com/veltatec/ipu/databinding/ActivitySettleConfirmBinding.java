/*
 * Binds the activity_settle_confirm layout to typed fields. inflate builds the tree from
 * R.layout.activity_settle_confirm and passes its root to bind. bind looks up a Button and nine
 * TextViews by id and passes them to the private constructor. bind also serves trees inflated
 * elsewhere that use these ids. All fields are final and non-null once built, because bind throws
 * on the first missing id.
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

public final class ActivitySettleConfirmBinding implements ViewBinding {
  /**
   * Outer LinearLayout, returned by getRoot; bind casts the view it receives to this type, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only field that is not a TextView; its id, button_confirm, is the first one bind checks.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textCollectionAccountNumber;

  @NonNull
  public final TextView textEstimatedAmountReceived;

  @NonNull
  public final TextView textPostscriptToRemittance;

  @NonNull
  public final TextView textRemittanceAccount;

  @NonNull
  public final TextView textRemittanceAccountNumber;

  @NonNull
  public final TextView textRemittanceAmount;

  @NonNull
  public final TextView textRemittanceServiceCharge;

  @NonNull
  public final TextView textTotalAmountPaid;

  /**
   * Private, so instances come only from bind after all ten lookups have returned non-null.
   */
  private ActivitySettleConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull TextView textCollectionAccount,
      @NonNull TextView textCollectionAccountNumber, @NonNull TextView textEstimatedAmountReceived,
      @NonNull TextView textPostscriptToRemittance, @NonNull TextView textRemittanceAccount,
      @NonNull TextView textRemittanceAccountNumber, @NonNull TextView textRemittanceAmount,
      @NonNull TextView textRemittanceServiceCharge, @NonNull TextView textTotalAmountPaid) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.textCollectionAccount = textCollectionAccount;
    this.textCollectionAccountNumber = textCollectionAccountNumber;
    this.textEstimatedAmountReceived = textEstimatedAmountReceived;
    this.textPostscriptToRemittance = textPostscriptToRemittance;
    this.textRemittanceAccount = textRemittanceAccount;
    this.textRemittanceAccountNumber = textRemittanceAccountNumber;
    this.textRemittanceAmount = textRemittanceAmount;
    this.textRemittanceServiceCharge = textRemittanceServiceCharge;
    this.textTotalAmountPaid = textTotalAmountPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params and stays
   * detached.
   */
  @NonNull
  public static ActivitySettleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false; parent only shapes layout params. Attaching
    // is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settle_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id, in the order the fields are declared.
   */
  @NonNull
  public static ActivitySettleConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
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

      id = R.id.text_postscript_to_remittance;
      TextView textPostscriptToRemittance = rootView.findViewById(id);
      if (textPostscriptToRemittance == null) {
        break missingId;
      }

      id = R.id.text_remittance_account;
      TextView textRemittanceAccount = rootView.findViewById(id);
      if (textRemittanceAccount == null) {
        break missingId;
      }

      id = R.id.text_remittance_account_number;
      TextView textRemittanceAccountNumber = rootView.findViewById(id);
      if (textRemittanceAccountNumber == null) {
        break missingId;
      }

      id = R.id.text_remittance_amount;
      TextView textRemittanceAmount = rootView.findViewById(id);
      if (textRemittanceAmount == null) {
        break missingId;
      }

      id = R.id.text_remittance_service_charge;
      TextView textRemittanceServiceCharge = rootView.findViewById(id);
      if (textRemittanceServiceCharge == null) {
        break missingId;
      }

      id = R.id.text_total_amount_paid;
      TextView textTotalAmountPaid = rootView.findViewById(id);
      if (textTotalAmountPaid == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. Nine TextView parameters sit side by side, so the
      // argument order must match the constructor's; a swap would compile but bind the wrong text.
      return new ActivitySettleConfirmBinding((LinearLayout) rootView, buttonConfirm,
          textCollectionAccount, textCollectionAccountNumber, textEstimatedAmountReceived,
          textPostscriptToRemittance, textRemittanceAccount, textRemittanceAccountNumber,
          textRemittanceAmount, textRemittanceServiceCharge, textTotalAmountPaid);
    }
    // id holds the first id whose lookup returned null. getResourceName renders it as a
    // package:id/name string, for example one ending in id/text_total_amount_paid.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the earliest in check order is named; with
    // text_collection_account and text_total_amount_paid both missing, the message names
    // text_collection_account.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
