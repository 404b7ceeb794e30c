/*
 * Binds the five text views of home_account_item_layout plus its root, so callers can fill the
 * row's texts through fields instead of lookups. inflate creates the view tree from the layout
 * resource and passes it to bind. bind looks each child up in turn, stops at the first one absent
 * and throws a NullPointerException with that view's resource name. The root is exposed twice,
 * through getRoot and as linearContent, and both are the same object.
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

public final class HomeAccountItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCurrency;

  @NonNull
  public final TextView textMultAccount;

  @NonNull
  public final TextView textSeeAll;

  private HomeAccountItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull TextView textAccount,
      @NonNull TextView textAmount, @NonNull TextView textCurrency,
      @NonNull TextView textMultAccount, @NonNull TextView textSeeAll) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.textAccount = textAccount;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textMultAccount = textMultAccount;
    this.textSeeAll = textSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAccountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_account_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAccountItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as linearContent, so this cast needs no lookup and never reports a
      // missing ID; a root of another type throws ClassCastException here.
      LinearLayout linearContent = (LinearLayout) rootView;

      // Lookups run in declaration order, so if text_amount and text_see_all are both absent, id
      // still holds text_amount when the block exits and only that name is reported.
      id = R.id.text_account;
      TextView textAccount = rootView.findViewById(id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView textCurrency = rootView.findViewById(id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_mult_account;
      TextView textMultAccount = rootView.findViewById(id);
      if (textMultAccount == null) {
        break missingId;
      }

      id = R.id.text_see_all;
      TextView textSeeAll = rootView.findViewById(id);
      if (textSeeAll == null) {
        break missingId;
      }

      return new HomeAccountItemLayoutBinding((LinearLayout) rootView, linearContent, textAccount,
          textAmount, textCurrency, textMultAccount, textSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
