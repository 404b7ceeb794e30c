/*
 * Gives typed access to the nineteen views of the activity_swap_confirm_second layout: a button,
 * two images, three LinearLayouts and thirteen text views. A caller gets an instance from one of
 * the inflate methods, which inflate the layout and call bind, or from bind on an existing tree.
 * bind fetches each child by id, and at the first absent one it exits the labelled block and
 * throws with that id's resource name. When every view is present, the private constructor stores
 * them in final fields next to the root LinearLayout that getRoot returns. Several ids, such as
 * button_confirm and text_rate, also appear in the other bindings' lookups, because R.id has one
 * constant per name.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivitySwapConfirmSecondBinding implements ViewBinding {
  /**
   * The view that bind received, stored as a LinearLayout after bind's cast; only getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, is set once by the constructor, and is non-null because bind
   * checks every lookup before constructing.
   */
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageBuy;

  @NonNull
  public final ImageView imageSell;

  @NonNull
  public final LinearLayout linearBuyCurrency;

  @NonNull
  public final LinearLayout linearHasAccount;

  @NonNull
  public final LinearLayout linearSellCurrency;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textBuy;

  @NonNull
  public final TextView textBuyBalance;

  @NonNull
  public final TextView textBuyCcy;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textBuyName;

  @NonNull
  public final TextView textNewRate;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSell;

  @NonNull
  public final TextView textSellBalance;

  @NonNull
  public final TextView textSellCcy;

  @NonNull
  public final TextView textSellCurrency;

  @NonNull
  public final TextView textSellName;

  /**
   * Private, so the only path to an instance is through bind and its checks that every view
   * exists.
   */
  private ActivitySwapConfirmSecondBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonConfirm, @NonNull ImageView imageBuy, @NonNull ImageView imageSell,
      @NonNull LinearLayout linearBuyCurrency, @NonNull LinearLayout linearHasAccount,
      @NonNull LinearLayout linearSellCurrency, @NonNull TextView textAccount,
      @NonNull TextView textBuy, @NonNull TextView textBuyBalance, @NonNull TextView textBuyCcy,
      @NonNull TextView textBuyCurrency, @NonNull TextView textBuyName,
      @NonNull TextView textNewRate, @NonNull TextView textRate, @NonNull TextView textSell,
      @NonNull TextView textSellBalance, @NonNull TextView textSellCcy,
      @NonNull TextView textSellCurrency, @NonNull TextView textSellName) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.imageBuy = imageBuy;
    this.imageSell = imageSell;
    this.linearBuyCurrency = linearBuyCurrency;
    this.linearHasAccount = linearHasAccount;
    this.linearSellCurrency = linearSellCurrency;
    this.textAccount = textAccount;
    this.textBuy = textBuy;
    this.textBuyBalance = textBuyBalance;
    this.textBuyCcy = textBuyCcy;
    this.textBuyCurrency = textBuyCurrency;
    this.textBuyName = textBuyName;
    this.textNewRate = textNewRate;
    this.textRate = textRate;
    this.textSell = textSell;
    this.textSellBalance = textSellBalance;
    this.textSellCcy = textSellCcy;
    this.textSellCurrency = textSellCurrency;
    this.textSellName = textSellName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwapConfirmSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapConfirmSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root and not the
    // parent, while the parent still shapes the root's layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.activity_swap_confirm_second, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after attachment, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySwapConfirmSecondBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break out of the labelled block, it still holds the
    // id that failed, which is then reported.
    int id;
    missingId: {
      // Because ids are shared across layouts, passing this method the tree of a different layout
      // can pass some checks. A tree from activity_swap_confirm passes button_confirm, then fails
      // at image_sell and is reported as missing that view.
      id = R.id.button_confirm;
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.image_buy;
      // findViewById searches rootView and its whole subtree and returns null when nothing has the
      // id.
      ImageView imageBuy = rootView.findViewById(id);
      if (imageBuy == null) {
        break missingId;
      }

      id = R.id.image_sell;
      ImageView imageSell = rootView.findViewById(id);
      if (imageSell == null) {
        break missingId;
      }

      id = R.id.linear_buy_currency;
      LinearLayout linearBuyCurrency = rootView.findViewById(id);
      if (linearBuyCurrency == null) {
        break missingId;
      }

      id = R.id.linear_has_account;
      LinearLayout linearHasAccount = rootView.findViewById(id);
      if (linearHasAccount == null) {
        break missingId;
      }

      id = R.id.linear_sell_currency;
      LinearLayout linearSellCurrency = rootView.findViewById(id);
      if (linearSellCurrency == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_buy;
      TextView textBuy = rootView.findViewById(id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.text_buy_balance;
      TextView textBuyBalance = rootView.findViewById(id);
      if (textBuyBalance == null) {
        break missingId;
      }

      id = R.id.text_buy_ccy;
      TextView textBuyCcy = rootView.findViewById(id);
      if (textBuyCcy == null) {
        break missingId;
      }

      id = R.id.text_buy_currency;
      TextView textBuyCurrency = rootView.findViewById(id);
      if (textBuyCurrency == null) {
        break missingId;
      }

      id = R.id.text_buy_name;
      TextView textBuyName = rootView.findViewById(id);
      if (textBuyName == null) {
        break missingId;
      }

      id = R.id.text_new_rate;
      TextView textNewRate = rootView.findViewById(id);
      if (textNewRate == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_sell;
      TextView textSell = rootView.findViewById(id);
      if (textSell == null) {
        break missingId;
      }

      id = R.id.text_sell_balance;
      TextView textSellBalance = rootView.findViewById(id);
      if (textSellBalance == null) {
        break missingId;
      }

      id = R.id.text_sell_ccy;
      TextView textSellCcy = rootView.findViewById(id);
      if (textSellCcy == null) {
        break missingId;
      }

      id = R.id.text_sell_currency;
      TextView textSellCurrency = rootView.findViewById(id);
      if (textSellCurrency == null) {
        break missingId;
      }

      id = R.id.text_sell_name;
      TextView textSellName = rootView.findViewById(id);
      if (textSellName == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // tree's top view is not a LinearLayout.
      return new ActivitySwapConfirmSecondBinding((LinearLayout) rootView, buttonConfirm, imageBuy,
          imageSell, linearBuyCurrency, linearHasAccount, linearSellCurrency, textAccount, textBuy,
          textBuyBalance, textBuyCcy, textBuyCurrency, textBuyName, textNewRate, textRate, textSell,
          textSellBalance, textSellCcy, textSellCurrency, textSellName);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message shows
    // which view is missing, such as one ending in id/text_new_rate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
