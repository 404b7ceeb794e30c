/*
 * Wraps the fragment_swap layout with typed fields for its nineteen named children under a
 * LinearLayout root: two RadioButtons, a Button, two EditTexts, an ImageView, six LinearLayouts
 * and seven TextViews. Inflating through either overload and binding an existing tree both end in
 * bind. bind resolves each id in alphabetical field order and builds the object only when all
 * nineteen are found. A missing child stops the lookups at once and is reported by resource name
 * in a NullPointerException; a child of the wrong class fails with ClassCastException instead.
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

public final class FragmentSwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonLater and buttonNow are typed RadioButton, so bind's cast needs their views to be
   * RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton buttonLater;

  /**
   * Typed as Button; since RadioButton extends Button, a RadioButton with this id would also pass
   * the cast.
   */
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

  /**
   * linear_account and text_account are also looked up by FragmentNewInquireBinding; findViewById
   * searches only under the given root, so each binding finds these views in its own tree.
   */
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
  public final TextView textLaterDate;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSellBalance;

  @NonNull
  public final TextView textSellCurrency;

  /**
   * Private; bind is the only caller and passes the root and all nineteen checked views in field
   * order.
   */
  private FragmentSwapBinding(@NonNull LinearLayout rootView, @NonNull RadioButton buttonLater,
      @NonNull Button buttonNext, @NonNull RadioButton buttonNow, @NonNull EditText editBuy,
      @NonNull EditText editSell, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout linearAccount, @NonNull LinearLayout linearBuyCurrency,
      @NonNull LinearLayout linearHasAccount, @NonNull LinearLayout linearLaterDate,
      @NonNull LinearLayout linearNormal, @NonNull LinearLayout linearSellCurrency,
      @NonNull TextView textAccount, @NonNull TextView textBuyBalance, @NonNull TextView textBuyCurrency,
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
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated alone, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater never adds the root itself; the following
    // branch does that when asked.
    View root = inflater.inflate(R.layout.fragment_swap, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, before any view
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id before searching, so when a null breaks out of this block, id names the
    // missing view. For example, if button_later, button_next and button_now are found but
    // edit_buy is not, id becomes R.id.edit_buy and the remaining fifteen lookups are skipped.
    missingId: {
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

      id = R.id.linear_normal;
      LinearLayout linearNormal = rootView.findViewById(id);
      if (linearNormal == null) {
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

      // Reached only when all nineteen lookups returned non-null; the root cast needs the layout's
      // top element to be a LinearLayout.
      return new FragmentSwapBinding((LinearLayout) rootView, buttonLater, buttonNext, buttonNow,
          editBuy, editSell, imageSwitch, linearAccount, linearBuyCurrency, linearHasAccount,
          linearLaterDate, linearNormal, linearSellCurrency, textAccount, textBuyBalance,
          textBuyCurrency, textLaterDate, textRate, textSellBalance, textSellCurrency);
    }
    // The resource name, ending in id/edit_buy in the example above, goes into the message so the
    // missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
