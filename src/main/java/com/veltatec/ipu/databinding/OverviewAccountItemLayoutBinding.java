/*
 * Binds the overview_account_item_layout resource, a LinearLayout containing five TextViews.
 * linearContent is not looked up by ID: it is the root cast to LinearLayout, so linearContent and
 * the root field refer to the same object. The five text views are then resolved by ID in order,
 * and any missing one makes bind throw with that view's resource name.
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

public final class OverviewAccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textBalanceTitle;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNum;

  private OverviewAccountItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView textBalance,
      @NonNull TextView textBalanceTitle, @NonNull TextView textCurrency,
      @NonNull TextView textName, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.textBalance = textBalance;
    this.textBalanceTitle = textBalanceTitle;
    this.textCurrency = textCurrency;
    this.textName = textName;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverviewAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.overview_account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewAccountItemLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the ID of a failed lookup is still available to the throw after
    // the break.
    int id;
    missingId: {
      // The root layout itself serves as the content container.
      LinearLayout linearContent = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a LinearLayout fails
      // with ClassCastException before the ID checks begin.
      id = R.id.text_balance;
      TextView textBalance = rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_balance_title;
      TextView textBalanceTitle = rootView.findViewById(id);
      if (textBalanceTitle == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_num;
      TextView textNum = rootView.findViewById(id);
      if (textNum == null) {
        break missingId;
      }

      // The second cast of rootView repeats one that already succeeded above, so it cannot fail
      // here.
      return new OverviewAccountItemLayoutBinding((LinearLayout) rootView, linearContent,
          textBalance, textBalanceTitle, textCurrency, textName, textNum);
    }
    // For a row missing text_currency, the first two lookups succeed and the third breaks with id
    // set to R.id.text_currency, so that entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
