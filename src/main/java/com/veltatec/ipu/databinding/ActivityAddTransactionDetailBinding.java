/*
 * Binds the views of the activity_add_transaction_detail layout to typed final fields. inflate
 * builds the view tree and delegates to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind checks twenty child ids in a fixed order, then passes the found views
 * and the root, cast to LinearLayout, to the private constructor. The first id that cannot be
 * found aborts the call with a NullPointerException carrying that id's resource name, so no partly
 * filled binding is ever returned.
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
 * The public fields are final and non-null once constructed, so callers may read them without null
 * checks for as long as they hold the binding.
 */
public final class ActivityAddTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final EditText editDeliveryMethod;

  @NonNull
  public final EditText editLogisticsNumber;

  @NonNull
  public final EditText editMark;

  @NonNull
  public final EditText editOrderAmount;

  @NonNull
  public final EditText editOrderNumber;

  @NonNull
  public final EditText editOrderPayee;

  @NonNull
  public final EditText editPayeeCertificate;

  @NonNull
  public final EditText editPaymentNumber;

  @NonNull
  public final EditText editPlatformName;

  @NonNull
  public final LinearLayout linearMarkEdit;

  @NonNull
  public final LinearLayout linearMarkSelect;

  @NonNull
  public final LinearLayout linearR;

  @NonNull
  public final TextView textBalanceOfPaymentsClassification;

  @NonNull
  public final TextView textOrderCurrency;

  @NonNull
  public final TextView textPaymentMethod;

  @NonNull
  public final TextView textTransactionDate;

  @NonNull
  public final TextView textTransactionDirection;

  @NonNull
  public final TextView textTransactionTarget;

  @NonNull
  public final TextView textTransactionType;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it performs no checks of
   * its own.
   */
  private ActivityAddTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit, @NonNull EditText editDeliveryMethod,
      @NonNull EditText editLogisticsNumber, @NonNull EditText editMark,
      @NonNull EditText editOrderAmount, @NonNull EditText editOrderNumber,
      @NonNull EditText editOrderPayee, @NonNull EditText editPayeeCertificate,
      @NonNull EditText editPaymentNumber, @NonNull EditText editPlatformName,
      @NonNull LinearLayout linearMarkEdit, @NonNull LinearLayout linearMarkSelect,
      @NonNull LinearLayout linearR, @NonNull TextView textBalanceOfPaymentsClassification,
      @NonNull TextView textOrderCurrency, @NonNull TextView textPaymentMethod,
      @NonNull TextView textTransactionDate, @NonNull TextView textTransactionDirection,
      @NonNull TextView textTransactionTarget, @NonNull TextView textTransactionType) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.editDeliveryMethod = editDeliveryMethod;
    this.editLogisticsNumber = editLogisticsNumber;
    this.editMark = editMark;
    this.editOrderAmount = editOrderAmount;
    this.editOrderNumber = editOrderNumber;
    this.editOrderPayee = editOrderPayee;
    this.editPayeeCertificate = editPayeeCertificate;
    this.editPaymentNumber = editPaymentNumber;
    this.editPlatformName = editPlatformName;
    this.linearMarkEdit = linearMarkEdit;
    this.linearMarkSelect = linearMarkSelect;
    this.linearR = linearR;
    this.textBalanceOfPaymentsClassification = textBalanceOfPaymentsClassification;
    this.textOrderCurrency = textOrderCurrency;
    this.textPaymentMethod = textPaymentMethod;
    this.textTransactionDate = textTransactionDate;
    this.textTransactionDirection = textTransactionDirection;
    this.textTransactionTarget = textTransactionTarget;
    this.textTransactionType = textTransactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root bind received, not a copy, so changes made through the fields show in this
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityAddTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied as LayoutParams; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent. Attaching happens
    // separately below, so parent serves here only to build LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_transaction_detail, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at addView, so the two arguments
      // must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in the order the fields are declared. A wrong view type at an id shows up as a
   * ClassCastException from the cast, not as the missing-view message.
   */
  @NonNull
  public static ActivityAddTransactionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it at the failing id. For
      // example, if button_submit, edit_delivery_method and edit_logistics_number are found but
      // edit_mark is not, id ends as R.id.edit_mark.
      id = R.id.button_submit;
      Button buttonSubmit = (Button) rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_delivery_method;
      EditText editDeliveryMethod = (EditText) rootView.findViewById(id);
      if (editDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.edit_logistics_number;
      EditText editLogisticsNumber = (EditText) rootView.findViewById(id);
      if (editLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.edit_mark;
      EditText editMark = (EditText) rootView.findViewById(id);
      if (editMark == null) {
        break missingId;
      }

      id = R.id.edit_order_amount;
      EditText editOrderAmount = (EditText) rootView.findViewById(id);
      if (editOrderAmount == null) {
        break missingId;
      }

      id = R.id.edit_order_number;
      EditText editOrderNumber = (EditText) rootView.findViewById(id);
      if (editOrderNumber == null) {
        break missingId;
      }

      id = R.id.edit_order_payee;
      EditText editOrderPayee = (EditText) rootView.findViewById(id);
      if (editOrderPayee == null) {
        break missingId;
      }

      id = R.id.edit_payee_certificate;
      EditText editPayeeCertificate = (EditText) rootView.findViewById(id);
      if (editPayeeCertificate == null) {
        break missingId;
      }

      id = R.id.edit_payment_number;
      EditText editPaymentNumber = (EditText) rootView.findViewById(id);
      if (editPaymentNumber == null) {
        break missingId;
      }

      id = R.id.edit_platform_name;
      EditText editPlatformName = (EditText) rootView.findViewById(id);
      if (editPlatformName == null) {
        break missingId;
      }

      id = R.id.linear_mark_edit;
      LinearLayout linearMarkEdit = (LinearLayout) rootView.findViewById(id);
      if (linearMarkEdit == null) {
        break missingId;
      }

      id = R.id.linear_mark_select;
      LinearLayout linearMarkSelect = (LinearLayout) rootView.findViewById(id);
      if (linearMarkSelect == null) {
        break missingId;
      }

      // linear_r is required like every other id here, so removing it from the layout makes bind
      // throw.
      id = R.id.linear_r;
      LinearLayout linearR = (LinearLayout) rootView.findViewById(id);
      if (linearR == null) {
        break missingId;
      }

      id = R.id.text_balance_of_payments_classification;
      TextView textBalanceOfPaymentsClassification = (TextView) rootView.findViewById(id);
      if (textBalanceOfPaymentsClassification == null) {
        break missingId;
      }

      id = R.id.text_order_currency;
      TextView textOrderCurrency = (TextView) rootView.findViewById(id);
      if (textOrderCurrency == null) {
        break missingId;
      }

      id = R.id.text_payment_method;
      TextView textPaymentMethod = (TextView) rootView.findViewById(id);
      if (textPaymentMethod == null) {
        break missingId;
      }

      id = R.id.text_transaction_date;
      TextView textTransactionDate = (TextView) rootView.findViewById(id);
      if (textTransactionDate == null) {
        break missingId;
      }

      id = R.id.text_transaction_direction;
      TextView textTransactionDirection = (TextView) rootView.findViewById(id);
      if (textTransactionDirection == null) {
        break missingId;
      }

      id = R.id.text_transaction_target;
      TextView textTransactionTarget = (TextView) rootView.findViewById(id);
      if (textTransactionTarget == null) {
        break missingId;
      }

      id = R.id.text_transaction_type;
      TextView textTransactionType = (TextView) rootView.findViewById(id);
      if (textTransactionType == null) {
        break missingId;
      }

      // Runs only when all twenty lookups have returned non-null views; the cast of rootView
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddTransactionDetailBinding((LinearLayout) rootView, buttonSubmit,
          editDeliveryMethod, editLogisticsNumber, editMark, editOrderAmount, editOrderNumber,
          editOrderPayee, editPayeeCertificate, editPaymentNumber, editPlatformName, linearMarkEdit,
          linearMarkSelect, linearR, textBalanceOfPaymentsClassification, textOrderCurrency,
          textPaymentMethod, textTransactionDate, textTransactionDirection, textTransactionTarget,
          textTransactionType);
    }
    // getResourceName yields package:id/entry, so the example above produces a message ending in
    // id/edit_mark; ids after the failing one, such as edit_order_amount, were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
