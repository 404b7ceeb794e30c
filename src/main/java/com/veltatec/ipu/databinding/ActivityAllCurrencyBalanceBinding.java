/*
 * Holds typed references to the charge button and list view inside the
 * activity_all_currency_balance layout, whose root must be a LinearLayout. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up both children by id and passes them to
 * the private constructor, so a binding exists only when every referenced view was found. Callers
 * reach the tree through getRoot.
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

public final class ActivityAllCurrencyBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCharge;

  @NonNull
  public final ListView listView;

  private ActivityAllCurrencyBalanceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityAllCurrencyBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCurrencyBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the returned view is the layout root
    // rather than parent, and parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_all_currency_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCurrencyBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.button_charge;
      Button buttonCharge = rootView.findViewById(id);
      if (buttonCharge == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityAllCurrencyBalanceBinding((LinearLayout) rootView, buttonCharge,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
