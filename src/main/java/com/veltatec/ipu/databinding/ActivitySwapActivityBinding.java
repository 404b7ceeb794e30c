/*
 * Gives typed access to the views of the activity_swap_activity layout, so callers use final
 * fields instead of repeated id lookups. Both inflate methods build the view tree and then call
 * bind, and callers can also pass an already inflated tree to bind directly. bind looks up all
 * eighteen child views by id and stops at the first one that is absent, throwing with that view's
 * resource name. Only when every view is found does it build the object through the private
 * constructor. The object keeps no other state, and getRoot returns the top LinearLayout.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class ActivitySwapActivityBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; it stays private and is reached
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null afterwards,
   * because bind rejects any missing id before construction.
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
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearBuyCurrency;

  @NonNull
  public final LinearLayout linearHasAccount;

  @NonNull
  public final LinearLayout linearLaterDate;

  @NonNull
  public final LinearLayout linearSellCurrency;

  @NonNull
  public final TextView textAccount;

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
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ActivitySwapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonLater, @NonNull Button buttonNext, @NonNull RadioButton buttonNow,
      @NonNull EditText editBuy, @NonNull EditText editSell, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearBuyCurrency,
      @NonNull LinearLayout linearHasAccount, @NonNull LinearLayout linearLaterDate,
      @NonNull LinearLayout linearSellCurrency, @NonNull TextView textAccount,
      @NonNull TextView textBuyBalance, @NonNull TextView textBuyCurrency,
      @NonNull TextView textLaterDate, @NonNull TextView textRate,
      @NonNull TextView textSellBalance, @NonNull TextView textSellCurrency) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonNext = buttonNext;
    this.buttonNow = buttonNow;
    this.editBuy = editBuy;
    this.editSell = editSell;
    this.imageSwitch = imageSwitch;
    this.linearAccount = linearAccount;
    this.linearBuyCurrency = linearBuyCurrency;
    this.linearHasAccount = linearHasAccount;
    this.linearLaterDate = linearLaterDate;
    this.linearSellCurrency = linearSellCurrency;
    this.textAccount = textAccount;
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
    // Returns the stored root itself, so repeated calls give the same view object.
    return rootView;
  }

  @NonNull
  public static ActivitySwapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params derived from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when the caller wants to attach: with true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the layout's own top view.
    // The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_swap_activity, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws when the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySwapActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When the labelled block is left by break, it still
    // names the view that was not found, and the code after the block reports it.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing id is the one reported; if both
      // button_next and text_rate are absent, the error names button_next because it is checked
      // earlier.
      id = R.id.button_later;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id.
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

      id = R.id.image_switch;
      ImageView imageSwitch = rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = rootView.findViewById(id);
      if (linearAccount == null) {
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

      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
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

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the given tree's root is not a LinearLayout.
      return new ActivitySwapActivityBinding((LinearLayout) rootView, buttonLater, buttonNext,
          buttonNow, editBuy, editSell, imageSwitch, linearAccount, linearBuyCurrency,
          linearHasAccount, linearLaterDate, linearSellCurrency, textAccount, textBuyBalance,
          textBuyCurrency, textLaterDate, textRate, textSellBalance, textSellCurrency);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/button_next instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
