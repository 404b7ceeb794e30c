/*
 * Turns an inflated activity_swap_detail layout into one object that holds typed references to 21
 * of its views: 3 LinearLayouts and 18 TextViews. The layout can be inflated through either
 * inflate overload, or an existing view tree can be passed to bind; both routes end in bind. bind
 * looks up every view by id in a fixed order and builds the instance through the private
 * constructor only when every lookup succeeds. If any lookup fails, it throws instead, naming the
 * first id it could not find, so callers never receive a partly filled binding.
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
 * 兑换详情
 */
public final class ActivitySwapDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so the layout's outermost element must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once in the constructor to a view found inside
   * rootView's tree, so it stays valid for as long as that tree does.
   */
  @NonNull
  public final LinearLayout linearComments;

  @NonNull
  public final LinearLayout linearOperaterComments;

  @NonNull
  public final LinearLayout linearTitleBack;

  @NonNull
  public final TextView textAmountBuy;

  @NonNull
  public final TextView textAmountSell;

  @NonNull
  public final TextView textBuyAmount;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textComments;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final TextView textOperater;

  @NonNull
  public final TextView textReceipt;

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
  public final TextView textTrasactionSummary;

  @NonNull
  public final TextView textTrasactionTime;

  @NonNull
  public final TextView textTrasactionType;

  /**
   * Private, so bind is the only way to create an instance and every argument has already passed
   * its null check there.
   */
  private ActivitySwapDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearComments, @NonNull LinearLayout linearOperaterComments,
      @NonNull LinearLayout linearTitleBack, @NonNull TextView textAmountBuy,
      @NonNull TextView textAmountSell, @NonNull TextView textBuyAmount,
      @NonNull TextView textBuyCurrency, @NonNull TextView textComments,
      @NonNull TextView textHistory, @NonNull TextView textOperater, @NonNull TextView textReceipt,
      @NonNull TextView textSellAmount, @NonNull TextView textSellCurrency,
      @NonNull TextView textTrasactionAccount, @NonNull TextView textTrasactionCurrency,
      @NonNull TextView textTrasactionFeeAmount, @NonNull TextView textTrasactionId,
      @NonNull TextView textTrasactionStatus, @NonNull TextView textTrasactionSummary,
      @NonNull TextView textTrasactionTime, @NonNull TextView textTrasactionType) {
    this.rootView = rootView;
    this.linearComments = linearComments;
    this.linearOperaterComments = linearOperaterComments;
    this.linearTitleBack = linearTitleBack;
    this.textAmountBuy = textAmountBuy;
    this.textAmountSell = textAmountSell;
    this.textBuyAmount = textBuyAmount;
    this.textBuyCurrency = textBuyCurrency;
    this.textComments = textComments;
    this.textHistory = textHistory;
    this.textOperater = textOperater;
    this.textReceipt = textReceipt;
    this.textSellAmount = textSellAmount;
    this.textSellCurrency = textSellCurrency;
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
   * Returns exactly the view that was passed to bind, with no copy and no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout params are not derived from any
    // container; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachToRoot true LayoutInflater
    // returns the parent rather than the layout's own root, and bind needs that root. The parent
    // is still passed so the root gets layout params suited to it, and attaching is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_swap_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept apart so a tree inflated elsewhere can go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivitySwapDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it still holds that id, which
    // is how the error below knows which view was missing.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return inside it and
    // falling through to the throw.
    missingId: {
      // Lookups run in the same order as the constructor's arguments. For example, if
      // linear_comments is found but linear_operater_comments is not, id is left at the second one
      // and the message names only that view.
      id = R.id.linear_comments;
      // findViewById searches rootView and all of its descendants. If the view with this id is not
      // a LinearLayout, the cast throws a ClassCastException instead of the missing-view error.
      LinearLayout linearComments = (LinearLayout) rootView.findViewById(id);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_operater_comments;
      LinearLayout linearOperaterComments = (LinearLayout) rootView.findViewById(id);
      if (linearOperaterComments == null) {
        break missingId;
      }

      id = R.id.linear_title_back;
      LinearLayout linearTitleBack = (LinearLayout) rootView.findViewById(id);
      if (linearTitleBack == null) {
        break missingId;
      }

      // From here on, every lookup expects a TextView. A view of another type under one of these
      // ids fails at the cast, not at the null check.
      id = R.id.text_amount_buy;
      TextView textAmountBuy = (TextView) rootView.findViewById(id);
      if (textAmountBuy == null) {
        break missingId;
      }

      id = R.id.text_amount_sell;
      TextView textAmountSell = (TextView) rootView.findViewById(id);
      if (textAmountSell == null) {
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

      id = R.id.text_comments;
      TextView textComments = (TextView) rootView.findViewById(id);
      if (textComments == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = (TextView) rootView.findViewById(id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.text_operater;
      TextView textOperater = (TextView) rootView.findViewById(id);
      if (textOperater == null) {
        break missingId;
      }

      id = R.id.text_receipt;
      TextView textReceipt = (TextView) rootView.findViewById(id);
      if (textReceipt == null) {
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

      id = R.id.text_trasaction_summary;
      TextView textTrasactionSummary = (TextView) rootView.findViewById(id);
      if (textTrasactionSummary == null) {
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

      // Reached only when all 21 lookups returned non-null. The root itself is never checked by
      // id; it is only cast.
      return new ActivitySwapDetailBinding((LinearLayout) rootView, linearComments,
          linearOperaterComments, linearTitleBack, textAmountBuy, textAmountSell, textBuyAmount,
          textBuyCurrency, textComments, textHistory, textOperater, textReceipt, textSellAmount,
          textSellCurrency, textTrasactionAccount, textTrasactionCurrency, textTrasactionFeeAmount,
          textTrasactionId, textTrasactionStatus, textTrasactionSummary, textTrasactionTime,
          textTrasactionType);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If the id
    // has no resource entry, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes bind all-or-nothing, matching the NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
