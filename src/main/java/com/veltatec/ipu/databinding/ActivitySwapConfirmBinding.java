/*
 * Gives typed access to the twelve views of the activity_swap_confirm layout: a confirm button, a
 * checkbox, a password field and nine text views. Either inflate method builds the tree and passes
 * it to bind, and bind can also be called on a tree the caller inflated itself. bind resolves each
 * view by id in a fixed order and leaves early at the first absent one, throwing with that id's
 * resource name. Otherwise it hands all the views to the private constructor, which stores them in
 * final fields next to the root that getRoot returns.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivitySwapConfirmBinding implements ViewBinding {
  /**
   * Kept as the exact view handed to bind; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and set only by the constructor, and bind's checks guarantee that
   * none of them is null.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final CheckBox checkDeal;

  @NonNull
  public final EditText editTransactionPassword;

  @NonNull
  public final TextView textBuyingAmount;

  @NonNull
  public final TextView textBuyingCurrency;

  @NonNull
  public final TextView textEffectivePeriodOfExchangeRate;

  @NonNull
  public final TextView textExchangeFee;

  @NonNull
  public final TextView textExchangeFeeTitle;

  @NonNull
  public final TextView textImplementationRate;

  @NonNull
  public final TextView textRegainExchangeRate;

  @NonNull
  public final TextView textSellingAmount;

  @NonNull
  public final TextView textSellingCurrency;

  /**
   * Private so that construction goes through bind, which has already verified that every view
   * exists.
   */
  private ActivitySwapConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull CheckBox checkDeal,
      @NonNull EditText editTransactionPassword, @NonNull TextView textBuyingAmount,
      @NonNull TextView textBuyingCurrency, @NonNull TextView textEffectivePeriodOfExchangeRate,
      @NonNull TextView textExchangeFee, @NonNull TextView textExchangeFeeTitle,
      @NonNull TextView textImplementationRate, @NonNull TextView textRegainExchangeRate,
      @NonNull TextView textSellingAmount, @NonNull TextView textSellingCurrency) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkDeal = checkDeal;
    this.editTransactionPassword = editTransactionPassword;
    this.textBuyingAmount = textBuyingAmount;
    this.textBuyingCurrency = textBuyingCurrency;
    this.textEffectivePeriodOfExchangeRate = textEffectivePeriodOfExchangeRate;
    this.textExchangeFee = textExchangeFee;
    this.textExchangeFeeTitle = textExchangeFeeTitle;
    this.textImplementationRate = textImplementationRate;
    this.textRegainExchangeRate = textRegainExchangeRate;
    this.textSellingAmount = textSellingAmount;
    this.textSellingCurrency = textSellingCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below because inflating with attachToRoot true would return
    // the parent rather than this layout's root, which bind expects.
    View root = inflater.inflate(R.layout.activity_swap_confirm, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break out of the labelled block, it holds the id
    // of the view that was missing.
    int id;
    missingId: {
      // Views are checked in this order, and the first missing one ends the search; if check_deal
      // and text_exchange_fee are both absent, only check_deal is reported.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.check_deal;
      CheckBox checkDeal = rootView.findViewById(id);
      if (checkDeal == null) {
        break missingId;
      }

      id = R.id.edit_transaction_password;
      EditText editTransactionPassword = rootView.findViewById(id);
      if (editTransactionPassword == null) {
        break missingId;
      }

      id = R.id.text_buying_amount;
      TextView textBuyingAmount = rootView.findViewById(id);
      if (textBuyingAmount == null) {
        break missingId;
      }

      id = R.id.text_buying_currency;
      TextView textBuyingCurrency = rootView.findViewById(id);
      if (textBuyingCurrency == null) {
        break missingId;
      }

      id = R.id.text_effective_period_of_exchange_rate;
      TextView textEffectivePeriodOfExchangeRate = rootView.findViewById(id);
      if (textEffectivePeriodOfExchangeRate == null) {
        break missingId;
      }

      id = R.id.text_exchange_fee;
      TextView textExchangeFee = rootView.findViewById(id);
      if (textExchangeFee == null) {
        break missingId;
      }

      id = R.id.text_exchange_fee_title;
      TextView textExchangeFeeTitle = rootView.findViewById(id);
      if (textExchangeFeeTitle == null) {
        break missingId;
      }

      id = R.id.text_implementation_rate;
      TextView textImplementationRate = rootView.findViewById(id);
      if (textImplementationRate == null) {
        break missingId;
      }

      id = R.id.text_regain_exchange_rate;
      TextView textRegainExchangeRate = rootView.findViewById(id);
      if (textRegainExchangeRate == null) {
        break missingId;
      }

      id = R.id.text_selling_amount;
      TextView textSellingAmount = rootView.findViewById(id);
      if (textSellingAmount == null) {
        break missingId;
      }

      id = R.id.text_selling_currency;
      TextView textSellingCurrency = rootView.findViewById(id);
      if (textSellingCurrency == null) {
        break missingId;
      }

      // Runs only when all twelve lookups found a view. The cast to LinearLayout fails with
      // ClassCastException if the tree's top view has another type.
      return new ActivitySwapConfirmBinding((LinearLayout) rootView, buttonConfirm, checkDeal,
          editTransactionPassword, textBuyingAmount, textBuyingCurrency,
          textEffectivePeriodOfExchangeRate, textExchangeFee, textExchangeFeeTitle,
          textImplementationRate, textRegainExchangeRate, textSellingAmount, textSellingCurrency);
    }
    // Converts the integer id into its full resource name in package:type/entry form, so the error
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
