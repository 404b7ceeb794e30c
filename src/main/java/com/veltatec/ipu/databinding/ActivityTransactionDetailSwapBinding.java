/*
 * Connects the activity_transaction_detail_swap layout to typed references: sixteen TextViews
 * under a LinearLayout root. inflate creates the tree from the layout resource and forwards its
 * root to bind. bind resolves each ID in turn and builds the binding through the private
 * constructor. If any view is absent, bind throws instead of returning, so every binding handed
 * out has all sixteen references set. Several of the IDs also occur in the transaction detail
 * layout. Each binding class still resolves them only within its own root.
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
 * A fixed set of final references into one inflated tree. Nothing here re-queries the views, so a
 * binding built from one tree is never refreshed from another.
 */
public final class ActivityTransactionDetailSwapBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. The cast in bind requires the layout's top element to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmountBuy;

  @NonNull
  public final TextView textAmountSell;

  @NonNull
  public final TextView textBuyAmount;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textBuyCurrencyBalance;

  @NonNull
  public final TextView textSellAmount;

  @NonNull
  public final TextView textSellCurrency;

  @NonNull
  public final TextView textSellCurrencyBalance;

  @NonNull
  public final TextView textTrasactionAccount;

  @NonNull
  public final TextView textTrasactionCurrency;

  @NonNull
  public final TextView textTrasactionFeeAmount;

  @NonNull
  public final TextView textTrasactionId;

  @NonNull
  public final TextView textTrasactionStatus;

  @NonNull
  public final TextView textTrasactionSummary;

  @NonNull
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  /**
   * Called only from bind once every lookup is known non-null. All parameters are TextViews, so
   * the positional order must match the call in bind, or views would be silently cross-wired.
   */
  private ActivityTransactionDetailSwapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmountBuy, @NonNull TextView textAmountSell,
      @NonNull TextView textBuyAmount, @NonNull TextView textBuyCurrency,
      @NonNull TextView textBuyCurrencyBalance, @NonNull TextView textSellAmount,
      @NonNull TextView textSellCurrency, @NonNull TextView textSellCurrencyBalance,
      @NonNull TextView textTrasactionAccount, @NonNull TextView textTrasactionCurrency,
      @NonNull TextView textTrasactionFeeAmount, @NonNull TextView textTrasactionId,
      @NonNull TextView textTrasactionStatus, @NonNull TextView textTrasactionSummary,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.textAmountBuy = textAmountBuy;
    this.textAmountSell = textAmountSell;
    this.textBuyAmount = textBuyAmount;
    this.textBuyCurrency = textBuyCurrency;
    this.textBuyCurrencyBalance = textBuyCurrencyBalance;
    this.textSellAmount = textSellAmount;
    this.textSellCurrency = textSellCurrency;
    this.textSellCurrencyBalance = textSellCurrencyBalance;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionCurrency = textTrasactionCurrency;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionSummary = textTrasactionSummary;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
  }

  /**
   * Returns the very LinearLayout that bind received, as required by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root carries no
   * container LayoutParams.
   */
  @NonNull
  public static ActivityTransactionDetailSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so that it can create fitting LayoutParams for the
   * root. The root is attached separately, and only when the flag asks for it.
   */
  @NonNull
  public static ActivityTransactionDetailSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_detail_swap, parent, false);
    // With the flag set, the parent must not be null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root, so attaching first does not affect which views are found.
    return bind(root);
  }

  /**
   * Usable with any already-inflated view, provided it is a LinearLayout holding all sixteen IDs.
   */
  @NonNull
  public static ActivityTransactionDetailSwapBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that its last value, the ID that failed, survives a break
    // and reaches the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below. The block is the one shared failure path.
    missingId: {
      id = R.id.text_amount_buy;
      // findViewById looks in rootView and all its descendants and yields null if the ID is
      // absent. The order of these checks decides which missing ID is reported first.
      TextView textAmountBuy = rootView.findViewById(id);
      if (textAmountBuy == null) {
        break missingId;
      }

      id = R.id.text_amount_sell;
      TextView textAmountSell = rootView.findViewById(id);
      if (textAmountSell == null) {
        break missingId;
      }

      id = R.id.text_buy_amount;
      TextView textBuyAmount = rootView.findViewById(id);
      if (textBuyAmount == null) {
        break missingId;
      }

      id = R.id.text_buy_currency;
      TextView textBuyCurrency = rootView.findViewById(id);
      if (textBuyCurrency == null) {
        break missingId;
      }

      id = R.id.text_buy_currency_balance;
      TextView textBuyCurrencyBalance = rootView.findViewById(id);
      if (textBuyCurrencyBalance == null) {
        break missingId;
      }

      id = R.id.text_sell_amount;
      TextView textSellAmount = rootView.findViewById(id);
      if (textSellAmount == null) {
        break missingId;
      }

      id = R.id.text_sell_currency;
      TextView textSellCurrency = rootView.findViewById(id);
      if (textSellCurrency == null) {
        break missingId;
      }

      id = R.id.text_sell_currency_balance;
      TextView textSellCurrencyBalance = rootView.findViewById(id);
      if (textSellCurrencyBalance == null) {
        break missingId;
      }

      // Example: with the eight buy and sell views present but this ID missing, id stays
      // R.id.text_trasaction_account after the break, and the message names it.
      id = R.id.text_trasaction_account;
      TextView textTrasactionAccount = rootView.findViewById(id);
      if (textTrasactionAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_currency;
      TextView textTrasactionCurrency = rootView.findViewById(id);
      if (textTrasactionCurrency == null) {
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

      id = R.id.text_trasaction_summary;
      TextView textTrasactionSummary = rootView.findViewById(id);
      if (textTrasactionSummary == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups passed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ActivityTransactionDetailSwapBinding((LinearLayout) rootView, textAmountBuy,
          textAmountSell, textBuyAmount, textBuyCurrency, textBuyCurrencyBalance, textSellAmount,
          textSellCurrency, textSellCurrencyBalance, textTrasactionAccount, textTrasactionCurrency,
          textTrasactionFeeAmount, textTrasactionId, textTrasactionStatus, textTrasactionSummary,
          textTrasactionTime, textTrasactionType);
    }
    // Converts the numeric ID to its full resource name, such as package:id/entry, so the failure
    // points at a readable entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return promise. There is no null result path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
