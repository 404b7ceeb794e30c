/*
 * Binds the all_currency_balance_item_layout, a LinearLayout root with two TextViews, to typed
 * fields. Either inflate overload builds the tree and delegates to bind. bind looks up text_amount
 * and then text_name under that root and returns a binding only when both exist; otherwise it
 * throws a NullPointerException that names the missing id.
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

public final class AllCurrencyBalanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textName;

  private AllCurrencyBalanceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textName) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCurrencyBalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCurrencyBalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.all_currency_balance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCurrencyBalanceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(R.id.text_amount);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(R.id.text_name);
      if (textName == null) {
        break missingId;
      }

      // Both lookups have passed at this point; the root cast requires the layout's top element to
      // be a LinearLayout.
      return new AllCurrencyBalanceItemLayoutBinding((LinearLayout) rootView, textAmount, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
