/*
 * Binds the fragment_ebank_swap_new layout to a LinearLayout root and 20 typed child views.
 * inflate builds the root without attaching, optionally adds it to a parent, and passes it to
 * bind. bind runs ordered null checks that either feed the private constructor or end in a
 * NullPointerException naming the first missing id. Compared with FragmentEbankSwapBinding, it
 * also looks up image_switch, linear_account, linear_has_account and text_account, and has no
 * text_common_title lookup. A root accepted by one of the two bind methods is therefore not
 * necessarily accepted by the other.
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

public final class FragmentEbankSwapNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from a lookup already checked for null, so callers
   * need no null checks.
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
  public final LinearLayout linearNormal;

  @NonNull
  public final LinearLayout linearSellCurrency;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textBuyBalance;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textCommonRight;

  @NonNull
  public final TextView textLaterDate;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSellBalance;

  @NonNull
  public final TextView textSellCurrency;

  /**
   * Only bind calls this, with 21 arguments and after every lookup has succeeded. Runs of
   * same-typed parameters, such as the LinearLayouts and TextViews, mean a reordering here or in
   * bind's call would compile yet bind the wrong views.
   */
  private FragmentEbankSwapNewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonLater, @NonNull Button buttonNext, @NonNull RadioButton buttonNow,
      @NonNull EditText editBuy, @NonNull EditText editSell, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearBuyCurrency,
      @NonNull LinearLayout linearHasAccount, @NonNull LinearLayout linearLaterDate,
      @NonNull LinearLayout linearNormal, @NonNull LinearLayout linearSellCurrency,
      @NonNull TextView textAccount, @NonNull TextView textBuyBalance,
      @NonNull TextView textBuyCurrency, @NonNull TextView textCommonRight,
      @NonNull TextView textLaterDate, @NonNull TextView textRate, @NonNull TextView textSellBalance,
      @NonNull TextView textSellCurrency) {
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
    this.linearNormal = linearNormal;
    this.linearSellCurrency = linearSellCurrency;
    this.textAccount = textAccount;
    this.textBuyBalance = textBuyBalance;
    this.textBuyCurrency = textBuyCurrency;
    this.textCommonRight = textCommonRight;
    this.textLaterDate = textLaterDate;
    this.textRate = textRate;
    this.textSellBalance = textSellBalance;
    this.textSellCurrency = textSellCurrency;
  }

  /**
   * Returns the stored root, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root carries no layout params from one.
   */
  @NonNull
  public static FragmentEbankSwapNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbankSwapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned View equal to the layout root, which bind must receive.
    // Attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.fragment_ebank_swap_new, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 20 ids in rootView's subtree in the order written and requires rootView itself to be
   * a LinearLayout.
   */
  @NonNull
  public static FragmentEbankSwapNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks to the error path below. Success returns from inside the block,
    // so control never falls through.
    missingId: {
      id = R.id.button_later;
      RadioButton buttonLater = (RadioButton) rootView.findViewById(id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = (Button) rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_now;
      RadioButton buttonNow = (RadioButton) rootView.findViewById(id);
      if (buttonNow == null) {
        break missingId;
      }

      id = R.id.edit_buy;
      EditText editBuy = (EditText) rootView.findViewById(id);
      if (editBuy == null) {
        break missingId;
      }

      id = R.id.edit_sell;
      EditText editSell = (EditText) rootView.findViewById(id);
      if (editSell == null) {
        break missingId;
      }

      // Worked case: with a root lacking only image_switch, five lookups pass and the sixth breaks
      // with id set to R.id.image_switch.
      id = R.id.image_switch;
      ImageView imageSwitch = (ImageView) rootView.findViewById(id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = (LinearLayout) rootView.findViewById(id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_buy_currency;
      LinearLayout linearBuyCurrency = (LinearLayout) rootView.findViewById(id);
      if (linearBuyCurrency == null) {
        break missingId;
      }

      id = R.id.linear_has_account;
      LinearLayout linearHasAccount = (LinearLayout) rootView.findViewById(id);
      if (linearHasAccount == null) {
        break missingId;
      }

      id = R.id.linear_later_date;
      LinearLayout linearLaterDate = (LinearLayout) rootView.findViewById(id);
      if (linearLaterDate == null) {
        break missingId;
      }

      id = R.id.linear_normal;
      LinearLayout linearNormal = (LinearLayout) rootView.findViewById(id);
      if (linearNormal == null) {
        break missingId;
      }

      id = R.id.linear_sell_currency;
      LinearLayout linearSellCurrency = (LinearLayout) rootView.findViewById(id);
      if (linearSellCurrency == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = (TextView) rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_buy_balance;
      TextView textBuyBalance = (TextView) rootView.findViewById(id);
      if (textBuyBalance == null) {
        break missingId;
      }

      id = R.id.text_buy_currency;
      TextView textBuyCurrency = (TextView) rootView.findViewById(id);
      if (textBuyCurrency == null) {
        break missingId;
      }

      id = R.id.text_common_right;
      TextView textCommonRight = (TextView) rootView.findViewById(id);
      if (textCommonRight == null) {
        break missingId;
      }

      id = R.id.text_later_date;
      TextView textLaterDate = (TextView) rootView.findViewById(id);
      if (textLaterDate == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = (TextView) rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_sell_balance;
      TextView textSellBalance = (TextView) rootView.findViewById(id);
      if (textSellBalance == null) {
        break missingId;
      }

      id = R.id.text_sell_currency;
      TextView textSellCurrency = (TextView) rootView.findViewById(id);
      if (textSellCurrency == null) {
        break missingId;
      }

      // All 20 children were found. The root cast can still throw ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentEbankSwapNewBinding((LinearLayout) rootView, buttonLater, buttonNext,
          buttonNow, editBuy, editSell, imageSwitch, linearAccount, linearBuyCurrency,
          linearHasAccount, linearLaterDate, linearNormal, linearSellCurrency, textAccount,
          textBuyBalance, textBuyCurrency, textCommonRight, textLaterDate, textRate,
          textSellBalance, textSellCurrency);
    }
    // Converts the saved id of the failed lookup into its package:id/name form so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
