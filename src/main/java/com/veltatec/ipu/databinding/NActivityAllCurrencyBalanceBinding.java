/*
 * Binds the n_activity_all_currency_balance layout, exposing a Button and a ListView as final
 * fields under a LinearLayout root. inflate builds the tree from that resource and calls bind,
 * which checks both IDs and throws a NullPointerException naming the first one it cannot find.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class NActivityAllCurrencyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCharge;

  @NonNull
  public final ListView listView;

  private NActivityAllCurrencyBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCharge, @NonNull ListView listView) {
    this.rootView = rootView;
    this.buttonCharge = buttonCharge;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NActivityAllCurrencyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NActivityAllCurrencyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // attached twice when the branch below adds it.
    View root = inflater.inflate(R.layout.n_activity_all_currency_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NActivityAllCurrencyBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_charge is checked before listView, so if both are missing the message names only
      // button_charge.
      id = R.id.button_charge;
      Button buttonCharge = (Button) rootView.findViewById(id);
      if (buttonCharge == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = (ListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new NActivityAllCurrencyBalanceBinding((LinearLayout) rootView, buttonCharge, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
