/*
 * Gives typed, final references to the views of the activity_ebank_swap_detail layout, so callers
 * read fields instead of looking views up by id. Both inflate overloads build the layout and pass
 * its root to bind. bind resolves the 22 required views under that root in a fixed order and
 * builds the binding only once every lookup has succeeded. The first view it cannot find stops the
 * lookups and becomes an exception that names its resource id. getRoot then returns the layout's
 * top-level LinearLayout.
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
 * Implements ViewBinding so code written against any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityEbankSwapDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view: the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once from a lookup that bind has already
   * checked for null, so callers can use it without null checks.
   */
  @NonNull
  public final Button buttonAudit;

  @NonNull
  public final EditText editComments;

  @NonNull
  public final LinearLayout linarReviewDetail;

  @NonNull
  public final LinearLayout linearAudit;

  @NonNull
  public final LinearLayout linearComments;

  @NonNull
  public final LinearLayout linearOperaterComments;

  @NonNull
  public final LinearLayout linearResult;

  @NonNull
  public final LinearLayout linearReviewResult;

  @NonNull
  public final TextView textAmountBuy;

  @NonNull
  public final TextView textAmountSell;

  @NonNull
  public final TextView textBuyAmount;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textId;

  @NonNull
  public final TextView textOperater;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textReviewComments;

  @NonNull
  public final TextView textReviewResult;

  @NonNull
  public final TextView textSellAmount;

  @NonNull
  public final TextView textSellCurrency;

  @NonNull
  public final TextView textTrasactionCurrency;

  @NonNull
  public final TextView textTrasactionStatus;

  @NonNull
  public final TextView textTrasactionTime;

  private ActivityEbankSwapDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAudit,
      @NonNull EditText editComments, @NonNull LinearLayout linarReviewDetail,
      @NonNull LinearLayout linearAudit, @NonNull LinearLayout linearComments,
      @NonNull LinearLayout linearOperaterComments, @NonNull LinearLayout linearResult,
      @NonNull LinearLayout linearReviewResult, @NonNull TextView textAmountBuy,
      @NonNull TextView textAmountSell, @NonNull TextView textBuyAmount,
      @NonNull TextView textBuyCurrency, @NonNull TextView textId, @NonNull TextView textOperater,
      @NonNull TextView textResult, @NonNull TextView textReviewComments,
      @NonNull TextView textReviewResult, @NonNull TextView textSellAmount,
      @NonNull TextView textSellCurrency, @NonNull TextView textTrasactionCurrency,
      @NonNull TextView textTrasactionStatus, @NonNull TextView textTrasactionTime) {
    this.rootView = rootView;
    this.buttonAudit = buttonAudit;
    this.editComments = editComments;
    this.linarReviewDetail = linarReviewDetail;
    this.linearAudit = linearAudit;
    this.linearComments = linearComments;
    this.linearOperaterComments = linearOperaterComments;
    this.linearResult = linearResult;
    this.linearReviewResult = linearReviewResult;
    this.textAmountBuy = textAmountBuy;
    this.textAmountSell = textAmountSell;
    this.textBuyAmount = textBuyAmount;
    this.textBuyCurrency = textBuyCurrency;
    this.textId = textId;
    this.textOperater = textOperater;
    this.textResult = textResult;
    this.textReviewComments = textReviewComments;
    this.textReviewResult = textReviewResult;
    this.textSellAmount = textSellAmount;
    this.textSellCurrency = textSellCurrency;
    this.textTrasactionCurrency = textTrasactionCurrency;
    this.textTrasactionStatus = textTrasactionStatus;
    this.textTrasactionTime = textTrasactionTime;
  }

  /**
   * Returns the stored root without any lookup, so repeated calls yield the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it.
   */
  @NonNull
  public static ActivityEbankSwapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes false to the inflater, then adds the root itself
   * when attachToParent is true. The parent can still supply layout params, and bind receives the
   * layout's own root rather than the parent that an attaching inflate would return. A true
   * attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityEbankSwapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ebank_swap_detail, parent, false);
    if (attachToParent) {
      // Appended as the parent's last child.
      parent.addView(root);
    }
    // If a lookup in bind fails, the exception propagates even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id, in the order the fields are
   * declared. The current id is kept in one shared variable, so the failure path knows which
   * lookup failed. Returns only when all 22 views are found; a missing view leads to an exception,
   * never to a null field.
   */
  @NonNull
  public static ActivityEbankSwapDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path with
    // id still holding the failed lookup; the block otherwise ends only by returning.
    missingId: {
      // id is assigned before each findViewById, not after, so a break always reports the lookup
      // that just failed.
      id = R.id.button_audit;
      Button buttonAudit = rootView.findViewById(id);
      // Lookups stop at the first null. If both edit_comments and text_id were absent, only
      // edit_comments would be named, and text_id would surface on the next run.
      if (buttonAudit == null) {
        break missingId;
      }

      id = R.id.edit_comments;
      EditText editComments = rootView.findViewById(id);
      if (editComments == null) {
        break missingId;
      }

      id = R.id.linar_review_detail;
      LinearLayout linarReviewDetail = rootView.findViewById(id);
      if (linarReviewDetail == null) {
        break missingId;
      }

      id = R.id.linear_audit;
      LinearLayout linearAudit = rootView.findViewById(id);
      if (linearAudit == null) {
        break missingId;
      }

      id = R.id.linear_comments;
      LinearLayout linearComments = rootView.findViewById(id);
      if (linearComments == null) {
        break missingId;
      }

      id = R.id.linear_operater_comments;
      LinearLayout linearOperaterComments = rootView.findViewById(id);
      if (linearOperaterComments == null) {
        break missingId;
      }

      id = R.id.linear_result;
      LinearLayout linearResult = rootView.findViewById(id);
      if (linearResult == null) {
        break missingId;
      }

      id = R.id.linear_review_result;
      LinearLayout linearReviewResult = rootView.findViewById(id);
      if (linearReviewResult == null) {
        break missingId;
      }

      id = R.id.text_amount_buy;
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

      id = R.id.text_id;
      TextView textId = rootView.findViewById(id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_operater;
      TextView textOperater = rootView.findViewById(id);
      if (textOperater == null) {
        break missingId;
      }

      id = R.id.text_result;
      TextView textResult = rootView.findViewById(id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.text_review_comments;
      TextView textReviewComments = rootView.findViewById(id);
      if (textReviewComments == null) {
        break missingId;
      }

      id = R.id.text_review_result;
      TextView textReviewResult = rootView.findViewById(id);
      if (textReviewResult == null) {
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

      id = R.id.text_trasaction_currency;
      TextView textTrasactionCurrency = rootView.findViewById(id);
      if (textTrasactionCurrency == null) {
        break missingId;
      }

      id = R.id.text_trasaction_status;
      TextView textTrasactionStatus = rootView.findViewById(id);
      if (textTrasactionStatus == null) {
        break missingId;
      }

      // The last lookup; construction is reached only after it also passes.
      id = R.id.text_trasaction_time;
      TextView textTrasactionTime = rootView.findViewById(id);
      if (textTrasactionTime == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown. Arguments follow the constructor's parameter order, so
      // swapping two arguments of the same type would still compile but bind the wrong views.
      return new ActivityEbankSwapDetailBinding((LinearLayout) rootView, buttonAudit, editComments,
          linarReviewDetail, linearAudit, linearComments, linearOperaterComments, linearResult,
          linearReviewResult, textAmountBuy, textAmountSell, textBuyAmount, textBuyCurrency, textId,
          textOperater, textResult, textReviewComments, textReviewResult, textSellAmount,
          textSellCurrency, textTrasactionCurrency, textTrasactionStatus, textTrasactionTime);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry. For a
    // missing text_id, the message ends with id/text_id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure appear at bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
