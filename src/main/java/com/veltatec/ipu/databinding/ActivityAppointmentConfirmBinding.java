/*
 * Gives typed access to the views of the activity_appointment_confirm layout. Either inflate
 * overload builds the view tree and hands its root to bind, which looks up one Button, three
 * LinearLayouts and twelve TextViews by ID. It stops at the first one that is missing and
 * otherwise passes them all to the private constructor. An instance holds only these final view
 * references, each set once, plus the root returned by getRoot.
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

/**
 * Instances come only from bind, since the constructor is private, and each one stays tied to the
 * single view tree it was bound from.
 */
public final class ActivityAppointmentConfirmBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root it receives; reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearCycle;

  @NonNull
  public final LinearLayout linearStartEnd;

  @NonNull
  public final LinearLayout linearTransferDate;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textCollectionAccountNumber;

  @NonNull
  public final TextView textCycle;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textFrequency;

  @NonNull
  public final TextView textPaymentAccountNumber;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPostscriptOfTransfer;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTransferDate;

  @NonNull
  public final TextView textTransferPurpose;

  /**
   * Does no lookups or checks of its own; bind calls it only after all sixteen lookups have
   * returned non-null views.
   */
  private ActivityAppointmentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull LinearLayout linearCycle,
      @NonNull LinearLayout linearStartEnd, @NonNull LinearLayout linearTransferDate,
      @NonNull TextView textAccountName, @NonNull TextView textCollectionAccount,
      @NonNull TextView textCollectionAccountNumber, @NonNull TextView textCycle,
      @NonNull TextView textEnd, @NonNull TextView textFrequency,
      @NonNull TextView textPaymentAccountNumber, @NonNull TextView textPaymentAmount,
      @NonNull TextView textPostscriptOfTransfer, @NonNull TextView textStart,
      @NonNull TextView textTransferDate, @NonNull TextView textTransferPurpose) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.linearCycle = linearCycle;
    this.linearStartEnd = linearStartEnd;
    this.linearTransferDate = linearTransferDate;
    this.textAccountName = textAccountName;
    this.textCollectionAccount = textCollectionAccount;
    this.textCollectionAccountNumber = textCollectionAccountNumber;
    this.textCycle = textCycle;
    this.textEnd = textEnd;
    this.textFrequency = textFrequency;
    this.textPaymentAccountNumber = textPaymentAccountNumber;
    this.textPaymentAmount = textPaymentAmount;
    this.textPostscriptOfTransfer = textPostscriptOfTransfer;
    this.textStart = textStart;
    this.textTransferDate = textTransferDate;
    this.textTransferPurpose = textTransferPurpose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is attached nowhere;
   * placing it is left to the caller.
   */
  @NonNull
  public static ActivityAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here. Passing parent still lets the inflater build layout
    // params for the root, and adding the view by hand below keeps root pointing at the layout's
    // own root, because LayoutInflater.inflate returns the parent instead when it attaches the
    // view itself.
    View root = inflater.inflate(R.layout.activity_appointment_confirm, parent, false);
    // Attaching needs a non-null parent; when attachToParent is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a LinearLayout holding every
   * ID below. findViewById searches the root and its descendants, so when an ID occurs twice the
   * first match found is the one bound.
   */
  @NonNull
  public static ActivityAppointmentConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed. If
      // button_confirm is found but linear_cycle is not, the message names linear_cycle and no
      // later ID is checked.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linear_cycle;
      LinearLayout linearCycle = rootView.findViewById(id);
      if (linearCycle == null) {
        break missingId;
      }

      id = R.id.linear_start_end;
      LinearLayout linearStartEnd = rootView.findViewById(id);
      if (linearStartEnd == null) {
        break missingId;
      }

      id = R.id.linear_transfer_date;
      LinearLayout linearTransferDate = rootView.findViewById(id);
      if (linearTransferDate == null) {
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

      id = R.id.text_cycle;
      TextView textCycle = rootView.findViewById(id);
      if (textCycle == null) {
        break missingId;
      }

      id = R.id.text_end;
      TextView textEnd = rootView.findViewById(id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.text_frequency;
      TextView textFrequency = rootView.findViewById(id);
      if (textFrequency == null) {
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

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.text_transfer_date;
      TextView textTransferDate = rootView.findViewById(id);
      if (textTransferDate == null) {
        break missingId;
      }

      id = R.id.text_transfer_purpose;
      TextView textTransferPurpose = rootView.findViewById(id);
      if (textTransferPurpose == null) {
        break missingId;
      }

      // The cast is checked only at run time: a root that is not a LinearLayout throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityAppointmentConfirmBinding((LinearLayout) rootView, buttonConfirm,
          linearCycle, linearStartEnd, linearTransferDate, textAccountName, textCollectionAccount,
          textCollectionAccountNumber, textCycle, textEnd, textFrequency, textPaymentAccountNumber,
          textPaymentAmount, textPostscriptOfTransfer, textStart, textTransferDate,
          textTransferPurpose);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
