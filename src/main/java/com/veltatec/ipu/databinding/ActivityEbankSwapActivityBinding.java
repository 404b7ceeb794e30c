/*
 * Gives typed access to the swap screen's fourteen required child views plus its LinearLayout
 * root. The inflate overloads inflate the layout and pass the result to bind, and bind can also be
 * called directly on an existing hierarchy. bind checks the ids one by one in a fixed order and
 * builds the binding only if every view is found; otherwise it throws, naming the first missing
 * id. Instances hold only view references and keep no other state.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivityEbankSwapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as RadioButton, as is buttonNow, while buttonNext is a plain Button; if the layout puts a
   * widget of a class not assignable to these types under the same ids, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RadioButton buttonLater;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RadioButton buttonNow;

  @NonNull
  public final EditText editBuy;

  @NonNull
  public final EditText editSell;

  @NonNull
  public final LinearLayout linearBuyCurrency;

  @NonNull
  public final LinearLayout linearLaterDate;

  @NonNull
  public final LinearLayout linearSellCurrency;

  @NonNull
  public final TextView textBuyBalance;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textLaterDate;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSellBalance;

  @NonNull
  public final TextView textSellCurrency;

  /**
   * Private, so bind is the only way to get an instance, and every argument reaching it has
   * already passed bind's null check.
   */
  private ActivityEbankSwapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonLater, @NonNull Button buttonNext, @NonNull RadioButton buttonNow,
      @NonNull EditText editBuy, @NonNull EditText editSell, @NonNull LinearLayout linearBuyCurrency,
      @NonNull LinearLayout linearLaterDate, @NonNull LinearLayout linearSellCurrency,
      @NonNull TextView textBuyBalance, @NonNull TextView textBuyCurrency,
      @NonNull TextView textLaterDate, @NonNull TextView textRate,
      @NonNull TextView textSellBalance, @NonNull TextView textSellCurrency) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonNext = buttonNext;
    this.buttonNow = buttonNow;
    this.editBuy = editBuy;
    this.editSell = editSell;
    this.linearBuyCurrency = linearBuyCurrency;
    this.linearLaterDate = linearLaterDate;
    this.linearSellCurrency = linearSellCurrency;
    this.textBuyBalance = textBuyBalance;
    this.textBuyCurrency = textBuyCurrency;
    this.textLaterDate = textLaterDate;
    this.textRate = textRate;
    this.textSellBalance = textSellBalance;
    this.textSellCurrency = textSellCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbankSwapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbankSwapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root for bind to
    // search and cast. parent, if given, only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity__ebank_swap_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be this layout's top LinearLayout; a hierarchy that contains all the ids
   * but has a different root type passes every lookup and then fails at the cast.
   */
  @NonNull
  public static ActivityEbankSwapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, starting with button_later, so when several views are
      // missing only the first in this sequence is reported.
      id = R.id.button_later;
      RadioButton buttonLater = rootView.findViewById(id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_now;
      RadioButton buttonNow = rootView.findViewById(id);
      if (buttonNow == null) {
        break missingId;
      }

      id = R.id.edit_buy;
      EditText editBuy = rootView.findViewById(id);
      if (editBuy == null) {
        break missingId;
      }

      id = R.id.edit_sell;
      EditText editSell = rootView.findViewById(id);
      if (editSell == null) {
        break missingId;
      }

      id = R.id.linear_buy_currency;
      LinearLayout linearBuyCurrency = rootView.findViewById(id);
      if (linearBuyCurrency == null) {
        break missingId;
      }

      id = R.id.linear_later_date;
      LinearLayout linearLaterDate = rootView.findViewById(id);
      if (linearLaterDate == null) {
        break missingId;
      }

      id = R.id.linear_sell_currency;
      LinearLayout linearSellCurrency = rootView.findViewById(id);
      if (linearSellCurrency == null) {
        break missingId;
      }

      id = R.id.text_buy_balance;
      TextView textBuyBalance = rootView.findViewById(id);
      if (textBuyBalance == null) {
        break missingId;
      }

      id = R.id.text_buy_currency;
      TextView textBuyCurrency = rootView.findViewById(id);
      if (textBuyCurrency == null) {
        break missingId;
      }

      id = R.id.text_later_date;
      TextView textLaterDate = rootView.findViewById(id);
      if (textLaterDate == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_sell_balance;
      TextView textSellBalance = rootView.findViewById(id);
      if (textSellBalance == null) {
        break missingId;
      }

      id = R.id.text_sell_currency;
      TextView textSellCurrency = rootView.findViewById(id);
      if (textSellCurrency == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position; several share a type, such as the
      // TextViews and the two EditTexts, so swapping two would compile and silently bind the wrong
      // views.
      return new ActivityEbankSwapActivityBinding((LinearLayout) rootView, buttonLater, buttonNext,
          buttonNow, editBuy, editSell, linearBuyCurrency, linearLaterDate, linearSellCurrency,
          textBuyBalance, textBuyCurrency, textLaterDate, textRate, textSellBalance,
          textSellCurrency);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
