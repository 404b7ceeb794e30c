/*
 * Binds the activity_swap_success layout into typed references to 15 views: 2 LinearLayouts and 13
 * TextViews. It follows the same route as the detail binding: either inflate overload calls bind,
 * and bind checks each id in turn before calling the private constructor. Ids such as
 * text_buy_amount and text_trasaction_id also appear in the detail binding, but each binding
 * searches only the tree it is given, so the two never share view instances. Unlike the detail
 * binding, it looks up linear_buttons, linear_top, text_exchange_again and
 * text_view_account_balance, and it skips the comments, history, operater, receipt and summary
 * views.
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
 * 兑换结果
 */
public final class ActivitySwapSuccessBinding implements ViewBinding {
  /**
   * The cast in bind requires this layout's outermost element to be a LinearLayout too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView textBuyAmount;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textExchangeAgain;

  @NonNull
  public final TextView textSellAmount;

  @NonNull
  public final TextView textSellCurrency;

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
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  @NonNull
  public final TextView textViewAccountBalance;

  /**
   * Only bind calls this, after all 15 views were found, so none of the fields can be null.
   */
  private ActivitySwapSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearButtons, @NonNull LinearLayout linearTop,
      @NonNull TextView textBuyAmount, @NonNull TextView textBuyCurrency,
      @NonNull TextView textExchangeAgain, @NonNull TextView textSellAmount,
      @NonNull TextView textSellCurrency, @NonNull TextView textTrasactionAccount,
      @NonNull TextView textTrasactionCurrency, @NonNull TextView textTrasactionFeeAmount,
      @NonNull TextView textTrasactionId, @NonNull TextView textTrasactionStatus,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType,
      @NonNull TextView textViewAccountBalance) {
    this.rootView = rootView;
    this.linearButtons = linearButtons;
    this.linearTop = linearTop;
    this.textBuyAmount = textBuyAmount;
    this.textBuyCurrency = textBuyCurrency;
    this.textExchangeAgain = textExchangeAgain;
    this.textSellAmount = textSellAmount;
    this.textSellCurrency = textSellCurrency;
    this.textTrasactionAccount = textTrasactionAccount;
    this.textTrasactionCurrency = textTrasactionCurrency;
    this.textTrasactionFeeAmount = textTrasactionFeeAmount;
    this.textTrasactionId = textTrasactionId;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
    this.textTrasactionType = textTrasactionType;
    this.textViewAccountBalance = textViewAccountBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and with no parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not forwarded, so the inflater returns the layout root rather than the
    // parent. The root is added to the parent afterwards only when asked.
    View root = inflater.inflate(R.layout.activity_swap_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwapSuccessBinding bind(@NonNull View rootView) {
    // Records the id being looked up so that, after a break, the error message names the view that
    // was not found.
    int id;
    // A break from any check below jumps past the return to the exception, so lookups after the
    // first missing view are never attempted.
    missingId: {
      // Order matters only for the error message: the first missing id in this sequence is the one
      // reported, even if later ones are missing too.
      id = R.id.linear_buttons;
      LinearLayout linearButtons = (LinearLayout) rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = (LinearLayout) rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.text_buy_amount;
      TextView textBuyAmount = (TextView) rootView.findViewById(id);
      if (textBuyAmount == null) {
        break missingId;
      }

      id = R.id.text_buy_currency;
      TextView textBuyCurrency = (TextView) rootView.findViewById(id);
      if (textBuyCurrency == null) {
        break missingId;
      }

      // The lookup for text_exchange_again follows the same rule as the others: the binding fails
      // entirely if it is absent, although nothing here attaches behaviour to it.
      id = R.id.text_exchange_again;
      TextView textExchangeAgain = (TextView) rootView.findViewById(id);
      if (textExchangeAgain == null) {
        break missingId;
      }

      id = R.id.text_sell_amount;
      TextView textSellAmount = (TextView) rootView.findViewById(id);
      if (textSellAmount == null) {
        break missingId;
      }

      id = R.id.text_sell_currency;
      TextView textSellCurrency = (TextView) rootView.findViewById(id);
      if (textSellCurrency == null) {
        break missingId;
      }

      id = R.id.text_trasaction_account;
      TextView textTrasactionAccount = (TextView) rootView.findViewById(id);
      if (textTrasactionAccount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_currency;
      TextView textTrasactionCurrency = (TextView) rootView.findViewById(id);
      if (textTrasactionCurrency == null) {
        break missingId;
      }

      id = R.id.text_trasaction_fee_amount;
      TextView textTrasactionFeeAmount = (TextView) rootView.findViewById(id);
      if (textTrasactionFeeAmount == null) {
        break missingId;
      }

      id = R.id.text_trasaction_id;
      TextView textTrasactionId = (TextView) rootView.findViewById(id);
      if (textTrasactionId == null) {
        break missingId;
      }

      id = R.id.text_trasaction_status;
      TextView textTrasactionStatus = (TextView) rootView.findViewById(id);
      if (textTrasactionStatus == null) {
        break missingId;
      }

      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = (TextView) rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      id = R.id.text_trasaction_type;
      TextView textTrasactionType = (TextView) rootView.findViewById(id);
      if (textTrasactionType == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view has been found.
      id = R.id.text_view_account_balance;
      TextView textViewAccountBalance = (TextView) rootView.findViewById(id);
      if (textViewAccountBalance == null) {
        break missingId;
      }

      // rootView is cast here, not checked. A non-LinearLayout root throws a ClassCastException
      // even though all child lookups passed.
      return new ActivitySwapSuccessBinding((LinearLayout) rootView, linearButtons, linearTop,
          textBuyAmount, textBuyCurrency, textExchangeAgain, textSellAmount, textSellCurrency,
          textTrasactionAccount, textTrasactionCurrency, textTrasactionFeeAmount, textTrasactionId,
          textTrasactionStatus, textTrasactionTime, textTrasactionType, textViewAccountBalance);
    }
    // Builds the message from the resource name of the failing id; a number with no resource entry
    // makes getResourceName throw before this exception is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
