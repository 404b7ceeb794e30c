/*
 * Binds the fragment_ebank_swap layout. Either inflate overload creates the root and passes it to
 * bind, which finds 17 child views by id, checks each for null, and hands them with the root to
 * the private constructor. The result is either a binding whose root and 17 public fields are all
 * set, or a NullPointerException naming the first id that was not found. Apart from those final
 * references, the class holds no state.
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

public final class FragmentEbankSwapBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is typed LinearLayout because bind casts the view it is
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is final and filled once from a non-null lookup, so none is ever null
   * on a built binding.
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
  public final LinearLayout linearNormal;

  @NonNull
  public final LinearLayout linearSellCurrency;

  @NonNull
  public final TextView textBuyBalance;

  @NonNull
  public final TextView textBuyCurrency;

  @NonNull
  public final TextView textCommonRight;

  @NonNull
  public final TextView textCommonTitle;

  @NonNull
  public final TextView textLaterDate;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSellBalance;

  @NonNull
  public final TextView textSellCurrency;

  /**
   * Called only by bind, after every lookup has passed. The two RadioButton parameters and the
   * eight TextView parameters sit side by side with matching types, so their order here and in
   * bind's call must stay in step or fields silently swap.
   */
  private FragmentEbankSwapBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonLater, @NonNull Button buttonNext, @NonNull RadioButton buttonNow,
      @NonNull EditText editBuy, @NonNull EditText editSell,
      @NonNull LinearLayout linearBuyCurrency, @NonNull LinearLayout linearLaterDate,
      @NonNull LinearLayout linearNormal, @NonNull LinearLayout linearSellCurrency,
      @NonNull TextView textBuyBalance, @NonNull TextView textBuyCurrency,
      @NonNull TextView textCommonRight, @NonNull TextView textCommonTitle,
      @NonNull TextView textLaterDate, @NonNull TextView textRate, @NonNull TextView textSellBalance,
      @NonNull TextView textSellCurrency) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonNext = buttonNext;
    this.buttonNow = buttonNow;
    this.editBuy = editBuy;
    this.editSell = editSell;
    this.linearBuyCurrency = linearBuyCurrency;
    this.linearLaterDate = linearLaterDate;
    this.linearNormal = linearNormal;
    this.linearSellCurrency = linearSellCurrency;
    this.textBuyBalance = textBuyBalance;
    this.textBuyCurrency = textBuyCurrency;
    this.textCommonRight = textCommonRight;
    this.textCommonTitle = textCommonTitle;
    this.textLaterDate = textLaterDate;
    this.textRate = textRate;
    this.textSellBalance = textSellBalance;
    this.textSellCurrency = textSellCurrency;
  }

  /**
   * Returns the root stored by the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until a caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentEbankSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbankSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while still returning the root itself. bind needs that root, and the addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.fragment_ebank_swap, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reads 17 ids from rootView's subtree in the order written. It returns a binding for any view
   * whose subtree holds all of them and whose top is a LinearLayout.
   */
  @NonNull
  public static FragmentEbankSwapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block is the only way to reach the error path. The normal route ends in
    // the return inside it.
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

      id = R.id.linear_buy_currency;
      LinearLayout linearBuyCurrency = (LinearLayout) rootView.findViewById(id);
      if (linearBuyCurrency == null) {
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

      id = R.id.text_common_title;
      TextView textCommonTitle = (TextView) rootView.findViewById(id);
      if (textCommonTitle == null) {
        break missingId;
      }

      id = R.id.text_later_date;
      TextView textLaterDate = (TextView) rootView.findViewById(id);
      if (textLaterDate == null) {
        break missingId;
      }

      id = R.id.text_rate;
      // Worked case: if only text_rate were absent, the first 14 lookups would pass. The break
      // after the 15th would leave id at R.id.text_rate, which becomes the name in the exception.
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

      // rootView is cast only here, after the lookups. A root that holds every id but is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentEbankSwapBinding((LinearLayout) rootView, buttonLater, buttonNext,
          buttonNow, editBuy, editSell, linearBuyCurrency, linearLaterDate, linearNormal,
          linearSellCurrency, textBuyBalance, textBuyCurrency, textCommonRight, textCommonTitle,
          textLaterDate, textRate, textSellBalance, textSellCurrency);
    }
    // getResourceName turns the saved int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
