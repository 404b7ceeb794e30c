/*
 * Wraps the settlement-detail layout so callers get each of its buttons, text views, inner layout
 * and list view as a typed, non-null field instead of calling findViewById themselves. Either
 * inflate overload builds the view tree and passes its root to bind. bind resolves all sixteen
 * child ids in a fixed order and hands them to the private constructor. bind can also be called
 * directly on a view tree that already exists. The instance holds nothing but these final
 * references, so reading or writing a field acts directly on the view it was built from.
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
 * Instances come only from bind, because the constructor is private, and that is what guarantees
 * every field below is non-null.
 */
public final class ActivitySettleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonModify;

  @NonNull
  public final Button buttonRevoke;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final TextView textApplicableExchangeRate;

  @NonNull
  public final TextView textCollectionAccount;

  @NonNull
  public final TextView textFeeAmount;

  @NonNull
  public final TextView textForeignExchangeSettlementAmount;

  @NonNull
  public final TextView textForeignExchangeSettlementDate;

  @NonNull
  public final TextView textForeignExchangeSettlementRemark;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textPaymentAccount;

  @NonNull
  public final TextView textPaymentAmount;

  @NonNull
  public final TextView textPaymentCurrency;

  @NonNull
  public final TextView textStatusDescription;

  @NonNull
  public final TextView textSubmitDate;

  /**
   * Takes the views in the order bind resolves them and stores them as given, with no lookups or
   * checks of its own.
   */
  private ActivitySettleDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonModify,
      @NonNull Button buttonRevoke, @NonNull LinearLayout linearButtons,
      @NonNull ListViewForScrollView listView, @NonNull TextView textApplicableExchangeRate,
      @NonNull TextView textCollectionAccount, @NonNull TextView textFeeAmount,
      @NonNull TextView textForeignExchangeSettlementAmount,
      @NonNull TextView textForeignExchangeSettlementDate,
      @NonNull TextView textForeignExchangeSettlementRemark, @NonNull TextView textOrderStatus,
      @NonNull TextView textPaymentAccount, @NonNull TextView textPaymentAmount,
      @NonNull TextView textPaymentCurrency, @NonNull TextView textStatusDescription,
      @NonNull TextView textSubmitDate) {
    this.rootView = rootView;
    this.buttonModify = buttonModify;
    this.buttonRevoke = buttonRevoke;
    this.linearButtons = linearButtons;
    this.listView = listView;
    this.textApplicableExchangeRate = textApplicableExchangeRate;
    this.textCollectionAccount = textCollectionAccount;
    this.textFeeAmount = textFeeAmount;
    this.textForeignExchangeSettlementAmount = textForeignExchangeSettlementAmount;
    this.textForeignExchangeSettlementDate = textForeignExchangeSettlementDate;
    this.textForeignExchangeSettlementRemark = textForeignExchangeSettlementRemark;
    this.textOrderStatus = textOrderStatus;
    this.textPaymentAccount = textPaymentAccount;
    this.textPaymentAmount = textPaymentAmount;
    this.textPaymentCurrency = textPaymentCurrency;
    this.textStatusDescription = textStatusDescription;
    this.textSubmitDate = textSubmitDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Only the return at the end leaves this block normally, and every break skips it. Reaching
    // the code after the block therefore always means a lookup failed.
    missingId: {
      id = R.id.button_modify;
      // Assigning to a Button casts the found view. A view with this id but an unrelated class
      // throws ClassCastException here instead of being reported as missing.
      Button buttonModify = rootView.findViewById(id);
      if (buttonModify == null) {
        break missingId;
      }

      id = R.id.button_revoke;
      Button buttonRevoke = rootView.findViewById(id);
      if (buttonRevoke == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.listView;
      // The view with this id must be this custom list class or a subclass of it, or the
      // assignment's cast fails.
      ListViewForScrollView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_applicable_exchange_rate;
      TextView textApplicableExchangeRate = rootView.findViewById(id);
      if (textApplicableExchangeRate == null) {
        break missingId;
      }

      id = R.id.text_collection_account;
      TextView textCollectionAccount = rootView.findViewById(id);
      if (textCollectionAccount == null) {
        break missingId;
      }

      id = R.id.text_fee_amount;
      TextView textFeeAmount = rootView.findViewById(id);
      if (textFeeAmount == null) {
        break missingId;
      }

      id = R.id.text_foreign_exchange_settlement_amount;
      TextView textForeignExchangeSettlementAmount = rootView.findViewById(id);
      if (textForeignExchangeSettlementAmount == null) {
        break missingId;
      }

      id = R.id.text_foreign_exchange_settlement_date;
      TextView textForeignExchangeSettlementDate = rootView.findViewById(id);
      if (textForeignExchangeSettlementDate == null) {
        break missingId;
      }

      id = R.id.text_foreign_exchange_settlement_remark;
      TextView textForeignExchangeSettlementRemark = rootView.findViewById(id);
      if (textForeignExchangeSettlementRemark == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = rootView.findViewById(id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_payment_account;
      TextView textPaymentAccount = rootView.findViewById(id);
      if (textPaymentAccount == null) {
        break missingId;
      }

      id = R.id.text_payment_amount;
      TextView textPaymentAmount = rootView.findViewById(id);
      if (textPaymentAmount == null) {
        break missingId;
      }

      id = R.id.text_payment_currency;
      TextView textPaymentCurrency = rootView.findViewById(id);
      if (textPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.text_status_description;
      TextView textStatusDescription = rootView.findViewById(id);
      if (textStatusDescription == null) {
        break missingId;
      }

      id = R.id.text_submit_date;
      TextView textSubmitDate = rootView.findViewById(id);
      if (textSubmitDate == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, and any other root type throws ClassCastException
      // after all sixteen lookups have succeeded.
      return new ActivitySettleDetailBinding((LinearLayout) rootView, buttonModify, buttonRevoke,
          linearButtons, listView, textApplicableExchangeRate, textCollectionAccount, textFeeAmount,
          textForeignExchangeSettlementAmount, textForeignExchangeSettlementDate,
          textForeignExchangeSettlementRemark, textOrderStatus, textPaymentAccount,
          textPaymentAmount, textPaymentCurrency, textStatusDescription, textSubmitDate);
    }
    // Turns the numeric id left by the failing lookup into its resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
