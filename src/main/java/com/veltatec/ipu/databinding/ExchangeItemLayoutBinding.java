/*
 * Binds the exchange_item_layout layout: nine TextViews under a LinearLayout root. inflate creates
 * the tree and passes its root to bind. bind looks up the nine IDs one by one and constructs the
 * binding only once every one has been found. Each view is then exposed as a public final field
 * that does not change. The first missing ID ends the lookups and is reported in a
 * NullPointerException.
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

public final class ExchangeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textBuyAmount;

  @NonNull
  public final TextView textBuyCcy;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSellAmount;

  @NonNull
  public final TextView textSellCcy;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textWeek;

  private ExchangeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textBuyAmount, @NonNull TextView textBuyCcy, @NonNull TextView textRate,
      @NonNull TextView textSellAmount, @NonNull TextView textSellCcy, @NonNull TextView textStatus,
      @NonNull TextView textTime, @NonNull TextView textType, @NonNull TextView textWeek) {
    this.rootView = rootView;
    this.textBuyAmount = textBuyAmount;
    this.textBuyCcy = textBuyCcy;
    this.textRate = textRate;
    this.textSellAmount = textSellAmount;
    this.textSellCcy = textSellCcy;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textType = textType;
    this.textWeek = textWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the inflated root and never the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.exchange_item_layout, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup and is read only after a break, so it always names the lookup
    // that failed and never a later one.
    missingId: {
      id = R.id.text_buy_amount;
      TextView textBuyAmount = rootView.findViewById(id);
      if (textBuyAmount == null) {
        break missingId;
      }

      id = R.id.text_buy_ccy;
      TextView textBuyCcy = rootView.findViewById(id);
      if (textBuyCcy == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_sell_amount;
      TextView textSellAmount = rootView.findViewById(id);
      if (textSellAmount == null) {
        break missingId;
      }

      id = R.id.text_sell_ccy;
      TextView textSellCcy = rootView.findViewById(id);
      if (textSellCcy == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      // text_week is checked last; a layout missing text_week and any earlier ID reports only the
      // earlier one.
      id = R.id.text_week;
      TextView textWeek = rootView.findViewById(id);
      if (textWeek == null) {
        break missingId;
      }

      // Reached only when all nine views exist; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ExchangeItemLayoutBinding((LinearLayout) rootView, textBuyAmount, textBuyCcy,
          textRate, textSellAmount, textSellCcy, textStatus, textTime, textType, textWeek);
    }
    // Example: if text_rate is absent, id is R.id.text_rate and the message is the fixed prefix
    // plus the resource name ending in id/text_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
