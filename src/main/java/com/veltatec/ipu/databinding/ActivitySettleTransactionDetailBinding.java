/*
 * Binds the transaction-detail layout, exposing an inner LinearLayout and fifteen text views as
 * final, non-null fields. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves the sixteen ids in a fixed order and stops at the first that is absent, reporting
 * it. Only when all are found does it pass them with the root to the private constructor. The
 * instance holds only these references, so reading or writing a field acts directly on the
 * displayed view.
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
 * Implementing ViewBinding lets code written against that interface reach the root through getRoot
 * without knowing this class.
 */
public final class ActivitySettleTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with the linear_r id must be a LinearLayout or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linearR;

  @NonNull
  public final TextView textBalanceOfPaymentsClassification;

  @NonNull
  public final TextView textDeliveryMethod;

  @NonNull
  public final TextView textLogisticsNumber;

  @NonNull
  public final TextView textOrderAmount;

  @NonNull
  public final TextView textOrderCurrency;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textOrderPayee;

  @NonNull
  public final TextView textPayeeCertificate;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textPaymentNumber;

  @NonNull
  public final TextView textPlatformName;

  @NonNull
  public final TextView textTransactionDate;

  @NonNull
  public final TextView textTransactionDirection;

  @NonNull
  public final TextView textTransactionTarget;

  @NonNull
  public final TextView textTransactionType;

  /**
   * Parameter order must match the argument order in bind. Fifteen parameters share the TextView
   * type, so a swap would still compile but put the wrong view in a field.
   */
  private ActivitySettleTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearR, @NonNull TextView textBalanceOfPaymentsClassification,
      @NonNull TextView textDeliveryMethod, @NonNull TextView textLogisticsNumber,
      @NonNull TextView textOrderAmount, @NonNull TextView textOrderCurrency,
      @NonNull TextView textOrderNumber, @NonNull TextView textOrderPayee,
      @NonNull TextView textPayeeCertificate, @NonNull TextView textPaymentMethod,
      @NonNull TextView textPaymentNumber, @NonNull TextView textPlatformName,
      @NonNull TextView textTransactionDate, @NonNull TextView textTransactionDirection,
      @NonNull TextView textTransactionTarget, @NonNull TextView textTransactionType) {
    this.rootView = rootView;
    this.linearR = linearR;
    this.textBalanceOfPaymentsClassification = textBalanceOfPaymentsClassification;
    this.textDeliveryMethod = textDeliveryMethod;
    this.textLogisticsNumber = textLogisticsNumber;
    this.textOrderAmount = textOrderAmount;
    this.textOrderCurrency = textOrderCurrency;
    this.textOrderNumber = textOrderNumber;
    this.textOrderPayee = textOrderPayee;
    this.textPayeeCertificate = textPayeeCertificate;
    this.textPaymentMethod = textPaymentMethod;
    this.textPaymentNumber = textPaymentNumber;
    this.textPlatformName = textPlatformName;
    this.textTransactionDate = textTransactionDate;
    this.textTransactionDirection = textTransactionDirection;
    this.textTransactionTarget = textTransactionTarget;
    this.textTransactionType = textTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is always the layout
    // root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_settle_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettleTransactionDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // This block ends in a return, so the code after it runs only after a break from a failed
    // lookup.
    missingId: {
      id = R.id.linear_r;
      LinearLayout linearR = rootView.findViewById(id);
      if (linearR == null) {
        break missingId;
      }

      id = R.id.text_balance_of_payments_classification;
      TextView textBalanceOfPaymentsClassification = rootView.findViewById(id);
      if (textBalanceOfPaymentsClassification == null) {
        break missingId;
      }

      id = R.id.text_delivery_method;
      TextView textDeliveryMethod = rootView.findViewById(id);
      if (textDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.text_logistics_number;
      TextView textLogisticsNumber = rootView.findViewById(id);
      if (textLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.text_order_amount;
      TextView textOrderAmount = rootView.findViewById(id);
      if (textOrderAmount == null) {
        break missingId;
      }

      id = R.id.text_order_currency;
      TextView textOrderCurrency = rootView.findViewById(id);
      if (textOrderCurrency == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = rootView.findViewById(id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_order_payee;
      TextView textOrderPayee = rootView.findViewById(id);
      if (textOrderPayee == null) {
        break missingId;
      }

      id = R.id.text_payee_certificate;
      TextView textPayeeCertificate = rootView.findViewById(id);
      if (textPayeeCertificate == null) {
        break missingId;
      }

      id = R.id.text_payment_method;
      TextView textPaymentMethod = rootView.findViewById(id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_payment_number;
      TextView textPaymentNumber = rootView.findViewById(id);
      if (textPaymentNumber == null) {
        break missingId;
      }

      id = R.id.text_platform_name;
      TextView textPlatformName = rootView.findViewById(id);
      if (textPlatformName == null) {
        break missingId;
      }

      id = R.id.text_transaction_date;
      TextView textTransactionDate = rootView.findViewById(id);
      if (textTransactionDate == null) {
        break missingId;
      }

      id = R.id.text_transaction_direction;
      TextView textTransactionDirection = rootView.findViewById(id);
      if (textTransactionDirection == null) {
        break missingId;
      }

      id = R.id.text_transaction_target;
      TextView textTransactionTarget = rootView.findViewById(id);
      if (textTransactionTarget == null) {
        break missingId;
      }

      id = R.id.text_transaction_type;
      TextView textTransactionType = rootView.findViewById(id);
      if (textTransactionType == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySettleTransactionDetailBinding((LinearLayout) rootView, linearR,
          textBalanceOfPaymentsClassification, textDeliveryMethod, textLogisticsNumber,
          textOrderAmount, textOrderCurrency, textOrderNumber, textOrderPayee,
          textPayeeCertificate, textPaymentMethod, textPaymentNumber, textPlatformName,
          textTransactionDate, textTransactionDirection, textTransactionTarget, textTransactionType);
    }
    // Resolves the id held since the last assignment, which is the id of the lookup that failed,
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
