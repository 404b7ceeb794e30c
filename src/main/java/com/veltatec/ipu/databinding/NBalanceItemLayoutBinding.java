/*
 * Binds one n_balance_item_layout view tree to an ImageView and three TextViews held in final
 * fields under a LinearLayout root. Each call to inflate creates a new tree and returns a new
 * binding through bind. bind checks every ID in turn and throws a NullPointerException naming the
 * first missing one.
 */
package com.veltatec.ipu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltatec.ipu.R;

public final class NBalanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final TextView textBalance;

  @NonNull
  public final TextView textCcy;

  @NonNull
  public final TextView textCcyName;

  private NBalanceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCountry, @NonNull TextView textBalance, @NonNull TextView textCcy,
      @NonNull TextView textCcyName) {
    this.rootView = rootView;
    this.imageCountry = imageCountry;
    this.textBalance = textBalance;
    this.textCcy = textCcy;
    this.textCcyName = textCcyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NBalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NBalanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so it gets parent's
    // layout parameters; the branch below adds it only when attachToParent is true.
    View root = inflater.inflate(R.layout.n_balance_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NBalanceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four IDs are checked in the order image_country, text_balance, text_ccy,
      // text_ccy_name, and only the first absent one appears in the error.
      id = R.id.image_country;
      ImageView imageCountry = (ImageView) rootView.findViewById(id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.text_balance;
      TextView textBalance = (TextView) rootView.findViewById(id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_ccy;
      TextView textCcy = (TextView) rootView.findViewById(id);
      if (textCcy == null) {
        break missingId;
      }

      id = R.id.text_ccy_name;
      TextView textCcyName = (TextView) rootView.findViewById(id);
      if (textCcyName == null) {
        break missingId;
      }

      // Both textCcy and textCcyName are TextViews placed next to each other, so this argument
      // order must match the constructor's parameters.
      return new NBalanceItemLayoutBinding((LinearLayout) rootView, imageCountry, textBalance,
          textCcy, textCcyName);
    }
    // getResourceName gives the readable ID name for the message; if the ID is unknown to the
    // resources, that lookup itself throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
